/*
 * Implementers expose their shared objects through these getters, and parts reach host state only
 * through them.
 */
package app.core;

import android.content.Context;

/** What a host hands out: its player core, environment, scope, context and config. */
public interface HostContract {
    PlayerCore getCore();

    Environment getEnvironment();

    Scope getScope();

    Context getContext();

    HostConfig getConfig();
}
