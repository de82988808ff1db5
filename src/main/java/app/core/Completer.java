package app.core;

/** CallbackToFutureAdapter.Completer (renamed): carries the tag shown by its future. */
public class Completer {
    public final Object tag;

    public Completer(Object tag) {
        this.tag = tag;
    }
}
