/*
 * kind is fixed, while enabled, label and dispatcher stay mutable after construction; label and
 * dispatcher start null, and enabled is boxed, so it can be set to null later.
 */
package app.core;

/** Builder of SettingValue: the enabled flag and label it is built with. */
public final class SettingBuilder {
    public final int kind;
    public Boolean enabled;
    public String label;
    /** The EventDispatcher a LocationCallbackStub built on this sends its events to. */
    public Object dispatcher;

    public SettingBuilder(int kind, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
    }
}
