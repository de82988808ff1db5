/*
 * Pairs two VectorFunctions, one from a value to a FloatVector and one back, both fixed at
 * construction.
 */
package app.core;

/** Converts a value to a FloatVector and back (Compose's TwoWayConverter role). */
public final class VectorConverter {
    public final VectorFunction toVector;
    public final VectorFunction fromVector;

    public VectorConverter(VectorFunction toVector, VectorFunction fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
    }
}
