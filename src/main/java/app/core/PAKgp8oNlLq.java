package app.core;

/** Kotlin's Pair under an obfuscated name. */
public final class PAKgp8oNlLq {
    public final Object first;
    public final Object second;

    public PAKgp8oNlLq(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
