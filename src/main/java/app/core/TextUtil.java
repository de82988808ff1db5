package app.core;

import kotlin.text.StringsKt;

/** String helpers (Kotlin's text functions). */
public final class TextUtil {
    private TextUtil() {}

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
