/*
 * Three tile drawing modes; ordinals follow declaration order, BOXED first and UNBOXED last.
 */
package app.core;

/** How a dialog-sheet tile is drawn: in a box, or without one. */
public enum Boxing {
    BOXED,
    UNBOXED_COMPACT,
    UNBOXED
}
