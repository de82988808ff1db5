/*
 * Collects serialization and Bundle helpers that share no state beyond the serializersModule used
 * by writeValue. The polymorphic lookups return the serializer found for a value or class name,
 * and otherwise end in PolymorphicErrors. The Bundle helpers read a value checked against an
 * expected class, and write a value under a fixed key.
 */
package app.core;

import android.os.Bundle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

public final class SerializerUtils {
   public final SerializationModule serializersModule = new SerializationModule();

   public final void writeValue (final EncodingTarget target, final ValueDescriptor descriptor, final ValueSerializer serializer, final ValueHolder value)
   {
      this.serializersModule.serializeValue(target, descriptor, serializer, value);
   }
   
   public static final KSerializer serializerOrFail (PolymorphicSerializerBase polymorphicSerializer, Encoder encoder, Object value)
   {
      KSerializer serializer = polymorphicSerializer.findSerializerForValue(encoder, value);
      if (serializer != null)
      {
         return serializer;
      }
      // The error names the value's simple class name, or the class reference's string form when
      // there is no simple name.
      RuntimeClassRef valueClass = new RuntimeClassRef(ClassReflection.kotlinClassOf(value.getClass()));
      BaseClassRef baseClass = polymorphicSerializer.getBaseClass();
      String simpleName = valueClass.simpleName();
      PolymorphicErrors.throwSubtypeNotRegistered(simpleName == null ? String.valueOf(valueClass) : simpleName, baseClass);
      throw null;
   }
   
   public static final KSerializer serializerByNameOrFail (PolymorphicSerializerBase polymorphicSerializer, StructureDecoder decoder, String klassName)
   {
      KSerializer serializer = polymorphicSerializer.findSerializerForName(decoder, klassName);
      if (serializer != null)
      {
         return serializer;
      }
      PolymorphicErrors.throwSubtypeNotRegistered(klassName, polymorphicSerializer.getBaseClass());
      throw null;
   }
   
   public static final Pipeline withReporter (Pipeline pipeline, SuspendBlock reporter)
   {
      // The reporter block becomes one more stage appended after the pipeline's existing stages.
      return pipeline.then(new BlockStage(reporter));
   }

   public static Object getBundleValueOr(final Bundle bundle, final String key, final Class clazz, final Object orValue) {
      final Object stored = bundle.get(key);
      final Object result;
      // Both a missing key and a stored null give orValue.
      if (stored == null) {
         result = orValue;
      } else {
         // isAssignableFrom also accepts subclasses, so a clazz of Number accepts a stored Long.
         if (clazz.isAssignableFrom(stored.getClass())) {
            result = stored;
         } else {
            final String expectedName = clazz.getCanonicalName();
            final String actualName = stored.getClass().getCanonicalName();
            final StringBuilder message = new StringBuilder();
            message.append("Invalid conditional user property field type. '");
            message.append(key);
            message.append("' expected [");
            message.append(expectedName);
            message.append("] but was [");
            message.append(actualName);
            message.append("]");
            Diagnostics.warn(message.toString());
            // A type mismatch yields null rather than orValue. For example, a Long read with
            // String.class logs the warning and returns null.
            result = null;
         }
      }

      return result;
   }

   public static void putBundleValue(final Bundle bundle, final Object value) {
      // Only Double and Long stay numeric. An Integer, for example, is stored as its string form,
      // and a null value fails at toString.
      if (value instanceof Double) {
         bundle.putDouble("value", (Double)value);
      } else if (value instanceof Long) {
         bundle.putLong("value", (Long)value);
      } else {
         bundle.putString("value", value.toString());
      }

   }

}
