package app.core;

/** Kotlin's NoWhenBranchMatchedException thrower under an obfuscated name. */
public final class Z40cxJ5d8WTbPz9i3P {
    private Z40cxJ5d8WTbPz9i3P() {}

    public static void NVWQvD8H2vJcbyV7SixvZuivwhwJ() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
