package app.core;

/** Makes values from a Source. */
public class Factory {
    public final Source source;

    public Factory(Source source) {
        this.source = source;
    }
}
