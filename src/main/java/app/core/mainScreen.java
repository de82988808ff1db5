/*
 * Pure tags with no fields; compare by identity or ordinal.
 */
package app.core;

/** The launcher screen a grid of items is shown on. */
public enum mainScreen {
    HOME,
    DRAWER
}
