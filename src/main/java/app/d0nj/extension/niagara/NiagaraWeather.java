/*
 * Gives weather sources the pieces they share: coordinates read by reflection from a host object,
 * a blocking run of a task on a daemon thread with a time limit, a process-wide cache of payloads
 * keyed by coordinates, and JSON builders for OpenWeatherMap-shaped output. conditions builds the
 * weather objects that payload later wraps into one-element lists, and sunTimes gives sunrise and
 * sunset from a date and coordinates. The static helpers keep no state; the only shared state is
 * each Cache's own concurrent map.
 */
package app.d0nj.extension.niagara;

import android.app.ActivityThread;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Helpers shared by the weather sources: the host's coordinates, work off the caller's thread, the
 * per-source cache of good payloads, and the OpenWeatherMap-shaped payload they build.
 */
public final class NiagaraWeather {

    private static final String TAG = "NiagaraWeather";

    private NiagaraWeather() {}

    /** The last good payload per coordinates, kept for the life of the process. */
    public static final class Cache {
        /**
         * Used only as the label in the log line that put writes.
         */
        private final String name;
        /**
         * Concurrent so sources on different threads can read and write without locking; entries
         * are never removed, so it grows with every distinct coordinate pair.
         */
        private final Map<String, String> payloads = new ConcurrentHashMap<>();

        public Cache(String name) {
            this.name = name;
        }

        /**
         * Null when nothing was cached for exactly these floats; a slightly different coordinate
         * makes a different key.
         */
        public String get(float lat, float lon) {
            return payloads.get(key(lat, lon));
        }

        public void put(String payload, float lat, float lon) {
            // A later put for the same coordinates replaces the earlier payload.
            payloads.put(key(lat, lon), payload);
            Log.i(TAG, name + " cached " + key(lat, lon));
        }

        private static String key(float lat, float lon) {
            // Float.toString form, e.g. lat 43.1 and lon -79.05 give "43.1,-79.05"; equal floats
            // always give equal keys, but nearby values do not.
            return lat + "," + lon;
        }
    }

