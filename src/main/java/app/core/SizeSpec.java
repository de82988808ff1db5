/*
 * Size description for an element: implementers give two long values and a weight, and the
 * defaults give unbounded maximum width and a packed target size.
 */
package app.core;

public interface SizeSpec {

    default float getMaxWidth() {
        return Float.MAX_VALUE;
    }

    long getPrimaryValue();

    long getSecondaryValue();

    float getWeight();

    // Packed 48 x 48 size.
    default long getTargetSize() {
        return SizePacking.pack(48f, 48f);
    }
}
