/*
 * Applies the system bars' insets as the view's padding, replacing any padding it had, and returns
 * the insets unconsumed so that child views still receive them.
 */
package app.core

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/** Keeps the view's content clear of the system bars. owner and kind: unused. */
class InsetsListener(kind: Int, owner: Any) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        return insets
    }
}
