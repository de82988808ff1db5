/*
 * Checks UndefinedValue's conversions (NaN for a number, FALSE for a boolean, "undefined" as a
 * string) and that calling any method on it throws with the method's name in the message.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;

import org.junit.Test;

public class UndefinedValueTest {

    @Test
    public void undefinedIsNanFalseAndHasNoMethods() {
        ScriptValue undefined = new UndefinedValue();
        assertTrue(undefined.convertToDouble().isNaN());
        assertEquals(Boolean.FALSE, undefined.convertToBoolean());
        assertEquals("undefined", undefined.stringValue());
        try {
            // The host and argument list don't matter; the method name alone decides the message.
            undefined.callMethod("push", new AudioRouteHost(), new ArrayList());
            fail("expected a failed call");
        } catch (IllegalStateException expected) {
            assertEquals("Undefined has no function push", expected.getMessage());
        }
    }
}
