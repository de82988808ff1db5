/*
 * Runs a first-start screen that plays a video, animates a logo and reveals legal text with two
 * link spans and a confirm button. onViewCreated binds every view, builds a video session tied to
 * the view lifecycle, and wires the player's state updates to a suspend action. The first global
 * layout pass removes its own listener, may shrink the legal text, and calls setAnimationState(2).
 * That call cancels any running animationJob and launches a new one in the view lifecycle scope.
 * The lateinit views and scope must be assigned in onViewCreated before any other method runs.
 */
package app.core

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.PathInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.R
import dralalio.launcher.ui.LoadingAnimationView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class FirstStartFragment : Fragment(R.layout.first_start_fragment), ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * The four synchronized lazies share FirstStartLazyInitializer, each with a distinct index,
     * and the values are cast to their real types where they are read.
     */
    val onboardingLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, FirstStartLazyInitializer(this, 0))
    /**
     * Resolved when the fragment is constructed, before any view exists.
     */
    val viewModel: FirstStartViewModel =
        DependencyScopes.of(this).get(FirstStartViewModel::class, null, null)
    val linkTargetLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, FirstStartLazyInitializer(this, 1))
    val animationTimerLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, FirstStartLazyInitializer(this, 2))
    val videoPlayerLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, FirstStartLazyInitializer(this, 3))
    /**
     * NONE skips locking, so these two flags must be read from one thread only; reduceMotionLazy
     * is read as a Boolean in onViewCreated and hideLogo.
     */
    val isCompactLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, FirstStartFlagInitializer(this, 0))
    val reduceMotionLazy: Lazy<Any?> =
        lazy(LazyThreadSafetyMode.NONE, FirstStartFlagInitializer(this, 1))

    /**
     * All lateinit fields are assigned in onViewCreated; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: LifecycleCoroutineScope
    lateinit var videoPlayer: VideoSession
    lateinit var background: View
    lateinit var layout: View
    lateinit var logo: LottieAnimationView
    lateinit var surfaceView: SurfaceView
    lateinit var videoContainer: ViewGroup
    lateinit var videoFallbackImage: ImageView
    lateinit var loadingAnimation: LoadingAnimationView
    lateinit var fadeOutOverlay: View
    lateinit var termsContainer: View
    lateinit var legalText: TextView
    lateinit var positiveButton: TextView
    lateinit var videoCaption: TextView
    lateinit var slogan: TextView
    @JvmField var animationState: Int = 1
    @JvmField var animationMode: AnimationMode = DefaultAnimationMode
    /**
     * Holds the coroutine for the current animationState, and setAnimationState replaces it.
     */
    var animationJob: Job? = null
    /**
     * Set to true by showTermsAndButton and never cleared in this class.
     */
    @JvmField var termsVisible: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context: Context = view.getContext()
        this.scope = getViewLifecycleOwner().lifecycleScope
        this.background = view.findViewById(R.id.first_start_background)!!
        // When the flag is true the background starts transparent, and hideLogo later fades it to
        // alpha 1 over 1000 ms.
        if ((reduceMotionLazy.value as Boolean)) {
            background.setAlpha(0.0f)
        }
        this.layout = view.findViewById(R.id.first_start_layout)!!
        this.logo = view.findViewById(R.id.logo)!!
        this.surfaceView = view.findViewById(R.id.surface_view)!!
        this.videoContainer = view.findViewById(R.id.video_container)!!
        this.videoFallbackImage = view.findViewById(R.id.video_fallback_image)!!
        this.loadingAnimation = view.findViewById(R.id.loading_animation_view)!!
        this.termsContainer = view.findViewById(R.id.terms_container)!!
        this.fadeOutOverlay = view.findViewById(R.id.fade_out_overlay)!!
        this.positiveButton = view.findViewById(R.id.button_positive)!!
        this.videoCaption = view.findViewById(R.id.video_caption)!!
        this.slogan = view.findViewById(R.id.slogan)!!
        val termsContainerBody: ViewGroup = view.findViewById(R.id.terms_container_body)!!
        this.legalText = view.findViewById(R.id.legal_text)!!
        WindowInsetsSupport.setOnApplyWindowInsetsListener(
            this.layout,
            InsetsListener(0, this)
        )
        // The listener fires once in onGlobalLayout, which removes it again.
        this.layout.getViewTreeObserver().addOnGlobalLayoutListener(this)
        val playerFactory = videoPlayerLazy.value as VideoPlayer
        this.videoPlayer = VideoPlayer.createSession(
            playerFactory,
            "https://videos.vendor.example/app/onboarding/terms/2026-11-10.mpd",
            this.scope,
            FragmentCallback(29, this),
            24
        )
        // The session follows the view lifecycle
        val viewLifecycle = getViewLifecycleOwner().lifecycle
        // Ties the session to the view lifecycle rather than the fragment's, so it follows view
        // recreation.
        viewLifecycle.addObserver(SessionLifecycleObserver(1, videoPlayer, viewLifecycle))
        videoPlayer.player.setVideoSurfaceView(this.surfaceView)
        // The surface and the layout stay hidden until the animation steps reveal them; hideLogo
        // makes the layout visible.
        this.surfaceView.setVisibility(View.INVISIBLE)
        this.layout.setVisibility(View.INVISIBLE)
        // Player state updates are collected in the view lifecycle scope, so collection stops when
        // the view is destroyed.
        Flows.launchIn(
            ActionFlow(
                StateUpdates(videoPlayer.state),
                FragmentSuspendAction(this, null, 25),
                2
            ),
            this.scope
        )
        // Both spans share one opener and one fallback; only the last LegalLinkClick argument
        // differs, 0 for privacy and 1 for terms.
        val linkOpener = (linkTargetLazy.value as LinkTarget).linkOpener
        val linkFallback = LinkFallback(10)
        val privacySpan =
            LinkSpan(
                1,
                LegalLinkClick(
                    context,
                    linkOpener,
                    linkFallback,
                    0
                )
            )
        val termsSpan =
            LinkSpan(
                1,
                LegalLinkClick(
                    context,
                    linkOpener,
                    linkFallback,
                    1
                )
            )
        val privacyPolicy: String = context.getString(R.string.terms_privacy_policy)
        val termsOfService: String = context.getString(R.string.terms_terms_of_service)
        // The formatted string must contain both labels; indexOf finds only the first occurrence,
        // and a missing label gives -1, which setSpan rejects with an exception.
        val legalString: String = context.getString(R.string.terms_text_v2, *arrayOf(privacyPolicy, termsOfService))
        val termsStart = legalString.indexOf(termsOfService)
        val privacyStart = legalString.indexOf(privacyPolicy)
        val spannableStringBuilder = SpannableStringBuilder(legalString)
        // The span covers [start, start + length), so a label found at index 12 with length 14
        // covers characters 12 to 25.
        spannableStringBuilder.setSpan(
            privacySpan,
            privacyStart,
            privacyPolicy.length + privacyStart,
            17
        )
        spannableStringBuilder.setSpan(
            termsSpan,
            termsStart,
            termsOfService.length + termsStart,
            17
        )
        // Without a movement method the TextView does not deliver touches to the link spans.
        legalText.setMovementMethod(LinkMovementMethod.getInstance())
        legalText.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE)
        val color: Int =
            context.getColor(R.color.niagara_blue_dark_surface_bg)
        slogan.setBackground(
            Gradients.linear(
                color,
                90.0f,
                0.0f,
                0.2f
            )
        )
    }

    override fun onGlobalLayout() {
        // The removal makes this one-shot, so later layout passes neither shrink the text again
        // nor restart the animation.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        // Long legal text gets the smaller text size
        if (this.legalText.getLineCount() > 2) {
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel value returned by
            // getDimension.
            this.legalText.setTextSize(
                0,
                ResourceUtils.getDimension(
                    this.legalText.getContext(),
                    R.dimen.tertiary_text_size
                )
            )
        }
        setAnimationState(2)
    }

    override fun onDestroyView() {
        // Covers the case where no layout pass happened before teardown; removing a listener that
        // is not registered does nothing.
        this.layout.getViewTreeObserver().removeOnGlobalLayoutListener(this)
        super.onDestroyView()
    }

    /**
     * Cancelling before launching means only the newest state's block is meant to run, although
     * cancellation takes effect only at the old job's next suspension point.
     */
    fun setAnimationState(state: Int) {
        this.animationState = state
        this.animationJob?.cancel(null)
        this.animationJob = this.scope.launch(block = AnimationStateBlock(state, null, this))
    }

    suspend fun runIntroSequence() {
        // Slides the logo up by 10 dp (for example, -30 px at density 3) over 300 ms and waits for
        // the end before hiding it.
        ViewAnimations.slideOut(
            this.logo,
            0.0f,
            -(10.0f * getResources().getDisplayMetrics().density),
            10
        )
            .setDuration(300L)
            .awaitEnd()
        this.logo.setVisibility(View.GONE)
    }

    suspend fun showLogoAndTerms() {
        this.videoContainer.setVisibility(View.VISIBLE)
        // Stops playback before the fallback image replaces the video.
        videoPlayer.stop()
        if (this.logo.getVisibility() == View.VISIBLE) {
            runIntroSequence()
        }
        // The overlay fades in to cover the surface, then the surface is removed and the overlay
        // is reset to alpha 0 so later fades start from transparent.
        if (this.surfaceView.getVisibility() == View.VISIBLE) {
            this.fadeOutOverlay.animate()
                .alpha(1.0f)
                .setInterpolator(OverlayInterpolators.fade)
                .setDuration(800L)
                .awaitEnd()
            this.surfaceView.setVisibility(View.GONE)
            this.fadeOutOverlay.setAlpha(0.0f)
        }
        // The caption is hidden, and the image starts at alpha 0 so slideIn can reveal it.
        this.videoCaption.setAlpha(0.0f)
        val imageView: ImageView = this.videoFallbackImage
        imageView.setImageDrawable(imageView.getContext().getDrawable(R.drawable.onboarding_fallback_image))
        imageView.setAlpha(0.0f)
        imageView.setVisibility(View.VISIBLE)
        ViewAnimations.slideIn(
            0.0f,
            -(10.0f * getResources().getDisplayMetrics().density),
            10,
            imageView,
            false
        ).awaitEnd()
        showTermsAndButton()
    }

    suspend fun hideLogo() {
        // A duration scale of 0 means system animations are off, so the 300 ms pause is skipped.
        if (ViewAnimations.durationScale != 0.0f) {
            delay(300.milliseconds)
        }
        if ((reduceMotionLazy.value as Boolean)) {
            this.background.animate()
                .alpha(1.0f)
                .withDuration(1000L.milliseconds)
                .setInterpolator(LayoutInterpolators.fadeIn)
                .withLayer()
                .awaitEnd()
        }
        this.layout.setVisibility(View.VISIBLE)
        this.logo.setSpeed(2.0f)
        // Each cue pairs a fraction of logo progress (0.56 and 0.65) with an action scheduled on
        // the animation timer; the cursor is shared with the update handler.
        val cues = arrayOfNulls<ProgressCue?>(2)
        val firstAction = (getAnimationTimer() as DefaultAnimationTimer).schedule(
            3,
            TimedActionFactory(19)
        )
        val secondAction = (getAnimationTimer() as DefaultAnimationTimer).schedule(
            3,
            TimedActionFactory(20)
        )
        cues[0] = ProgressCue(0.56f, firstAction)
        cues[1] = ProgressCue(0.65f, secondAction)
        val cursor = CueCursor()
        this.logo
            .addAnimatorUpdateListener(AnimationUpdateHandler(cursor, cues, this, 2))
        this.logo.playAnimation()
        // Waits until the logo animation has finished
        val drawable: Drawable? = this.logo.getDrawable()
        // The method waits only for a LottieDrawable with animations enabled; otherwise it returns
        // as soon as playback starts.
        if (drawable is LottieDrawable && drawable.animationsEnabled(this.logo.getContext())) {
            val animator = drawable.animator
            // If the animator is not running while the drawable is visible, the error is reported
            // and the method returns without waiting.
            if ((animator == null || !animator.running) && drawable.isVisible) {
                ErrorReporter.report(
                    IllegalStateException("Animation must be started before calling waitForCompletion to ensure it completes.")
                )
            } else {
                // Suspends until CompletionListener resumes the continuation; if the coroutine is
                // cancelled first, ListenerRemoval detaches the listener.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val listener = CompletionListener(this.logo, continuation, 0)
                    this.logo.addAnimatorListener(listener)
                    continuation.invokeOnCancellation(ListenerRemoval(1, this.logo, listener))
                }
            }
        }
    }

    suspend fun showTermsAndButton() {
        // A 20 dp slide offset, for example 55 px at density 2.75.
        val density: Float = 20.0f * getResources().getDisplayMetrics().density
        this.termsVisible = true
        val clickGuard = ClickGuard()
        this.termsContainer.setVisibility(View.VISIBLE)
        this.positiveButton.setVisibility(View.INVISIBLE)
        this.legalText.setVisibility(View.INVISIBLE)
        // None of the three slideIn calls is awaited; the 50 ms delays only stagger their starts.
        ViewAnimations.slideIn(
            0.0f,
            density,
            2,
            this.slogan,
            false
        )
        delay(50.milliseconds)
        this.legalText.setVisibility(View.VISIBLE)
        ViewAnimations.slideIn(
            0.0f,
            density,
            2,
            this.legalText,
            false
        )
        delay(50.milliseconds)
        this.positiveButton.setVisibility(View.VISIBLE)
        ViewAnimations.slideIn(
            0.0f,
            density,
            2,
            this.positiveButton,
            false
        )
        ButtonFeedback.attach(
            this.positiveButton,
            getAnimationTimer()
        )
        // The ClickGuard is new on each call and is passed to the click handler.
        this.positiveButton.setOnClickListener(ClickHandler(3, clickGuard, this))
    }

    suspend fun transitionToNextPage() {
        delay(250.milliseconds)
        val density: Float = 40.0f * getResources().getDisplayMetrics().density
        // The negative second control value makes the curve dip below zero, so the container
        // briefly moves up before it travels 40 dp down.
        val pathInterpolator = PathInterpolator(0.7f, -1.2f, 1.0f, 1.0f)
        (getAnimationTimer() as DefaultAnimationTimer).schedule(3, TimedActionFactory(21)).runOn(this.videoContainer)
        this.videoContainer.animate()
            .translationY(density)
            .setInterpolator(pathInterpolator)
            .setDuration(800L)
        // The terms container starts 400 ms later and runs for 1000 ms, so it ends about 1400 ms
        // in, after this method has returned.
        this.termsContainer.animate()
            .setStartDelay(400L)
            .translationY(density)
            .setInterpolator(LayoutInterpolators.slide)
            .setDuration(1000L)
        // Only this fade is awaited; it ends together with the 800 ms container move.
        this.fadeOutOverlay.animate()
            .alpha(1.0f)
            .setInterpolator(OverlayInterpolators.fade)
            .setDuration(800L)
            .awaitEnd()
    }

    fun getAnimationTimer(): AnimationTimer {
        return animationTimerLazy.value as AnimationTimer
    }

    companion object : FirstStartFragmentCompanion {
        val STARTUP_DELAY: Duration = 500.milliseconds
    }
}
