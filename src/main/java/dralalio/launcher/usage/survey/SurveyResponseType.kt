/*
 * Two enum constants, OTHER and DECLINE_TO_ANSWER, with no fields or methods.
 */
package dralalio.launcher.usage.survey

/** Kinds of survey option that carry meaning: free text ("other") and declining to answer. */
enum class SurveyResponseType {
    OTHER,
    DECLINE_TO_ANSWER,
}
