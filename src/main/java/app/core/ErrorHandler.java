/*
 * Lets an error handler implement any one of five method names; the default chain ends in an
 * exception when none of them is overridden.
 */
package app.core;

/**
 * Receives an error value. Implementers override one of its names; each name hands on to the next
 * (handleError -> accept -> handle -> set -> fail), so whichever one is overridden is the one run.
 */
public interface ErrorHandler {

    default void handleError(Throwable error) {
        // The throwable is passed on as the value, with a null context.
        accept(error, null);
    }

    default void accept(Object value, Object context) {
        handle(value, context);
    }

    default void handle(Object value, Object context) {
        set(value, context);
    }

    default void set(Object value, Object context) {
        fail(value, context);
    }

    default void fail(Object value, Object context) {
        // Reached through the chain when no earlier method is overridden, so a bare implementation
        // throws on its first error.
        throw new IllegalStateException(getClass().getName() + " has no error handling body");
    }
}
