/*
 * Koin must be started before isOffline, which takes its Context from Koin.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import org.koin.core.context.GlobalContext

/** The offline check made before an invite request. */
object InviteHandler {
    /** True when the app's context (from Koin) has no connected network. */
    @JvmStatic
    fun isOffline(): Boolean {
        val connectivity = GlobalContext.get().get<Context>().getSystemService(ConnectivityManager::class.java)
        // A null service or null network counts as offline; only a true connected state passes.
        return connectivity?.activeNetworkInfo?.isConnected != true
    }
}
