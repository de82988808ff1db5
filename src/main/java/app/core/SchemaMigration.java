/*
 * Describes one schema step: migrate receives the open database and moves it from startVersion to
 * endVersion; nothing here checks that the versions differ or are in order.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Room's Migration(startVersion, endVersion, migrate): one schema step between two versions. */
public final class SchemaMigration {
    public final int startVersion;
    public final int endVersion;
    public final Function1<OpenDatabase, kotlin.Unit> migrate;

    public SchemaMigration(int startVersion, int endVersion, Function1<OpenDatabase, kotlin.Unit> migrate) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.migrate = migrate;
    }
}
