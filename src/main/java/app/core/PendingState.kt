/*
 * Declares an empty state holder and a factory function that makes a new one on each call.
 */
package app.core

/** State the onboarding view model keeps for work not yet done. */
class PendingState

fun createPendingState(): PendingState = PendingState()
