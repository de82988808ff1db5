/*
 * Keeps the registry, the join and leave handlers, and a mutable current state that stays null
 * until something assigns it.
 */
package app.core;

/** Holds the user's study state; SuspendTask cases 18 and 19 store it and queue the join or leave work. */
public final class StudyController {
    public final StudyRegistry registry;
    public final JoinHandler joinHandler;
    public final LeaveHandler leaveHandler;
    public StudyState currentState;

    public StudyController(StudyRegistry registry, JoinHandler joinHandler, LeaveHandler leaveHandler) {
        this.registry = registry;
        this.joinHandler = joinHandler;
        this.leaveHandler = leaveHandler;
    }
}
