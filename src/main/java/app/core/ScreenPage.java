/*
 * HOME is the only value, so any switch over ScreenPage has one case.
 */
package app.core;

/** The launcher page a screen shows. */
public enum ScreenPage {
    HOME
}
