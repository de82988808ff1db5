/*
 * Holds the explainer video's URL for serialization, and DEFAULT serves as the fallback config.
 */
package dralalio.launcher.onboarding.value_explainer

import kotlinx.serialization.Serializable

/** The value-explainer story: where its video is. */
@Serializable
class ValueExplainerConfig(@JvmField val url: String) {
    /**
     * DEFAULT is built once, when the companion first loads, so later changes to the property
     * never reach it.
     */
    companion object {
        /** The story on the app's content server (setting "dralalio.launcher.content.url"). */
        @JvmField
        val DEFAULT = ValueExplainerConfig(
            System.getProperty("dralalio.launcher.content.url", "http://localhost:8080") + "/value_explainer.mp4"
        )
    }
}
