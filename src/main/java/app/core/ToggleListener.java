/*
 * Callback interface that reports a toggle outcome as a single agreed flag.
 */
package app.core;

public interface ToggleListener {
    void onToggle(boolean agreed);
}
