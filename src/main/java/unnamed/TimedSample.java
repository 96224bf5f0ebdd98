/*
 * Protocol-buffer message with an int64 timestamp as field 1 and fixed32 x and y as fields 2 and
 * 3. mergeFrom accepts any subset of these fields. writeTo and computeSerializedSize unbox all
 * three, so each must be non-null before serializing, or a NullPointerException is thrown.
 */
package unnamed;

public final class TimedSample extends ExtendableMessage<TimedSample> {
    public static final ProtoExtension<Object, TimedSample> TYPE = ProtoExtension
            .create(TimedSample.class, 33251034L);
    private static final TimedSample[] EMPTY_ARRAY = new TimedSample[0];

    public Long sampleTimestamp = null;
    public Integer sampleX = null;
    public Integer sampleY = null;

    @Override
    public final ProtoMessage mergeFrom(
            ProtoInput input) {
        for (;;) {
            int i = input.readTag();
            switch (i) {
                default:
                    // A field that cannot be stored ends the message.
                    if (storeUnknownField(input, i)) {
                        break;
                    }
                case 0:
                    return this;
                // A tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
                // and 21 and 29 are fields 2 and 3 as fixed32.
                case 8:
                    sampleTimestamp = input
                            .readInt64();
                    break;
                case 21:
                    sampleX = input
                            .readFixed32();
                    break;
                case 29:
                    sampleY = input
                            .readFixed32();
                    break;
            }
        }
    }

    {

    unknownFieldData = null;
    cachedSize = -1;
}

    @Override
    public final void writeTo(ProtoOutput output) throws ProtoWriteException {
        output.writeInt64(1, sampleTimestamp.longValue());
        output.writeFixed32(2, sampleX.intValue());
        output.writeFixed32(3, sampleY.intValue());
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize() + ProtoOutput.computeInt64Size(1,
                sampleTimestamp.longValue());
        sampleX.intValue();
        // A fixed32 always takes 4 bytes plus its tag, and the tags for fields 2 and 3 fit in one
        // byte, so each adds 5.
        i += 4 + ProtoOutput.computeTagSize(2);
        sampleY.intValue();

        return i + (4 + ProtoOutput.computeTagSize(3));
    }
}
