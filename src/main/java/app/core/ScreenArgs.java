/*
 * Carries the ChangelogBuilder into a screen build; the reference is final, so every step of one
 * build adds to the same builder.
 */
package app.core;

/** Arguments of a screen build: the builder that collects what is built. */
public class ScreenArgs {
    public final ChangelogBuilder builder;

    public ScreenArgs(ChangelogBuilder builder) {
        this.builder = builder;
    }
}
