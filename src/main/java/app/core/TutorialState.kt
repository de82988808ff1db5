/*
 * Mutable holder that starts at phase 0, with no source and no root until they are set.
 */
package app.core

import android.view.View

/** Where the tutorial is: its phase, what fired it and the root view tips are placed in. */
class TutorialState {
    var phase = 0
    var source: Any? = null
    var root: View? = null
}
