/*
 * Ordinals follow declaration order: POSITIVE 0, NEGATIVE 1, NEUTRAL 2.
 */
package app.core;

/** The role of a dialog button: confirm, decline, or the neutral one (back). */
public enum ButtonRole {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
