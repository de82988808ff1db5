/*
 * Exposes Kotlin's own suspend marker object, so identity checks against suspend results match.
 */
package app.core;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The marker a suspend function returns when it has suspended. */
public final class SuspendMarker {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarker() {}
}
