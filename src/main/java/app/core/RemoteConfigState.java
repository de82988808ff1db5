/*
 * Holds a single flag; volatile makes a write on one thread visible to readers on other threads.
 */
package app.core;

/** Whether the onboarding's remote config was fetched (set by OnboardingViewModel.fetchRemoteConfig). */
public final class RemoteConfigState {
    public volatile boolean fetched;

    public boolean fetchRemoteConfig() {
        return fetched;
    }
}
