/*
 * LaunchAction.invoke calls the app's prepare and then hands the controller a variant plus a
 * continuation running in the app's coroutine scope. Kind 0 sends variant 3 and kind 1 sends
 * variant 0. The check runs on the plain JVM.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;

public class LaunchActionTest {
    @Test
    public void launchesTheAppsTaskOnItsScopeForBothKinds() {
        // The unconfined dispatcher runs the code on the calling thread, so calls is complete as
        // soon as invoke returns.
        CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(
                Dispatchers.getUnconfined().plus(new CoroutineName("app-scope")));
        List<String> calls = new ArrayList<>();
        LaunchController controller = (app, variant, completion) -> {
            // Records the variant and the continuation's coroutine name, which shows the app's
            // scope was used.
            calls.add(variant + "@" + completion.getContext().get(CoroutineName.Key).getName());
            return Unit.INSTANCE;
        };
        LauncherApp app = new LauncherApp(appScope) {
            @Override
            public void prepare() {
                calls.add("prepare");
            }
        };

        new LaunchAction(controller, 0).invoke(app);
        new LaunchAction(controller, 1).invoke(app);

        assertEquals(Arrays.asList("prepare", "3@app-scope", "prepare", "0@app-scope"), calls);
    }
}
