/*
 * With requestCode 0, opens the system picker for any openable file and passes the chosen Uri to
 * the host; any other code waits for the host's dismissal. Returns Unit on every path.
 */
package app.core

import android.app.Activity
import android.content.Intent

class PickFileCoroutine(
    private val host: PickFileHost,
    private val requestCode: Int,
) {
    suspend fun start(): Any? {
        return if (requestCode == 0) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
            val result = host.launcher.launch(intent, 5404)
            val resultCode = result?.resultCode
            // A null result also fails this check, so no Uri is handled.
            if (resultCode != Activity.RESULT_OK) {
                return Unit
            }
            val data = result?.data ?: return Unit
            val uri = data.data ?: return Unit
            host.handleUri(uri, false)
            Unit
        } else {
            host.awaitDismiss()
            Unit
        }
    }
}
