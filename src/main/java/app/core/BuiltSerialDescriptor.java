/*
 * Builds a kotlinx class descriptor once, in the constructor, and then forwards every
 * SerialDescriptor query to it unchanged. The element names and descriptors come from the
 * builder's two parallel lists, read by index from 0 up to elementsCount.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.SerialKind;

/** A class descriptor built from a DescriptorBuilder's elements (kotlinx's SerialDescriptorImpl role). */
public class BuiltSerialDescriptor implements SerialDescriptor {
    /**
     * The descriptor that every method below delegates to; it is set once and never replaced.
     */
    private final SerialDescriptor built;

    public BuiltSerialDescriptor(String serialName, SerialKindType kind, int elementsCount,
            List<SerialDescriptor> typeParameters, DescriptorBuilder builder) {
        // Type parameters are passed on as an array, in list order.
        built = SerialDescriptorsKt.buildClassSerialDescriptor(serialName,
                typeParameters.toArray(new SerialDescriptor[0]), b -> {
                    // elementsCount must not exceed the size of either builder list, or get throws
                    // IndexOutOfBoundsException; any extra entries at the end of the lists are not
                    // read.
                    for (int i = 0; i < elementsCount; i++) {
                        // Each element gets no annotations and is marked required, so
                        // isElementOptional is false for every index; kotlinx throws
                        // IllegalArgumentException if an element name repeats.
                        b.element(builder.elementNames.get(i), builder.elementDescriptors.get(i),
                                java.util.Collections.emptyList(), false);
                    }
                    // The builder lambda is a Kotlin function returning Unit, so the Java lambda
                    // has to return Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * Getters forward as they are, so getElementIndex gives CompositeDecoder.UNKNOWN_NAME for a
     * name that is not among the elements.
     */
    @Override
    public String getSerialName() {
        return built.getSerialName();
    }

    @Override
    public SerialKind getKind() {
        return built.getKind();
    }

    @Override
    public int getElementsCount() {
        return built.getElementsCount();
    }

    @Override
    public String getElementName(int index) {
        return built.getElementName(index);
    }

    @Override
    public int getElementIndex(String name) {
        return built.getElementIndex(name);
    }

    @Override
    public List<Annotation> getElementAnnotations(int index) {
        return built.getElementAnnotations(index);
    }

    @Override
    public SerialDescriptor getElementDescriptor(int index) {
        return built.getElementDescriptor(index);
    }

    @Override
    public boolean isElementOptional(int index) {
        return built.isElementOptional(index);
    }

    @Override
    public List<Annotation> getAnnotations() {
        return built.getAnnotations();
    }

    @Override
    public boolean isNullable() {
        return built.isNullable();
    }

    @Override
    public boolean isInline() {
        return built.isInline();
    }
}
