/*
 * Single Provider class whose create method returns a different object for each value of kind,
 * which is fixed at construction. Most cases build serializers or serial descriptors for model
 * types such as analytics parameters, usage reports, theme settings and takeout errors. Others
 * compile regular expressions, create holders, register a setting key or build a configuration.
 * Nothing is cached here, so each call builds its result again unless the returned value is a
 * shared instance.
 */
package app.core;


import dralalio.launcher.backend.analytics.singular.model.SingularEventParameters;
import dralalio.launcher.backend.analytics.singular.model.SingularRequestContext;
import dralalio.launcher.backend.analytics.usage.model.UsageReport;
import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.notification.NotificationListener;
import dralalio.launcher.onboarding.flow_engine.variantbaking.persistence.StoredBakedVariants;
import dralalio.launcher.themes.ThemeDefinition;
import dralalio.launcher.themes.ThemeSettings;

import java.lang.annotation.Annotation;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ProviderFactory implements Provider {

    /**
     * Selects the branch in create: values 0 to 28 have their own cases and any other value falls
     * to the default configuration branch.
     */
    public final int kind;

    public ProviderFactory(int kind) {

        this.kind = kind;
    }

    @Override
    public final Object create() {

        switch (kind) {
            case 0:
                SingularEventParameters.Companion companion = SingularEventParameters.Companion;
                // Kinds 0, 1 and 3 pair a key serializer with a value serializer; kinds 1 and 3
                // use the text serializer for both sides.
                return new KeyValueSerializer(TextSerializer.INSTANCE, ParameterValueSerializer.INSTANCE);
            case 1:
                companion = SingularEventParameters.Companion;
                TextSerializer pairedSerializer = TextSerializer.INSTANCE;
                return new KeyValueSerializer(pairedSerializer, pairedSerializer);
            case 2:
                SingularRequestContext.Companion requestContextCompanion = SingularRequestContext.Companion;
                return new ModelSerializer(1);
            case 3:
                StoredBakedVariants.Companion bakedVariantsCompanion = StoredBakedVariants.Companion;
                TextSerializer storedSerializer = TextSerializer.INSTANCE;
                return new KeyValueSerializer(storedSerializer, storedSerializer);
            case 4:
                // Matches runs of one or more whitespace characters.
                return Pattern.compile("\\s+");
            case 5:
                // Matches a printf-style specifier with groups 1 to 5 for argument index, flags,
                // width, precision and conversion letter; for example, %1$-10.2f gives 1, -, 10, 2
                // and f.
                return new FormatPattern("%(?:([1-9][0-9]*)\\$)?([-#+ 0,(]*)([0-9]+)?(?:\\.([0-9]+))?([a-zA-Z])");
            case 6:
                return new FloatHolder(0.0F);
            case 7:
                return new EnumTypeSerializer(
                        "dralalio.launcher.backend.takeout.model.TakeoutRequestError", TakeoutRequestError.values());
            case 8:
                TakeoutRequestErrorResponse.Companion errorResponseCompanion = TakeoutRequestErrorResponse.Companion;
                return TakeoutRequestError.Companion.serializer();
            case 9:
                // Defines the setting key and then returns Unit; each call with kind 9 repeats the
                // definition call.
                SettingKeys.define(SettingKey.Companion, "terms_migration_clicked_links");
                return Unit.INSTANCE;
            case 10:
                return Unit.INSTANCE;
            case 11:
                return BaseTextStyles.DEFAULT;
            case 12:
                // Kinds 12 and 13 each return a new LongHolder starting at zero on every call.
                return new LongHolder(0L);
            case 13:
                return new LongHolder(0L);
            case 14:
                return EmptyValue.INSTANCE;
            case 15:
                ThemeDefinition.Companion themeDefinitionCompanion = ThemeDefinition.Companion;
                return ThemeElement.Companion.serializer();
            case 16:
                ThemeSettings.Companion themeSettingsCompanion = ThemeSettings.Companion;
                return new EnumTypeSerializer(
                        "dralalio.launcher.theming.HideFavoritesLabelsOverride", HideFavoritesLabelsOverride.values());
            case 17:
                themeSettingsCompanion = ThemeSettings.Companion;
                // Serial names are given per enum entry in order, so the first TextThemeMode
                // constant is written as light and the second as dark; the null rows give neither
                // entry any annotations.
                return SerializerFactory.annotatedEnum(
                        "dralalio.launcher.theming.TextThemeMode", TextThemeMode.values(),
                        new String[]{"light","dark"}, new Annotation[][]{null,null});
            case 18:
                themeSettingsCompanion = ThemeSettings.Companion;
                return ThemeOption.Companion.serializer();
            case 19:
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                Object timeBasedDescriptor = null;
                // When the serial name is not blank, the descriptor is a class kind with one long
                // element named nanoseconds, its element count taken from the builder, and an
                // empty list of type parameter descriptors.
                if (!StringChecks.isBlank("kotlinx.datetime.TimeBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.TimeBased");
                    builder.addElement("nanoseconds", LongDescriptor.DESCRIPTOR);
                    timeBasedDescriptor = new SimpleSerialDescriptor("kotlinx.datetime.TimeBased", DescriptorKinds.CLASS,
                            builder.elementNames.size(), ArrayConversions.toList(descriptors), builder);
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                }
                return timeBasedDescriptor;
            case 20:
                NotificationListener.Companion listenerCompanion = NotificationListener.Companion;
                NotificationListener listener = ActiveNotificationListener.get();
                // Returns Boolean true only when an active notification listener exists and its
                // component field is non-null.
                Object comp = listener != null ? listener.component : null;
                return comp != null;
            case 21:
                return new DefaultStateHolder();
            case 22:
                return Unit.INSTANCE;
            case 23:
                UsageReport.Companion usageReportCompanion = UsageReport.Companion;
                return new ModelSerializer(1);
            case 24:
                usageReportCompanion = UsageReport.Companion;
                // Kinds 24 to 28 each wrap the generated serializer of one UsageReport entry type.
                return new WeatherConditionSerializer(UsageReport.FeedEntry.$serializer.INSTANCE);
            case 25:
                usageReportCompanion = UsageReport.Companion;
                return new WeatherConditionSerializer(UsageReport.Launch.$serializer.INSTANCE);
            case 26:
                usageReportCompanion = UsageReport.Companion;
                return new WeatherConditionSerializer(UsageReport.Notification.$serializer.INSTANCE);
            case 27:
                usageReportCompanion = UsageReport.Companion;
                return new WeatherConditionSerializer(UsageReport.Activity.$serializer.INSTANCE);
            case 28:
                usageReportCompanion = UsageReport.Companion;
                return new WeatherConditionSerializer(UsageReport.SurveyResponse.$serializer.INSTANCE);
            default:
                // Builds a configuration from a default source with ConfigStep 15 and 16 applied,
                // then wraps the built result in a ConfigHolder.
                ConfigBuilder map = new DefaultConfigBuilder(new ConfigSource(0));
                ConfigBuilders.apply(map, new Function1[]{new ConfigStep(15)}, new ConfigStep(16));
                return new ConfigHolder(map.build());
        }
    }
}
