/*
 * Plain classes whose @JvmField properties Java reads as fields; unlike the models around them,
 * neither is @Serializable.
 */
package dralalio.launcher.backend.trial.model

/** The backend's free-trial offer: whether the trial is on (null: not said) and its length. */
class FreeTrialOffer(@JvmField val trialEnabled: Boolean?, @JvmField val trialDays: TrialDays)

class TrialDays(@JvmField val days: Int)
