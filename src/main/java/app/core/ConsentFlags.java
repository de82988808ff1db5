/*
 * Message type holding seven boolean consent switches. Each setter marks the field as present in
 * bitField0 before storing its value. Builders, new instances, the default instance and a shared
 * parser are all reached through dynamicMethod, which the message runtime calls by index. The
 * static block creates and registers the default instance when the class loads.
 */
package app.core;

public final class ConsentFlags extends ProtoMessage {
    private static volatile MessageParser PARSER;
    private static final ConsentFlags DEFAULT_INSTANCE;
    /**
     * Presence bits: telemetry 1, ads 2, notifications 4, diagnostics 8, personalized 16, sharing
     * 32, tracking 64. The setters only OR bits in, so a bit stays set even after storing false.
     */
    private int bitField0;
    private boolean adsEnabled;
    private boolean diagnosticsEnabled;
    private boolean notificationsEnabled;
    private boolean personalizedEnabled;
    private boolean sharingEnabled;
    private boolean telemetryEnabled;
    private boolean trackingEnabled;

    public final boolean getAdsEnabled() {
        return this.adsEnabled;
    }

    public final boolean getDiagnosticsEnabled() {
        return this.diagnosticsEnabled;
    }

    public final boolean getNotificationsEnabled() {
        return this.notificationsEnabled;
    }

    public final boolean getPersonalizedEnabled() {
        return this.personalizedEnabled;
    }

    public final boolean getSharingEnabled() {
        return this.sharingEnabled;
    }

    public final boolean getTelemetryEnabled() {
        return this.telemetryEnabled;
    }

    public final boolean getTrackingEnabled() {
        return this.trackingEnabled;
    }

    public final void setAdsEnabled(boolean value) {
        this.bitField0 |= 2;
        this.adsEnabled = value;
    }

    public final void setDiagnosticsEnabled(boolean value) {
        this.bitField0 |= 8;
        this.diagnosticsEnabled = value;
    }

    public final void setNotificationsEnabled(boolean value) {
        this.bitField0 |= 4;
        this.notificationsEnabled = value;
    }

    public final void setPersonalizedEnabled(boolean value) {
        this.bitField0 |= 16;
        this.personalizedEnabled = value;
    }

    public final void setSharingEnabled(boolean value) {
        this.bitField0 |= 32;
        this.sharingEnabled = value;
    }

    public final void setTelemetryEnabled(boolean value) {
        this.bitField0 |= 1;
        this.telemetryEnabled = value;
    }

    public final void setTrackingEnabled(boolean value) {
        this.bitField0 |= 64;
        this.trackingEnabled = value;
    }

    /**
     * Gets a builder from the shared default instance through createBuilder.
     */
    public static ConsentFlagsBuilder newBuilder() {
        return (ConsentFlagsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // Dispatches the message runtime's per-type operations by index.
    @Override
    public final Object dynamicMethod(int method) {
        // Subtracting 1 makes method 1 case 0. Method 2 lands on case 1, which has no branch and
        // so throws.
        switch (method - 1) {
            case 0:
                // Returns 1 as a byte.
                return (byte) 1;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new ConsentFlags();
            case 4:
                return new ConsentFlagsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked lazy creation: the unlocked read skips the lock once a parser
                // exists, and the second read inside the lock keeps two racing threads from
                // building two parsers.
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                synchronized (ConsentFlags.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                // Throwing null raises a NullPointerException for every index with no case.
                throw null;
        }
    }

    public static ConsentFlags getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Runs at class load, so DEFAULT_INSTANCE is set before newBuilder, getDefaultInstance or
        // dynamicMethod can read it.
        ConsentFlags ConsentFlags = new ConsentFlags();
        DEFAULT_INSTANCE = ConsentFlags;
        ProtoMessage.registerDefaultInstance(ConsentFlags.class, ConsentFlags);
    }
}
