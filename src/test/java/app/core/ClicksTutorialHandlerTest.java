package app.core;

import static org.junit.Assert.*;

import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClicksTutorialHandlerTest {
    @Test
    public void firedBlockDispatchesTipOnlyWhenStateMachineHasKey() throws Exception {
        List<Object> sent = new ArrayList<>();
        Dispatcher dispatcher = new Dispatcher() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { sent.add(result); }
        };
        BlockHost host = new BlockHost();
        TutorialController controller = new TutorialController();
        int[] prepared = {0};
        controller.getPreparations().add(() -> prepared[0]++);
        BlockStore store = new BlockStore();
        new ClicksTutorialHandler(host, controller, dispatcher, store, new TutorialState());
        BlockArgs args = new BlockArgs(true);

        assertEquals(false, fire(host, args));
        assertTrue(sent.isEmpty());

        store.setStateMachine(new BlockStore.StateMachine(Collections.singletonMap(new BlockKey(0), "tip")));
        assertEquals(true, fire(host, args));
        assertEquals(2, prepared[0]);
        TutorialRequest request = (TutorialRequest) sent.get(0);
        assertEquals("highlight_clicks_experience_tip", request.getTitle().getTag());
        assertSame(args, request.getArgs());
    }

    private static Object fire(BlockHost host, BlockArgs args) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> host.fire(PointToClicksTutorial.INSTANCE, ClicksSource.INSTANCE, args, cont));
    }
}
