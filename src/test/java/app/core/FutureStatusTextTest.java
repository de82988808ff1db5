/*
 * Checks the text a completer-backed future reports. A pending future names its completer's tag,
 * and a future built with a null completer returns the collected message. TaskStatus maps status
 * codes to names.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FutureStatusTextTest {
    @Test
    public void pendingFutureShowsCompleterTagOrCollectedMessage() {
        Completer completer = new Completer("load");
        String text = new CompleterPendingToString(new CompleterFuture(completer)).toString();
        // contains is used because the string holds more than the status part; the full text is
        // passed as the failure message.
        assertTrue(text, text.contains("status=PENDING, info=[tag=[load]]"));
        assertEquals("Completer object has been garbage collected, future will fail soon",
                new CompleterPendingToString(new CompleterFuture(null)).pendingToString());
    }

    @Test
    public void operationStateNames() {
        // Code 0 is IN_PROGRESS and code 1 is SUCCESS.
        assertEquals("IN_PROGRESS", new TaskStatus(0).toString());
        assertEquals("SUCCESS", new TaskStatus(1).toString());
    }
}
