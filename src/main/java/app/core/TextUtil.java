/*
 * Static helpers: concat fills a given builder, isBlank is true for empty or whitespace-only text,
 * and prepareKeys maps field numbers to keys.
 */
package app.core;

import kotlin.text.StringsKt;

/** String helpers (Kotlin's text functions). */
public final class TextUtil {
    private TextUtil() {}

    /** Appends the three parts and returns the text. */
    public static String concat(StringBuilder builder, String a, String b, String c) {
        // Text already in the builder stays in front and is part of the result.
        return builder.append(a).append(b).append(c).toString();
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Bundle keys for the given field numbers (media3 Util.intToStringMaxRadix). */
    public static String[] prepareKeys(int... fields) {
        String[] keys = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            keys[i] = KeyUtil.prepareKey(fields[i]);
        }
        return keys;
    }
}
