/*
 * Each provide() call fetches the icon provider from the global container's root scope and wraps
 * its current icon shape in a new ShapeInfo; the bound provider must be an IconProviderImpl, or
 * the cast throws.
 */
package dralalio.launcher.icon;

import app.core.GlobalKoin;
import app.core.IconProvider;
import app.core.IconProviderImpl;
import app.core.Reflection;
import app.core.ShapeInfo;

/** IconShape's companion (a top-level class under that name): the icon shape now chosen. */
public final class IconShape$Companion {
    private IconShape$Companion() {}

    public static ShapeInfo provide() {
        IconProvider provider = (IconProvider) GlobalKoin.get().scopeRegistry.rootScope
                .get(Reflection.classOf(IconProvider.class), null, null);
        return new ShapeInfo(((IconProviderImpl) provider).getIconShape());
    }
}
