package app.core;

/** Room's StringUtil under an obfuscated name. */
public final class DhpYjrWrrh404rzAy6u8t6uDR1Rm {
    private DhpYjrWrrh404rzAy6u8t6uDR1Rm() {}

    /** appendPlaceholders: count "?" separated by commas. */
    public static void eSJGrvKPBPitfKIQMS3pC(int count, StringBuilder builder) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
