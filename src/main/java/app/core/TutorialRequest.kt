package app.core

import android.view.View

/** A request to show a tutorial tip, with the tutorial state it was made in. */
data class TutorialRequest(
    val title: TipTitle,
    val key: BlockKey,
    val args: BlockArgs,
    val phase: Int,
    val source: Any?,
    val root: View?,
)
