/*
 * Builds the changelog screen and reports whether it is available, accepting only the CHANGELOG
 * screen type and logging "Failed requirement." for any other. Screen creation passes the
 * settings' title, subtitle and footer to ChangelogBuilder.build with two callback objects that
 * hold this feature. Availability compares the configured count with the size of the context's
 * item list.
 */
package app.core;

public final class ChangelogFeature implements CacheKeyProvider {
    public final AppContext context;
    public final ChangelogSettings settings;
    public final Loader pageLoader;
    public final Loader dataLoader;

    public ChangelogFeature(AppContext context, ChangelogSettings settings, Loader pageLoader, Loader dataLoader) {
        this.context = context;
        this.settings = settings;
        this.pageLoader = pageLoader;
        this.dataLoader = dataLoader;
    }

    @Override
    public final Screen createScreen(ScreenType screenType, ScreenArgs args) {
        // A non-changelog type yields null instead of a screen.
        if (screenType != ScreenType.CHANGELOG) {
            Logger.log("Failed requirement.");
            return null;
        }
        ChangelogBuilder builder = args.builder;
        ChangelogSettings settings = this.settings;
        // Both callback objects receive this feature, so they are tied to its settings and
        // loaders.
        return ChangelogBuilder.build(builder, args, settings.title, null, settings.subtitle, settings.footer, new ResultSupplier(16, this), new ActionHandler(7, this), 212);
    }

    @Override // app.core.CacheKeyProvider
    public final boolean isAvailable(ScreenType screenType) {
        if (screenType != ScreenType.CHANGELOG) {
            Logger.log("Failed requirement.");
            return false;
        }
        int count = this.settings.count;
        ItemList items = this.context.items;
        ServiceMarker info = AppContext.INFOS[0];
        // True only while the configured count exceeds the item count; count 5 with 3 items gives
        // true, with 5 items false.
        return count > ((Number) items.size()).intValue();
    }
}
