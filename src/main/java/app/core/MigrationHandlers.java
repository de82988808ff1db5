/*
 * Every invoke ignores the database and throws UnsupportedOperationException, so no step built
 * from this class can complete; id only appears in the message.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Schema migration step bodies picked by id; the SQL of the steps is not known here. */
public final class MigrationHandlers implements Function1<OpenDatabase, kotlin.Unit> {
    public final int id;

    public MigrationHandlers(int id) {
        this.id = id;
    }

    @Override
    public kotlin.Unit invoke(OpenDatabase db) {
        // For example, id 2 gives a message naming MigrationHandlers(2).
        throw new UnsupportedOperationException("The SQL of migration step MigrationHandlers(" + id + ") is not known here");
    }
}
