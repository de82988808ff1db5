/*
 * Models a survey answer as either typed text or the options chosen for a choice question, each
 * stamped with the time it was made.
 */
package app.core

import dralalio.launcher.usage.survey.SurveyResponseType
import kotlinx.serialization.Serializable

/** An answer to one survey question, timed when it is made. */
sealed class SurveyAnswer {
    abstract val question: SurveyQuestion
    /**
     * Set once, when the answer object is built, in epoch milliseconds from the system clock.
     */
    val answeredAt: Long = System.currentTimeMillis()
}

class TextAnswer(override val question: TextQuestion, val text: String) : SurveyAnswer()

/**
 * Each entry pairs the option as shown with the value stored for it.
 */
class ChoiceAnswer(override val question: ChoiceQuestion, val values: List<OptionEntry>) : SurveyAnswer()

/** A choice option as shown. */
class OptionItem(val type: SurveyResponseType, val text: String)

/** A chosen option and the value stored for it. */
class OptionEntry(val item: OptionItem, val value: OptionValue)

/** The stored form of a chosen option; [data] is the text typed for "other". */
@Serializable
data class OptionValue(val type: SurveyResponseType, val data: String?)
