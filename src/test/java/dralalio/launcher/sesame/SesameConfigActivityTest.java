/*
 * Starts SesameConfigActivity with a theme string and an enabled flag as extras. It checks that
 * setup alone stores both values in the app's default preferences, returns RESULT_OK and finishes
 * the activity.
 */
package dralalio.launcher.sesame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SesameConfigActivityTest {
    @Test
    public void configRequestIsStoredThenActivityFinishes() {
        Intent request = new Intent().putExtra("SelectedTheme", "dark").putExtra("sesame_enabled", true);
        SesameConfigActivity activity = Robolectric.buildActivity(SesameConfigActivity.class, request).setup().get();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Package name plus "_preferences" is the file that PreferenceManager's default
        // preferences use, opened here in private mode (0).
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0);
        assertEquals("dark", prefs.getString("SelectedTheme", null));
        assertTrue(prefs.getBoolean("sesame_enabled", false));
    }
}
