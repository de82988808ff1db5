/*
 * Collects a class descriptor's elements by forwarding each element call, with its name and
 * descriptor, to a DescriptorBuilder made from the serial name.
 */
package app.core;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Collects a class descriptor's elements (kotlinx's ClassSerialDescriptorBuilder role), as a DescriptorBuilder. */
public final class SerialDescriptorBuilder {
    public final DescriptorBuilder builder;
    public final List<String> elements;

    public SerialDescriptorBuilder(String serialName) {
        builder = new DescriptorBuilder(serialName);
        // elements refers to the same list object as builder.elementNames at construction rather
        // than a copy, so names added through element appear in it in insertion order.
        elements = builder.elementNames;
    }

    public void element(String name, SerialDescriptor descriptor) {
        builder.addElement(name, descriptor);
    }
}
