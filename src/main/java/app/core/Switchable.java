/*
 * Contract of the two calls a monitor uses to switch a part on and off.
 */
package app.core;

/** A part its monitor switches on (register) and off (unregister). */
public interface Switchable {
    void register();

    void unregister();
}
