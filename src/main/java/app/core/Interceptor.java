/*
 * Carries only its kind and has no behaviour of its own.
 */
package app.core;

/** One of several interceptors a ProviderSet runs, picked by kind. */
public final class Interceptor {
    public final int kind;

    public Interceptor(int kind) {
        this.kind = kind;
    }
}
