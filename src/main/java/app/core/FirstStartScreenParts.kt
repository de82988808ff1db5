/*
 * Thin forwarders from the first-start screen to Koin and to Android's view, drawable and resource
 * APIs, plus a one-shot click latch and marker types. Only ClickGuard keeps state, its used flag.
 */
package app.core

import android.content.ComponentCallbacks
import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.graphics.ColorUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import org.koin.core.scope.Scope

/** Koin's getKoinScope() for Android components: the root scope of the started Koin. */
object DependencyScopes {
    /**
     * The component argument is not read, so every caller gets the same root scope. A null
     * KoinHolder.koin throws.
     */
    fun of(component: ComponentCallbacks): Scope =
        (KoinHolder.koin ?: throw IllegalStateException("KoinApplication has not been started")).scopes.root.koinScope
}

object WindowInsetsSupport {
    fun setOnApplyWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}

object Gradients {
    /** A linear gradient of [color] at [angle] degrees (a multiple of 45), its alpha going from [fromAlpha] to [toAlpha]. */
    fun linear(color: Int, angle: Float, fromAlpha: Float, toAlpha: Float): Drawable {
        // floorMod keeps the index in 0..7 even for negative angles, and toInt()/45 truncates, so
        // 60 acts as 45. Example: 0 gives index 6 (LEFT_RIGHT), 90 gives 4 (BOTTOM_TOP) and -45
        // gives 7 (TL_BR).
        val orientation = GradientDrawable.Orientation.values()[Math.floorMod(6 - angle.toInt() / 45, 8)]
        // Each alpha is scaled to 0..255 and truncated, replacing the colour's own alpha, so 0.5
        // gives 127; keep the inputs in 0..1.
        return GradientDrawable(orientation, intArrayOf(
            ColorUtils.setAlphaComponent(color, (fromAlpha * 255).toInt()),
            ColorUtils.setAlphaComponent(color, (toAlpha * 255).toInt()),
        ))
    }
}

object ResourceUtils {
    fun getDimension(context: Context, resId: Int): Float = Dimensions.getDimension(context, resId)
}

/** Lets the positive button act once. */
class ClickGuard {
    private var used = false

    fun tryClick(): Boolean {
        if (used) return false
        used = true
        return true
    }
}

/** The first-start screen's view model (a Koin definition); the screen reads nothing from it yet. */
class FirstStartViewModel

/** The type of FirstStartFragment's companion (its startup delay). */
interface FirstStartFragmentCompanion

/** A change of the video preview's slider (SuspendTask case 26 sets the slider's range on it). */
class SliderEvent

/** A video preview with its player (logo: the preview's controller). */
class VideoPreview(@JvmField val logo: VideoController?)
