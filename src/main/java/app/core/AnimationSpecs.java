/*
 * Holds only a Companion singleton; neither class carries data, and the private constructors
 * prevent other instances.
 */
package app.core;

/** The haptic primitives AnimationBuilder steps name (their ids are inlined at the callers). */
public final class AnimationSpecs {
    public static final Companion Companion = new Companion();

    private AnimationSpecs() {}

    public static final class Companion {
        private Companion() {}
    }
}
