/*
 * Tests OnboardingViewModel against a fresh Koin context whose only definition is a RemoteConfig:
 * it returns the answer field, or suspends forever while answer is null. Coroutines run on Now,
 * which runs work inline and fires every timeout at once while recording the requested length, so
 * timeout logic finishes without real waiting. setUp stops any earlier Koin before starting a new
 * one, and tearDown stops it again, so tests never share the global context.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import java.util.*;
import kotlin.coroutines.*;
import kotlinx.coroutines.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.*;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.KoinApplicationKt;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OnboardingViewModelTest {
    Boolean answer;
    long timeout;
    OnboardingCoordinator coordinator = new OnboardingCoordinator();
    ScreenHost screens = new ScreenHost();
    AnalyticsConsent consent = new AnalyticsConsent();
    Scheduler scheduler = new Scheduler();
    AnalyticsRepository analytics = new AnalyticsRepository();
    SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("t", 0);
    IconPackStore icons = new IconPackStore(prefs);
    OnboardingViewModel vm;

    /** Runs at once; timeouts fire at once. */
    class Now extends CoroutineDispatcher implements Delay {
        /**
         * Runs each task on the calling thread at once, so runBlocking returns only when all the
         * work is done.
         */
        @Override public void dispatch(CoroutineContext c, Runnable r) { r.run(); }
        @Override public void scheduleResumeAfterDelay(long ms, CancellableContinuation<? super kotlin.Unit> c) {}
        @Override public Object delay(long ms, kotlin.coroutines.Continuation<? super kotlin.Unit> c) { return null; }
        /**
         * Records the requested length in the test's timeout field and runs the timeout action
         * immediately, as if the time had passed.
         */
        @Override public DisposableHandle invokeOnTimeout(long ms, Runnable r, CoroutineContext c) {
            timeout = ms;
            r.run();
            return NonDisposableHandle.INSTANCE;
        }
    }

    @Before
    public void setUp() {
        Module module = new Module(false);
        // A null answer means the fetch never completes, which forces the timeout path.
        RemoteConfig fake = c -> answer == null ? DelayKt.awaitCancellation(c) : answer;
        // Registers the fake by hand as a singleton RemoteConfig in the root scope.
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(RemoteConfig.class), null, (s, a) -> fake, Kind.Singleton, Collections.emptyList())));
        // startKoin throws if a Koin application is already running, so any earlier one is stopped
        // first.
        GlobalContext.INSTANCE.stopKoin();
        GlobalContext.INSTANCE.startKoin(KoinApplicationKt.koinApplication(true).modules(module));
        vm = new OnboardingViewModel(coordinator, screens, new AppState(), consent, scheduler, analytics, new Navigator(), icons,
                new PrivacyPreferencesStore(prefs), new OnboardingContext(), new GalleryHost());
    }

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void prefetchGivesUpAfterFiveSeconds() throws Exception {
        // With no answer the fetch can only time out; Now records 5000 ms, and nothing is logged
        // under "Analytics".
        BuildersKt.runBlocking(new Now(), (s, c) -> vm.fetchRemoteConfig(c));
        assertEquals(5000, timeout);
        assertTrue(ShadowLog.getLogsForTag("Analytics").isEmpty());
    }

    @Test
    public void acceptedTermsApplyChoicesAndFlowGoesOn() throws Exception {
        answer = true;
        // Stored choices accept reporting and decline debug; acceptTerms is expected to apply them
        // to consent and analytics.
        prefs.edit().putString("analytics_preferences", "{\"acceptReport\":true,\"acceptDebug\":false}").apply();
        icons.setSelection("com.example.icons");
        List<String> steps = new ArrayList<>();
        scheduler.idle.add(() -> steps.add("idle"));
        // The screen host needs a real started FragmentActivity to show the terms screen.
        screens.setActivity(Robolectric.setupActivity(FragmentActivity.class));
        ActiveBlock block = coordinator.enter(AcceptTermsBlock.INSTANCE, ClicksTermsScreen.INSTANCE,
                () -> steps.add("consent"), () -> steps.add("next"));
        assertSame(block, vm.activeBlock);

        BuildersKt.runBlocking(new Now(), (s, c) -> vm.acceptTerms(() -> steps.add("after"), c));

        // The idle task runs first, then the block's consent and next callbacks, and last the
        // continuation passed to acceptTerms.
        assertEquals(Arrays.asList("idle", "consent", "next", "after"), steps);
        assertTrue(consent.getAcceptReport() && !consent.getAcceptDebug() && analytics.enabled);
        assertEquals("com.example.icons", prefs.getString("SelectedIconPack", null));
        assertTrue(block.getCompletion().isCompleted());
    }

    @Test
    public void stepBuilderConfiguredOnce() {
        StepBuilder builder = new StepBuilder();
        // The first setup returns Unit, binds the loader to method reference 2 and adds one
        // callback; a second setup on the same builder throws, because a builder can be configured
        // only once.
        assertSame(Unit.INSTANCE, new OnboardingStepSetup(vm, 0).invoke(builder));
        assertEquals(2, ((BoundMethodReference) builder.loader.prepare).id);
        assertEquals(1, builder.callbacks.size());
        assertThrows(IllegalStateException.class, () -> new OnboardingStepSetup(vm, 0).invoke(builder));
    }
}
