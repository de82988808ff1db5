/*
 * Holds a helper that puts a span over one appended placeholder character.
 */
package app.core;

import android.text.SpannableStringBuilder;

public final class SpanUtils {
    private SpanUtils() {}

    /** Appends a placeholder character that the given span draws over. */
    public static void appendImage(SpannableStringBuilder builder, Object span) {
        // Taken before the append, so the span covers just the new character.
        int start = builder.length();
        builder.append("?");
        builder.setSpan(span, start, start + 1, 17);
    }
}
