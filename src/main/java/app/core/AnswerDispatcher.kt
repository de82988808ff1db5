/*
 * A single callback; implementations decide what a declined answer triggers.
 */
package app.core

/** Told when a survey answer declines to answer. */
interface AnswerDispatcher {
    fun notifyDeclined()
}
