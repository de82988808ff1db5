/*
 * Checks the clicks tutorial handler, which the test wires onto a block host. The first test fires
 * the clicks block with a hand-made dispatcher that records what is resumed into it, and shows
 * nothing is sent until the block store has a state machine with key 0. The second uses the app's
 * dependency graph and checks the floating tip and cutout drawn around a laid-out source view.
 */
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
        // Records each object resumed into the dispatcher, which is how the tutorial request is
        // observed.
        Dispatcher dispatcher = new Dispatcher() {
            @Override public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            @Override public void resumeWith(Object result) { sent.add(result); }
        };
        BlockHost host = new BlockHost();
        TutorialController controller = new TutorialController();
        int[] prepared = {0};
        // Counts how often the controller's preparations run.
        controller.getPreparations().add(() -> prepared[0]++);
        BlockStore store = new BlockStore();
        new ClicksTutorialHandler(host, controller, dispatcher, store, new TutorialState());
        BlockArgs args = new BlockArgs(true);

        assertEquals(false, fire(host, args));
        assertTrue(sent.isEmpty());

        store.setStateMachine(new BlockStore.StateMachine(Collections.singletonMap(new BlockKey(0), "tip")));
        assertEquals(true, fire(host, args));
        // After the two fires the preparations have run twice in total.
        assertEquals(2, prepared[0]);
        TutorialRequest request = (TutorialRequest) sent.get(0);
        assertEquals("highlight_clicks_experience_tip", request.getTitle().getTag());
        assertSame(args, request.getArgs());
    }

    @Test
    public void appShowsTheTipAroundTheStateSource() throws Exception {
        org.koin.core.Koin koin = org.koin.core.context.GlobalContext.INSTANCE.get();
        koin.get(Reflection.classOf(ClicksTutorialHandler.class), null, null);
        android.widget.FrameLayout root = new android.widget.FrameLayout(org.robolectric.RuntimeEnvironment.getApplication());
        android.view.View target = new android.view.View(root.getContext());
        root.addView(target, new android.widget.FrameLayout.LayoutParams(200, 100));
        // OR-ing a size with EXACTLY gives an exact measure spec, so the root is 1000 by 2000 and
        // the target sits at 0,0 sized 200 by 100.
        root.measure(1000 | android.view.View.MeasureSpec.EXACTLY, 2000 | android.view.View.MeasureSpec.EXACTLY);
        root.layout(0, 0, 1000, 2000);
        TutorialState state = (TutorialState) koin.get(Reflection.classOf(TutorialState.class), null, null);
        state.setRoot(root);
        state.setSource(target);
        ((BlockStore) koin.get(Reflection.classOf(BlockStore.class), null, null))
                .setStateMachine(new BlockStore.StateMachine(Collections.singletonMap(new BlockKey(0), "tip")));

        assertEquals(true, fire((BlockHost) koin.get(Reflection.classOf(BlockHost.class), null, null), new BlockArgs(false)));
        // Advances the main looper 400 ms so delayed work for the tip has run.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        android.view.ViewGroup tip = root.findViewById(dralalio.launcher.R.id.floating_tip);
        assertEquals(root.getContext().getString(dralalio.launcher.R.string.clicks_experience_app_tip_title),
                ((android.widget.TextView) tip.getChildAt(1)).getText().toString());
        // The cutout is the target's bounds 0, 0, 200, 100 widened by 28 on each side: -28, -28,
        // 228, 128.
        assertEquals(new android.graphics.RectF(-28, -28, 228, 128),
                ((dralalio.launcher.ui.CutoutOverlayView) root.findViewById(dralalio.launcher.R.id.cutout_overlay)).cutoutRect);
    }

    /**
     * Runs the host's suspending fire call for the clicks block and returns its Boolean result.
     */
    private static Object fire(BlockHost host, BlockArgs args) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> host.fire(PointToClicksTutorial.INSTANCE, ClicksSource.INSTANCE, args, cont));
    }
}
