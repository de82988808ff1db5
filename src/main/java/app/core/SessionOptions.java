/*
 * Holds one final name, set at construction and never changed.
 */
package app.core;

/** How the legacy session is read: the name its key is derived from. */
public final class SessionOptions {
    public final String keyName;

    public SessionOptions(String keyName) {
        this.keyName = keyName;
    }
}
