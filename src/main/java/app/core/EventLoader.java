/*
 * Loads a whole JSON file into CalendarEvents, keeping the file's order and using the times as
 * written.
 */
package app.core;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** Reads calendar events from a JSON file: an array of {eventId, title, begin, end, allDay}. */
public final class EventLoader {
    private EventLoader() {}

    public static ArrayList<CalendarEvent> loadEvents(String path) {
        try {
            // The whole file is read and decoded as UTF-8 before parsing.
            JSONArray array = new JSONArray(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
            ArrayList<CalendarEvent> events = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject event = array.getJSONObject(i);
                // eventId, begin and end are required, so a missing one throws JSONException. A
                // missing title or allDay falls back to the defaults of optString and optBoolean
                // (false for allDay).
                events.add(new CalendarEvent(event.getLong("eventId"), event.optString("title"), event.getLong("begin"),
                        event.getLong("end"), event.optBoolean("allDay")));
            }
            return events;
        } catch (IOException | JSONException e) {
            // Read failures and parse failures both become one unchecked exception that names the
            // path.
            throw new IllegalStateException("Cannot read events from " + path, e);
        }
    }
}
