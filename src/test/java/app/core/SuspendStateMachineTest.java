/*
 * Calls SuspendStateMachine bodies, each picked by a label, against many receivers: icon pick and
 * tap toggles, theme saving, account refresh on network change, onboarding autosave, list
 * highlight bounds, single-choice lists, the onboarding scheduler and prefetch, remote config
 * logging, value prop results, int enum names, table invalidation and entry tracking. Most tests
 * run one body through call, idle the main looper so posted work runs, and then read receiver
 * fields, SharedPreferences or the message lines logged under the Analytics tag.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.InvalidationTracker;
import com.sun.net.httpserver.HttpServer;
import dralalio.launcher.themes.ThemesActivity;
import java.net.InetSocketAddress;
import java.util.*;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.serialization.SerializationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SuspendStateMachineTest {
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);

    /**
     * Only the receiver and the label vary here. The label picks which body runs against the
     * receiver; invoke hands arg to it and returns the body's result, which the highlight and enum
     * tests read.
     */
    static Object call(int label, Object receiver, Object arg) {
        return new SuspendStateMachine(1, receiver, Object.class, "f", "f()V", 0, label).invoke(arg);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Keeps only the message texts, in the order they were logged, so tests can compare exact
     * sequences.
     */
    static List<String> logs() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) out.add(item.msg);
        return out;
    }

    @Test
    public void iconPickAndTapToggle() {
        IconSpec star = new IconSpec("star", 0xFFFF0000);
        IconEditFlow flow = new IconEditFlow();
        call(25, flow, new IconPickEvent(star));
        assertEquals(star, flow.uiState.getValue());
        // An equal but separate IconSpec toggles the pick off, so equality rather than identity
        // decides whether it is the same icon.
        call(25, flow, new IconPickEvent(new IconSpec("star", 0xFFFF0000)));
        assertNull(flow.selectedIcon);
        IconPickerInteractor picker = new IconPickerInteractor();
        call(20, picker, new IconTapEvent(star));
        assertEquals(star, picker.highlightedIcon);
        // Tapping the highlighted icon again clears the state, the same toggle that label 20
        // applies to taps.
        call(20, picker, new IconTapEvent(star));
        assertNull(picker.uiState.getValue());
    }

    @Test
    public void themeApplied() {
        ThemesActivity activity = Robolectric.buildActivity(ThemesActivity.class).setup().get();
        call(22, activity, new ThemeOption("midnight"));
        // Label 22 stores the theme name under SelectedTheme in the activity's default preferences
        // file, which is named after its package.
        assertEquals("midnight", activity.getSharedPreferences(activity.getPackageName() + "_preferences", 0).getString("SelectedTheme", null));
    }

    @Test
    public void networkStateRefreshesAccount() {
        int[] loads = {0};
        AccountInfoViewModel vm = new AccountInfoViewModel(() -> loads[0]++);
        call(18, vm, new NetworkState(true));
        // The flag is set at once while the reload is posted, so loads stays 0 until the looper is
        // idled.
        assertTrue(vm.networkStateReceived);
        idle();
        assertEquals(1, loads[0]);
    }

    @Test
    public void autosaveSavesAndAdvances() {
        ScenarioSession session = new ScenarioSession(prefs);
        session.pendingEvent = "autosave";
        OnboardingScenarioViewModel vm = new OnboardingScenarioViewModel(session);
        call(17, vm, new AutosaveEvent("step", "terms"));
        // Clearing the pending event and advancing the step happen right away; "terms" is written
        // under "step" only after idling.
        assertNull(session.pendingEvent);
        assertEquals(1, vm.step);
        idle();
        assertEquals("terms", prefs.getString("step", null));
    }

    @Test
    public void homeListHighlightBounds() {
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(400, 1000);
        params.setMarginStart(8);
        params.topMargin = 5;
        list.setLayoutParams(params);
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(400, 100));
                return new RecyclerView.ViewHolder(view) {};
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {}
            public int getItemCount() { return 4; }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        // Measuring and laying out at exactly 400 by 1000 lets the LinearLayoutManager place all
        // four 100-pixel rows at y 0, 100, 200 and 300.
        list.layout(0, 0, 400, 1000);
        ScreenInteractor home = new ScreenInteractor();
        home.currentPage = ScreenPage.HOME;
        ShortcutTile clicks = new ShortcutTile(10, new TileApp(new ComponentKey("com.fxtec.clicksexperience", "Keys")));
        FavoritesHighlighter highlighter = new FavoritesHighlighter(list, new HomeScreenModel(home,
                new HomeListState(Arrays.asList(new ListItem(), new AppTile(9), new AppTile(3), clicks))));
        HighlightBounds all = (HighlightBounds) call(6, highlighter, new HighlightRequest(1));
        // Request 1 spans rows 1 to 3, offset by the margins: left 0+8, right 400+8, top 100+5,
        // bottom 400+5.
        assertEquals(Arrays.asList(8, 105, 408, 405), Arrays.asList(all.left, all.top, all.right, all.bottom));
        HighlightBounds shortcut = (HighlightBounds) call(6, highlighter, new HighlightRequest(0));
        // Request 0 covers only the last row, which holds the ShortcutTile: top 300+5, bottom
        // 400+5.
        assertEquals(Arrays.asList(305, 405), Arrays.asList(shortcut.top, shortcut.bottom));
        home.currentPage = null;
        // Without a current page the body returns null.
        assertNull(call(6, highlighter, new HighlightRequest(1)));
    }

    static ChoiceOption option(String id, boolean selected) {
        // Only the id and the selected flag differ between the options built here.
        return new ChoiceOption(id, id, "", selected, null, "g", 0, null);
    }

    @Test
    public void singleChoiceToggle() {
        OptionListModel model = new OptionListModel(Arrays.asList(option("a", false), option("b", false)));
        ChoiceController controller = new ChoiceController(model);
        call(5, controller, option("a", false));
        // Selecting b after a leaves only b selected, both in the model's items and as the
        // controller's selected option.
        call(5, controller, option("b", false));
        List<ChoiceOption> items = model.items.getValue();
        assertFalse(items.get(0).selected);
        assertTrue(items.get(1).selected);
        assertEquals("b", ((SelectionStateImpl) controller.selectionState).selectedOption.id);
        // Passing the item that is already selected clears the selection.
        call(5, controller, items.get(1));
        assertNull(((SelectionStateImpl) controller.selectionState).selectedOption);
    }

    /**
     * Every collaborator is new except the test's prefs, which the icon pack and privacy stores
     * share, and the scheduler and navigator, which callers prepare first.
     */
    OnboardingViewModel viewModel(Scheduler scheduler, Navigator navigator) {
        return new OnboardingViewModel(new OnboardingCoordinator(), new ScreenHost(), new AppState(), new AnalyticsConsent(), scheduler,
                new AnalyticsRepository(), navigator, new IconPackStore(prefs), new PrivacyPreferencesStore(prefs), new OnboardingContext(), new GalleryHost());
    }

    @Test
    public void enabledFlagStartsSchedulerOnceAndPrefetchesStory() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/story.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 3);
            exchange.getResponseBody().write(new byte[] {1, 2, 3});
            exchange.close();
        });
        server.start();
        String url = "http://localhost:" + server.getAddress().getPort() + "/story.mp4";
        Scheduler scheduler = new Scheduler();
        Navigator navigator = new Navigator();
        // The variant is a JSON string literal, hence the inner quotes. The config's url points
        // the prefetch at the local server's ephemeral port.
        navigator.values.put("onboarding_value_explainer_variant", "\"STORY\"");
        navigator.values.put("onboarding_value_explainer_config", "{\"url\":\"" + url + "\"}");
        OnboardingViewModel vm = viewModel(scheduler, navigator);
        int[] runs = {0};
        scheduler.idle.add(() -> runs[0]++);
        call(2, vm, true);
        idle();
        scheduler.idle.add(() -> runs[0]++);
        call(2, vm, false);
        idle();
        // The first idle task runs when the flag turns true. The one added before switching the
        // flag to false never runs, so runs stays 1.
        assertEquals(1, runs[0]);
        assertFalse(vm.enabledState.getValue());
        PrefetcherImpl prefetcher = (PrefetcherImpl) vm.prefetcher;
        // Prefetching finishes off the main thread, so the cache is polled up to 100 times at 50
        // ms each, about 5 s, before the server stops.
        for (int i = 0; i < 100 && !prefetcher.cache.containsKey(url); i++) Thread.sleep(50);
        server.stop(0);
        assertArrayEquals(new byte[] {1, 2, 3}, prefetcher.cache.get(url));
    }

    @Test
    public void remoteConfigFetch() throws Exception {
        OnboardingViewModel vm = viewModel(new Scheduler(), new Navigator());
        SuspendStateMachine fetch = new SuspendStateMachine(1, vm, OnboardingViewModel.class, "fetchRemoteConfig", "", 0, 1);
        // The machine is bound to fetchRemoteConfig with label 1, wrapped in SuspendOwner and
        // resumed inside runBlocking through a ChainBase over the blocking continuation. The fetch
        // therefore completes before the logs are read.
        kotlinx.coroutines.BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> new SuspendOwner(fetch).resume(new ChainBase(c) {}));
        assertEquals(Arrays.asList("onboarding_remote_config_fetched"), logs());
    }

    @Test
    public void valuePropResultLogsAndCompletes() {
        int[] done = {0};
        ValuePropViewModel vm = new ValuePropViewModel();
        vm.completionListener = new CompletionListener(() -> done[0]++);
        Bundle standalone = new Bundle();
        standalone.putBoolean("argument_was_launched_as_standalone", true);
        call(23, new ValuePropFragment(standalone, vm, () -> done[0] += 10), "skip");
        call(23, new ValuePropFragment(null, vm, null), "continue");
        // The standalone fragment's "skip" adds 10 through its own callback, and the other
        // fragment's "continue" adds 1 through completionListener. Only the continue result is
        // logged.
        assertEquals(11, done[0]);
        assertEquals(Arrays.asList("screen_result value_prop_screener continue"), logs());
    }

    @Test
    public void intEnumNameAndFallback() {
        IntEnumStringMapper mapper = new IntEnumStringMapper(new IntEnumDescriptor("Level", 1, v -> v), new String[] {"LOW", "HIGH"});
        assertEquals("HIGH", call(11, mapper, 2));
        SerializationException e = assertThrows(SerializationException.class, () -> call(11, mapper, 3));
        // 2 maps to HIGH, the second name. 3 has no name, so the body throws and names both the
        // value and the descriptor.
        assertEquals("The value 3 of Level does not have a corresponding string representation", e.getMessage());
    }

    @Test
    public void tableInvalidationTellsHitObservers() {
        Map<String, Set<String>> told = new HashMap<>();
        ObserverStore store = new ObserverStore();
        String[][] watches = {{"a", "b", "c"}, {"b"}, {"z"}};
        int[][] ids = {{1, 2, 3}, {2}, {9}};
        for (int i = 0; i < 3; i++) {
            String key = "o" + i;
            store.observers.put(key, new ObserverEntry(new InvalidationTracker.Observer(watches[i]) {
                public void onInvalidated(Set<String> tables) { told.put(key, tables); }
            }, ids[i], watches[i]));
        }
        // Ids 1 and 2 are invalidated. o0 is told a and b but not c (id 3), o1 is told b, and o2,
        // which watches only id 9, is not told at all.
        call(9, store, new HashSet<>(Arrays.asList(1, 2)));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), told.get("o0"));
        assertEquals(Collections.singleton("b"), told.get("o1"));
        assertFalse(told.containsKey("o2"));
    }

    @Test
    public void trackerStartAndStop() {
        EntryTracker tracker = new EntryTracker();
        call(0, tracker, true);
        assertNotNull(tracker.activeSession);
        for (int i = 0; i < 9; i++) tracker.activeEntries.add(new TrackedEntry("e" + i));
        tracker.currentEntry = new TrackedEntry("now");
        call(0, tracker, false);
        idle();
        List<String> logs = logs();
        // Stopping logs one entry_shown line per active entry and then entry_current for the
        // current one last: 9 plus 1 gives 10.
        assertEquals(10, logs.size());
        assertTrue(logs.contains("entry_shown e8"));
        assertEquals("entry_current now", logs.get(9));
        assertNull(tracker.activeSession);
        assertNull(tracker.currentEntry);
        call(0, tracker, false);
        idle();
        // A second stop with no active session logs nothing more.
        assertEquals(10, logs().size());
    }
}
