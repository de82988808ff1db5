/*
 * Reads and writes survey answers in the SurveyResponse table with raw SQL over the shared
 * database. getResponse looks up one row by question type and question id. replaceAll and
 * insertAll both go through write, which differs only in the SQL verb and stores every row of a
 * call in a single transaction.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** The DAO of stored survey answers (table SurveyResponse), one row per question. */
public final class QuestionStore {
    /**
     * This column order fixes both the cursor indices read in getResponse and the order of the
     * values bound in write.
     */
    private static final String COLUMNS =
            "question_type, question, question_id, response, readable_response, answered_at, day, id, uploaded";
    private final BaseDatabase database;

    public QuestionStore(BaseDatabase database) {
        this.database = database;
    }

    /** The stored answer to a question, or null. */
    public SurveyResponse getResponse(String type, String id) {
        // try-with-resources closes the cursor; if several rows match, only the first is returned.
        try (Cursor c = database.query("SELECT " + COLUMNS + " FROM SurveyResponse WHERE question_type = ? AND question_id = ?", type, id)) {
            return c.moveToFirst()
                    ? new SurveyResponse(c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                            c.getLong(5), c.getInt(6), c.getLong(7), c.getInt(8))
                    : null;
        }
    }

    /** Writes the rows, each replacing the stored answer to its question. */
    public void replaceAll(List<SurveyResponse> rows) {
        write("INSERT OR REPLACE", rows);
    }

    /** Writes the rows; an answer already stored for a question fails the whole write. */
    public void insertAll(List<SurveyResponse> rows) {
        write("INSERT", rows);
    }

    private void write(String verb, List<SurveyResponse> rows) {
        SQLiteDatabase db = database.getOpenHelper().getWritableDatabase().sqlite;
        db.beginTransaction();
        try {
            // A row that fails throws out of execSQL and skips setTransactionSuccessful, so
            // endTransaction rolls back every row of the call; an empty list commits nothing.
            for (SurveyResponse r : rows) {
                // A null id makes SQLite pick a new one.
                db.execSQL(verb + " INTO SurveyResponse (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{
                        r.questionType, r.question, r.questionId, r.response, r.readableResponse, r.answeredAt, r.day,
                        r.id == 0 ? null : r.id, r.uploaded});
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
