/*
 * Static bridge to CoroutineScope.isActive, which reads the Job in the scope's context and returns
 * true when the scope has no Job at all.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx-coroutines' CoroutineScope.isActive. */
public final class ScopeChecks {
    private ScopeChecks() {}

    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
