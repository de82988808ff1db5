/*
 * Holds a context and step id; every invoke throws UnsupportedOperationException naming that id.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function1;

/** Schema migration step bodies that also get the context; the SQL of the steps is not known here. */
public final class ContextMigrationCallback implements Function1<OpenDatabase, kotlin.Unit> {
    public final Context context;
    public final int id;

    public ContextMigrationCallback(Context context, int id) {
        this.context = context;
        this.id = id;
    }

    @Override
    public kotlin.Unit invoke(OpenDatabase db) {
        throw new UnsupportedOperationException("The SQL of migration step ContextMigrationCallback(" + id + ") is not known here");
    }
}
