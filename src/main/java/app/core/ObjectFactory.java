/*
 * Builds one value per create call, chosen by the kind fixed at construction. The results include
 * serializers, a package-name list, the unit value, singletons, a seeded noise bitmap, objects
 * from the started dependency container, a provider set, or a text tree for kinds outside 0 to 28.
 * Kinds 23 and 24 wrap new factories of kinds 26 and 25, so the container or root-scope lookup
 * happens only when the wrapper uses its factory. Kind 2 always throws.
 */
package app.core;

import android.graphics.Bitmap;

import dralalio.launcher.analytics.KeyEventRevenueMap;
import dralalio.launcher.analytics.Money;
import dralalio.launcher.ataglance.HorizontalClockStyle;
import dralalio.launcher.ataglance.HorizontalClockStyle$Serialized;
import dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.core.LauncherApplication;
import dralalio.launcher.theming.sharing.IconPackSurrogate;

import java.lang.annotation.Annotation;
import java.util.Random;

// Creates the value of one of several providers, selected by kind.
public final class ObjectFactory implements Provider {
    public final int kind;

    /**
     * The marker argument is ignored; both constructors only store the kind.
     */
    public ObjectFactory(ConstructorMarker marker, int kind) {
        this.kind = kind;
    }

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object result;
        switch (kind) {
            // Kinds 0 and 1 give the same clock-style serializer.
            case 0:
                HorizontalClockStyle$Serialized.Companion companion = HorizontalClockStyle$Serialized.Companion;
                return HorizontalClockStyle.Companion.serializer();
            case 1:
                companion = HorizontalClockStyle$Serialized.Companion;
                return HorizontalClockStyle.Companion.serializer();
            case 2:
                // Kind 2 has no value to give and always throws.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 3:
                HourlyWeatherDataPoint.Companion dataPointCompanion = HourlyWeatherDataPoint.Companion;
                return new WeatherConditionSerializer(WeatherCondition.$serializer.INSTANCE);
            case 4:
                // A fixed list of exactly three package names, in this order.
                return ListUtils.listOf(new String[]{"dralalio.launcher", "rk.android.app.shortcutmaker", "rk.android.app.themedicons"});
            case 5:
                return unit;
            case 6:
                return unit;
            case 7:
                IconPackSurrogate.Companion surrogateCompanion = IconPackSurrogate.Companion;
                return IconPackSurrogateSerializer.Companion.serializer();
            case 8:
                // IconShape values are paired with the three serial names by position, so the
                // enum's declaration order must match circle, squircle, rounded_square; each entry
                // gets a null annotation array.
                return EnumSerializers.createEnumDescriptor("dralalio.launcher.icon.IconShape", IconShape.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
            case 9:
                DependencyType type = DependencyModule.INSTANCE;
                return ModuleHolder.instance.dependency;
            case 10:
                return CacheHolder.instance.getValue();
            case 11:
                ColorType colorType = ColorTypeHolder.instance;
                return ColorDefaults.INSTANCE;
            case 12:
                return null;
            case 13:
                return new DpValue(48.0f);
            case 14:
                return unit;
            case 15:
                return unit;
            case 16:
                return NullProvider.INSTANCE;
            case 17:
                return EmptyProvider.INSTANCE;
            case 18:
                return DefaultProviderObject.INSTANCE;
            case 19:
                return ZeroProvider.INSTANCE;
            case 20:
                return NoopProvider.INSTANCE;
            case 21:
                KeyEventRevenueMap.Companion revenueMapCompanion = KeyEventRevenueMap.Companion;
                MoneyType moneyType = MoneyType.INSTANCE;
                // The inner MoneySerializer wraps the Money serializer and the outer one wraps the
                // inner one, giving two levels.
                return new MoneySerializer(moneyType, new MoneySerializer(moneyType, Money.$serializer.INSTANCE));
            case 22:
                // Procedural noise texture: about 30% of pixels get a translucent black or white dot.
                Random rng = new Random(42L);
                Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                for (int x = 0; x < 96; x++) {
                    for (int y = 0; y < 96; y++) {
                        if (rng.nextFloat() < 0.3f) {
                            // Each dot is opaque white or black before withAlpha applies an alpha
                            // from nextInt(40), which ranges 0 to 39.
                            int base = rng.nextBoolean() ? 0xFFFFFFFF : 0xFF000000;
                            bitmap.setPixel(x, y, PixelUtils.withAlpha(base, rng.nextInt(40)));
                        }
                    }
                }
                return bitmap;
            case 23:
                // When the container has not been started, Logger.fail is called and, if it
                // returns, the result is null; cases 24 to 26 handle a missing container the same
                // way.
                KoinApp koinApp = KoinHolder.koin;
                if (koinApp != null) {
                    // The wrapper holds a kind-26 factory, which gives back the container itself.
                    ObjectFactory factory = new ObjectFactory(26);
                    result = new ProviderWrapper(koinApp, factory);
                } else {
                    Logger.fail("KoinApplication has not been started");
                    result = null;
                }
                return result;
            case 24:
                koinApp = KoinHolder.koin;
                if (koinApp != null) {
                    Scope rootScope = koinApp.scopes.root;
                    // The wrapper holds a kind-25 factory, which gives back the container's root
                    // scope.
                    ObjectFactory rootScopeFactory = new ObjectFactory(25);
                    result = new ProviderWrapper(rootScope, rootScopeFactory);
                } else {
                    Logger.fail("KoinApplication has not been started");
                    result = null;
                }
                return result;
            case 25:
                koinApp = KoinHolder.koin;
                if (koinApp != null) {
                    result = koinApp.scopes.root;
                } else {
                    result = null;
                    Logger.fail("KoinApplication has not been started");
                }
                return result;
            case 26:
                koinApp = KoinHolder.koin;
                if (koinApp != null) {
                    result = koinApp;
                } else {
                    result = null;
                    Logger.fail("KoinApplication has not been started");
                }
                return result;
            case 27:
                LauncherApplicationCompanion applicationCompanion = LauncherApplication.Companion;
                ProviderBuilder builder = new ProviderBuilder();
                // The primary and fallback qualifiers are set before the builder is turned into a
                // ProviderSet, together with one interceptor of type 4.
                builder.primary = QualifierFactory.create(Qualifiers.primary);
                builder.fallback = QualifierFactory.create(Qualifiers.fallback);
                AuthType authType = AuthHelper.INSTANCE;
                Interceptor interceptor = new Interceptor(4);
                builder.interceptors.add(interceptor);
                return new ProviderSet(builder);
            case 28:
                applicationCompanion = LauncherApplication.Companion;
                return new FallbackProvider();
            default:
                // The order of the steps fixes the layout: title, dash line, body, dash line,
                // footer, all built into one node tree for the text provider.
                TextBlocksBuilder blocksBuilder = new TextBlocksBuilder(new PrintTarget(0));
                TextBlocks.appendTitle(blocksBuilder);
                Separators.appendDash(blocksBuilder, '-');
                TextBlocks.appendBody(blocksBuilder);
                Separators.appendDash(blocksBuilder, '-');
                Footer.appendFooter(blocksBuilder);
                Node root = blocksBuilder.build();
                return new TextProvider(root, 1);
        }
    }
}
