/*
 * Wraps a float array for animation math. An array passed in is kept, not copied, so set writes
 * through to it.
 */
package app.core;

/** A fixed-size vector of floats that animations work on (Compose's AnimationVector role). */
public final class FloatVector {
    private final float[] values;

    public FloatVector(float... values) {
        this.values = values;
    }

    public float get(int index) {
        // An index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
        return values[index];
    }

    public void set(int index, float value) {
        values[index] = value;
    }

    public int size() {
        return values.length;
    }

    /** A zeroed vector of the same size. */
    public FloatVector newVector() {
        return new FloatVector(new float[values.length]);
    }
}
