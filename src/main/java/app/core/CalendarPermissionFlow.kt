/*
 * Turns the framework's callback-based permission request into a suspend call, and loads the
 * calendar list from the calendar provider. PermissionRequester holds at most one waiting
 * continuation, and the activity's result callback resumes it. CalendarPermissionFlow carries a
 * requester and a denial handler, and its loader refreshes the calendars list in place.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** The answer to a permission request. */
enum class PermissionStatus { GRANTED, DENIED }

/** Called when the user does not grant a permission. */
fun interface DenialHandler {
    fun onDenied()
}

/** One calendar of the calendar provider: its id and the name shown for it. */
class CalendarInfo(val id: Long, val name: String)

/**
 * Asks for a permission through the framework's requestPermissions and suspends until the answer;
 * the host activity hands its onRequestPermissionsResult calls to [onRequestPermissionsResult].
 */
class PermissionRequester(private val activity: Activity) {
    /**
     * The latest waiting request; it is cleared when its answer arrives.
     */
    private var pending: CancellableContinuation<PermissionStatus>? = null

    suspend fun requestPermission(permission: String): PermissionStatus {
        // If the permission is already granted, the call returns at once, shows no dialog and
        // leaves pending as it is.
        if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionStatus.GRANTED
        }
        return suspendCancellableCoroutine { continuation ->
            pending = continuation
            // The request is sent only after pending is set, so the answer always finds the
            // continuation.
            activity.requestPermissions(arrayOf(permission), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        // Results for other request codes belong to other callers and are left alone.
        if (requestCode != REQUEST_CODE) return
        val continuation = pending ?: return
        // Cleared before resuming, so a repeated callback cannot resume the same continuation
        // twice.
        pending = null
        // Only the first result is read, to match the single permission that was asked for; an
        // empty result array counts as DENIED.
        val granted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
        continuation.resume(if (granted) PermissionStatus.GRANTED else PermissionStatus.DENIED)
    }

    private companion object {
        const val REQUEST_CODE = 5405
    }
}

/** The calendar step: asks for READ_CALENDAR and loads the device's calendars. */
class CalendarPermissionFlow(
    private val context: Context,
    val permissionRequester: PermissionRequester,
    val denialHandler: DenialHandler,
) {
    /**
     * Updated in place on each load, so anyone holding this list sees the new contents.
     */
    val calendars = ArrayList<CalendarInfo>()

    fun loadCalendars() {
        val projection = arrayOf(CalendarContract.Calendars._ID, CalendarContract.Calendars.CALENDAR_DISPLAY_NAME)
        val loaded = ArrayList<CalendarInfo>()
        // The query needs READ_CALENDAR and throws SecurityException without it. A null cursor
        // gives no rows, so the list ends up empty, and use closes the cursor even if reading
        // throws.
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI, projection, null, null, null)?.use { cursor ->
            while (cursor.moveToNext()) {
                // Columns are read by their position in the projection: 0 is _ID and 1 is the
                // display name, and a null name becomes an empty string.
                loaded.add(CalendarInfo(cursor.getLong(0), cursor.getString(1) ?: ""))
            }
        }
        // The list is replaced only after the query has finished, so a query that throws leaves
        // the old calendars in place.
        calendars.clear()
        calendars.addAll(loaded)
    }
}
