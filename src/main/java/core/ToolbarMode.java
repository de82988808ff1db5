/*
 * Checked once in BaseActivity.onPostCreate; ACTION_BAR changes nothing there.
 */
package core;

/** Whether a BaseActivity shows the window's action bar. */
public enum ToolbarMode {
    NONE,
    ACTION_BAR
}
