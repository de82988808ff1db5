/*
 * Plain mutable holder whose public appearance field may be left null.
 */
package app.core;

/** A style configuration; its appearance is optional. */
public class StyleConfig {
    public AppearanceSpec appearance;
}
