/*
 * A protobuf-lite style message holding an options sub-message, three integers and a timeout. Its
 * setters are meant to be called by ConfigBuilder after copyOnWrite. dynamicMethod answers the
 * runtime's requests by operation ordinal: it builds message info, new instances, builders, the
 * default instance, or the parser. The parser is created lazily and shared between all callers.
 */
package unnamed;

public final class ConfigMessage
        extends GeneratedMessageLite implements MessageLiteOrBuilder {

    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * Presence bits; bit 1 is set once setOptions stores a sub-config, so an options value that
     * was assigned can be told apart from one never set.
     */
    private int bitField;
    private ConfigOptions subConfig;
    private int valueA;
    private int valueB;
    private int valueC;
    private int timeoutMs;

    static {
        // The default instance must exist before it is registered, because the registration and
        // later dynamicMethod calls hand out this very object.
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageLite.registerDefaultInstance(
                ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage() {
        // Every new message, the default instance included, starts with a 1000 ms timeout rather
        // than zero.
        this.timeoutMs = 1000;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // The setters ConfigBuilder calls after copyOnWrite: the target's number, the flags and the
    // options message.
    public final void setTarget(final ConfigTarget target) {
        // Only the enum's wire number is kept, so a ConfigTarget becomes a plain int here.
        this.valueA = target.getNumber();
    }

    public final void setFlags(final int flags) {
        this.valueB = flags;
    }

    public final void setOptions(final ConfigOptions options) {
        this.subConfig = options;
        this.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(
            MethodToInvoke method, Object arg0, Object arg1) {

        // Dispatch on the ordinal of the requested operation.
        switch (method.ordinal()) {

            // Ordinal 0 is answered with the byte 1.
            case 0:
                return (byte) 1;

            case 2: {

                Object[] objects = new Object[] {
                        "",
                        "",
                        ProtoInfo.getEncodedInfo(),
                        "",
                        "",
                        "",
                        ""
                };

                // The message info is built around DEFAULT_INSTANCE, using the info object array
                // above.
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        objects
                );
            }

            case 3:
                return new ConfigMessage();

            case 4:
                return new ConfigMessageBuilder(null);

            case 5:
                return DEFAULT_INSTANCE;

            case 6: {

                // Double-checked lazy init: the volatile field is read once into a local, then
                // read again under the class lock. Two racing threads therefore create and publish
                // only one DefaultInstanceParser.
                ProtoParser parser = PARSER;

                if (parser == null) {
                    synchronized (ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(
                                    DEFAULT_INSTANCE
                            );
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        throw null;
    }

    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    public static final int MODE_THREE = 3;
    public static final int MODE_FOUR = 4;
    public static final int MODE_FIVE = 5;
}
