/*
 * Returns the shape it was built with; a new shape choice needs a new provider.
 */
package app.core;

/** IconProvider with the chosen icon shape. */
public final class IconProviderImpl implements IconProvider {
    private final IconShape iconShape;

    public IconProviderImpl(IconShape iconShape) {
        this.iconShape = iconShape;
    }

    public IconShape getIconShape() {
        return iconShape;
    }
}
