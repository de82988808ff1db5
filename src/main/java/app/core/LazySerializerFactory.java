/*
 * Maps an integer index to one prebuilt object: serializers and serial descriptors, shared
 * singletons, a tag string, a compiled pattern or a configured animation value. The constructor
 * stores the index, and each create() call switches on it to build or fetch the object for that
 * branch. Branches that return INSTANCE singletons hand back shared objects, while the rest
 * construct new ones on each call. Indices 1 and 3 throw instead of producing a value, and any
 * index outside 0 to 28 falls to the final branch.
 */
package app.core;

import android.os.Build;

import dralalio.launcher.ataglance.MinimalistTextStyle$Serialized;
import dralalio.launcher.ataglance.OverlapClockStyle$Serialized;
import dralalio.launcher.ataglance.clock.HorizontalClockAlignment;
import dralalio.launcher.backend.account.play.model.PlayPurchaseSignInRequest;
import dralalio.launcher.backend.purchase.stripe.model.PriceEntry;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest;
import dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse;
import dralalio.launcher.backend.purchase.stripe.model.PurchaseOffer;
import dralalio.launcher.settings.OpenSettingsAgentFunction$PreferenceInfo;
import dralalio.launcher.settings.OpenSettingsAgentFunction$Result;
import dralalio.launcher.themes.PredefinedThemesFont$Default;
import dralalio.launcher.themes.PredefinedThemesFont$Pro;

import java.lang.annotation.Annotation;
import java.util.regex.Pattern;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Creates one of several lazily built values, chosen by index. The unused
// companion locals only make sure the owning class is initialized first.
public final class LazySerializerFactory implements Provider {
   /**
    * Set once by the constructor and read by create() on every call.
    */
   public final int index;

   public LazySerializerFactory(int index) {
      this.index = index;
   }

