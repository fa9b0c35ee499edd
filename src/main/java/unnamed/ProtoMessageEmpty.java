/*
 * Message type with no schema fields that registers its default instance when the class loads and
 * answers the base class's requests through dynamicMethod.
 */
package unnamed;

public final class ProtoMessageEmpty extends GeneratedMessageBase implements MessageMethods {
    private static final ProtoMessageEmpty DEFAULT_INSTANCE = new ProtoMessageEmpty();
    private int bitField0;
    private int value;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageEmpty.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageEmpty getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // After subtracting one: 0 reports initialized as byte 1, 2 builds message info, 3 makes
        // an instance, 4 a builder, 5 returns the default; 1 or anything else throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return buildMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoSyntax.VERIFIER});
            case 3:
                return new ProtoMessageEmpty();
            case 4:
                return new ProtoMessageEmptyBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
