/*
 * Puts an onboarding fragment into the content view of whichever activity is set on it.
 */
package app.core

import androidx.fragment.app.FragmentActivity

/** Shows onboarding screens in the activity that hosts the flow. */
class ScreenHost {
    var activity: FragmentActivity? = null

    fun show(key: FragmentKey) {
        // activity must be set before show; otherwise error throws IllegalStateException.
        val host = activity ?: error("No activity hosts the onboarding screens")
        // replace removes any fragment already in the content view, and commitNow applies the
        // change synchronously.
        host.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, key.fragmentClass, null, key.tag)
            .commitNow()
    }
}
