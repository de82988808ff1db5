package dralalio.launcher.ataglance

import kotlinx.serialization.Serializable

/** How one line of the horizontal at-a-glance clock is drawn. */
@Serializable
data class HorizontalClockStyle(val showSeconds: Boolean)
