/*
 * The onboarding scenario, adding nothing to ScenarioViewModelBase beyond passing the session up.
 */
package app.core;

/** The onboarding scenario. */
public final class OnboardingScenarioViewModel extends ScenarioViewModelBase {
    public OnboardingScenarioViewModel(ScenarioSession session) {
        super(session);
    }
}
