/*
 * A single callback method, so an implementation can be a lambda.
 */
package app.core;

/** Told when content behind a screen type changed; source is what changed it. */
public interface ChangeNotifier {
    void notifyChange(ScreenType type, Object source);
}
