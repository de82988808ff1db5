/*
 * Starts onboarding. onCreate binds this activity to the screen host before anything is entered
 * and builds the view model. It then has the coordinator enter the accept-terms block at the
 * first-start screen, passing a no-op and this::finish as the two callbacks.
 */
package dralalio.launcher.onboarding;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.core.AcceptTermsBlock;
import app.core.FirstStartScreen;
import app.core.KoinHolder;
import app.core.OnboardingCoordinator;
import app.core.OnboardingViewModel;
import app.core.ScreenHost;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.core.Koin;

/** The launcher activity: shows the onboarding flow's first screen, FirstStartFragment. */
public final class OnboardingActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Koin koin = KoinHolder.koin.application.getKoin();
        get(koin, ScreenHost.class).setActivity(this);
        // Creating the view model registers the accept-terms block and its screens.
        get(koin, OnboardingViewModel.class);
        get(koin, OnboardingCoordinator.class).enter(AcceptTermsBlock.INSTANCE, FirstStartScreen.INSTANCE, () -> { }, this::finish);
    }

    /**
     * Resolves by Kotlin class with no qualifier and no parameters, so each call returns whatever
     * the container binds for that type.
     */
    private static <T> T get(Koin koin, Class<T> type) {
        return koin.get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }
}