   @Override
   public final Object create() {
      int index = this.index;
      // Stays null on every path except the early return in the index 8 branch, where it is handed
      // back as is.
      ClassSerialDescriptor descriptor = null;
      // One shared unit singleton, returned unchanged by both index 10 and index 12.
      UnitValue unit = UnitValue.INSTANCE;
      switch(index) {
      case 0:
         // Index 0 fills a builder through three helper calls in this order, then wraps the built
         // result together with the extra argument 1.
         SerialBuilder builder = new SerialBuilder(new Options(0));
         ListDefaults.addDefaults(builder);
         ListDefaults.addFlags(builder);
         Registry.register(builder);
         return new SerialHolder(builder.build(), 1);
      case 1:
         // As the messages state, reaching index 1 or 3 means the named composition local has no
         // value, so these branches always throw.
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 2:
         Owner owner = OwnerHolder.INSTANCE;
         return EmptyListMultimap.INSTANCE;
      case 3:
         throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 4:
         // Fills a holder with a head part, a ':' separator and a tail part, then adds the
         // constants 25 and 26 through addAll before wrapping the build result.
         StringBuilderHolder holder = new StringBuilderHolder(new Options(0));
         TextParts.appendHead(holder);
         TextJoining.join(holder, ':');
         TextParts.appendTail(holder);
         TextJoining.addAll(holder, new BuilderStep[]{new IntConstant(25)}, new IntConstant(26));
         return new SerialWrapper(holder.build());
      case 5:
         return NullSerializer.INSTANCE;
      case 6:
         MinimalistTextStyle$Serialized.Companion minimalistCompanion = MinimalistTextStyle$Serialized.Companion;
         // Indices 6, 7, 18 and 19 all return the StyleElement serializer; only the companion
         // touched first differs.
         return dralalio.launcher.ataglance.StyleElement.Companion.serializer();
      case 7:
         minimalistCompanion = MinimalistTextStyle$Serialized.Companion;
         return dralalio.launcher.ataglance.StyleElement.Companion.serializer();
      case 8:
         SerialDescriptor[] typeParameters = new SerialDescriptor[0];
         // When the name is blank, this logs a warning and throws an IllegalArgumentException
         // instead of building a descriptor.
         if (SerialRegistry.isRegistered("kotlinx.datetime.MonthBased")) {
            LogUtil.warn("Blank serial names are prohibited");
            return descriptor;
         }

         // The descriptor gets exactly one element, "months", backed by an int descriptor; its
         // element count is read from the builder after that element is added, so it is 1, and it
         // has no type parameters.
         SerialDescriptorBuilder descriptorBuilder = new SerialDescriptorBuilder("kotlinx.datetime.MonthBased");
         descriptorBuilder.element("months", IntDescriptorSource.create);
         ClassSerialDescriptor monthBased = new ClassSerialDescriptor("kotlinx.datetime.MonthBased", DescriptorKind.CLASS, descriptorBuilder.elements.size(), CollectionsUtil.listHolder(typeParameters), descriptorBuilder);
         return monthBased;
      case 9:
         return DefaultInstance.INSTANCE;
      case 10:
         return unit;
      case 11:
         // Starts at 0.0, then sets the fraction to 0.75 and the duration to 200 before returning
         // the object.
         AnimationParams animation = new AnimationParams(0.0F);
         animation.setFraction(0.75F);
         animation.setDuration(200.0F);
         return animation;
      case 12:
         return unit;
      case 13:
         Language language = new Language();
         // Builds a space-separated tag string such as "NL/<language> SDK/34 MF/<maker>"; on SDK
         // level 34 the second part is "SDK/34".
         Integer sdkVersion = Build.VERSION.SDK_INT;
         String manufacturer = Build.MANUFACTURER;
         String[] parts = new String[3];
         StringBuilder languagePart = new StringBuilder("NL/");
         languagePart.append(language);
         parts[0] = languagePart.toString();
         StringBuilder sdkPart = new StringBuilder("SDK/");
         sdkPart.append(sdkVersion);
         parts[1] = sdkPart.toString();
         String manufacturerPart;
         if (manufacturer != null) {
            StringBuilder manufacturerBuilder = new StringBuilder("MF/");
            manufacturerBuilder.append(manufacturer);
            manufacturerPart = manufacturerBuilder.toString();
         } else {
            // A missing manufacturer leaves the third slot null rather than producing "MF/null",
            // which StringBuilder.append would otherwise write.
            manufacturerPart = null;
         }

         parts[2] = manufacturerPart;
         return CollectionsUtil.joinToString(parts, " ", null, 62);
      case 14:
         Factory factory = new Factory(new Source());
         return new Wrapper(factory);
      case 15:
         return ValueHolders.of(Boolean.FALSE);
      case 16:
         OpenSettingsAgentFunction$Result.Companion resultCompanion = OpenSettingsAgentFunction$Result.Companion;
         return new WeatherConditionSerializer(OpenSettingsAgentFunction$PreferenceInfo.$serializer.INSTANCE);
      case 17:
         OverlapClockStyle$Serialized.Companion overlapCompanion = OverlapClockStyle$Serialized.Companion;
         // Serializes the alignment enum through its constants, registered under the enum's fully
         // qualified name.
         return new NamedConstantSerializer("dralalio.launcher.ataglance.clock.HorizontalClockAlignment", HorizontalClockAlignment.values());
      case 18:
         overlapCompanion = OverlapClockStyle$Serialized.Companion;
         return dralalio.launcher.ataglance.StyleElement.Companion.serializer();
      case 19:
         overlapCompanion = OverlapClockStyle$Serialized.Companion;
         return dralalio.launcher.ataglance.StyleElement.Companion.serializer();
      case 20:
         return new NoopSerializer();
      case 21:
         // Matches exactly two consecutive line feeds; in a run of three it matches once and
         // leaves one line feed over.
         return Pattern.compile("\n\n");
      case 22:
         PlayPurchaseSignInRequest.Companion signInCompanion = PlayPurchaseSignInRequest.Companion;
         return new IndexedSerializer(1);
      case 23:
         // Indices 23 and 24 give serializers for the two font singletons, named "default" and
         // "neo", with no annotations.
         return new NamedConstantSerializer("default", PredefinedThemesFont$Default.INSTANCE, new Annotation[0]);
      case 24:
         return new NamedConstantSerializer("neo", PredefinedThemesFont$Pro.INSTANCE, new Annotation[0]);
      case 25:
         PriceEntry.Companion priceEntryCompanion = PriceEntry.Companion;
         // Indices 22 and 25 to 28 differ only in the integer passed to IndexedSerializer: 1, 0,
         // 2, 3 and 1 respectively.
         return new IndexedSerializer(0);
      case 26:
         priceEntryCompanion = PriceEntry.Companion;
         return new IndexedSerializer(2);
      case 27:
         PricingOverviewRequest.Companion pricingRequestCompanion = PricingOverviewRequest.Companion;
         return new IndexedSerializer(3);
      case 28:
         pricingRequestCompanion = PricingOverviewRequest.Companion;
         return new IndexedSerializer(1);
      // Every index above 28, and any negative index, lands here and combines the offer-list
      // serializer with the single-offer serializer.
      default:
         PricingOverviewResponse.Companion pricingResponseCompanion = PricingOverviewResponse.Companion;
         return new KeyValueSerializer(PurchaseOfferList.Companion.serializer(), PurchaseOffer.$serializer.INSTANCE);
      }
   }
}
