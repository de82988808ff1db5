/*
 * Tracks a scenario's progress: step starts at 0 and each advance raises it by one, with no upper
 * bound.
 */
package app.core;

/** A scenario's steps: its session and the step reached. */
public class ScenarioViewModelBase {
    public final Object session;
    public int step;

    public ScenarioViewModelBase(Object session) {
        this.session = session;
    }

    public void advance() {
        step++;
    }
}
