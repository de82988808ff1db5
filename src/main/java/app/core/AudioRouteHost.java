/*
 * Shared host object for several roles; the code here computes fling velocity per component from
 * the `FlingCalculator` held in `spec` and from `FlingSpline`.
 */
package app.core;

/** The host object passed to script method calls; other files give it more members. */
public class AudioRouteHost {

    // Fling role (Compose's VectorizedFloatDecaySpec): spec holds the FlingCalculator; the vectors are
    // buffers created on first use and reused.
    public ValueHolder spec;
    public FloatVector valueVector;
    public FloatVector durationVector;
    public FloatVector targetVector;
    // Routing role: told of audio route changes by RoutingChangeListener.
    public android.media.AudioRouting.OnRoutingChangedListener routingListener;

    public AudioRouteHost() {
    }

    public AudioRouteHost(ValueHolder spec) {
        this.spec = spec;
    }

    /** Velocity of each component timeNs into a fling from the given start value and velocity. */
    public FloatVector velocityAt(long timeNs, FloatVector initialValue, FloatVector initialVelocity) {
        // Created once from `initialValue`'s shape and then reused, so every call returns the same
        // vector object; copy a result before calling again.
        if (durationVector == null) {
            durationVector = initialValue.newVector();
        }
        long ms = timeNs / 1_000_000L;
        for (int i = 0; i < durationVector.size(); i++) {
            FlingInfo info = ((FlingCalculator) spec.value).flingInfo(initialVelocity.get(i));
            // Fraction of the fling elapsed: 250 ms into a 1000 ms fling gives 0.25.
            float u = info.durationMillis > 0 ? ((float) ms) / info.durationMillis : 1.0f;
            // The spline coefficient times direction times distance over duration gives units per
            // millisecond; multiplying by 1000 makes it per second.
            durationVector.set(i, FlingSpline.positionAt(u).velocityCoefficient
                * Math.signum(info.initialVelocity) * info.distance / info.durationMillis * 1000.0f);
        }
        return durationVector;
    }
}
