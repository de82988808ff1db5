/*
 * Holds the single shared instance and, when the class is first initialized, runs the linking
 * chain and installs its result. As an error handler, it answers every failure by throwing the
 * exception that ClassLinks builds for the given class.
 */
package app.core;

public final class ClassRegistry implements ErrorHandler {
    /**
     * Static initializers run in textual order, so this instance already exists when the install
     * block below runs.
     */
    public static final ClassRegistry INSTANCE = new ClassRegistry();

    static {
        // Links Target.class onto a seed at indices 2 through 17, links it once more and installs the result
        ClassLinks.install(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                ClassLinks.step(ClassLinks.link(Target.class,
                new LinkSeed(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)),
                14)), 15)), 16)), 17)));
    }

    @Override // app.core.ErrorHandler
    public final void fail(Object javaClass, Object obj) {
        throw ClassLinks.failure(javaClass);
    }
}
