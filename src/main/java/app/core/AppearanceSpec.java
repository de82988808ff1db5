/*
 * A mutable holder whose mode is 0 until it is assigned.
 */
package app.core;

/** An appearance with its mode value (see AppearanceMode). */
public class AppearanceSpec {
    public int mode;
}
