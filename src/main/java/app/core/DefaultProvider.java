/*
 * Maps a fixed integer selector to one default value, built or fetched when provide() is called.
 * The values include kotlinx.serialization serializers and a descriptor, a light Material color
 * scheme, ICU measure formatters, a desaturating color filter, reflective handles on hidden
 * SQLiteDatabase methods, and simple flags or placeholders. The selector is set once in the
 * constructor, so every provide() call on one instance runs the same branch. Branches that
 * allocate return a new object per call, while the others hand back shared constants.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.icu.text.MeasureFormat;
import android.os.CancellationSignal;

import dralalio.launcher.analytics.FirebaseEventValidator$EventDto;
import dralalio.launcher.ataglance.DayOfWeekStyle$Serialized;
import dralalio.launcher.ataglance.FlipClockStyle$Serialized;
import dralalio.launcher.backend.account.email.model.EmailSignInRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest;
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest;
import dralalio.launcher.backend.weather.model.CurrentWeatherDataPoint;
import dralalio.launcher.backend.weather.model.DailyWeatherDataPoint;
import dralalio.launcher.backend.weather.model.WeatherCondition;
import dralalio.launcher.theming.CustomMaterialYouColorFamily;
import dralalio.launcher.theming.color_palette.ColorPalette;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.KotlinNothingValueException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DefaultProvider implements Provider {
    /**
     * Chooses the branch in provide(). Values 0 to 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int selector;

    public DefaultProvider(int value) {
        this.selector = value;
    }

    /**
     * Dispatches on selector and returns that branch's value directly. Most branches return inside
     * their case; cases 9, 23 and 24 fill result first and return it afterwards.
     */
    @Override
    public final Object provide() {
        // Shared unit instance returned by cases 22 and 28, so callers of those selectors get the
        // same object on every call.
        UnitValue unit = UnitValue.INSTANCE;
        // Starts null and stays null in the reflection cases when a lookup throws or finds
        // nothing.
        Object result = null;
        switch (this.selector) {
            case 0: {
                ColorPalette.Companion companion = ColorPalette.Companion;
                CustomMaterialYouColorFamily[] families = CustomMaterialYouColorFamily.values();
                // Enum serializer over every constant of the color family enum, passed in values()
                // order, which is declaration order.
                return new EnumTypeSerializer("dralalio.launcher.theming.CustomMaterialYouColorFamily", families);
            }
            case 1: {
                // Every color comes from the light token set, so this branch yields only a light
                // scheme. The constructor call below lists the tokens in its own parameter order,
                // not in the order they are read here: surfaceContainer is read last of the
                // surface group but passed before surfaceContainerHigh. Any new token must be
                // placed by that parameter order.
                long primary = LightColorTokens.PRIMARY;
                long onPrimary = LightColorTokens.ON_PRIMARY;
                long primaryContainer = LightColorTokens.PRIMARY_CONTAINER;
                long onPrimaryContainer = LightColorTokens.ON_PRIMARY_CONTAINER;
                long inversePrimary = LightColorTokens.INVERSE_PRIMARY;
                long secondary = LightColorTokens.SECONDARY;
                long onSecondary = LightColorTokens.ON_SECONDARY;
                long secondaryContainer = LightColorTokens.SECONDARY_CONTAINER;
                long onSecondaryContainer = LightColorTokens.ON_SECONDARY_CONTAINER;
                long tertiary = LightColorTokens.TERTIARY;
                long onTertiary = LightColorTokens.ON_TERTIARY;
                long tertiaryContainer = LightColorTokens.TERTIARY_CONTAINER;
                long onTertiaryContainer = LightColorTokens.ON_TERTIARY_CONTAINER;
                long background = LightColorTokens.BACKGROUND;
                long onBackground = LightColorTokens.ON_BACKGROUND;
                long surface = LightColorTokens.SURFACE;
                long onSurface = LightColorTokens.ON_SURFACE;
                long surfaceVariant = LightColorTokens.SURFACE_VARIANT;
                long onSurfaceVariant = LightColorTokens.ON_SURFACE_VARIANT;
                long inverseSurface = LightColorTokens.INVERSE_SURFACE;
                long inverseOnSurface = LightColorTokens.INVERSE_ON_SURFACE;
                long error = LightColorTokens.ERROR;
                long onError = LightColorTokens.ON_ERROR;
                long errorContainer = LightColorTokens.ERROR_CONTAINER;
                long onErrorContainer = LightColorTokens.ON_ERROR_CONTAINER;
                long outline = LightColorTokens.OUTLINE;
                long outlineVariant = LightColorTokens.OUTLINE_VARIANT;
                long scrim = LightColorTokens.SCRIM;
                long surfaceBright = LightColorTokens.SURFACE_BRIGHT;
                long surfaceContainerHigh = LightColorTokens.SURFACE_CONTAINER_HIGH;
                long surfaceContainerHighest = LightColorTokens.SURFACE_CONTAINER_HIGHEST;
                long surfaceContainerLow = LightColorTokens.SURFACE_CONTAINER_LOW;
                long surfaceContainerLowest = LightColorTokens.SURFACE_CONTAINER_LOWEST;
                long surfaceDim = LightColorTokens.SURFACE_DIM;
                long surfaceContainer = LightColorTokens.SURFACE_CONTAINER;
                long primaryFixed = LightColorTokens.PRIMARY_FIXED;
                long primaryFixedDim = LightColorTokens.PRIMARY_FIXED_DIM;
                long onPrimaryFixed = LightColorTokens.ON_PRIMARY_FIXED;
                long onPrimaryFixedVariant = LightColorTokens.ON_PRIMARY_FIXED_VARIANT;
                long secondaryFixed = LightColorTokens.SECONDARY_FIXED;
                long secondaryFixedDim = LightColorTokens.SECONDARY_FIXED_DIM;
                long onSecondaryFixed = LightColorTokens.ON_SECONDARY_FIXED;
                long onSecondaryFixedVariant = LightColorTokens.ON_SECONDARY_FIXED_VARIANT;
                long tertiaryFixed = LightColorTokens.TERTIARY_FIXED;
                long tertiaryFixedDim = LightColorTokens.TERTIARY_FIXED_DIM;
                long onTertiaryFixed = LightColorTokens.ON_TERTIARY_FIXED;
                long onTertiaryFixedVariant = LightColorTokens.ON_TERTIARY_FIXED_VARIANT;
                // The primary color is passed a second time as the surface tint
                return new MaterialColorScheme(primary, onPrimary, primaryContainer, onPrimaryContainer,
                        inversePrimary, secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary,
                        onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface,
                        onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error,
                        onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                        surfaceContainerLowest, surfaceDim, primaryFixed, primaryFixedDim, onPrimaryFixed,
                        onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed,
                        onSecondaryFixedVariant, tertiaryFixed, tertiaryFixedDim, onTertiaryFixed,
                        onTertiaryFixedVariant);
            }
            case 2:
                // Boolean.TRUE is a shared constant, unlike the fresh holders built in cases 16
                // and 17.
                return Boolean.TRUE;
            case 3:
                // Callers of this selector must accept null as the provided value.
                return null;
            case 4: {
                // This selector is not meant to be reached. If raise returns, the throw below
                // still keeps the branch from producing a value.
                RuntimeErrors.raise("Unexpected call to default provider");
                throw new KotlinNothingValueException();
            }
            case 5: {
                CurrentWeatherDataPoint.Companion companion = CurrentWeatherDataPoint.Companion;
                WeatherCondition.$serializer serializer = WeatherCondition.$serializer.INSTANCE;
                // Cases 5 and 6 build the same kind of value: a list serializer whose elements go
                // through the WeatherCondition serializer.
                return new ListTypeSerializer(serializer);
            }
            case 6: {
                DailyWeatherDataPoint.Companion companion = DailyWeatherDataPoint.Companion;
                WeatherCondition.$serializer serializer = WeatherCondition.$serializer.INSTANCE;
                return new ListTypeSerializer(serializer);
            }
            case 7: {
                // Sealed serializer for the date-based unit family, covering the day-based and
                // month-based subtypes.
                ClassTypeToken baseClass = TypeTokens.forClass(DateBasedUnitType.class);
                // The subclass tokens and the serializers are parallel arrays. The serializer at
                // index i handles the subclass at index i, so both arrays must keep the same
                // length and order.
                TypeToken[] subclasses = {TypeTokens.forClass(DayBasedUnitType.class),
                        TypeTokens.forClass(MonthBasedUnitType.class)};
                KSerializer[] serializers = {DayBasedUnitSerializer.INSTANCE,
                        MonthBasedUnitSerializer.INSTANCE};
                return new SealedTypeSerializer("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, serializers);
            }
            case 8: {
                ClassTypeToken baseClass = TypeTokens.forClass(DateTimeUnitType.class);
                // Same layout as case 7, with the time-based subtype added as a third pair so the
                // whole DateTimeUnit hierarchy is covered.
                TypeToken[] subclasses = {TypeTokens.forClass(DayBasedUnitType.class),
                        TypeTokens.forClass(MonthBasedUnitType.class),
                        TypeTokens.forClass(TimeBasedUnitType.class)};
                KSerializer[] serializers = {DayBasedUnitSerializer.INSTANCE,
                        MonthBasedUnitSerializer.INSTANCE, TimeBasedUnitSerializer.INSTANCE};
                return new SealedTypeSerializer("kotlinx.datetime.DateTimeUnit", baseClass, subclasses, serializers);
            }
            case 9: {
                SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                // The serial name is a non-blank literal, so the builder branch runs and result is
                // set to the descriptor.
                if (!StringChecks.isBlank("kotlinx.datetime.DayBased")) {
                    DescriptorBuilder builder = new DescriptorBuilder("kotlinx.datetime.DayBased");
                    // The descriptor has a single element named days, described as an integer.
                    builder.addElement("days", IntTypeSerializer.DESCRIPTOR);
                    SerialKindType kind = SerialKindType.CLASS;
                    // The element count is read from the builder after days has been added, so it
                    // matches what the builder holds. No type parameters are passed, which is why
                    // the array is empty.
                    int size = builder.elementNames.size();
                    List list = ArrayConversions.toList(typeParameters);
                    result = new BuiltSerialDescriptor("kotlinx.datetime.DayBased", kind, size, list, builder);
                } else {
                    Requirements.failArgument("Blank serial names are prohibited");
                }
                return result;
            }
            case 10: {
                DayOfWeekStyle$Serialized.Companion companion = DayOfWeekStyle$Serialized.Companion;
                // Cases 10 and 11 return the same serializer from SerializedStyle's companion, and
                // cases 20 and 21 do the same.
                return dralalio.launcher.ataglance.SerializedStyle.Companion.serializer();
            }
            case 11: {
                DayOfWeekStyle$Serialized.Companion companion = DayOfWeekStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.SerializedStyle.Companion.serializer();
            }
            case 12:
                // A fixed sample moment with the hour taken from ClockDefaults.DEFAULT_HOUR and
                // zero minutes. It is equal on every call.
                return LocalDateTime.of(2018, 8, 30, ClockDefaults.DEFAULT_HOUR, 0);
            case 13:
                // The locale is read at call time, so a later change of the default locale affects
                // only formatters made afterwards. Case 13 gives the WIDE width, which spells unit
                // names out, and case 14 gives NARROW, the shortest forms.
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE);
            case 14:
                return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.NARROW);
            case 15: {
                EmailSignInRequest.Companion companion = EmailSignInRequest.Companion;
                // Cases 15, 26 and 27 each return a new IndexedFactory(1).
                return new IndexedFactory(1);
            }
            case 16:
                // Same value as the default branch: a new observable holding false.
                return ObservableValues.create(Boolean.FALSE);
            case 17:
                // A fresh AtomicBoolean on each call, starting false.
                return new AtomicBoolean();
            case 18: {
                DimmedColorFilter.Companion.getClass();
                // contrast starts as the identity matrix. grayscale gets saturation 0, which maps
                // every color to a gray of its luminance.
                ColorMatrix contrast = new ColorMatrix();
                ColorMatrix grayscale = new ColorMatrix();
                grayscale.setSaturation(0.0F);
                // Move each channel halfway toward white, then drop the saturation
                float[] array = contrast.getArray();
                // ColorMatrix is a 4x5 row-major array. Indices 0, 6 and 12 scale red, green and
                // blue, and indices 4, 9 and 14 are their offsets. With scale 0.5 and offset
                // 127.5, half of 255, a channel value of 0 becomes 127.5, 100 becomes 177.5, and
                // 255 stays 255.
                array[0] = 0.5F;
                array[6] = 0.5F;
                array[12] = 0.5F;
                array[4] = 127.5F;
                array[9] = 127.5F;
                array[14] = 127.5F;
                // preConcat places contrast on the right of the product, so a color passes through
                // contrast first and through grayscale second.
                grayscale.preConcat(contrast);
                return new ColorMatrixColorFilter(grayscale);
            }
            case 19: {
                FirebaseEventValidator$EventDto.Companion companion = FirebaseEventValidator$EventDto.Companion;
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                // Map serializer that uses the same TextSerializer instance for keys and values.
                return new MapTypeSerializer(textSerializer, textSerializer);
            }
            case 20: {
                FlipClockStyle$Serialized.Companion companion = FlipClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.SerializedStyle.Companion.serializer();
            }
            case 21: {
                FlipClockStyle$Serialized.Companion companion = FlipClockStyle$Serialized.Companion;
                return dralalio.launcher.ataglance.SerializedStyle.Companion.serializer();
            }
            case 22:
                return unit;
            case 23:
                try {
                    // Looks up the hidden getThreadSession method with no arguments. Reflection
                    // treats a null parameter-type array as an empty parameter list.
                    AccessibleObject declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    // setAccessible lets the private method be invoked later. A failure here lands
                    // in the same catch as a failed lookup.
                    declaredMethod.setAccessible(true);
                    result = declaredMethod;
                } catch (Throwable e) {
                    // Lookup failed; the result stays null
                }
                return result;
            case 24:
                try {
                    // Starts from the getThreadSession handle held by SqliteReflection. When that
                    // handle is null, the lookup is skipped and null is returned.
                    Method threadSession = (Method) SqliteReflection.threadSessionMethod.getValue();
                    if (threadSession != null) {
                        // The session class is the declared return type of getThreadSession, and
                        // beginTransaction is searched on that class, not on SQLiteDatabase.
                        Class sessionClass = threadSession.getReturnType();
                        if (sessionClass != null) {
                            // The signature searched is beginTransaction(int,
                            // SQLiteTransactionListener, int, CancellationSignal). The chained
                            // assignment stores int.class in slot 0 and reuses it for slot 2.
                            Class[] parameterTypes = new Class[4];
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            result = sessionClass.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable e) {
                    // Lookup failed; the result stays null
                }
                return result;
            case 25:
                return new DefaultValueHolder();
            case 26: {
                GoogleAuthAttachAccountRequest.Companion companion = GoogleAuthAttachAccountRequest.Companion;
                return new IndexedFactory(1);
            }
            case 27: {
                GoogleAuthSigninRequest.Companion companion = GoogleAuthSigninRequest.Companion;
                return new IndexedFactory(1);
            }
            case 28:
                return unit;
            default:
                // Any selector without its own case, including negatives and values above 28, gets
                // a new observable holding false, the same value as case 16.
                return ObservableValues.create(Boolean.FALSE);
        }
    }
}
