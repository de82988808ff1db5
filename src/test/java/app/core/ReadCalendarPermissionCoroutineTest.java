/*
 * Tests readCalendarPermission, a suspend function taking a CalendarPermissionFlow and an int,
 * against a fake calendar content provider. The flow holds the activity, a PermissionRequester
 * that asks for permissions and later receives the answer, and a denial callback that sets
 * denied[0]. The granted test runs the function to completion twice with runBlocking. The denied
 * test starts it undispatched so that it suspends at the permission request, then answers through
 * the requester.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ReadCalendarPermissionCoroutineTest {

    /** The calendar provider's calendars. */
    public static class CalendarProvider extends ContentProvider {
        /**
         * Returns one row of 3L and "Work" whatever is asked for, so the projection must have
         * exactly two columns or addRow throws; the test expects "Work" to come back as the
         * calendar name.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[] {3L, "Work"});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * Kept as a field so the lambda in flow() can set it; it stays false unless the denial handler
     * runs.
     */
    private final boolean[] denied = new boolean[1];

    private CalendarPermissionFlow flow(Activity activity, PermissionRequester requester) {
        return new CalendarPermissionFlow(activity, requester, () -> denied[0] = true);
    }

    @Test
    public void grantedLoadsTheCalendars() throws InterruptedException {
        Robolectric.buildContentProvider(CalendarProvider.class).create("com.android.calendar");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The permission is granted up front, so no request should reach the activity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
        CalendarPermissionFlow flow = flow(activity, new PermissionRequester(activity));

        // Called first with 1 and then with 0; afterwards one calendar is loaded, nothing was
        // requested and nothing was denied.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ReadCalendarPermissionCoroutineKt.readCalendarPermission(flow, 1, continuation));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ReadCalendarPermissionCoroutineKt.readCalendarPermission(flow, 0, continuation));

        assertEquals(false, denied[0]);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(1, flow.getCalendars().size());
        assertEquals("Work", flow.getCalendars().get(0).getName());
    }

    @Test
    public void deniedCallsTheDenialHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionRequester requester = new PermissionRequester(activity);
        CalendarPermissionFlow flow = flow(activity, requester);

        // Unconfined and undispatched, so launch returns once the function suspends waiting for
        // the permission result.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> ReadCalendarPermissionCoroutineKt.readCalendarPermission(flow, 1, continuation));
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CALENDAR, request.requestedPermissions[0]);

        // Passing back the recorded request code lets the requester match the answer and resume
        // the function with a denial.
        requester.onRequestPermissionsResult(request.requestCode, new int[] {PackageManager.PERMISSION_DENIED});
        assertTrue(denied[0]);
        // A denial leaves the calendar list empty.
        assertTrue(flow.getCalendars().isEmpty());
    }
}
