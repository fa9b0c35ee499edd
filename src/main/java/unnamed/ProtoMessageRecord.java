/*
 * Message type holding a name and three int values, tracked by two bit fields. It registers its
 * default instance when the class loads and answers the base class's requests through
 * dynamicMethod, using the same codes as ProtoMessageEmpty.
 */
package unnamed;

public final class ProtoMessageRecord extends GeneratedMessageBase implements MessageMethods {
    private static final ProtoMessageRecord DEFAULT_INSTANCE = new ProtoMessageRecord();
    private int bitField0;
    private int bitField1 = 0;
    private Object name;
    private int firstValue;
    private int secondValue;
    private int thirdValue;

    static {
        GeneratedMessageBase.registerDefaultInstance(ProtoMessageRecord.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessageRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Entries go to buildMessageInfo by position: two verifiers and five nested
                // message classes among them. Inserting or reordering them changes what each slot
                // receives.
                return buildMessageInfo(DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", "", RecordKind.verifier(), "", RecordStatus.VERIFIER, RecordEntry.class, RecordDetail.class, RecordSummary.class, RecordMetadata.class, RecordAttachment.class});
            case 3:
                return new ProtoMessageRecord();
            case 4:
                return new ProtoMessageRecordBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
