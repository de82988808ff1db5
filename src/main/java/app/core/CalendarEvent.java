/*
 * Immutable holder for one event instance; its fields are set once and are not validated, so end
 * is not checked to follow begin.
 */
package app.core;

/** One calendar event instance: its event id, title, begin and end (ms, local for all-day events). */
public final class CalendarEvent {
    public final long eventId;
    public final String title;
    public final long begin;
    public final long end;
    public final boolean allDay;

    public CalendarEvent(long eventId, String title, long begin, long end, boolean allDay) {
        this.eventId = eventId;
        this.title = title;
        this.begin = begin;
        this.end = end;
        this.allDay = allDay;
    }
}
