/*
 * Immutable record of an onboarding step's owning view model, its continuation and the id that
 * selects which step action it stands for.
 */
package app.core;

/** An onboarding step's show condition (1), callback (2) or exit transition (0). */
public final class OnboardingStepLambda {
    public final OnboardingViewModel owner;
    public final Object continuation;
    public final int id;

    public OnboardingStepLambda(OnboardingViewModel owner, Object continuation, int id) {
        this.owner = owner;
        this.continuation = continuation;
        this.id = id;
    }
}
