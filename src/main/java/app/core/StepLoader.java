/*
 * An immutable record of the view model a step belongs to, its await and prepare parts, a
 * continuation and an id.
 */
package app.core;

/** An onboarding step's loader: what it awaits and what then prepares the flow. */
public final class StepLoader {
    public final OnboardingViewModel owner;
    public final Object await;
    public final Object prepare;
    public final Object continuation;
    public final int id;

    public StepLoader(OnboardingViewModel owner, Object await, Object prepare, Object continuation, int id) {
        this.owner = owner;
        this.await = await;
        this.prepare = prepare;
        this.continuation = continuation;
        this.id = id;
    }
}
