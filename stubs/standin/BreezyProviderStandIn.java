package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the weather provider of the Breezy Weather app (authority
 * org.breezyweather.provider.weather), which is another app and not on this machine. It answers
 * /version, /locations and /weather (selection "id=…") from the locations stored with
 * addLocation; each weather row carries a gzipped JSON blob of current, hourly and daily weather
 * computed for that location and the current time, with OpenMeteoStandIn's weather model. Register
 * it in a Robolectric run with Robolectric.setupContentProvider(BreezyProviderStandIn.class,
 * "org.breezyweather.provider.weather").
 */
public final class BreezyProviderStandIn extends ContentProvider {

    private static final class Location {
        String id;
        double lat;
        double lon;
        String timezone;
        boolean currentPosition;
    }

    private final List<Location> locations = new ArrayList<>();
    private int major;

    public void addLocation(String id, double lat, double lon, String timezone, boolean currentPosition) {
        Location location = new Location();
        location.id = id;
        location.lat = lat;
        location.lon = lon;
        location.timezone = timezone;
        location.currentPosition = currentPosition;
        locations.add(location);
    }

    /** The provider's major version; the app's own is 0. */
    public void setMajorVersion(int major) {
        this.major = major;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        switch (String.valueOf(uri.getPath())) {
            case "/version": {
                MatrixCursor cursor = new MatrixCursor(new String[] {"major", "minor"});
                cursor.addRow(new Object[] {major, 0});
                return cursor;
            }
            case "/locations": {
                MatrixCursor cursor = new MatrixCursor(new String[] {"id", "latitude", "longitude", "timezone", "is_current_position"});
                String limit = uri.getQueryParameter("limit");
                for (Location l : locations) {
                    if (limit != null && cursor.getCount() >= Integer.parseInt(limit)) break;
                    cursor.addRow(new Object[] {l.id, l.lat, l.lon, l.timezone, l.currentPosition ? 1 : 0});
                }
                return cursor;
            }
            case "/weather": {
                MatrixCursor cursor = new MatrixCursor(new String[] {"id", "latitude", "longitude", "timezone", "weather"});
                String id = selection == null ? null : selection.replaceFirst("^id\\s*=\\s*", "").replace("'", "");
                for (Location l : locations) {
                    // The blob is recomputed for the current moment on every query, so refreshTime
                    // is always now, while the app's provider serves weather saved at its last
                    // refresh.
                    if (l.id.equals(id)) cursor.addRow(new Object[] {l.id, l.lat, l.lon, l.timezone, gzip(weather(l, Instant.now()))});
                }
                return cursor;
            }
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    private static String weather(Location l, Instant now) {
        try {
            ZoneId zone = ZoneId.of(l.timezone);
            LocalDateTime local = LocalDateTime.ofInstant(now, zone).truncatedTo(ChronoUnit.HOURS);
            JSONArray hourly = new JSONArray();
            for (int i = 0; i < 24; i++) {
                LocalDateTime t = local.plusHours(i);
                double sunrise = OpenMeteoStandIn.sunHour(l.lat, t.toLocalDate(), -1);
                double sunset = OpenMeteoStandIn.sunHour(l.lat, t.toLocalDate(), 1);
                hourly.put(half(l, t).put("date", t.atZone(zone).toInstant().toEpochMilli())
                        .put("isDaylight", t.getHour() >= sunrise && t.getHour() < sunset));
            }
            JSONArray daily = new JSONArray();
            for (int i = 0; i < 7; i++) {
                LocalDate date = local.toLocalDate().plusDays(i);
                daily.put(new JSONObject().put("date", date.atStartOfDay(zone).toInstant().toEpochMilli())
                        .put("day", half(l, date.atTime(15, 0))).put("night", half(l, date.atTime(4, 0))));
            }
            return new JSONObject().put("refreshTime", now.toEpochMilli()).put("current", half(l, local))
                    .put("hourly", hourly).put("daily", daily).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The weather at one local time: code, temperature, felt temperature and precipitation chance. */
    private static JSONObject half(Location l, LocalDateTime t) throws JSONException {
        double temp = OpenMeteoStandIn.temperature(l.lat, t);
        int pop = OpenMeteoStandIn.precipitation(l.lat, l.lon, t);
        String code = pop < 20 ? "clear" : pop < 40 ? "partly_cloudy" : pop < 60 ? "cloudy"
                : temp < 0 ? "snow" : pop < 90 ? "rain" : "thunderstorm";
        return new JSONObject().put("weatherCode", code)
                .put("temperature", new JSONObject()
                        .put("temperature", new JSONObject().put("value", temp).put("unit", "c"))
                        .put("sourceFeelsLike", new JSONObject().put("value", temp - 2.0).put("unit", "c")))
                .put("precipitationProbability", new JSONObject().put("total", new JSONObject().put("value", pop)));
    }

    private static byte[] gzip(String text) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException("read-only");
    }
}
