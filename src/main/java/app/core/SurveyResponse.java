/*
 * Immutable row of a stored survey answer; the constructor sets every field once, and nothing here
 * checks the values.
 */
package app.core;

/** A stored survey answer (a row of table SurveyResponse). */
public final class SurveyResponse {
    public final String questionType;
    /** The question's title, and its description on a second line. */
    public final String question;
    public final String questionId;
    /** The answer as stored: the text, or the chosen options as JSON. */
    public final String response;
    /**
     * Stored beside response as a separate string; nothing here derives one from the other.
     */
    public final String readableResponse;
    /**
     * Copied as given; the constructor does not stamp the time itself.
     */
    public final long answeredAt;
    /** The epoch day the answer was saved on. */
    public final int day;
    /** The row id; 0 for a new row. */
    public final long id;
    /** 0 until the row has gone out with a usage report. */
    public final int uploaded;

    /**
     * Takes its arguments in field order; pass id 0 and uploaded 0 for an answer not yet saved or
     * sent.
     */
    public SurveyResponse(String questionType, String question, String questionId, String response,
            String readableResponse, long answeredAt, int day, long id, int uploaded) {
        this.questionType = questionType;
        this.question = question;
        this.questionId = questionId;
        this.response = response;
        this.readableResponse = readableResponse;
        this.answeredAt = answeredAt;
        this.day = day;
        this.id = id;
        this.uploaded = uploaded;
    }
}
