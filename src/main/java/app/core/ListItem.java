/*
 * Mutable record with public fields. The no-argument form leaves intro and regular null, and
 * position starts at 0 in both forms.
 */
package app.core;

/** An item of a list, at its position. */
public class ListItem {
    public int position;
    /** A price list's item: the intro price and the regular one (null if none). */
    public ProductDetail intro;
    public ProductDetail regular;

    public ListItem() {}

    public ListItem(ProductDetail intro, ProductDetail regular) {
        this.intro = intro;
        this.regular = regular;
    }
}
