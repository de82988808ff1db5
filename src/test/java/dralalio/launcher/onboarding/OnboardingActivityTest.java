/*
 * Starts the onboarding activity and checks what its setup leaves behind: the global Koin context,
 * the fragment shown under its tag, and an OnboardingViewModel that the root scope can resolve.
 */
package dralalio.launcher.onboarding;

import static org.junit.Assert.assertTrue;

import app.core.FirstStartFragment;
import app.core.KoinHolder;
import app.core.OnboardingViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
    @Test
    public void startRunsTheModuleAndShowsTheFirstStartScreen() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();

        // Compared by identity, so the global context must be the very Koin instance KoinHolder
        // holds.
        assertTrue(GlobalContext.INSTANCE.get() == KoinHolder.koin.application.getKoin());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("first_start_fragment") instanceof FirstStartFragment);
        // Koin's get takes a KClass, so the Java class is converted, with no qualifier and no
        // parameters.
        assertTrue(KoinHolder.koin.application.getKoin().getScopeRegistry().getRootScope()
                .get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(OnboardingViewModel.class), null, null) != null);
    }
}
