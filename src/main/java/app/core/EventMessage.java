/*
 * Immutable message of two ints and an object, all set once in the constructor.
 */
package app.core;

/** An event: what, an argument and an optional object (like android.os.Message). */
public final class EventMessage {
    public final int what;
    public final int arg;
    public final Object obj;

    public EventMessage(int what, int arg, Object obj) {
        this.what = what;
        this.arg = arg;
        this.obj = obj;
    }
}
