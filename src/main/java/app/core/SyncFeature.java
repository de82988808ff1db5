/*
 * Single shared instance behind a private constructor; toString returns the fixed text
 * SyncFeature.
 */
package app.core;

/** The sync pro feature (a single object). */
public final class SyncFeature implements Feature {
    public static final SyncFeature instance = new SyncFeature();

    private SyncFeature() {}

    @Override
    public String toString() {
        return "SyncFeature";
    }
}
