/*
 * Singleton marker for the backup pro feature; it is identified by identity and its fixed
 * `toString`.
 */
package app.core;

/** The backup pro feature (a single object). */
public final class BackupFeature implements Feature {
    public static final BackupFeature instance = new BackupFeature();

    private BackupFeature() {}

    @Override
    public String toString() {
        return "BackupFeature";
    }
}
