package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the Open-Meteo forecast service, which can't be reached here. It serves
 * /v1/forecast on loopback and answers the requested current, hourly and daily variables with
 * weather computed from the request's coordinates and the current time: temperatures by latitude,
 * season and hour, a precipitation chance that drifts with place and hour, the weather code that
 * follows from both, and day light from the sun's declination. The zone is the solar one
 * (longitude / 15 hours).
 */
public final class OpenMeteoStandIn {

    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    private final HttpServer server;

    /** Starts on a free loopback port. */
    public OpenMeteoStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/v1/forecast", this::handle);
        server.start();
    }

    /** The URL to give OpenMeteoWeather through the system property niagara.openmeteo.endpoint. */
    public String endpoint() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort() + "/v1/forecast";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            body = forecast(query(exchange.getRequestURI().getRawQuery()), Instant.now()).toString();
        } catch (Exception e) {
            status = 400;
            body = "{\"error\":true,\"reason\":" + JSONObject.quote(String.valueOf(e.getMessage())) + "}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JSONObject forecast(Map<String, String> q, Instant now) throws Exception {
        double lat = coordinate(q, "latitude", 90), lon = coordinate(q, "longitude", 180);
        // Open-Meteo answers in GMT with a zero offset unless a timezone parameter is sent, while
        // this stub ignores any timezone parameter and always shifts times by the solar offset,
        // yet still names the zone GMT. For example, longitude 100 rounds to 7 hours, giving 25200
        // seconds.
        long offset = Math.round(lon / 15) * 3600;
        // Open-Meteo rejects forecast_days above 16, but this stub takes any count, and a negative
        // one gives empty arrays.
        int days = Integer.parseInt(q.getOrDefault("forecast_days", "7"));
        LocalDateTime local = LocalDateTime.ofEpochSecond(now.getEpochSecond() + offset, 0, ZoneOffset.UTC)
                .truncatedTo(ChronoUnit.HOURS);
        // Unlike Open-Meteo, the answer carries no unit objects (current_units, hourly_units,
        // daily_units), elevation or generation time, only the fields put here.
        JSONObject r = new JSONObject().put("latitude", lat).put("longitude", lon)
                .put("utc_offset_seconds", offset).put("timezone", "GMT");
        if (q.containsKey("current")) {
            JSONObject current = new JSONObject().put("time", LOCAL.format(local));
            for (String v : q.get("current").split(",")) current.put(v, hourValue(v, lat, lon, local));
            r.put("current", current);
        }
        if (q.containsKey("hourly")) {
            JSONObject hourly = new JSONObject();
            LocalDateTime start = local.toLocalDate().atStartOfDay();
            JSONArray times = new JSONArray();
            for (int i = 0; i < days * 24; i++) times.put(LOCAL.format(start.plusHours(i)));
            hourly.put("time", times);
            for (String v : q.get("hourly").split(",")) {
                JSONArray values = new JSONArray();
                for (int i = 0; i < days * 24; i++) values.put(hourValue(v, lat, lon, start.plusHours(i)));
                hourly.put(v, values);
            }
            r.put("hourly", hourly);
        }
        if (q.containsKey("daily")) {
            JSONObject daily = new JSONObject();
            JSONArray times = new JSONArray();
            for (int i = 0; i < days; i++) times.put(local.toLocalDate().plusDays(i).toString());
            daily.put("time", times);
            for (String v : q.get("daily").split(",")) {
                JSONArray values = new JSONArray();
                for (int i = 0; i < days; i++) values.put(dayValue(v, lat, lon, local.toLocalDate().plusDays(i)));
                daily.put(v, values);
            }
            r.put("daily", daily);
        }
        return r;
    }

    private static double coordinate(Map<String, String> q, String name, double limit) {
        double value = Double.parseDouble(q.getOrDefault(name, "NaN"));
        if (!(Math.abs(value) <= limit)) {
            throw new IllegalArgumentException(name + " must be in range of -" + limit + " to " + limit);
        }
        return value;
    }

    private static Object hourValue(String variable, double lat, double lon, LocalDateTime t) {
        switch (variable) {
            case "temperature_2m": return temperature(lat, t);
            case "apparent_temperature": return Math.round((temperature(lat, t) - 2.0) * 10) / 10.0;
            case "precipitation_probability": return precipitation(lat, lon, t);
            case "weather_code": return code(precipitation(lat, lon, t), temperature(lat, t));
            case "is_day": return t.getHour() >= sunHour(lat, t.toLocalDate(), -1)
                    && t.getHour() < sunHour(lat, t.toLocalDate(), 1) ? 1 : 0;
            default: throw new IllegalArgumentException("unknown variable " + variable);
        }
    }

    private static Object dayValue(String variable, double lat, double lon, LocalDate date) {
        double min = Double.MAX_VALUE, max = -Double.MAX_VALUE;
        int pop = 0;
        for (int h = 0; h < 24; h++) {
            double temp = temperature(lat, date.atTime(h, 0));
            min = Math.min(min, temp);
            max = Math.max(max, temp);
            pop = Math.max(pop, precipitation(lat, lon, date.atTime(h, 0)));
        }
        switch (variable) {
            case "temperature_2m_max": return max;
            case "temperature_2m_min": return min;
            case "precipitation_probability_max": return pop;
            case "weather_code": return code(pop, min);
            case "sunrise": return LOCAL.format(date.atStartOfDay().plusMinutes(Math.round(sunHour(lat, date, -1) * 60)));
            case "sunset": return LOCAL.format(date.atStartOfDay().plusMinutes(Math.round(sunHour(lat, date, 1) * 60)));
            default: throw new IllegalArgumentException("unknown variable " + variable);
        }
    }

    /** Warmer toward the equator and in the hemisphere's summer, warmest at 15:00. */
    static double temperature(double lat, LocalDateTime t) {
        double season = Math.cos(2 * Math.PI * (t.getDayOfYear() - 200) / 365.0) * Math.signum(lat);
        double temp = 28 - 0.5 * Math.abs(lat) + 0.2 * Math.abs(lat) * season
                + 4 * Math.sin(2 * Math.PI * (t.getHour() - 9) / 24.0);
        return Math.round(temp * 10) / 10.0;
    }

    static int precipitation(double lat, double lon, LocalDateTime t) {
        double hours = t.toEpochSecond(ZoneOffset.UTC) / 3600.0;
        return (int) Math.round(50 + 50 * Math.sin(lat * 0.7 + lon * 1.3 + hours / 7.0));
    }

    /** WMO code: clear to overcast as the chance rises, then rain, snow below freezing, storms. */
    private static int code(int pop, double temp) {
        if (pop < 20) return pop < 10 ? 0 : 1;
        if (pop < 60) return pop < 40 ? 2 : 3;
        if (pop < 90) return temp < 0 ? 73 : 63;
        return temp < 0 ? 75 : 95;
    }

    /** Local solar hour of sunrise (side -1) or sunset (side 1); a polar day spans 0 to 24. */
    static double sunHour(double lat, LocalDate date, int side) {
        double declination = Math.toRadians(-23.44 * Math.cos(2 * Math.PI * (date.getDayOfYear() + 10) / 365.0));
        double cos = -Math.tan(Math.toRadians(lat)) * Math.tan(declination);
        return 12 + side * Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cos)))) / 15.0;
    }
}
