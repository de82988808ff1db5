/*
 * Runs a survey one question at a time and saves the answers. submitAnswers builds the question
 * list, gets each answer from surveyApi through loadOptions or loadResponse, and moves forward on
 * success or back one question on failure. An earlier answer at the same index prefills the step.
 * Otherwise, when useTime is set, the stored response from questionStore prefills it. Once all
 * questions are answered, the answers become SurveyResponse rows that are saved by replace or
 * insert, and any decline choice triggers the dispatcher.
 */
package app.core

import android.content.Context
import android.database.SQLException
import android.text.SpannableStringBuilder
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlin.Result
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer

class SurveyRepository(
    private val surveyApi: SurveyApi,
    private val questionStore: QuestionStore,
    private val timeMonitor: TimeChangeMonitor,
    private val context: Context,
    private val responseParser: JsonCodec,
    private val dispatcher: AnswerDispatcher,
) {

    /**
     * The API writes the typed text into ref. A NEUTRAL response becomes a failure, which
     * submitAnswers treats as a step back. Any other response wraps ref.value in a TextAnswer.
     */
    suspend fun loadResponse(
        question: TextQuestion,
        previousText: String?,
        position: Int,
        count: Int,
    ): Result<SurveyAnswer> {
        val ref = StringRef()
        ref.value = ""
        val response = surveyApi.fetch(
            ResponseRequest(question, previousText, position, count, ref),
        )
        return if (response === ButtonRole.NEUTRAL) {
            Result.failure(FailureMarker())
        } else {
            Result.success(
                TextAnswer(
                    question = question,
                    text = ref.value,
                ),
            )
        }
    }

    suspend fun submitAnswers(
        useTime: Boolean,
        questions: SurveyDefinition,
    ): Boolean {
        val questionList = questions.build(context)
        val answers = ArrayList<SurveyAnswer>()
        var index = 0
        val size = questionList.size
        while (index < size) {
            val question = questionList[index]
            // A stored response only prefills the question, so a failed read is reported and skipped
            val stored = try {
                questionStore.getResponse(question.type, question.id)
            } catch (e: SQLException) {
                ErrorReporter.report(e)
                null
            }
            val storedText = stored?.response
            // answers holds one entry per question reached so far. After stepping back, the entry
            // at index is the earlier answer, and it takes precedence over stored text.
            val previous = answers.getOrNull(index)
            val result = when (question) {
                is ChoiceQuestion -> {
                    val selected = if (previous is ChoiceAnswer) {
                        previous.values.map { it.value }
                    } else {
                        var restored: List<OptionValue> = emptyList()
                        // If the stored JSON cannot be decoded, the selection stays empty and the
                        // step still runs.
                        if (useTime && storedText != null) {
                            try {
                                restored = responseParser.decode(
                                    storedText,
                                    ListSerializer(OptionValue.serializer()),
                                )
                            } catch (e: SerializationException) {
                            }
                        }
                        restored
                    }
                    // The position passed on is 1-based, so the first of three questions is sent
                    // as 1 of 3.
                    loadOptions(question, selected, index + 1, size)
                }
                is TextQuestion -> {
                    val text = when {
                        previous is TextAnswer -> previous.text
                        useTime -> storedText
                        else -> null
                    }
                    loadResponse(question, text, index + 1, size)
                }
            }
            // The require keeps index within answers.size. A revisited question overwrites its
            // slot, and a new one is appended. Example with three questions: after q0 and q1 are
            // answered, index is 2. A failure at q2 sets index to 1. Answering q1 again replaces
            // answers[1] and sets index back to 2.
            result.onSuccess { answer ->
                require(index <= answers.size)
                if (index < answers.size) {
                    answers[index] = answer
                } else {
                    answers.add(answer)
                }
                index++
            }
            result.onFailure {
                // A failed step goes back one question; going back from the first one aborts
                if (--index < 0) return false
            }
        }

        val entities = answers.map { answer ->
            val type = answer.question.type
            val id = answer.question.id
            val question = answer.question
            var title: CharSequence = question.title
            val description = question.description
            if (description != null) {
                // When a description exists, the title is stored with the description on a second
                // line.
                title = SpannableStringBuilder().append(title).append("\n").append(description)
            }
            val readable = when (answer) {
                is ChoiceAnswer -> answer.values.joinToString { it.item.text }
                is TextAnswer -> answer.text
            }
            // Choices are saved as a JSON list of OptionValue, the same form decoded at prefill.
            // Text is stored as entered.
            val serialized = when (answer) {
                is ChoiceAnswer -> responseParser.encode(
                    ListSerializer(OptionValue.serializer()),
                    answer.values.map { it.value },
                )
                is TextAnswer -> answer.text
            }
            SurveyResponse(
                type,
                title.toString(),
                id,
                serialized,
                readable,
                answer.answeredAt,
                timeMonitor.currentDay(),
                0L,
                0,
            )
        }
        // A storage failure is reported and not rethrown, so the method still returns true.
        try {
            if (useTime) {
                questionStore.replaceAll(entities)
            } else {
                questionStore.insertAll(entities)
            }
        } catch (e: SQLException) {
            ErrorReporter.report(e)
        }

        // The dispatcher is notified only if some choice answer includes a DECLINE_TO_ANSWER
        // option.
        val declined = answers.any { answer ->
            answer is ChoiceAnswer &&
                answer.values.any { it.item.type == SurveyResponseType.DECLINE_TO_ANSWER }
        }
        if (declined) {
            dispatcher.notifyDeclined()
        }
        return true
    }

    /**
     * The API fills ref with any free text and returns the chosen items. A NEUTRAL state becomes a
     * failure, which submitAnswers treats as a step back.
     */
    suspend fun loadOptions(
        question: ChoiceQuestion,
        list: List<OptionValue>,
        position: Int,
        count: Int,
    ): Result<SurveyAnswer> {
        val ref = StringRef()
        ref.value = ""
        val response = surveyApi.fetchAnswers(
            OptionRequest(question, position, count, list, ref),
        )
        if (response.state === ButtonRole.NEUTRAL) {
            return Result.failure(FailureMarker())
        }
        val options = response.items
        val items = mutableListOf<OptionEntry>()
        for (opt in options) {
            // Only OTHER options carry the trimmed, formatted free text. All other options get
            // null data.
            val value = if (opt.type == SurveyResponseType.OTHER) {
                StringFormatter.format(5000, ref.value.trim())
            } else {
                null
            }
            items += OptionEntry(
                item = opt,
                value = OptionValue(
                    type = opt.type,
                    data = value,
                ),
            )
        }
        return Result.success(
            ChoiceAnswer(
                question = question,
                values = items,
            ),
        )
    }

    companion object
}
