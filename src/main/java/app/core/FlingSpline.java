/*
 * Precomputes 101 samples of a cubic easing curve when the class loads, then answers queries by
 * linear interpolation between neighbouring samples. Each sample pairs an evenly spaced time with
 * the curve's distance at the parameter that reaches that time, so the table maps time straight to
 * distance.
 */
package app.core;

/** Android's sampled fling spline: elapsed fraction -> distance fraction and its slope. */
public final class FlingSpline {
    private static final float INFLECTION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    /**
     * P1 is 0.175 and P2 is 0.35, the time curve's inner control points; the distance curve uses
     * the tensions 0.5 and 1 instead.
     */
    private static final float P1 = START_TENSION * INFLECTION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLECTION);
    private static final int SAMPLES = 100;
    private static final float[] POSITIONS = new float[SAMPLES + 1];

    static {
        // xMin is not reset between samples: alpha only grows and the time curve rises with x, so
        // each search starts from the previous sample's parameter.
        float xMin = 0.0f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                // Bisection on x until the time curve is within 1e-5 of alpha; at x 0.5 the time
                // is about 0.32 and the distance 0.6875.
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1E-5) break;
                if (tx > alpha) xMax = x; else xMin = x;
            }
            POSITIONS[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
        }
        POSITIONS[SAMPLES] = 1.0f;
    }

    private FlingSpline() {}

    /** Position on the spline at the elapsed fraction time (0..1); past the end the distance is 1 and the slope 0. */
    public static Result positionAt(float time) {
        // Example: time 0.255 gives index 25 and lands halfway between samples 25 and 26. The
        // slope is their difference times 100. The index truncates, so time should not be
        // negative.
        int index = (int) (SAMPLES * time);
        float distance = 1f;
        float velocity = 0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITIONS[index];
            float dSup = POSITIONS[index + 1];
            velocity = (dSup - dInf) / (tSup - tInf);
            distance = dInf + (time - tInf) * velocity;
        }
        return new Result(distance, velocity);
    }

    public static final class Result {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public Result(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
