/*
 * Handler 15 ignores the body and returns Unit; any other id throws IllegalArgumentException
 * naming that id.
 */
package app.core;

/** Reads a backend answer's body; id selects how (15: the body is not needed). */
public final class ResponseHandler implements ObjectFunction {
    public final int id;

    public ResponseHandler(int id) {
        this.id = id;
    }

    @Override
    public Object invoke(Object body) {
        if (id == 15) {
            return UnitValue.INSTANCE;
        }
        throw new IllegalArgumentException("No response handler " + id);
    }
}
