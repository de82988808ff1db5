/*
 * Reads forecasts from the Breezy Weather app's content provider and turns them into the JSON
 * payload that NiagaraWeather.payload builds. forecast drives each request: fetchWithRetry hands
 * fetch to NiagaraWeather.offMain up to three times, and fetch checks the read permission and the
 * provider's major version, picks a saved location, reads the gzipped weather blob and converts
 * its current, hourly and daily sections. Payloads that convert successfully go into a shared
 * cache, which is reused when every attempt fails. Failure paths record a user-facing message in
 * lastFailureReason, and requireForecast later puts that message into a placeholder payload when
 * forecast returned FAILED.
 */
package app.d0nj.extension.niagara;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BreezyWeather {
   private static final String AUTHORITY = "org.breezyweather.provider.weather";
   private static final String BREEZY_PACKAGE = "org.breezyweather";
   /**
    * Holds only successfully converted payloads, stored by forecast with the requested coordinates
    * and read back when all fetch attempts fail.
    */
   private static final NiagaraWeather.Cache CACHE = new NiagaraWeather.Cache("breezy");
   /**
    * 8 × 1024 × 1024; the same limit caps both the compressed blob and the inflated text.
    */
   private static final int MAX_BLOB_BYTES = 8388608;
   /**
    * Threshold on the sum of the absolute latitude and longitude differences, in degrees, used by
    * locations to accept the closest saved place.
    */
   private static final double NEARBY_DEGREES = 0.5;
   /**
    * Sentinel returned by forecast instead of null; requireForecast recognises it and swaps in the
    * placeholder payload.
    */
   public static final String FAILED = "__breezy_failed__";
   private static final String READ_PERMISSION = "org.breezyweather.READ_PROVIDER";
   /**
    * Written by most failure paths and read by fallback; volatile so a write made by whatever
    * thread runs fetch is seen by later readers.
    */
   private static volatile String lastFailureReason = "Breezy Weather is unavailable";

   private BreezyWeather() {
   }

   /**
    * Never throws: every Throwable is logged and turned into FAILED. A cached payload is preferred
    * over FAILED when fresh fetching fails. The cache-hit and cache-miss paths leave
    * lastFailureReason as fetch set it.
    */
   public static String forecast(Object coordinates) {
      if (coordinates == null) {
         Log.e("BreezyWeather", "coordinates null");
         lastFailureReason = "Breezy Weather is unavailable";
         return FAILED;
      } else {
         try {
            // latLonOf returns null when it cannot extract coordinates from the object, which is
            // treated like missing input.
            float[] latLon = NiagaraWeather.latLonOf(coordinates);
            if (latLon == null) {
               Log.e("BreezyWeather", "no float fields on " + coordinates.getClass());
               lastFailureReason = "Breezy Weather is unavailable";
               return FAILED;
            }

            float lat = latLon[0];
            float lon = latLon[1];
            String payload = fetchWithRetry(lat, lon);
            if (payload == null) {
               // Only reached after all three attempts returned null, so stale data is served
               // instead of failing outright.
               String last = CACHE.get(lat, lon);
               if (last != null) {
                  Log.e("BreezyWeather", "reusing last good payload");
                  return last;
               }

               return FAILED;
            }

            CACHE.put(payload, lat, lon);
            return payload;
         } catch (Throwable e) {
            Log.e("BreezyWeather", "forecast failed", e);
            lastFailureReason = "Breezy Weather is unavailable";
            return FAILED;
         }
      }
   }

   /**
    * Tries up to three times with 1500 ms sleeps between attempts, never after the last. A null
    * from fetch covers every failure it recognises, so unsupported versions or missing permissions
    * are retried as well. Worst case is three offMain calls plus 3 seconds of sleep.
    */
   private static String fetchWithRetry(float lat, float lon) {
      String payload = null;

      for(int attempt = 1; attempt <= 3; ++attempt) {
         payload = NiagaraWeather.offMain("breezy-fetch", 20000L, () -> {
            return fetch(lat, lon);
         });
         if (payload != null) {
            break;
         }

         Log.e("BreezyWeather", "fetch attempt " + attempt + " failed");
         if (attempt < 3) {
            try {
               Thread.sleep(1500L);
            } catch (InterruptedException e) {
               // Restores the interrupt flag for callers and abandons the remaining attempts;
               // forecast then falls back to the cache.
               Thread.currentThread().interrupt();
               return null;
            }
         }
      }

      return payload;
   }

   /**
    * Call with forecast's result: null and FAILED both become the placeholder, anything else
    * passes through unchanged.
    */
   public static String requireForecast(String payload) {
      if (payload != null && !FAILED.equals(payload)) {
         return payload;
      } else {
         Log.e("BreezyWeather", "returning fallback payload");
         return fallback();
      }
   }

   /**
    * Builds a minimal payload whose only content is a current entry at the present time with 0 °C,
    * condition id 800 and the last failure message as its text, at coordinates "0","0" with empty
    * hourly and daily arrays. If even that encoding throws, the literal "{}" is returned.
    */
   private static String fallback() {
      String reason = lastFailureReason;
      if (reason == null || reason.isEmpty()) {
         reason = "Breezy Weather is unavailable";
      }

      long now = Instant.now().getEpochSecond();

      try {
         JSONObject weather = (new JSONObject()).put("dt", now).put("temp", 0.0).put("feels_like", 0.0).put("weather", NiagaraWeather.conditions(800, reason, true));
         return NiagaraWeather.payload("breezy-weather", "0", "0", weather, new JSONArray(), new JSONArray());
      } catch (Exception e) {
         return "{}";
      }
   }

   /**
    * Returns null on every failure; most paths go through fail or helpers that already set
    * lastFailureReason. The order matters: version and location lookups assume the provider is
    * reachable, and weather needs the chosen location's id.
    */
   private static String fetch(float lat, float lon) {
      try {
         Context context = applicationContext();
         if (context == null) {
            return fail("Breezy Weather is not ready");
         }

         // Checking up front gives a clearer message than a later SecurityException.
         if (context.getPackageManager().checkPermission(READ_PERMISSION, context.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            return fail("Grant Niagara the Breezy Weather read permission");
         }

         Integer major = readMajor(context);
         // readMajor or query has already recorded the reason, so no extra message is set here.
         if (major == null) {
            return null;
         }

         // Only major version 0 of the provider's data layout is accepted.
         if (major != 0) {
            return fail("Unsupported Breezy Weather version");
         }

         Location location = locations(context, lat, lon);
         if (location == null) {
            return null;
         }

         return weather(context, location);
      } catch (SecurityException e) {
         Log.e("BreezyWeather", "fetch denied", e);
         return fail("Grant Niagara the Breezy Weather read permission");
      } catch (Exception e) {
         Log.e("BreezyWeather", "fetch failed", e);
         return fail("Breezy Weather is unavailable");
      }
   }

   /**
    * Records "not ready" on a null context so the caller's own fail message matches it.
    */
   private static Context applicationContext() {
      Context context = NiagaraWeather.applicationContext();
      if (context == null) {
         lastFailureReason = "Breezy Weather is not ready";
      }

      return context;
   }

   /**
    * Centralises provider access: every failure is mapped to a reason and returned as null, so
    * callers only test for null. A null cursor from ContentResolver is treated as the provider
    * being absent. Callers own the returned cursor and close it.
    */
   private static Cursor query(Context context, Uri uri, String selection) {
      try {
         ContentResolver resolver = context.getContentResolver();
         Cursor cursor = resolver.query(uri, null, selection, null, null);
         if (cursor == null) {
            lastFailureReason = "Breezy Weather is not installed";
         }

         return cursor;
      } catch (SecurityException e) {
         Log.e("BreezyWeather", "query denied: " + uri, e);
         lastFailureReason = "Grant Niagara the Breezy Weather read permission";
         return null;
      } catch (IllegalArgumentException e) {
         Log.e("BreezyWeather", "provider missing: " + uri, e);
         lastFailureReason = "Breezy Weather is not installed";
         return null;
      } catch (Exception e) {
         Log.e("BreezyWeather", "query failed: " + uri, e);
         lastFailureReason = "Breezy Weather is unavailable";
         return null;
      }
   }

   /**
    * Reads the "major" column of the first row of the version table. An empty table means "not
    * installed"; a missing column throws inside the try and is reported as an unsupported version.
    * The finally block closes the cursor on every path, including the early returns.
    */
   private static Integer readMajor(Context context) {
      Uri uri = Uri.parse("content://" + AUTHORITY + "/version");
      Cursor cursor = query(context, uri, null);
      if (cursor == null) {
         return null;
      } else {
         try {
            if (cursor.moveToFirst()) {
               return cursor.getInt(cursor.getColumnIndexOrThrow("major"));
            }

            lastFailureReason = "Breezy Weather is not installed";
            return null;
         } catch (SecurityException e) {
            Log.e("BreezyWeather", "version denied", e);
            lastFailureReason = "Grant Niagara the Breezy Weather read permission";
            return null;
         } catch (Exception e) {
            Log.e("BreezyWeather", "version read failed", e);
            lastFailureReason = "Unsupported Breezy Weather version";
            return null;
         } finally {
            cursor.close();
         }
      }
   }

   private static Location locations(Context context, float lat, float lon) {
      // The provider is asked for at most 50 saved locations through the limit query parameter.
      Uri uri = Uri.parse("content://" + AUTHORITY + "/locations").buildUpon().appendQueryParameter("limit", "50").build();
      Cursor cursor = query(context, uri, null);
      if (cursor == null) {
         return null;
      }

      List<Location> locations = new ArrayList<>();
      try {
         int id = cursor.getColumnIndexOrThrow("id");
         int latitude = cursor.getColumnIndexOrThrow("latitude");
         int longitude = cursor.getColumnIndexOrThrow("longitude");
         // Optional column: getColumnIndex yields -1 when it is missing, and the check below then
         // treats every row as not current.
         int current = cursor.getColumnIndex("is_current_position");

         while(cursor.moveToNext()) {
            String value = cursor.getString(id);
            // Rows without an id are skipped because the id is later needed to select that place's
            // weather.
            if (value != null) {
               Location location = new Location();
               location.id = value;
               location.lat = cursor.getDouble(latitude);
               location.lon = cursor.getDouble(longitude);
               // Only the integer 1 marks the current-position entry; any other value counts as
               // false.
               location.currentPosition = current >= 0 && cursor.getInt(current) == 1;
               locations.add(location);
            }
         }
      } catch (SecurityException e) {
         Log.e("BreezyWeather", "locations denied", e);
         lastFailureReason = "Grant Niagara the Breezy Weather read permission";
         return null;
      } catch (Exception e) {
         Log.e("BreezyWeather", "locations read failed", e);
         lastFailureReason = "Breezy Weather is unavailable";
         return null;
      } finally {
         cursor.close();
      }

      // Checked before distances are compared, so an empty provider gets its own instruction
      // instead of "no location nearby".
      if (locations.isEmpty()) {
         lastFailureReason = "Add a location in Breezy Weather";
         return null;
      }

      // Pick the closest saved location; fall back to the current-position entry when none is nearby.
      Location nearest = null;
      double bestDistance = Double.MAX_VALUE;
      for (Location location : locations) {
         // Manhattan distance in degrees: saved (48.85, 2.35) against requested (48.9, 2.5) gives
         // 0.05 + 0.15 = 0.2, within the 0.5 limit. Ties keep the earlier row because the
         // comparison is strict.
         double distance = Math.abs(location.lat - lat) + Math.abs(location.lon - lon);
         if (distance < bestDistance) {
            nearest = location;
            bestDistance = distance;
         }
      }

      // nearest stays null only if every distance is NaN, for example when the requested
      // coordinates are NaN.
      if (nearest != null && bestDistance <= NEARBY_DEGREES) {
         return nearest;
      }

      // The first row flagged as current position is used whatever its distance from the request.
      for (Location location : locations) {
         if (location.currentPosition) {
            return location;
         }
      }

      lastFailureReason = "No Breezy Weather location near this one";
      return null;
   }

   /**
    * Requests daily and hourly data in Celsius and selects the row whose id matches the chosen
    * location. Latitude, longitude and time zone come from the weather row, not from the Location,
    * and feed the sun-time and daylight calculations. The compressed size is checked before
    * decompression; readJson caps the inflated size separately.
    */
   private static String weather(Context context, Location location) {
      Uri uri = Uri.parse("content://" + AUTHORITY + "/weather").buildUpon().appendQueryParameter("withDaily", "true").appendQueryParameter("withHourly", "true").appendQueryParameter("withMinutely", "false").appendQueryParameter("withAlerts", "false").appendQueryParameter("withNormals", "false").appendQueryParameter("temperatureUnit", "c").build();
      String selection = "id=" + location.id;
      Cursor cursor = query(context, uri, selection);
      if (cursor == null) {
         return null;
      } else {
         try {
            // No row or a null blob both mean the app has no stored weather yet, so the user is
            // told to refresh.
            if (!cursor.moveToFirst()) {
               return fail("Open Breezy Weather and refresh its weather");
            }

            byte[] bytes = cursor.getBlob(cursor.getColumnIndexOrThrow("weather"));
            if (bytes == null) {
               return fail("Open Breezy Weather and refresh its weather");
            }

            if (bytes.length > MAX_BLOB_BYTES) {
               return fail("Breezy Weather data is corrupt");
            }

            double latitude = cursor.getDouble(cursor.getColumnIndexOrThrow("latitude"));
            double longitude = cursor.getDouble(cursor.getColumnIndexOrThrow("longitude"));
            String zone = cursor.getString(cursor.getColumnIndexOrThrow("timezone"));
            // convert returns null on its own failures after setting the reason, so that null
            // passes straight back to fetch.
            return convert(bytes, latitude, longitude, zone);
         } catch (SecurityException e) {
            Log.e("BreezyWeather", "weather denied", e);
            return fail("Grant Niagara the Breezy Weather read permission");
         } catch (Exception e) {
            Log.e("BreezyWeather", "weather read failed", e);
            return fail("Breezy Weather data is corrupt");
         } finally {
            cursor.close();
         }
      }
   }

   // Decompresses the gzip blob with a size cap and parses it as JSON; empty or "null" yields null.
   private static JSONObject readJson(byte[] bytes) throws Exception {
      try (InputStream input = new GZIPInputStream(new ByteArrayInputStream(bytes)); ByteArrayOutputStream output = new ByteArrayOutputStream()) {
         byte[] buffer = new byte[8192];
         int total = 0;

         // Streams in 8192-byte chunks so an oversized inflation stops early instead of filling
         // memory.
         while(true) {
            int read = input.read(buffer);
            if (read == -1) {
               break;
            }

            total += read;
            // The check runs before the write, so the output never holds more than the cap. For
            // example, a total of 8,388,000 plus an 8192-byte read gives 8,396,192, which throws;
            // convert reports that as corrupt data.
            if (total > MAX_BLOB_BYTES) {
               throw new IllegalStateException("blob exceeds " + MAX_BLOB_BYTES + " bytes");
            }

            output.write(buffer, 0, read);
         }

         String text = output.toString(StandardCharsets.UTF_8.name()).trim();
         if (!text.isEmpty() && !"null".equals(text)) {
            return new JSONObject(text);
         }
      }

      return null;
   }

   /**
    * Runs in three guarded stages (decompress, convert sections, encode), each mapping an
    * exception to "corrupt data". A null from current ends conversion without overwriting the
    * reason it set. Hourly and daily come back as empty arrays when their sections are missing.
    */
   private static String convert(byte[] bytes, double latitude, double longitude, String timezone) {
      JSONObject json;
      try {
         json = readJson(bytes);
      } catch (Exception e) {
         Log.e("BreezyWeather", "decompress failed", e);
         return fail("Breezy Weather data is corrupt");
      }

      if (json == null) {
         return fail("Open Breezy Weather and refresh its weather");
      }

      ZoneId zone = NiagaraWeather.zoneOf(timezone);

      JSONObject current;
      JSONArray hourly;
      JSONArray daily;
      try {
         current = current(json, latitude, longitude, zone);
         if (current == null) {
            return null;
         }

         hourly = hourly(json);
         daily = daily(json, latitude, longitude, zone);
      } catch (Exception e) {
         Log.e("BreezyWeather", "conversion failed", e);
         return fail("Breezy Weather data is corrupt");
      }

      try {
         return NiagaraWeather.payload("breezy-weather", String.valueOf(latitude), String.valueOf(longitude), current, hourly, daily);
      } catch (Exception e) {
         Log.e("BreezyWeather", "encode failed", e);
         return fail("Breezy Weather data is corrupt");
      }
   }

   /**
    * Requires a current temperature, otherwise the blob is treated as never refreshed. Breezy's
    * refreshTime is in milliseconds and becomes seconds; a missing or zero value falls back to
    * now. Daylight is judged at now, not at the refresh time. Feels-like falls back to the
    * temperature.
    */
   private static JSONObject current(JSONObject json, double latitude, double longitude, ZoneId zone) throws Exception {
      JSONObject source = json.optJSONObject("current");
      Double temperature = source == null ? null : temperature(source);
      if (temperature == null) {
         lastFailureReason = "Open Breezy Weather and refresh its weather";
         return null;
      } else {
         long now = Instant.now().getEpochSecond();
         long updated = json.optLong("refreshTime", 0L) / 1000L;
         String code = source.optString("weatherCode", "");
         Double feels = feelsLike(source);
         JSONObject conditions = NiagaraWeather.conditions(owmId(code), text(code, source.optString("weatherText", "")), daylight(json, now, latitude, longitude, zone));
         return (new JSONObject()).put("dt", updated > 0L ? updated : now).put("temp", NiagaraWeather.round(temperature)).put("feels_like", NiagaraWeather.round(feels != null ? feels : temperature)).put("weather", conditions);
      }
   }

   /**
    * Skips non-object entries and hours without a temperature, so the output can be shorter than
    * the source array. Dates go from milliseconds to seconds. Precipitation probability goes from
    * percent to a fraction before rounding, so 40 becomes 0.4; a missing value becomes 0. A
    * missing isDaylight counts as day.
    */
   private static JSONArray hourly(JSONObject json) throws Exception {
      JSONArray result = new JSONArray();
      JSONArray source = json.optJSONArray("hourly");
      if (source == null) {
         return result;
      } else {
         for(int i = 0; i < source.length(); ++i) {
            JSONObject hour = source.optJSONObject(i);
            if (hour != null) {
               Double temperature = temperature(hour);
               if (temperature != null) {
                  String code = hour.optString("weatherCode", "");
                  Double precipitation = precipitation(hour.optJSONObject("precipitationProbability"));
                  Double feels = feelsLike(hour);
                  JSONObject conditions = NiagaraWeather.conditions(owmId(code), text(code, hour.optString("weatherText", "")), hour.optBoolean("isDaylight", true));
                  result.put((new JSONObject()).put("dt", hour.optLong("date", 0L) / 1000L).put("temp", NiagaraWeather.round(temperature)).put("feels_like", NiagaraWeather.round(feels != null ? feels : temperature)).put("pop", precipitation == null ? 0.0 : NiagaraWeather.round(precipitation / 100.0)).put("weather", conditions));
               }
            }
         }

         return result;
      }
   }

   /**
    * Each block must have a day or night temperature; a missing half copies the other, so min,
    * max, morn and eve stay defined. The block date, in milliseconds, is turned into a local date
    * in the zone for sun times. The output dt is that date in seconds plus 43200 s, which is 12
    * hours.
    */
   private static JSONArray daily(JSONObject json, double latitude, double longitude, ZoneId zone) throws Exception {
      JSONArray result = new JSONArray();
      JSONArray source = json.optJSONArray("daily");
      if (source == null) {
         return result;
      } else {
         for(int i = 0; i < source.length(); ++i) {
            JSONObject block = source.optJSONObject(i);
            if (block != null) {
               JSONObject day = block.optJSONObject("day");
               JSONObject night = block.optJSONObject("night");
               Double dayTemperature = temperature(day);
               Double nightTemperature = temperature(night);
               if (dayTemperature != null || nightTemperature != null) {
                  if (dayTemperature == null) {
                     dayTemperature = nightTemperature;
                  }

                  if (nightTemperature == null) {
                     nightTemperature = dayTemperature;
                  }

                  long date = block.optLong("date", 0L);
                  LocalDate calendar = Instant.ofEpochMilli(date).atZone(zone).toLocalDate();
                  long[] suntime = NiagaraWeather.sunTimes(calendar, latitude, longitude, zone);
                  Double dayPrecipitation = day == null ? null : precipitation(day.optJSONObject("precipitationProbability"));
                  Double nightPrecipitation = night == null ? null : precipitation(night.optJSONObject("precipitationProbability"));
                  double pop = 0.0;
                  if (dayPrecipitation != null || nightPrecipitation != null) {
                     double dayPop = dayPrecipitation == null ? 0.0 : dayPrecipitation;
                     double nightPop = nightPrecipitation == null ? 0.0 : nightPrecipitation;
                     // The larger of the two halves wins, for example day 30 and night 70 give
                     // 0.7.
                     pop = NiagaraWeather.round(Math.max(dayPop, nightPop) / 100.0);
                  }

                  // The condition comes from the day half when present, otherwise from the night
                  // half. Daily conditions are always marked as daylight.
                  JSONObject condition = day != null ? day : night;
                  String code = condition == null ? "" : condition.optString("weatherCode", "");
                  JSONObject weather = NiagaraWeather.conditions(owmId(code), text(code, condition == null ? "" : condition.optString("weatherText", "")), true);
                  // eve reuses the day temperature and morn the night temperature, since each
                  // block carries only those two values.
                  JSONObject temp = (new JSONObject()).put("day", NiagaraWeather.round(dayTemperature)).put("max", NiagaraWeather.round(Math.max(dayTemperature, nightTemperature))).put("min", NiagaraWeather.round(Math.min(dayTemperature, nightTemperature))).put("night", NiagaraWeather.round(nightTemperature)).put("eve", NiagaraWeather.round(dayTemperature)).put("morn", NiagaraWeather.round(nightTemperature));
                  result.put((new JSONObject()).put("dt", date / 1000L + 43200L).put("sunrise", suntime[0]).put("sunset", suntime[1]).put("temp", temp).put("pop", pop).put("weather", weather));
               }
            }
         }

         return result;
      }
   }

   /**
    * Follows the temperature.temperature path; a missing object or an explicit JSON null value
    * gives null. The unit defaults to "c".
    */
   private static Double temperature(JSONObject weather) {
      if (weather == null) {
         return null;
      } else {
         JSONObject temperatures = weather.optJSONObject("temperature");
         if (temperatures == null) {
            return null;
         } else {
            JSONObject value = temperatures.optJSONObject("temperature");
            return value != null && !value.isNull("value") ? celsius(value.optDouble("value", 0.0), value.optString("unit", "c")) : null;
         }
      }
   }

   /**
    * Same lookup as temperature, but reads the sourceFeelsLike entry.
    */
   private static Double feelsLike(JSONObject weather) {
      if (weather == null) {
         return null;
      } else {
         JSONObject temperatures = weather.optJSONObject("temperature");
         if (temperatures == null) {
            return null;
         } else {
            JSONObject value = temperatures.optJSONObject("sourceFeelsLike");
            return value != null && !value.isNull("value") ? celsius(value.optDouble("value", 0.0), value.optString("unit", "c")) : null;
         }
      }
   }

   /**
    * Case-insensitive: "f" converts as (68 − 32) × 5 / 9 = 20, and "k" gives 293.15 − 273.15 = 20.
    * Any other unit is returned unchanged.
    */
   private static double celsius(double value, String unit) {
      if ("f".equalsIgnoreCase(unit)) {
         return (value - 32.0D) * 5.0D / 9.0D;
      } else {
         return "k".equalsIgnoreCase(unit) ? value - 273.15D : value;
      }
   }

   /**
    * Reads probability.total.value as a percentage; a missing object or an explicit null value
    * gives null, which callers treat as unknown.
    */
   private static Double precipitation(JSONObject probability) {
      if (probability == null) {
         return null;
      } else {
         JSONObject total = probability.optJSONObject("total");
         return total != null && !total.isNull("value") ? total.optDouble("value", 0.0) : null;
      }
   }

   // Maps a Breezy Weather condition code to an OpenWeatherMap condition id.
   private static int owmId(String code) {
      // "clear", the empty string and every unrecognised code fall through to 800; "thunder" and
      // "thunderstorm" share 211.
      switch(code) {
      case "thunderstorm":
      case "thunder":
         return 211;
      case "cloudy":
         return 804;
      case "fog":
         return 741;
      case "hail":
         return 906;
      case "haze":
         return 721;
      case "rain":
         return 501;
      case "snow":
         return 601;
      case "wind":
         return 771;
      case "sleet":
         return 616;
      case "partly_cloudy":
         return 801;
      default:
         return 800;
      }
   }

   /**
    * Text supplied by the source wins whenever it is non-empty; only then does the code pick a
    * fixed English label, with "unknown" for unrecognised codes.
    */
   private static String text(String code, String supplied) {
      if (supplied != null && !supplied.isEmpty()) {
         return supplied;
      } else {
         switch(code) {
         case "thunderstorm":
            return "thunderstorm";
         case "cloudy":
            return "overcast";
         case "thunder":
            return "thunder";
         case "fog":
            return "fog";
         case "hail":
            return "hail";
         case "haze":
            return "haze";
         case "rain":
            return "rain";
         case "snow":
            return "snow";
         case "wind":
            return "windy";
         case "clear":
            return "clear sky";
         case "sleet":
            return "sleet";
         case "partly_cloudy":
            return "partly cloudy";
         default:
            return "unknown";
         }
      }
   }

   /**
    * Decides day or night in three steps. First, the hourly entry with an isDaylight flag nearest
    * the timestamp is used if it lies within 7200000 ms (2 hours). Next, the timestamp is checked
    * against computed sunrise and sunset. Finally, local hours 6 through 17 count as day.
    */
   private static boolean daylight(JSONObject data, long timestamp, double latitude, double longitude, ZoneId zone) {
      JSONArray hourly = data.optJSONArray("hourly");
      if (hourly != null) {
         // The timestamp is in seconds while hourly dates are in milliseconds, hence the
         // conversion before comparing.
         long reported = 1000L * timestamp;
         long bestDifference = Long.MAX_VALUE;
         Boolean daylight = null;

         for(int i = 0; i < hourly.length(); ++i) {
            JSONObject hour = hourly.optJSONObject(i);
            if (hour != null && hour.has("isDaylight")) {
               long difference = Math.abs(hour.optLong("date", 0L) - reported);
               if (difference < bestDifference) {
                  bestDifference = difference;
                  daylight = hour.optBoolean("isDaylight", true);
               }
            }
         }

         if (daylight != null && bestDifference <= 7200000L) {
            return daylight;
         }
      }

      LocalDate date = Instant.ofEpochSecond(timestamp).atZone(zone).toLocalDate();
      long[] suntime = NiagaraWeather.sunTimes(date, latitude, longitude, zone);
      // Timestamps outside the computed window still reach the hour test, so 17:30 after a
      // computed 17:00 sunset returns true.
      if (timestamp >= suntime[0] && timestamp <= suntime[1]) {
         return true;
      } else {
         int hour = Instant.ofEpochSecond(timestamp).atZone(zone).getHour();
         return hour >= 6 && hour <= 17;
      }
   }

   /**
    * Returns null so callers can record, log and exit in one statement.
    */
   private static String fail(String reason) {
      lastFailureReason = reason;
      Log.e("BreezyWeather", reason);
      return null;
   }

   /**
    * Mutable holder for one row of the locations table; the id is kept as the string the provider
    * returned and is used in the weather selection.
    */
   private static final class Location {
      private String id;
      private double lat;
      private double lon;
      private boolean currentPosition;

      private Location() {
      }
   }
}
