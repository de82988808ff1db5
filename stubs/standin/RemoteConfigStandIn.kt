// Stands in for the remote-config service (Firebase Remote Config), which can't be reached here:
// there is nothing newer to fetch, so a fetch succeeds at once and the built-in defaults stay.
package standin

import app.core.RemoteConfig

class RemoteConfigStandIn : RemoteConfig {
    override suspend fun fetch(): Boolean = true
}
