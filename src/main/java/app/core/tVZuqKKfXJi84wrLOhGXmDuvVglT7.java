package app.core;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt under an obfuscated name. */
public final class tVZuqKKfXJi84wrLOhGXmDuvVglT7 {
    private tVZuqKKfXJi84wrLOhGXmDuvVglT7() {}

    /** trim. */
    public static CharSequence nZdO1qaJmxMK(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** take: the first count characters. */
    public static String kMD211UPDr9b(int count, String text) {
        return StringsKt.take(text, count);
    }

    /** contains: whether other occurs in text. */
    public static boolean WzMd3nljA5et(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** isBlank. */
    public static boolean Qp0nBYJwFjZYZ(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
