package app.core;

/** Settings handed to a state holder; Companion is its companion object. */
public class Settings {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}
