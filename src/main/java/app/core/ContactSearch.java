/*
 * Finds contacts whose names match a query in the personal directory or, when asked, the work
 * profile directory. It builds a filter URI with the query as its last path segment and the
 * matching directory id as a parameter. Then it reads id, lookup key and display name from each
 * row into a new list.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;

/** Searches the contacts by name, those of the work profile on request. */
public final class ContactSearch {
    public static final ContactSearchCompanion Companion = new ContactSearchCompanion();

    private final Context context;
    public final UserProvider userProvider;

    public ContactSearch(Context context, UserProvider userProvider) {
        this.context = context;
        this.userProvider = userProvider;
    }

    /** The contacts whose name matches the query, from the personal or the work directory. */
    public ArrayList<ContactEntry> search(String query, boolean work) {
        // appendPath encodes the query as a single path segment; the work flag picks both the
        // enterprise filter URI and the enterprise default directory.
        Uri uri = (work ? ContactsContract.Contacts.ENTERPRISE_CONTENT_FILTER_URI : ContactsContract.Contacts.CONTENT_FILTER_URI)
                .buildUpon().appendPath(query)
                .appendQueryParameter(ContactsContract.DIRECTORY_PARAM_KEY,
                        String.valueOf(work ? ContactsContract.Directory.ENTERPRISE_DEFAULT : ContactsContract.Directory.DEFAULT))
                .build();
        ArrayList<ContactEntry> found = new ArrayList<>();
        // The projection order fixes the column indexes read below: 0 is the id, 1 the lookup key
        // and 2 the display name.
        ContentQueries.query(context.getContentResolver(), uri, new String[]{ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY}, null, c -> {
            found.add(new ContactEntry(c.getLong(0), c.getString(1), c.getString(2)));
            return Unit.INSTANCE;
        });
        // Empty when the query found nothing or the resolver gave no cursor; every call returns a
        // new list.
        return found;
    }
}
