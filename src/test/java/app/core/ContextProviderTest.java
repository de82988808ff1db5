/*
 * Binds two ContextProvider definitions into a Registry, one for Application and one for Context,
 * and starts a Koin instance from the registry's module. It then checks that both type lookups
 * resolve to the same application object.
 */
package app.core;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextProviderTest {
    @Test
    public void definitionsAnswerTheAppContext() {
        Application app = RuntimeEnvironment.getApplication();
        Registry registry = new Registry();
        // The two bindings differ only in the bound class and in the int handed to ContextProvider
        // (0 here, 1 below), and both must still answer the app itself.
        DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(Application.class), null, new ContextProvider(app, 0), 1), registry);
        DialogText.bind(new RegistryBuilder(SystemUtils.getOrCreateKotlinClass(Context.class), null, new ContextProvider(app, 1), 1), registry);
        // The module is read only after both bind calls, so by then it must hold both definitions.
        Koin koin = KoinApplication.Companion.init().modules(registry.module).getKoin();
        assertSame(app, koin.get(Reflection.classOf(Application.class), null, null));
        assertSame(app, koin.get(Reflection.classOf(Context.class), null, null));
    }
}
