package app.core

/** A tip's title and optional body string resources, and its tag. */
data class TipTitle(val titleResId: Int, val tipResId: Int?, val tag: String)
