/*
 * Compares by reference against mainScreen.HOME, so a null screen gives false.
 */
package app.core;

/** Rules per launcher screen. */
public final class MainScreens {
    private MainScreens() {}

    /** Only the home screen shows the items' alternate (themed) icons. */
    public static boolean usesAlternateIcon(mainScreen screen) {
        return screen == mainScreen.HOME;
    }
}
