/*
 * Carries the tapped IconSpec unchanged from the constructor to the public final field.
 */
package app.core;

/** The user tapped an icon in the icon picker. */
public final class IconTapEvent {
    public final IconSpec icon;

    public IconTapEvent(IconSpec icon) {
        this.icon = icon;
    }
}
