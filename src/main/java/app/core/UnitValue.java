package app.core;

/** Kotlin's Unit under another name. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {}
}
