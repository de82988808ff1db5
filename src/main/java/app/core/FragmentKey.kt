package app.core

import androidx.fragment.app.Fragment

/** A screen's fragment class and the tag it is shown under. */
data class FragmentKey(val fragmentClass: Class<out Fragment>, val tag: String)
