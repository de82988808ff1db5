/*
 * Stateless singleton marking the left state; toString gives its fixed label.
 */
package app.core;

/** The user has left the study. */
public final class LeftStudyState implements StudyState {
    public static final LeftStudyState INSTANCE = new LeftStudyState();

    private LeftStudyState() {}

    @Override
    public String toString() {
        return "Left";
    }
}
