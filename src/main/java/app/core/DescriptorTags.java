/*
 * Reads two CBOR annotations off a serial descriptor by scanning its annotation list. getTags
 * returns the first ObjectTags value, and isEncodedAsArray tells whether CborArray is present;
 * both annotations need runtime retention and SerialInfo to appear among the descriptor's
 * annotations.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlinx.serialization.SerialInfo;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The CBOR annotations on a descriptor (kotlinx-serialization-cbor's ObjectTags and CborArray). */
public final class DescriptorTags {
    private DescriptorTags() {}

    /** Tags written before the object's header. */
    @SerialInfo
    @Retention(RetentionPolicy.RUNTIME)
    public @interface ObjectTags {
        long[] value();
    }

    /** The object is written as an array, not as a map. */
    @SerialInfo
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CborArray {
    }

    public static long[] getTags(SerialDescriptor descriptor) {
        for (Annotation annotation : descriptor.getAnnotations()) {
            if (annotation instanceof ObjectTags) {
                return ((ObjectTags) annotation).value();
            }
        }
        // Null, not an empty array, means no tags, so callers check before reading.
        return null;
    }

    public static boolean isEncodedAsArray(SerialDescriptor descriptor) {
        for (Annotation annotation : descriptor.getAnnotations()) {
            if (annotation instanceof CborArray) {
                return true;
            }
        }
        return false;
    }
}
