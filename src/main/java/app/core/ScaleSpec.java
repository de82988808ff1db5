/*
 * An immutable holder of a count, a scale factor, an offset and an enabled flag, with no behaviour
 * and no equals override.
 */
package app.core;

public final class ScaleSpec {
    public final int count;
    public final float scale;
    public final float offset;
    public final boolean enabled;

    public ScaleSpec(int count, float scale, float offset, boolean enabled) {
        this.count = count;
        this.scale = scale;
        this.offset = offset;
        this.enabled = enabled;
    }
}
