/*
 * Opens the legal documents from tappable text. LinkSpan runs a click action, and LegalLinkClick
 * chooses a document address and tries LinkTarget's opener. When no app handles the link,
 * LegalLinkClick falls back to LinkFallback's toast.
 */
package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast
import dralalio.launcher.R

/** Opens web links in a browser (a Koin single); linkOpener tells whether an app took the link. */
class LinkTarget {
    val linkOpener: (Context, String) -> Boolean = { context, url ->
        try {
            // NEW_TASK is needed because the context may not be an activity, and starting an
            // activity from a context that is not an activity requires it.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}

/** When no app opens a link: a toast naming the address. kind: unused index. */
class LinkFallback(kind: Int) : (Context, String) -> kotlin.Unit {
    override fun invoke(context: Context, url: String) =
        Toast.makeText(context, context.getString(R.string.link_open_failed, url), Toast.LENGTH_LONG).show()
}

/** A tappable link span running [onClick]. kind: unused index. */
class LinkSpan(kind: Int, private val onClick: () -> kotlin.Unit) : ClickableSpan() {
    override fun onClick(widget: View) = onClick()
}

/** Opens the privacy policy (0) or the terms of service (1), else the fallback. */
class LegalLinkClick(
    private val context: Context,
    private val opener: (Context, String) -> Boolean,
    private val fallback: (Context, String) -> kotlin.Unit,
    private val document: Int,
) : () -> kotlin.Unit {
    override fun invoke() {
        // Any document number other than 0 selects the terms, so both 1 and 5 open the terms page.
        val url = if (document == 0) PRIVACY_URL else TERMS_URL
        if (!opener(context, url)) fallback(context, url)
    }

    companion object {
        const val PRIVACY_URL = "https://vendor.example/legal/privacy"
        const val TERMS_URL = "https://vendor.example/legal/terms"
    }
}
