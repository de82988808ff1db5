/*
 * Checks that five ErrorHandler singletons behave alike. Each rethrows a RuntimeException
 * unchanged and wraps a checked exception in a RuntimeException whose cause is the original, and
 * none returns normally.
 */
package app.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import org.junit.Test;

public class ErrorHandlersTest {

    @Test
    public void handlersThrowTheErrorTheRegistryMapsTheValueTo() {
        ErrorHandler[] handlers = {ErrorThrower.INSTANCE, ThrowingCallback.INSTANCE,
                ThrowingHandler.INSTANCE, ThrowingSetter.INSTANCE, ClassRegistry.INSTANCE};
        IllegalStateException unchecked = new IllegalStateException("boom");
        IOException checked = new IOException("io");
        for (ErrorHandler handler : handlers) {
            try {
                handler.handleError(unchecked);
                fail(handler + " returned");
            } catch (RuntimeException e) {
                assertSame(unchecked, e);
            }
            try {
                // An IOException thrown as it is would escape this RuntimeException catch and
                // error the test, so the handler must wrap it.
                handler.handleError(checked);
                fail(handler + " returned");
            } catch (RuntimeException e) {
                assertSame(checked, e.getCause());
            }
        }
    }
}
