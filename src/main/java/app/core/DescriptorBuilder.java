/*
 * Records elements in call order in two parallel lists, so the name at index i belongs with the
 * descriptor at index i.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Collects a descriptor's elements (kotlinx's ClassSerialDescriptorBuilder role). */
public final class DescriptorBuilder {
    public final String serialName;
    public final List<String> elementNames = new ArrayList<>();
    public final List<SerialDescriptor> elementDescriptors = new ArrayList<>();

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    /**
     * Appending to both lists in one call is what keeps their indexes aligned.
     */
    public void addElement(String name, SerialDescriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }
}
