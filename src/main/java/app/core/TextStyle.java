/*
 * Holds text drawing settings as an immutable pair of a span part and a paragraph part. The public
 * constructor marks every size UNSPECIFIED and leaves weight and family null. copy builds a new
 * instance from a base, taking each argument or the base's value according to the mask, and merge
 * converts its arguments and forwards to copy.
 */
package app.core;

/** Compose's TextStyle role: how text is drawn; a bare instance sets nothing. */
public class TextStyle {
    public final SpanStyle spanStyle;
    public final ParagraphStyle paragraphStyle;

    public TextStyle() {
        this(new SpanStyle(UNSPECIFIED, null, null, UNSPECIFIED), new ParagraphStyle(UNSPECIFIED));
    }

    private TextStyle(SpanStyle spanStyle, ParagraphStyle paragraphStyle) {
        this.spanStyle = spanStyle;
        this.paragraphStyle = paragraphStyle;
    }

    /** The unspecified text unit (type 0, NaN). */
    static final long UNSPECIFIED = ColorKt.Color(0L, Float.NaN);

    /**
     * Compose's copy$default: a value replaces the base's where its mask bit is clear (bit 1 size,
     * 2 weight, 5 family, 7 letter spacing, 17 line height). Sizes are packed text units.
     */
    public static TextStyle copy(TextStyle base, long size, Integer weight, FontWrapper family, long spacing, long lineHeight, Object unused, int mask) {
        SpanStyle s = base.spanStyle;
        // Example: mask 0x20002 keeps the base's size and line height and takes weight, family and
        // spacing from the arguments; mask 0 takes all five, and other bits change nothing.
        return new TextStyle(new SpanStyle((mask & 2) == 0 ? size : s.color, (mask & 4) == 0 ? weight : s.fontWeight,
                (mask & 32) == 0 ? family : s.fontFamily, (mask & 128) == 0 ? spacing : s.letterSpacing),
                new ParagraphStyle((mask & 0x20000) == 0 ? lineHeight : base.paragraphStyle.lineHeight));
    }

    /** The same copy with the weight untyped and an int letter spacing. */
    public static TextStyle merge(TextStyle base, long size, Object weight, FontWrapper family, int spacing, long lineHeight, Object unused, int mask) {
        // The cast throws unless weight is null or an Integer; the int spacing is widened to long.
        return copy(base, size, (Integer) weight, family, spacing, lineHeight, unused, mask);
    }

    /** Character-level style; color is the font size (a packed text unit). */
    public static final class SpanStyle {
        public final long color;
        public final Integer fontWeight;
        public final FontWrapper fontFamily;
        public final long letterSpacing;

        SpanStyle(long color, Integer fontWeight, FontWrapper fontFamily, long letterSpacing) {
            this.color = color;
            this.fontWeight = fontWeight;
            this.fontFamily = fontFamily;
            this.letterSpacing = letterSpacing;
        }
    }

    /** Paragraph-level style. */
    public static final class ParagraphStyle {
        public final long lineHeight;

        ParagraphStyle(long lineHeight) {
            this.lineHeight = lineHeight;
        }
    }
}
