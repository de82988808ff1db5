package app.core

/** Clicks as the source that fires a tutorial block. */
object ClicksSource
