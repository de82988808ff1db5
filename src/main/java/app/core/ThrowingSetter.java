/*
 * A singleton error handler whose set method always throws the exception that Errors.unsupported
 * builds from its first argument. Loading the class registers a binding with Errors.
 */
package app.core;

public final class ThrowingSetter implements ErrorHandler {
    public static final ThrowingSetter INSTANCE = new ThrowingSetter();

    static {
        Errors.register(Errors.bind(Target.class, new IntValue(1)));
    }

    @Override
    public void set(Object args, Object evt) {
        throw Errors.unsupported(args);
    }
}
