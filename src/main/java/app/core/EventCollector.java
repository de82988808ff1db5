/*
 * Reads one calendar-instance row per collect call and appends a CalendarEvent to the shared list.
 * All-day rows are shifted by the zone offset, and the flag is raised whenever a shift happens.
 */
package app.core;

import android.database.Cursor;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.TimeZone;

/**
 * Turns instance rows into CalendarEvents. All-day instances are stored at UTC midnight, so they are
 * moved to local midnight, which can change their order: then the flag asks for a new sort.
 */
public final class EventCollector {
    public final CheckFlag flag;
    public final TimeZone timeZone;
    public final ArrayList<CalendarEvent> events;
    public final EventSource source;

    public EventCollector(CheckFlag flag, TimeZone timeZone, ArrayList<CalendarEvent> events, EventSource source) {
        this.flag = flag;
        this.timeZone = timeZone;
        this.events = events;
        this.source = source;
    }

    public void collect(Cursor cursor) {
        long begin = cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Instances.BEGIN));
        long end = cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Instances.END));
        boolean allDay = cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Instances.ALL_DAY)) != 0;
        if (allDay) {
            // Offset at begin, in ms: in a zone at UTC+2, a begin of 00:00 UTC becomes 22:00 UTC
            // the day before, which is local midnight.
            int offset = timeZone.getOffset(begin);
            if (offset != 0) {
                begin -= offset;
                // The end uses its own offset, which can differ from begin's across a
                // daylight-saving change; the end is shifted only when begin's offset is non-zero.
                end -= timeZone.getOffset(end);
                flag.found = true;
            }
        }
        events.add(new CalendarEvent(cursor.getLong(cursor.getColumnIndexOrThrow(CalendarContract.Instances.EVENT_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Instances.TITLE)), begin, end, allDay));
    }
}
