/*
 * Implements Provider as a switch on an int kind fixed at construction, so one class supplies many
 * unrelated values. These include outcome wrappers, a combined feature pipeline, enum serializers
 * for license types, shapes and text colours, service sequences built from fixed arrays, caches,
 * pairs and placeholder objects. Each provide() call runs only the case for its kind and builds a
 * new object for most kinds. Kinds 9 and 15 return null, 11 and 17 return Unit, and any kind
 * outside 0 to 28 reaches the byte-transform default.
 */
package app.core;

import android.util.LruCache;

import dralalio.launcher.backend.purchase.stripe.model.PurchaseRequest;
import dralalio.launcher.clicks.attestation.SerialAttestationAgentFunction$Result;
import dralalio.launcher.play_store.ReferrerDetails;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData;
import dralalio.launcher.secretcmd.SecretCommandHelper$runCommandInternal$DebugUsageData;
import dralalio.launcher.theming.sharing.SharedTheme;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$External;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$Niagara;
import dralalio.launcher.theming.sharing.SharedTheme$IconPack$System;

import java.lang.annotation.Annotation;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public final class ValueProvider implements Provider {
    /**
     * Fixed per instance: 0 to 28 each have their own branch, and every other value, negatives
     * included, falls to the default.
     */
    public final int kind;

    public ValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object provide() {
        int i = this.kind;
        Unit unit = Unit.instance;
        switch (i) {
            case 0:
                // Kinds 0 and 1 wrap fixed starting values, EmptyState.NONE and false, in
                // Outcomes.of.
                return Outcomes.of(EmptyState.NONE);
            case 1:
                return Outcomes.of(Boolean.FALSE);
            case 2:
                // The six feature singletons are passed to Pipelines.combine in this order.
                return Pipelines.combine(new Feature[]{ThemeFeature.instance, IconFeature.instance, ExternalPurchase.instance, WidgetFeature.instance, BackupFeature.instance, SyncFeature.instance});
            case 3:
                // Serial names and annotation arrays are given one entry per constant in values()
                // order: the first constant is "lifetime" and the second "yearly".
                return EnumSerializers.enumSerializer("dralalio.launcher.backend.purchase.stripe.model.ProLicenseType", ProLicenseType.values(), new String[]{"lifetime", "yearly"}, new Annotation[][]{null, null});
            case 4:
                PurchaseRequest.Companion companion = PurchaseRequest.Companion;
                return ProLicenseType.Companion.serializer();
            case 5:
                // Maps each element of the lazily computed first list through IndexMapper(8). The
                // mapped value itself is not kept: each one only adds a new ServiceBinding for
                // PluginMarker, so the result holds one binding per mapped entry.
                List bound = (List) LazyHolder.first.getValue();
                ArrayList adapters = new ArrayList<>();
                for (Object entry : ListMapper.mapAll(bound, new IndexMapper(8))) {
                    LazySerializerFactory factory = new LazySerializerFactory(14);
                    ProviderChain chain = new ProviderChain(factory, null, 6);
                    adapters.add(new ServiceBinding(chain, Reflection.classOf(PluginMarker.class)));
                }
                return adapters;
            case 6:
                List stubs = (List) LazyHolder.second.getValue();
                List entries = ListMapper.mapAll(stubs, new IndexMapper(9));
                ArrayList result = new ArrayList<>();
                // An empty mapped list yields an empty ArrayList; any entry sends control to
                // Failures.raise(), and null follows if that call returns.
                if (entries.size() <= 0) {
                    return result;
                }
                Failures.raise();
                return null;
            case 7:
                ReferrerDetails.Companion referrerCompanion = ReferrerDetails.Companion;
                Empty empty = Empty.instance;
                // Kind 7 pairs Empty with itself, while kind 21 pairs Empty with Absent.
                return new Pair(empty, empty);
            case 8:
                return new Placeholder();
            case 9:
                return null;
            case 10:
                return new ThreadAffinityContext(0);
            case 11:
                return unit;
            case 12:
                SecretCommandHelper$runCommandInternal$DebugUsageData.Companion usageCompanion = SecretCommandHelper$runCommandInternal$DebugUsageData.Companion;
                SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer itemSerializer = SecretCommandHelper$runCommandInternal$DebugItemInfoUsageData.$serializer.INSTANCE;
                // Kinds 12 and 16 both return a WeatherConditionSerializer and differ only in what
                // they wrap: the item-info serializer here, Empty.instance in kind 16.
                return new WeatherConditionSerializer(itemSerializer);
            case 13:
                // A command group labelled "Secret commands" with key "secret_commands", wrapped
                // as a list item.
                CommandGroup group = new CommandGroup(0, "Secret commands", "secret_commands", 0L, 0, 57);
                return new CommandGroupItem(group);
            case 14:
                Settings.Companion.getClass();
                return new RetryPolicy(68);
            case 15:
                return null;
            case 16:
                SerialAttestationAgentFunction$Result.Companion attestationResultCompanion = SerialAttestationAgentFunction$Result.Companion;
                return new WeatherConditionSerializer(Empty.instance);
            case 17:
                return unit;
            case 18:
                Iterator iterator;
                try {
                    // Builds an iterator over a single new ServiceEntry. Any Throwable raised
                    // while building it is rethrown as ServiceConfigurationError with the same
                    // message and cause.
                    iterator = Arrays.asList(new ServiceEntry[]{new ServiceEntry()}).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                // The iterator is turned into a stream, flattened and returned as a sequence.
                return ServiceSequences.toSequence(Streams.flatten(Streams.fromIterator(iterator)));
            case 19:
                Iterator stubIterator;
                try {
                    // Same pipeline as kind 18, but the source array is empty, so the iterator has
                    // no elements.
                    stubIterator = Arrays.asList(new ServiceStub[0]).iterator();
                } catch (Throwable e) {
                    String message = e.getMessage();
                    throw new ServiceConfigurationError(message, e);
                }
                return ServiceSequences.toSequence(Streams.flatten(Streams.fromIterator(stubIterator)));
            case 20:
                // A new LruCache on every call, limited to 64 under its default one-per-entry
                // sizing.
                return new LruCache<>(64);
            case 21:
                Absent absent = Absent.instance;
                return new Pair(Empty.instance, absent);
            case 22:
                return new ThemeStore();
            case 23:
                SharedTheme.Companion sharedThemeCompanion = SharedTheme.Companion;
                return TextColor.Companion.serializer();
            case 24:
                SharedTheme$IconPack$External.Companion externalPackCompanion = SharedTheme$IconPack$External.Companion;
                // Kinds 24, 25 and 27 all return the same Shape serializer from Shape.Companion.
                return Shape.Companion.serializer();
            case 25:
                SharedTheme$IconPack$Niagara.Companion niagaraPackCompanion = SharedTheme$IconPack$Niagara.Companion;
                return Shape.Companion.serializer();
            case 26:
                // Serial names for the Shape constants in values() order: circle, squircle,
                // rounded_square.
                return EnumSerializers.enumSerializer("dralalio.launcher.theming.sharing.SharedTheme.IconPack.Shape", Shape.values(), new String[]{"circle", "squircle", "rounded_square"}, new Annotation[][]{null, null, null});
            case 27:
                SharedTheme$IconPack$System.Companion systemPackCompanion = SharedTheme$IconPack$System.Companion;
                return Shape.Companion.serializer();
            case 28:
                // Serial names for the TextColor constants in values() order: light, then dark.
                return EnumSerializers.enumSerializer("dralalio.launcher.theming.sharing.SharedTheme.TextColor", TextColor.values(), new String[]{"light", "dark"}, new Annotation[][]{null, null});
            default:
                // Each of the 16 bytes is shifted by a running value that starts at 246 and is
                // replaced by value*71 % 37 before each use, so every shift lies between 0 and 36.
                // The sum wraps modulo 256, and the resulting bytes become a String in
                // Encodings.charset.
                byte[] data = {86, 14, 49, 91, 100, 82, 86, 79, 73, 114, 74, 93, 90, 31, 41, 53};
                int modulus = 246;
                for (int idx = 0; idx < 16; idx++) {
                    byte b = data[idx];
                    modulus = modulus * 71 % 37;
                    data[idx] = (byte) ((b + modulus) % 256);
                }
                Charset charset = Encodings.charset;
                return new String(data, charset);
        }
    }
}
