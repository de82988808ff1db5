/*
 * Wires the accept-terms onboarding step and handles the user's acceptance. At construction, init
 * registers one handler for AcceptTermsBlock with the coordinator; its two screens store the block
 * they are shown with in activeBlock. acceptTerms then needs that block: it applies stored
 * analytics consent, enables analytics, saves the resolved icon pack, runs the block's callbacks,
 * fetches remote config and completes the block. fetchRemoteConfig waits at most five seconds and
 * sets the fetched flag only on a true result.
 */
package app.core

import dralalio.launcher.onboarding.privacy_prompt.OnboardingAnalyticsPreferences
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.seconds
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OnboardingViewModel(
    coordinator: OnboardingCoordinator,
    screenHost: ScreenHost,
    private val appState: AppState,
    private val analyticsConsent: AnalyticsConsent,
    @JvmField val scheduler: Scheduler,
    private val analyticsRepository: AnalyticsRepository,
    @JvmField val navigator: Navigator,
    private val iconPackHolder: IconPackHolder,
    private val preferences: PrivacyPreferences,
    @JvmField val context: OnboardingContext,
    private val galleryHost: GalleryHost,
) : KoinComponent {
    /**
     * Set only by the screen callbacks in init; acceptTerms throws if it is still null.
     */
    @JvmField var activeBlock: ActiveBlock? = null
    @JvmField val enabledState = MutableStateFlow(false)
    @JvmField val stateFlow = RemoteConfigState()
    @JvmField val prefetcher: Prefetcher = PrefetcherImpl()

    private val remoteConfig: RemoteConfig by inject()
    private val pendingState: PendingState = createPendingState()

    private val firstStartBlockKey = FragmentKey(FirstStartFragment::class.java, "first_start_fragment")
    private val termsBlockKey = FragmentKey(ClicksTermsFragment::class.java, "clicks_terms_fragment")

    suspend fun fetchRemoteConfig() {
        // Gives null if the fetch takes longer than REMOTE_CONFIG_TIMEOUT, so a timeout and a
        // false result both leave fetched unchanged and nothing is tracked.
        val appConfigFetched = withTimeoutOrNull(REMOTE_CONFIG_TIMEOUT) {
            remoteConfig.fetch()
        }

        if (appConfigFetched == true) {
            stateFlow.fetched = true
            ServiceMarker.track("onboarding_remote_config_fetched")
        }
    }

    suspend fun awaitRemoteConfigFetch() = fetchRemoteConfig()

    fun prepareDefaultOnboardingFlow(enabled: Boolean) {
        enabledState.value = enabled
    }

    suspend fun acceptTerms(afterAccept: BlockAction) {
        val block = activeBlock ?: error("Terms accepted while the AcceptTerms block isn't active")
        val consentAction = block.onConsentApplied

        OnboardingTracker.markStep(
            5,
            "accept_terms", 4,
            "button_accept"
        )

        scheduler.run(scheduler.idle)

        // Without valid stored preferences both options stay disabled
        val privacyStore = preferences as PrivacyPreferencesStore
        val analyticsPrefs = privacyStore.analyticsPreferencesJson
            ?.let {
                // Any decoding exception becomes null here and falls through to the all-false
                // default below.
                try {
                    privacyStore.jsonCodec.decode(it, OnboardingAnalyticsPreferences.serializer())
                } catch (e: Exception) {
                    null
                }
            }
            ?: OnboardingAnalyticsPreferences(acceptReport = false, acceptDebug = false)
        analyticsConsent.setConsent(analyticsPrefs.acceptReport, analyticsPrefs.acceptDebug)

        // The consent action is handed to appState from the listener on the enable result, not run
        // directly at this point.
        analyticsRepository.enable(true).addListener { appState.runAction(consentAction) }

        // Throws ClassCastException unless the holder is an IconPackStore.
        val iconPackStore = iconPackHolder as IconPackStore
        val selectedIconPack = IconPackStore.resolve(iconPackStore.currentSelection()).id
        iconPackStore.preferences.putString("SelectedIconPack", selectedIconPack)

        block.onAccepted.run()
        // Unlike fetchRemoteConfig, this fetch has no timeout and its result is ignored.
        remoteConfig.fetch()
        afterAccept.run()
        // Completing the block is the last step, after afterAccept has run.
        block.completion.complete()
    }

    init {
        val handlers = LinkedHashMap<OnboardingBlock, BlockHandler>()
        require(!handlers.containsKey(AcceptTermsBlock)) {
            "A handler for block 'accept_terms' is already defined"
        }

        val builder = BlockHandlerBuilder(5)
        // Both screens store the block they receive, which is how acceptTerms finds the active
        // block.
        builder.addScreen(FirstStartScreen, firstStartBlockKey, screenHost) { activeBlock = it }
        builder.addScreen(ClicksTermsScreen, termsBlockKey, screenHost) { activeBlock = it }
        // The enter and exit callbacks are read only after both screens have been added.
        handlers[AcceptTermsBlock] = BlockHandler(
            builder.enterCallback,
            builder.exitCallback,
            builder.screens.toMap()
        )

        coordinator.registerBlockHandlers(BlockHandlers(handlers.toMap()))
    }

    companion object {
        private val REMOTE_CONFIG_TIMEOUT = 5.seconds
    }
}
