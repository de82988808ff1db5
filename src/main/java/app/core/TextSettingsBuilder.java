/*
 * Starts a message builder from the given TextSettings default instance.
 */
package app.core;

/** TextSettings' generated builder. */
public final class TextSettingsBuilder extends ProtoMessage.Builder {
    public TextSettingsBuilder(TextSettings defaultInstance) {
        super(defaultInstance);
    }
}
