/*
 * Returns a stored Android context from a two-argument provider call. The kind chosen at
 * construction selects the form: kind 0 returns it cast to Application, and any other kind returns
 * it as a plain Context.
 */
package app.core;

import android.app.Application;
import android.content.Context;

public final class ContextProvider implements SuspendFunction2 {

    public final int kind;
    public final Context context;

    public ContextProvider(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object provide(Object obj, Object obj1) {
        Object result;
        int i = kind;
        DependencyScope scope = (DependencyScope) obj;
        DefinitionParameters parameters = (DefinitionParameters) obj1;
        // Kind 0 hands out the context as the application instance.
        switch (i) {
            case 0:
                // This cast throws ClassCastException when kind is 0 but the stored context is not
                // an Application instance.
                result = (Application) context;
                break;
            default:
                result = context;
                break;
        }
        return result;
    }
}
