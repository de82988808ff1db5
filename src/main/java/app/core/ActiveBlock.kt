package app.core

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** The onboarding block a screen is showing: what accepting it runs, and its completion. */
open class ActiveBlock(
    val onConsentApplied: BlockAction,
    val onAccepted: BlockAction,
    val completion: CompletableJob = Job(),
)
