/*
 * Singleton with a private constructor, so a reference comparison against INSTANCE tells whether a
 * value is this Unit. toString returns Kotlin's Unit text.
 */
package app.core;

/**
 * The single "no value" result (Kotlin's Unit role). The Java code names it Unit.INSTANCE,
 * Unit.instance and UnitValue.INSTANCE: all are this object.
 */
public final class Unit implements UnitValue {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
