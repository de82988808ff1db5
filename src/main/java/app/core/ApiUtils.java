/*
 * Provides two static helpers: one writes a flat list of alternating names and values as a query
 * string, and the other routes a Status to a callback's success or failure path.
 */
package app.core;

import com.google.android.gms.common.api.Status;

import java.util.List;

public abstract class ApiUtils {

    public static void appendQueryParams(List params, StringBuilder out) {
        // Indices 0, 2, 4 and so on below size() pick each name, and the value is the element
        // after it, so the list needs even length; for example, [a, 1, b, null] writes a=1&b.
        IntProgression ints = Ranges.step(Ranges.until(0, params.size()), 2);
        int first = ints.first;
        int last = ints.last;
        int step = ints.step;

        // This guard skips the loop when the progression holds no index, which leaves out
        // untouched.
        if (step > 0 && first <= last || step < 0 && last <= first) {
            while (true) {
                String name = (String) params.get(first);
                String value = (String) params.get(first + 1);

                // The separator goes before every pair except the one at index 0.
                if (first > 0) {
                    out.append('&');
                }

                out.append(name);
                // A null value writes the bare name with no equals sign.
                if (value != null) {
                    out.append('=');
                    out.append(value);
                }

                if (first == last) break;
                first += step;
            }
        }
    }

    public static void deliverResult(Status status, Object value, ResultCallback callback) {
        if (status.isSuccess()) {
            callback.onSuccess(value);
        } else {
            callback.onFailure(ApiExceptions.from(status));
        }
    }
}
