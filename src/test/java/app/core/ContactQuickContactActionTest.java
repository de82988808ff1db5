/*
 * Under Robolectric the shadow application records started activities and log lines. The test
 * builds a quick-contact action for one contact and calls openContact with a plain View. It then
 * reads back the intent that call started and the first line logged under the event tag.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ContactQuickContactActionTest {
    @Test
    public void openShowsTheQuickContactCardAndLogsTheEvent() {
        Application app = RuntimeEnvironment.getApplication();
        ContactEntry ada = new ContactEntry(42L, "0r42-ada", "Ada Lovelace");
        ContactQuickContactAction result = new ContactQuickContactAction(ada, 0, null, app, null, null);

        result.openContact(null, null, new View(app));

        Intent card = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactsContract.QuickContact.ACTION_QUICK_CONTACT, card.getAction());
        // The lookup URI is built from both the contact id 42 and the lookup key "0r42-ada", so
        // both fields must reach the intent.
        assertEquals(ContactsContract.Contacts.getLookupUri(42L, "0r42-ada"), card.getData());
        assertEquals(ContactsContract.QuickContact.MODE_LARGE,
                card.getIntExtra(ContactsContract.QuickContact.EXTRA_MODE, -1));
        // Only the first line under the event tag is checked, so openContact must log the event
        // before anything else under that tag.
        assertEquals("open_contact_search_result", ShadowLog.getLogsForTag(EventLogging.TAG).get(0).msg);
    }
}
