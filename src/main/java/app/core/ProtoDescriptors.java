/*
 * Holds one shared DescriptorPool built from STRING, MESSAGE and the default instances.
 */
package app.core;

public abstract class ProtoDescriptors {
    public static final DescriptorPool descriptor = new DescriptorPool(FieldType.STRING, FieldType.MESSAGE, DefaultInstances.getInstance());
}
