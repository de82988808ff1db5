/*
 * Stateless singleton marking the joined state, with a fixed label from toString.
 */
package app.core;

/** The user has joined the study. */
public final class JoinedStudyState implements StudyState {
    public static final JoinedStudyState INSTANCE = new JoinedStudyState();

    private JoinedStudyState() {}

    @Override
    public String toString() {
        return "Joined";
    }
}
