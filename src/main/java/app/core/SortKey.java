/*
 * Works as a Kotlin selector function that returns one CalendarEvent field to sort on.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Sort keys of a CalendarEvent picked by id: 20 its begin, 21 its event id. */
public final class SortKey implements Function1<Object, Comparable<?>> {
    public final int id;

    public SortKey(int id) {
        this.id = id;
    }

    @Override
    public Comparable<?> invoke(Object value) {
        CalendarEvent event = (CalendarEvent) value;
        // Every id but 20 yields eventId.
        return id == 20 ? event.begin : event.eventId;
    }
}
