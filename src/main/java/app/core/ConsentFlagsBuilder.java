/*
 * Builds ConsentFlags messages one setter at a time. Each setter goes through flags(), which calls
 * copyOnWrite and then casts instance to ConsentFlags before the field is set. Setters return
 * this, so calls can be chained in any order.
 */
package app.core;

/** ConsentFlags' generated builder: each setter also marks its field present. */
public final class ConsentFlagsBuilder extends ProtoMessage.Builder {
    public ConsentFlagsBuilder(ConsentFlags defaultInstance) {
        super(defaultInstance);
    }

    private ConsentFlags flags() {
        // Runs before every change, so no setter can touch instance without copyOnWrite having run
        // first.
        copyOnWrite();
        return (ConsentFlags) instance;
    }

    /**
     * Like the other setters below, it changes the instance given by flags() and returns this.
     */
    public ConsentFlagsBuilder setTelemetryEnabled(boolean value) {
        flags().setTelemetryEnabled(value);
        return this;
    }

    public ConsentFlagsBuilder setAdsEnabled(boolean value) {
        flags().setAdsEnabled(value);
        return this;
    }

    public ConsentFlagsBuilder setNotificationsEnabled(boolean value) {
        flags().setNotificationsEnabled(value);
        return this;
    }

    public ConsentFlagsBuilder setDiagnosticsEnabled(boolean value) {
        flags().setDiagnosticsEnabled(value);
        return this;
    }

    public ConsentFlagsBuilder setPersonalizedEnabled(boolean value) {
        flags().setPersonalizedEnabled(value);
        return this;
    }

    public ConsentFlagsBuilder setSharingEnabled(boolean value) {
        flags().setSharingEnabled(value);
        return this;
    }

    public ConsentFlagsBuilder setTrackingEnabled(boolean value) {
        flags().setTrackingEnabled(value);
        return this;
    }
}
