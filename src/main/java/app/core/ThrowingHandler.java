/*
 * Provides a shared error handler whose handle method always throws the exception that
 * Errors.unexpected builds from its first argument. Loading the class also registers an annotated
 * descriptor with Errors.
 */
package app.core;

public final class ThrowingHandler implements ErrorHandler {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        Errors.register(Errors.annotate(FieldAnnotation.class, Errors.withTag(Errors.annotate(FieldAnnotation.class, Errors.withTag(Errors.annotate(FieldAnnotation.class, new DescriptorPart(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
