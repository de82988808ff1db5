package app.core;

/** Applies config steps to a builder: the given ones in order, then the last. */
public final class ConfigBuilders {
    private ConfigBuilders() {}

    public static void apply(ConfigBuilder builder, XYRH1wYyjhHEAaRrJynST[] steps, XYRH1wYyjhHEAaRrJynST last) {
        for (XYRH1wYyjhHEAaRrJynST step : steps) {
            step.eSJGrvKPBPitfKIQMS3pC(builder);
        }
        last.eSJGrvKPBPitfKIQMS3pC(builder);
    }
}
