package app.core;

public final class LerpUtils {

  /**
   * Calculates the linear parameter t that produces the interpolant value within the range [start,
   * stop].
   */
  public static float inverseLerp(float start, float stop, float amount) {
    if (start == stop) {
      return amount > start ? 1.0f : 0f; // infinite slope
    }
    // Clamping keeps the result in [0, 1]; start 2, stop 6, amount 3 gives 0.25.
    return (MathUtils.clamp(amount, Math.min(start, stop), Math.max(start, stop)) - start) / (stop - start);
  }

  /**
   * Returns a factor between 0f and 1f that rises from 0 at 0 to 1 at the range's fade-in end and
   * falls back to 0 between its fade-out start and fade-out end.
   */
  public static float fraction(FadeRange range, float number) {
    // The minimum lets the lower ramp dominate, so overlapping fade ranges peak below 1.
    return Math.min(
        LerpUtils.inverseLerp(0f, range.fadeInEnd, number),
        1f - LerpUtils.inverseLerp(range.fadeOutStart, range.fadeOutEnd, number));
  }

}
