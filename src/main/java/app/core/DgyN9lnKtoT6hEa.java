package app.core;

/** Kotlin's Unit under an obfuscated name. */
public final class DgyN9lnKtoT6hEa {
    public static final kotlin.Unit eSJGrvKPBPitfKIQMS3pC = UnitValue.INSTANCE;

    private DgyN9lnKtoT6hEa() {}
}
