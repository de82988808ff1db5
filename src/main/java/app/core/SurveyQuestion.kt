/*
 * Describes survey questions, either text or choice, which share a type, id, title and optional
 * description; a SurveyDefinition builds a survey's question list from a Context.
 */
package app.core

import android.content.Context

/** A survey question; [type] and [id] key its stored response. */
sealed class SurveyQuestion {
    abstract val type: String
    abstract val id: String
    abstract val title: CharSequence
    abstract val description: CharSequence?
}

class TextQuestion(
    override val type: String,
    override val id: String,
    override val title: CharSequence,
    override val description: CharSequence?,
) : SurveyQuestion()

class ChoiceQuestion(
    override val type: String,
    override val id: String,
    override val title: CharSequence,
    override val description: CharSequence?,
) : SurveyQuestion()

/** Builds a survey's questions, in order. */
fun interface SurveyDefinition {
    /**
     * The list's order is the order the questions are asked in.
     */
    fun build(context: Context): List<SurveyQuestion>
}
