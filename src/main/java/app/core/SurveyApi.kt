/*
 * Asks one survey question at a time. Each request carries the question, its 1-based place in the
 * survey and a StringRef that the screen fills with typed text. The call suspends until a button
 * is pressed. Text questions yield only the button; choice questions also yield the ticked
 * options.
 */
package app.core

/** Shows one survey question and waits for the button the user presses (the survey's screen). */
interface SurveyApi {
    /** Asks a text question; typed text goes into [ResponseRequest.ref]. */
    suspend fun fetch(request: ResponseRequest): ButtonRole

    /** Asks a choice question; text typed for "other" goes into [OptionRequest.ref]. */
    suspend fun fetchAnswers(request: OptionRequest): OptionResponse
}

/** A text question at [position] of [count] (1-based), prefilled with [previousText]. */
class ResponseRequest(
    val question: TextQuestion,
    val previousText: String?,
    val position: Int,
    val count: Int,
    val ref: StringRef,
)

/** A choice question at [position] of [count] (1-based), with [selected] already chosen. */
class OptionRequest(
    val question: ChoiceQuestion,
    val position: Int,
    val count: Int,
    val selected: List<OptionValue>,
    val ref: StringRef,
)

/** The button pressed and the options chosen. */
class OptionResponse(val state: ButtonRole, val items: List<OptionItem>)

/** Text the survey screen writes back. */
class StringRef {
    /**
     * Reading this before the screen has written it throws UninitializedPropertyAccessException,
     * since it is lateinit.
     */
    lateinit var value: String
}
