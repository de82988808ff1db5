/*
 * An immutable message carrying the one IconSpec the user chose.
 */
package app.core;

/** The user picked an icon in the icon editor. */
public final class IconPickEvent {
    public final IconSpec icon;

    public IconPickEvent(IconSpec icon) {
        this.icon = icon;
    }
}