    /**
     * {lat, lon} read from the host's object: the float fields named lat… and lon… when it has
     * them, else its first two float fields; null with fewer than two.
     */
    public static float[] latLonOf(Object coordinates) throws IllegalAccessException {
        // Walks the class and then its superclasses, so subclass fields come first; the order
        // within one class is getDeclaredFields' order, which the JDK does not guarantee, so the
        // fallback pick can differ between runtimes.
        List<Field> floats = new ArrayList<>();
        for (Class<?> c = coordinates.getClass(); c != null; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == float.class && !Modifier.isStatic(f.getModifiers())) floats.add(f);
            }
        }
        if (floats.size() < 2) return null;
        // Starts from the first two floats found; the loop below replaces either one on a name
        // match, and a later match wins over an earlier one, e.g. fields latitude and longitude
        // are chosen by name, while fields a and b give a as lat and b as lon.
        Field lat = floats.get(0), lon = floats.get(1);
        for (Field f : floats) {
            String name = f.getName().toLowerCase();
            if (name.startsWith("lat")) lat = f;
            else if (name.startsWith("lon") || name.startsWith("lng")) lon = f;
        }
        // Needed for non-public fields; without it getFloat throws IllegalAccessException.
        lat.setAccessible(true);
        lon.setAccessible(true);
        return new float[] {lat.getFloat(coordinates), lon.getFloat(coordinates)};
    }

    /** Runs the task on its own thread; its result, or null on failure or after timeoutMs. */
    public static <T> T offMain(String threadName, long timeoutMs, Callable<T> task) {
        // The FutureTask carries the task's result or exception from the worker thread back to get
        // below.
        FutureTask<T> future = new FutureTask<>(task);
        Thread thread = new Thread(future, threadName);
        // Daemon, so a task still stuck after a timeout does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        try {
            // Blocks the caller for up to timeoutMs; a task exception arrives as
            // ExecutionException and a timeout as TimeoutException, and both end below as null.
            return future.get(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it; the result is then null.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            Log.e(TAG, threadName + " gave no result", e);
        }
        // Reached only after a failure or timeout; it interrupts the worker, and a task that
        // ignores interruption keeps running but its result is dropped.
        future.cancel(true);
        return null;
    }

    /** The payload; each point's conditions become a list, as OpenWeatherMap gives them. */
    public static String payload(String source, String lat, String lon, JSONObject current,
            JSONArray hourly, JSONArray daily) throws JSONException {
        // Rewrites every hourly and daily point in place, so the caller's arrays change too;
        // neither array may be null.
        for (JSONArray points : new JSONArray[] {hourly, daily}) {
            for (int i = 0; i < points.length(); i++) listed(points.getJSONObject(i));
        }
        // Keys come out as source, lat, lon, current, hourly, daily; lat and lon stay the strings
        // passed in, not numbers.
        return new JSONObject()
                .put("source", source).put("lat", lat).put("lon", lon)
                .put("current", listed(current)).put("hourly", hourly).put("daily", daily)
                .toString();
    }

    private static JSONObject listed(JSONObject point) throws JSONException {
        // opt gives null for a missing key, so a point without weather, or whose weather is
        // already an array, passes through unchanged.
        Object weather = point.opt("weather");
        return weather instanceof JSONObject ? point.put("weather", new JSONArray().put(weather)) : point;
    }

    /** An OpenWeatherMap condition: its id, text and day or night icon. */
    public static JSONObject conditions(int owmId, String description, boolean isDay) throws JSONException {
        // E.g. owmId 500 by day gives icon "10d", and 800 at night gives "01n".
        return new JSONObject().put("id", owmId).put("description", description)
                .put("icon", icon(owmId) + (isDay ? "d" : "n"));
    }

    /**
     * Checks run in order, so overlaps resolve by the first hit: 511 is caught by the snow test
     * before the rain test, and 520–599 take "09" first, leaving "10" for 500–510 and 512–519;
     * anything unmatched, 800 or an unknown id included, gives "01".
     */
    private static String icon(int id) {
        if (id >= 200 && id < 300) return "11";
        if (id >= 300 && id < 400 || id >= 520 && id < 600) return "09";
        if (id == 511 || id >= 600 && id < 700) return "13";
        if (id >= 500 && id < 600) return "10";
        if (id >= 700 && id < 800) return "50";
        if (id == 801) return "02";
        if (id == 802) return "03";
        if (id == 803 || id == 804) return "04";
        return "01";
    }

    /** Two decimals, enough for temperatures and precipitation fractions. */
    public static double round(double value) {
        // Half-up at the second decimal, e.g. 21.456 becomes 2145.6, rounds to 2146 and returns
        // 21.46; the result is the nearest double, not an exact decimal.
        return Math.round(value * 100.0) / 100.0;
    }

    /** The host application, or null before it has started. */
    public static Context applicationContext() {
        // A static lookup, so it serves code that is never handed a Context.
        return ActivityThread.currentApplication();
    }

    /** The named zone, or the device's zone when the name is missing or unknown. */
    public static ZoneId zoneOf(String id) {
        // ZoneId.of throws NullPointerException for null and DateTimeException for a malformed or
        // unknown id; both are RuntimeExceptions and fall back here.
        try {
            return ZoneId.of(id);
        } catch (RuntimeException e) {
            return ZoneId.systemDefault();
        }
    }

    /**
     * {sunrise, sunset} in epoch seconds for the date at these coordinates, by the sunrise
     * equation. The sun that never sets spans the whole day; one that never rises gives noon twice.
     */
    public static long[] sunTimes(LocalDate date, double lat, double lon, ZoneId zone) {
        // Re-bases the epoch day count by the fixed offset and subtracts lon/360 of a day, e.g.
        // lon 90 subtracts 0.25 day.
        double meanSolar = date.toEpochDay() - 10957 - lon / 360.0;
        // The % keeps the angle under 360 degrees before conversion; before the base day the
        // remainder is negative, which sin and cos handle alike.
        double anomaly = Math.toRadians((357.5291 + 0.98560028 * meanSolar) % 360.0);
        double center = 1.9148 * Math.sin(anomaly) + 0.02 * Math.sin(2 * anomaly)
                + 0.0003 * Math.sin(3 * anomaly);
        double ecliptic = Math.toRadians((Math.toDegrees(anomaly) + center + 282.9372) % 360.0);
        double transit = 2451545.0 + meanSolar + 0.0053 * Math.sin(anomaly) - 0.0069 * Math.sin(2 * ecliptic);
        double declination = Math.asin(Math.sin(ecliptic) * Math.sin(Math.toRadians(23.4397)));
        double phi = Math.toRadians(lat);
        // A value outside [-1, 1] means no sunrise or sunset that day: below -1 clamps to -1, acos
        // gives 180 degrees and halfDay 0.5, a full day around transit; above 1 clamps to 1, acos
        // gives 0 and both times equal transit.
        double cosHour = (Math.sin(Math.toRadians(-0.833)) - Math.sin(phi) * Math.sin(declination))
                / (Math.cos(phi) * Math.cos(declination));
        // halfDay is in days: the hour angle in degrees over 360, e.g. 90 degrees gives 0.25 day,
        // six hours either side of transit.
        double halfDay = Math.toDegrees(Math.acos(Math.max(-1.0, Math.min(1.0, cosHour)))) / 360.0;
        return new long[] {epochSeconds(transit - halfDay), epochSeconds(transit + halfDay)};
    }

    private static long epochSeconds(double julianDay) {
        // Day value 2440587.5 maps to 0 and each day adds 86400 seconds, rounded to the nearest
        // whole second.
        return Math.round((julianDay - 2440587.5) * 86400.0);
    }
}
