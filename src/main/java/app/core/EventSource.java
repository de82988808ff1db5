/*
 * Queries the calendar provider for event instances in a time window and feeds each returned row
 * to an EventCollector; the static arrays supply the usual projection and selection.
 */
package app.core;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

/** The calendar event source: instances from the calendar provider, or a file when the config says so. */
public final class EventSource {
    /** The instance columns read (the query's projection). */
    public static final String[] TYPE_BEGIN = {
            CalendarContract.Instances.EVENT_ID, CalendarContract.Instances.TITLE, CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END, CalendarContract.Instances.ALL_DAY};
    /** Only calendars shown to the user (the query's selection). */
    public static final String TYPE_END = CalendarContract.Instances.VISIBLE + " = 1";
    public static final EventSourceCompanion Companion = new EventSourceCompanion();

    public final Context context;
    /**
     * Stored as Object even though the constructor takes a SessionConfig.
     */
    public final Object config;
    public final String sourcePath;

    public EventSource(Context context, SessionConfig config, String sourcePath) {
        this.context = context;
        this.config = config;
        this.sourcePath = sourcePath;
    }

    /** Instances overlapping [begin, end), each row handed to the collector in sortOrder. */
    public void queryEvents(long begin, long end, String[] projection, String selection, String sortOrder, EventCollector collector) {
        Uri.Builder uri = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // Instances are addressed by appending begin and end, in epoch milliseconds, as path
        // segments of the content URI.
        ContentUris.appendId(uri, begin);
        ContentUris.appendId(uri, end);
        // Selection arguments are null, so the selection string must be complete as given;
        // try-with-resources closes the cursor even if the collector throws.
        try (Cursor cursor = context.getContentResolver().query(uri.build(), projection, selection, null, sortOrder)) {
            // query can return null; then nothing is collected, and a null resource is simply not
            // closed.
            while (cursor != null && cursor.moveToNext()) {
                collector.collect(cursor);
            }
        }
    }
}
