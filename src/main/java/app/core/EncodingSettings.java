/*
 * Immutable flag holder; DEFAULT is created once with writeTags set to true, and settings without
 * tags need a new instance built with false.
 */
package app.core;

/** CborConfiguration under another name; its default writes a descriptor's object tags. */
public final class EncodingSettings {
    public static final EncodingSettings DEFAULT = new EncodingSettings(true);

    public final boolean writeTags;

    public EncodingSettings(boolean writeTags) {
        this.writeTags = writeTags;
    }
}
