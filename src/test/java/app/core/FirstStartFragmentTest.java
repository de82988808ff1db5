/*
 * Drives the first-start screen under Robolectric. host() fills a Koin module with one fixed
 * instance each of the view model, link target, animation timer and video player, and puts that
 * container in the static KoinHolder. It then adds a new fragment to an activity whose window is
 * marked visible. advance() moves the main looper's clock so the timed logo, video and terms
 * phases can be checked at fixed moments. The @After step clears KoinHolder so no container is
 * left over for the next test.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.Collections;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.dsl.KoinApplicationKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FirstStartFragmentTest {
    private FirstStartFragment fragment;

    /**
     * Builds the root-scope singleton definition by hand. The factory lambda ignores the scope and
     * parameters and always returns the same instance, so every lookup of type gets the object
     * passed here.
     */
    private static <T> void single(Module module, Class<T> type, T instance) {
        module.indexPrimaryType(new SingleInstanceFactory<>(new BeanDefinition<>(ScopeRegistry.Companion.getRootScopeQualifier(),
                JvmClassMappingKt.getKotlinClass(type), null, (scope, params) -> instance, Kind.Singleton, Collections.emptyList())));
    }

    @Before
    public void showFragment() {
        fragment = host();
    }

    /** The fragment in a shown FragmentActivity, with a Koin holding what it resolves. */
    static FirstStartFragment host() {
        Module module = new Module();
        single(module, FirstStartViewModel.class, new FirstStartViewModel());
        single(module, LinkTarget.class, new LinkTarget());
        single(module, AnimationTimer.class, new DefaultAnimationTimer());
        single(module, VideoPlayer.class, new VideoPlayer());
        KoinApplication koin = KoinApplicationKt.koinApplication(true);
        koin.modules(module);
        // KoinHolder.koin is static shared state, and it is set before the fragment below is
        // created and attached.
        KoinHolder.koin = new KoinApp(koin);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Robolectric leaves the window hidden (a device shows it), and a hidden window keeps the logo still.
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        FirstStartFragment fragment = new FirstStartFragment();
        // commitNow attaches the fragment synchronously, so its views already exist when host
        // returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @After
    public void stopKoin() {
        KoinHolder.koin = null;
    }

    static void advance(long ms) {
        // idleFor runs every main-looper message due within the next ms, delayed posts included.
        // Time adds up across calls, so the checks below sit at 100, 2600, 6600 and 13600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private ClickableSpan span(String text) {
        Spanned legal = (Spanned) fragment.legalText.getText();
        // Callers pass words that appear in the legal text; if no span covers the range, indexing
        // [0] throws.
        int start = legal.toString().indexOf(text);
        return legal.getSpans(start, start + text.length(), ClickableSpan.class)[0];
    }

    @Test
    public void logoThenVideoThenTermsAndButton() {
        // At 100 ms the fragment is in state 2 with the logo visible.
        advance(100);
        assertEquals(2, fragment.animationState);
        assertEquals(View.VISIBLE, fragment.logo.getVisibility());
        // At 2600 ms the fragment has moved to state 5, with the video surface shown and the logo
        // gone.
        advance(2500);
        // The video started during the logo: its first play slid the logo out.
        assertEquals(5, fragment.animationState);
        assertEquals(View.VISIBLE, fragment.surfaceView.getVisibility());
        assertEquals(View.GONE, fragment.logo.getVisibility());
        // At 6600 ms the terms, the slogan text and the positive button are all shown.
        advance(4000);
        assertTrue(fragment.termsVisible);
        assertEquals("Your phone, calmer.", fragment.slogan.getText().toString());
        assertEquals(View.VISIBLE, fragment.positiveButton.getVisibility());
        // The range 0 to 999 just spans the whole legal text, so the two links (privacy and terms)
        // are both counted.
        assertEquals(2, ((Spanned) fragment.legalText.getText()).getSpans(0, 999, ClickableSpan.class).length);
        // The end of the clip with the terms shown loops its tail.
        advance(7000);
        // At 13600 ms the state is still 5 and the player is still playing.
        assertEquals(5, fragment.animationState);
        assertTrue(fragment.videoPlayer.player.isPlaying());
    }

    @Test
    public void linksOpenThePagesOrTheFallback() {
        span("Privacy Policy").onClick(fragment.legalText);
        // getNextStartedActivity returns the intent the click started, and its data must be the
        // privacy URL.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LegalLinkClick.PRIVACY_URL, opened.getDataString());
        // With checkActivities on, starting an activity that nothing resolves throws, so the next
        // click must take the toast path.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        span("Terms of Service").onClick(fragment.legalText);
        assertEquals("No app can open this link: " + LegalLinkClick.TERMS_URL, ShadowToast.getTextOfLatestToast());
    }
}
