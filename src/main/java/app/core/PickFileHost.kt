/*
 * Contract between a file-pick flow and its screen. The flow opens the picker through launcher,
 * passes the chosen Uri to handleUri, and can suspend until the screen goes away.
 */
package app.core

import android.net.Uri

/** The screen PickFileCoroutine picks a file for: it starts the picker and takes the chosen Uri. */
interface PickFileHost {
    val launcher: ActivityLauncher

    fun handleUri(uri: Uri, flag: Boolean)

    /** Suspends until the host is dismissed. */
    suspend fun awaitDismiss()
}
