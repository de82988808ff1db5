package app.core;

/** Compose's updateChangedFlags under an obfuscated name. */
public final class RtxVUCrAQCkWqCT2A {
    private RtxVUCrAQCkWqCT2A() {}

    public static int NVWQvD8H2vJcbyV7SixvZuivwhwJ(int flags) {
        return ChangedFlags.update(flags);
    }
}
