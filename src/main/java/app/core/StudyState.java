package app.core;

/** The user's place in a study: JoinedStudyState or LeftStudyState. */
public interface StudyState {
}
