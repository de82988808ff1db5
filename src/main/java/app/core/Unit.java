package app.core;

/** The single "no value" result under the names the Java code gives it (Unit.INSTANCE, Unit.instance). */
public final class Unit {
    public static final Unit INSTANCE = new Unit();
    public static final Unit instance = INSTANCE;

    private Unit() {}

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
