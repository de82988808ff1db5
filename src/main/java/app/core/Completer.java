/*
 * Carries a tag object, set once, that its future shows.
 */
package app.core;

/** In the role of CallbackToFutureAdapter.Completer (whose constructor is not public): carries the tag shown by its future. */
public class Completer {
    public final Object tag;

    public Completer(Object tag) {
        this.tag = tag;
    }
}
