/*
 * Puts each survey question on screen as a dialog and turns the pressed button into the suspended
 * call's result. Both SurveyApi calls go through ask. Text questions pass no options; choice
 * questions pass the OTHER and DECLINE_TO_ANSWER options. ask shows the dialog, then fills in
 * earlier text and ticks, and resumes the caller once the StringRef has been written.
 */
package app.core

import android.content.Context
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import dralalio.launcher.R
import dralalio.launcher.usage.survey.SurveyResponseType
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The survey's screen: shows each question as a [DialogBuilder] dialog with back, next and decline
 * buttons and suspends until one is pressed (leaving the dialog another way counts as back). Call it
 * on the main thread.
 */
class SurveyScreen(private val context: Context) : SurveyApi {

    /**
     * Passes no options, so no boxes are built and only the pressed button comes back.
     */
    override suspend fun fetch(request: ResponseRequest): ButtonRole =
        ask(request.question, request.position, request.count, request.previousText, request.ref, emptyList(), emptyList()).state

    override suspend fun fetchAnswers(request: OptionRequest): OptionResponse {
        val options = listOf(
            OptionItem(SurveyResponseType.OTHER, context.getString(R.string.survey_option_other)),
            OptionItem(SurveyResponseType.DECLINE_TO_ANSWER, context.getString(R.string.survey_option_decline_to_answer)),
        )
        // Prefills the text field with the text typed for OTHER last time; null when OTHER was not
        // chosen.
        val other = request.selected.firstOrNull { it.type == SurveyResponseType.OTHER }?.data
        return ask(request.question, request.position, request.count, other, request.ref, options, request.selected)
    }

    private suspend fun ask(
        question: SurveyQuestion,
        position: Int,
        count: Int,
        text: String?,
        ref: StringRef,
        options: List<OptionItem>,
        selected: List<OptionValue>,
    ): OptionResponse = suspendCancellableCoroutine { continuation ->
        val builder = DialogBuilder(context)
        DialogBuilder.trackScreen(builder, "survey")
        builder.setTitle(question.title)
        DialogBuilder.setMessage(builder, question.description, 6)
        builder.setProgress(ProgressSpec(count, position, "$position/$count"))
        builder.setContent(R.layout.dialog_content_survey, ContentSpec(8))
        // Declared before the handlers that read them but assigned after show, because the views
        // exist only once the dialog is shown. The handlers run later on the main thread, so both
        // are set by then.
        lateinit var input: EditText
        lateinit var boxes: List<CheckBox>
        val answer = { role: ButtonRole ->
            ObjectFunction {
                ref.value = input.text.toString()
                // boxes were built from options in the same order, so index i matches in both
                // lists; with both boxes ticked the result lists OTHER, then DECLINE_TO_ANSWER.
                continuation.resume(OptionResponse(role, options.filterIndexed { i, _ -> boxes[i].isChecked }))
            }
        }
        builder.setNeutral(context.getText(R.string.button_back), answer(ButtonRole.NEUTRAL))
        DialogBuilder.setButtons(
            builder, context.getText(R.string.button_next), answer(ButtonRole.POSITIVE), false, false,
            context.getText(R.string.button_no_thanks), answer(ButtonRole.NEGATIVE), 0,
        )
        DialogBuilder.show(builder)
        val dialog = builder.dialog
        input = dialog.requireViewById(R.id.survey_text)
        input.setText(text)
        val list = dialog.requireViewById<LinearLayout>(R.id.survey_content)
        // addView at i places the boxes first in the content layout, in option order. A box starts
        // ticked when any selected value has its type.
        boxes = options.mapIndexed { i, item ->
            CheckBox(context).also {
                it.text = item.text
                it.isChecked = selected.any { value -> value.type == item.type }
                list.addView(it, i)
            }
        }
        // Ends the wait with NEUTRAL so the caller is not left suspended.
        dialog.setOnCancelListener { answer(ButtonRole.NEUTRAL).invoke(it) }
        // If the waiting coroutine is cancelled, the dialog is dismissed so it does not outlive
        // the call.
        continuation.invokeOnCancellation { builder.dismiss() }
    }
}
