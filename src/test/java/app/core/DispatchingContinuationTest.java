/*
 * Runs a DispatchingContinuation for each label from 0 to 5 against a fresh Session. Every label
 * must close the session and leave its signal no longer pending, but only labels 1 and 4 finish it
 * without cancelling its deferred.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class DispatchingContinuationTest {

    /**
     * A completion that ignores its result, used both as the continuation's parent and as the
     * argument to invoke.
     */
    private static final Completion DONE = new Completion() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void labelsOneAndFourFinishTheSessionWhileTheOthersCloseIt() {
        for (int label = 0; label <= 5; label++) {
            Session session = new Session();
            new DispatchingContinuation(session, DONE, label).invoke(null, DONE);
            assertTrue(session.closed);
            assertFalse(session.signal.isPending());
            boolean finishes = label == 1 || label == 4;
            // The label goes into the assertion message, so a failure names the branch that broke.
            assertEquals("label " + label, !finishes, session.signal.deferred.isCancelled());
        }
    }
}
