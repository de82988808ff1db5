/*
 * Fetches a seven-day forecast for a coordinate pair from Open-Meteo and rewrites it into the JSON
 * payload shape that NiagaraWeather.payload builds, with current, hourly and daily sections.
 * forecast() pulls latitude and longitude out of a caller's search object and runs fetch() through
 * NiagaraWeather.offMain. fetch() calls request(), which retries HTTP calls and hands a 200 body
 * to encode(). encode() splits that body into current(), hourly() and daily(), converting local
 * times with toEpochSeconds() and weather codes with description() and openWeatherMapId(). The
 * static CACHE is shared by all calls: forecast() writes it after each fresh fetch and reads it
 * after a failed one.
 */
package app.d0nj.extension.niagara;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Weather source backed by the Open-Meteo Forecast API
 * (https://api.open-meteo.com/v1/forecast).
 *
 * Failures log and resolve to the last good payload for these coordinates;
 * if none is cached, forecast() returns FAILED. Never throws past forecast();
 * requireForecast() coerces FAILED or null to a fallback payload that reads
 * "Weather unavailable".
 */
public final class OpenMeteoWeather {

    private static final String TAG = "OpenMeteoWeather";
    /**
     * Sentinel compared with equals in requireForecast; callers that pass forecast() output
     * straight on must check for it, since it is not JSON.
     */
    public static final String FAILED = "__openmeteo_failed__";

    /** The default endpoint; the system property niagara.openmeteo.endpoint points elsewhere. */
    private static final String ENDPOINT = "https://api.open-meteo.com/v1/forecast";
    private static final String USER_AGENT = "niagara-openmeteo-patch/1.0";
    private static final int CONNECT_TIMEOUT_MS = 5000;
    private static final int READ_TIMEOUT_MS = 10000;
    /**
     * Matches minute-precision local timestamps in the response; daily dates are padded with
     * T00:00 so they fit this pattern too.
     */
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    /**
     * Keyed by latitude and longitude through get and put, so a failed fetch reuses only a payload
     * stored for the same pair.
     */
    private static final NiagaraWeather.Cache CACHE = new NiagaraWeather.Cache("openmeteo");

    private OpenMeteoWeather() {}

    public static String forecast(Object search) {
        if (search == null) {
            Log.e(TAG, "coordinates null");
            return FAILED;
        }
        try {
            // Element 0 is read as latitude and element 1 as longitude; a null result means the
            // object offered no usable coordinates.
            float[] coords = NiagaraWeather.latLonOf(search);
            if (coords == null) {
                Log.e(TAG, "no float fields on " + search.getClass());
                return FAILED;
            }
            float lat = coords[0];
            float lon = coords[1];
            // A null result from the off-main call, whatever its cause, takes the cache path
            // below.
            String json = NiagaraWeather.offMain("openmeteo-fetch", 20000, () -> fetch(lat, lon));
            if (json == null) {
                json = CACHE.get(lat, lon);
                if (json == null) {
                    return FAILED;
                }
                Log.e(TAG, "reusing last good payload");
            } else {
                // Only fresh payloads are stored, so a cached one is never written back over
                // itself.
                CACHE.put(json, lat, lon);
            }
            return json;
        } catch (Throwable t) {
            Log.e(TAG, "forecast failed", t);
            return FAILED;
        }
    }

    public static String requireForecast(String json) {
        if (json == null || FAILED.equals(json)) {
            Log.e(TAG, "returning fallback payload");
            return fallback();
        }
        return json;
    }

    /**
     * Builds a payload at coordinates 0,0 with zero temperatures, the same condition id that code
     * 0 maps to, and empty hourly and daily arrays; if building it throws, an empty JSON object is
     * returned.
     */
    private static String fallback() {
        long dt = Instant.now().getEpochSecond();
        try {
            return NiagaraWeather.payload("open-meteo", "0", "0",
                    new JSONObject()
                            .put("dt", dt).put("temp", 0.0).put("feels_like", 0.0)
                            .put("weather", NiagaraWeather.conditions(800, "Weather unavailable", true)),
                    new JSONArray(), new JSONArray());
        } catch (Exception e) {
            return "{}";
        }
    }

    /**
     * Turns every exception from request() into null, which forecast() treats like any other
     * failed fetch.
     */
    public static String fetch(float lat, float lon) {
        try {
            return request(lat, lon);
        } catch (Exception e) {
            Log.e(TAG, "fetch failed", e);
            return null;
        }
    }

    // ---- Open-Meteo HTTP -------------------------------------------------

    private static String request(float lat, float lon) throws Exception {
        // timezone=auto makes the times come back in the location's local zone, which is why
        // encode() reads utc_offset_seconds.
        String params = "current=temperature_2m,apparent_temperature,weather_code,is_day"
                + "&hourly=temperature_2m,apparent_temperature,precipitation_probability,weather_code,is_day"
                + "&daily=temperature_2m_max,temperature_2m_min,sunrise,sunset,precipitation_probability_max,weather_code"
                + "&timezone=auto&forecast_days=7";
        String urlString = System.getProperty("niagara.openmeteo.endpoint", ENDPOINT)
                + "?latitude=" + URLEncoder.encode(String.valueOf(lat), "UTF-8")
                + "&longitude=" + URLEncoder.encode(String.valueOf(lon), "UTF-8")
                + "&" + params;

        // Up to 3 attempts; only server errors and exceptions are retried.
        for (int attempt = 1; attempt <= 3; attempt++) {
            // One-second pause before attempts 2 and 3; each attempt may also spend up to 5 s
            // connecting and 10 s on each blocking read.
            if (attempt > 1) Thread.sleep(1000);
            HttpURLConnection c = (HttpURLConnection) new URL(urlString).openConnection();
            c.setConnectTimeout(CONNECT_TIMEOUT_MS);
            c.setReadTimeout(READ_TIMEOUT_MS);
            c.setRequestProperty("Accept", "application/json");
            c.setRequestProperty("User-Agent", USER_AGENT);
            try {
                int code = c.getResponseCode();
                // An exception while parsing or encoding a 200 body is caught below and counts as
                // a failed attempt, so the request is sent again.
                if (code == 200) return encode(read(c.getInputStream()), lat, lon);
                Log.e(TAG, "http " + code + " (attempt " + attempt + ")");
                // Client-side codes such as 404 end the loop at once with null; only 500 and above
                // fall through to another attempt.
                if (code < 500) return null;
            } catch (Exception e) {
                Log.e(TAG, "request attempt " + attempt + " failed", e);
            } finally {
                // Runs on every path, including the early returns, so each attempt releases its
                // connection.
                c.disconnect();
            }
        }
        return null;
    }

    private static String read(InputStream in) throws Exception {
        // The try-with-resources closes the passed-in stream as well as the buffer.
        try (InputStream s = in; ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] b = new byte[8192];
            for (int n; (n = s.read(b)) != -1; ) out.write(b, 0, n);
            return out.toString(StandardCharsets.UTF_8.name());
        }
    }

    /** Translate the Open-Meteo body to the payload JSON (dt in epoch seconds). */
    private static String encode(String body, float lat, float lon) throws Exception {
        JSONObject r = new JSONObject(body);
        // A missing offset of 0 treats every local time as UTC.
        long off = r.optLong("utc_offset_seconds", 0);
        return NiagaraWeather.payload("open-meteo", String.valueOf(lat), String.valueOf(lon),
                current(r, off), hourly(r, off), daily(r, off));
    }

    private static JSONObject current(JSONObject r, long off) throws Exception {
        JSONObject c = r.getJSONObject("current");
        int code = c.getInt("weather_code");
        return new JSONObject()
                .put("dt", toEpochSeconds(c.getString("time"), off))
                .put("temp", NiagaraWeather.round(c.getDouble("temperature_2m")))
                .put("feels_like", NiagaraWeather.round(c.getDouble("apparent_temperature")))
                .put("weather", NiagaraWeather.conditions(
                        openWeatherMapId(code), description(code),
                        c.optInt("is_day", 1) == 1));
    }

    private static JSONArray hourly(JSONObject r, long off) throws Exception {
        JSONObject h = r.getJSONObject("hourly");
        JSONArray times = h.getJSONArray("time");
        JSONArray temps = h.getJSONArray("temperature_2m");
        JSONArray feels = h.getJSONArray("apparent_temperature");
        // Precipitation and day/night arrays are optional, while times, temperatures and codes are
        // required and throw if absent.
        JSONArray pop = h.optJSONArray("precipitation_probability");
        JSONArray codes = h.getJSONArray("weather_code");
        JSONArray isDay = h.optJSONArray("is_day");

        JSONArray out = new JSONArray();
        // Loops over the time array; a temperature array shorter than it makes getDouble throw and
        // fails the whole encode.
        for (int i = 0; i < times.length(); i++) {
            // A missing code becomes 0 and so takes the mappings for code 0.
            int code = codes.optInt(i, 0);
            // With no is_day array every hour counts as daytime; a missing entry also counts as
            // day.
            boolean day = isDay == null || isDay.optInt(i, 1) == 1;
            // pop arrives as a percentage, so 40 becomes 0.4 before rounding; missing values give
            // 0.
            out.put(new JSONObject()
                    .put("dt", toEpochSeconds(times.getString(i), off))
                    .put("temp", NiagaraWeather.round(temps.getDouble(i)))
                    .put("feels_like", NiagaraWeather.round(feels.getDouble(i)))
                    .put("pop", pop == null ? 0.0 : NiagaraWeather.round(pop.optDouble(i, 0) / 100.0))
                    .put("weather", NiagaraWeather.conditions(
                            openWeatherMapId(code), description(code), day)));
        }
        return out;
    }

    private static JSONArray daily(JSONObject r, long off) throws Exception {
        JSONObject d = r.getJSONObject("daily");
        JSONArray times = d.getJSONArray("time");
        JSONArray tmax = d.getJSONArray("temperature_2m_max");
        JSONArray tmin = d.getJSONArray("temperature_2m_min");
        JSONArray sunrise = d.optJSONArray("sunrise");
        JSONArray sunset = d.optJSONArray("sunset");
        JSONArray pop = d.optJSONArray("precipitation_probability_max");
        JSONArray codes = d.getJSONArray("weather_code");

        JSONArray out = new JSONArray();
        for (int i = 0; i < times.length(); i++) {
            int code = codes.optInt(i, 0);
            // Noon of the local day.
            long dt = toEpochSeconds(times.getString(i) + "T00:00", off) + 12 * 3600;
            out.put(new JSONObject()
                    .put("dt", dt)
                    .put("sunrise", sunrise == null ? dt : toEpochSeconds(sunrise.optString(i, ""), off))
                    .put("sunset", sunset == null ? dt : toEpochSeconds(sunset.optString(i, ""), off))
                    .put("temp", new JSONObject()
                            .put("day", NiagaraWeather.round((tmax.optDouble(i, 0) + tmin.optDouble(i, 0)) / 2))
                            .put("min", NiagaraWeather.round(tmin.optDouble(i, 0)))
                            .put("max", NiagaraWeather.round(tmax.optDouble(i, 0)))
                            .put("night", NiagaraWeather.round(tmin.optDouble(i, 0)))
                            .put("eve", NiagaraWeather.round(tmax.optDouble(i, 0)))
                            .put("morn", NiagaraWeather.round(tmin.optDouble(i, 0))))
                    .put("pop", pop == null ? 0.0 : NiagaraWeather.round(pop.optDouble(i, 0) / 100.0))
                    .put("weather", NiagaraWeather.conditions(
                            openWeatherMapId(code), description(code), true)));
        }
        return out;
    }

    // ---- mapping & time --------------------------------------------------

    private static String description(int wmo) {
        // Codes in the same group share a text, and 77 and 80 reuse the texts of 71 and 61; any
        // code not listed reads "unknown".
        switch (wmo) {
            case 0: return "clear sky";
            case 1: return "mainly clear";
            case 2: return "partly cloudy";
            case 3: return "overcast";
            case 45: case 48: return "fog";
            case 51: case 53: case 55: return "drizzle";
            case 56: case 57: return "freezing drizzle";
            case 61: return "light rain";
            case 63: return "rain";
            case 65: return "heavy rain";
            case 66: case 67: return "freezing rain";
            case 71: return "light snow";
            case 73: return "snow";
            case 75: return "heavy snow";
            case 77: return "light snow";
            case 80: return "light rain";
            case 81: return "rain";
            case 82: return "heavy rain";
            case 85: case 86: return "snow showers";
            case 95: return "thunderstorm";
            case 96: case 99: return "thunderstorm with hail";
            default: return "unknown";
        }
    }

    /**
     * Local "yyyy-MM-dd'T'HH:mm" (or date-only) time minus the UTC offset,
     * as epoch seconds; now on empty or unparsable input.
     */
    private static long toEpochSeconds(String iso, long offsetSeconds) {
        if (iso == null || iso.isEmpty()) {
            return Instant.now().getEpochSecond();
        }
        try {
            // The local time is read as if it were UTC and the offset subtracted: 10:00 local with
            // an offset of 7200 gives 08:00 UTC.
            return LocalDateTime.parse(iso, LOCAL).toEpochSecond(ZoneOffset.UTC) - offsetSeconds;
        } catch (Exception ignored) {
        }
        try {
            // Second attempt for a bare date, giving its local midnight.
            return LocalDate.parse(iso).atStartOfDay().toEpochSecond(ZoneOffset.UTC) - offsetSeconds;
        } catch (Exception e) {
            // Input that fits neither form becomes the current time rather than failing the
            // payload.
            return Instant.now().getEpochSecond();
        }
    }

    /**
     * Mirrors description() case for case; unknown codes get the same id as code 0, so text and id
     * can disagree for them.
     */
    private static int openWeatherMapId(int wmo) {
        switch (wmo) {
            case 0: return 800;
            case 1: return 801;
            case 2: return 802;
            case 3: return 804;
            case 45: case 48: return 741;
            case 51: case 53: case 55: return 300;
            case 56: case 57: return 300;
            case 61: return 500;
            case 63: return 501;
            case 65: return 502;
            case 66: case 67: return 511;
            // Codes 71 and 77 share one id, as do the two drizzle groups.
            case 71: return 600;
            case 73: return 601;
            case 75: return 602;
            case 77: return 600;
            case 80: return 520;
            case 81: return 521;
            case 82: return 522;
            case 85: case 86: return 621;
            case 95: return 200;
            case 96: case 99: return 202;
            default: return 800;
        }
    }
}
