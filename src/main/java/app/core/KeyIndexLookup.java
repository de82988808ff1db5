/*
 * Scans every element of a serial descriptor for JsonNames annotations and collects each
 * alternative name with the index of the element that declares it. The result is a table that maps
 * names to element positions, so a decoder can resolve an alias to its element. Elements without
 * annotations add nothing.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.HashMap;
import java.util.Map;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonNames;

/** Builds a descriptor's map of alternative names (JsonNames) to element indexes (merged lambda; id unused). */
public final class KeyIndexLookup {
    private final SerialDescriptor descriptor;

    public KeyIndexLookup(int id, SerialDescriptor descriptor, DescriptorContext context) {
        this.descriptor = descriptor;
    }

    public Map<String, Integer> lookup() {
        Map<String, Integer> names = new HashMap<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            for (Annotation a : descriptor.getElementAnnotations(i)) {
                if (a instanceof JsonNames) {
                    // A name listed on two elements keeps the later index, because put overwrites
                    // the earlier entry.
                    for (String name : ((JsonNames) a).names()) names.put(name, i);
                }
            }
        }
        return names;
    }
}
