/*
 * Message type with a revision number and four strings that default to empty. Only the revision
 * and the fourth string have getters. Runtime operations are dispatched by index in dynamicMethod,
 * and the default instance is registered when the class loads.
 */
package app.core;

public final class TextSettings extends ProtoMessage {
    private static volatile MessageParser PARSER;
    private static final TextSettings DEFAULT_INSTANCE;
    private int bitField0;
    private int revision;
    private String firstValue_ = "";
    private String secondValue_ = "";
    private String thirdValue_ = "";
    private String fourthValue_ = "";

    public final int getRevision() {
        return this.revision;
    }

    public final String getFourthValue() {
        return this.fourthValue_;
    }

    // Dispatches the message runtime's per-type operations by index.
    @Override
    public final Object dynamicMethod(int method) {
        // Method 1 maps to case 0. Method 2 and any index with no case throw a
        // NullPointerException through throw null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The schema info pairs the default instance with six empty field entries.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new TextSettings();
            case 4:
                return new TextSettingsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                // The second read under the lock stops concurrent callers from each creating a
                // parser, and the volatile field publishes the parser to other threads.
                synchronized (TextSettings.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static TextSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Set at class load, so the default instance exists before any static accessor runs.
        TextSettings TextSettings = new TextSettings();
        DEFAULT_INSTANCE = TextSettings;
        ProtoMessage.registerDefaultInstance(TextSettings.class, TextSettings);
    }
}
