/*
 * The interface constant INSTANCE points at the Unit singleton, which itself implements this
 * interface.
 */
package app.core;

/** Kotlin's Unit under another name: the same single object as Unit.INSTANCE. */
public interface UnitValue {
    UnitValue INSTANCE = Unit.INSTANCE;
}
