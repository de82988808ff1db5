/*
 * One shared TaskDispatcher, created when the class loads, in a holder that cannot be
 * instantiated.
 */
package app.core;

/** Dispatchers under another name: the IO dispatcher. */
public final class DispatcherHolder {
    public static final TaskDispatcher dispatcher = new TaskDispatcher();

    private DispatcherHolder() {}
}
