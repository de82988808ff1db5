/*
 * copy asks the source vector for a new vector, then writes every element into it by index.
 */
package app.core;

/** FloatVector helpers (Compose's AnimationVector copy role). */
public final class VectorUtils {
    private VectorUtils() {}

    public static FloatVector copy(FloatVector vector) {
        FloatVector copy = vector.newVector();
        // Relies on newVector returning a vector with at least as many slots as the source.
        for (int i = 0; i < vector.size(); i++) {
            copy.set(i, vector.get(i));
        }
        return copy;
    }
}
