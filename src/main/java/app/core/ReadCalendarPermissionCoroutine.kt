package app.core

import android.Manifest
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Variant 0 loads calendars after a one-second delay; any other variant asks for READ_CALENDAR.
internal suspend fun readCalendarPermission(flow: CalendarPermissionFlow, variant: Int) {
    if (variant == 0) {
        // Cancellation during this delay skips loadCalendars.
        delay(1.seconds)
        flow.loadCalendars()
    } else {
        val status = flow.permissionRequester.requestPermission(Manifest.permission.READ_CALENDAR)

        // Any status but GRANTED counts as a denial; a grant loads no calendars here.
        if (status != PermissionStatus.GRANTED) {
            flow.denialHandler.onDenied()
        }
    }
}
