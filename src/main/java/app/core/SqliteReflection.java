/*
 * Holds one lazily built handle; DefaultProvider(23).provide() runs on the first get. Mode NONE
 * means no locking, so the first get should come from one thread only.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/** androidx.sqlite-framework's reflective handles on SQLiteDatabase's hidden session methods. */
public final class SqliteReflection {
    // SQLiteDatabase.getThreadSession(), or null where it cannot be reached
    public static final Lazy<Object> threadSessionMethod =
            LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new DefaultProvider(23).provide());

    private SqliteReflection() {}
}
