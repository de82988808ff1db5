/*
 * Holds no state; its only instance is ToggleState.Companion, made through the package-private
 * constructor.
 */
package app.core;

/** The companion object of ToggleState. */
public final class ToggleStateCompanion {
    ToggleStateCompanion() {}
}
