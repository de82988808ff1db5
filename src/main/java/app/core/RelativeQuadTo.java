/*
 * An immutable path element holding two relative offset pairs for a quadratic segment. Equality,
 * hashing and the string form all cover the four floats.
 */
package app.core;

public final class RelativeQuadTo extends PathElement {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeQuadTo)) return false;

        RelativeQuadTo that = (RelativeQuadTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(dx1, that.dx1) != 0) return false;
        if (Float.compare(dy1, that.dy1) != 0) return false;
        if (Float.compare(dx2, that.dx2) != 0) return false;
        return Float.compare(dy2, that.dy2) == 0;
    }

    @Override
    public int hashCode() {
        // Starts from dx1's hash times 31, folds in dy1 and dx2 through combine with multiplier
        // 31, and adds dy2's hash last without a multiplier.
        int result = Float.hashCode(dx1) * 31;
        result = StringFormat.combine(dy1, result, 31);
        result = StringFormat.combine(dx2, result, 31);
        return result + Float.hashCode(dy2);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RelativeQuadTo(dx1=");
        builder.append(dx1);
        builder.append(", dy1=");
        builder.append(dy1);
        builder.append(", dx2=");
        builder.append(dx2);
        builder.append(", dy2=");
        // Prints the form RelativeQuadTo(dx1=1.0, dy1=2.0, dx2=3.0, dy2=4.0).
        return DialogText.withEnd(builder, dy2, ')');
    }
}
