/*
 * Holds a list of preparation runnables; prepare runs them in insertion order on the calling
 * thread.
 */
package app.core

/** Gets the screen ready before a tutorial tip; runs the preparation steps set on it. */
class TutorialController {
    val preparations = ArrayList<Runnable>()

    fun prepare() = preparations.forEach { it.run() }
}
