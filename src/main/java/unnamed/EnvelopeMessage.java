/*
 * Protocol-buffer message with an optional nested TimedSample as field 1 and an optional int64
 * count as field 2. mergeFrom reads tags until tag 0 or a field that cannot be stored. writeTo and
 * computeSerializedSize both include only the non-null fields, so the written bytes and the
 * computed size stay in step.
 */
package unnamed;

public final class EnvelopeMessage extends ExtendableMessage<EnvelopeMessage> {
    public TimedSample payload = null;
    public Long count = null;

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
                // Tag 10 is field 1 with the length-delimited wire type; when the field repeats,
                // it is merged into the existing payload rather than replacing it.
                case 10:
                    if (payload == null) {
                        payload = new TimedSample();
                    }
                    input
                            .readMessage(payload);
                    break;
                // Tag 16 is field 2 as a varint; a later occurrence overwrites count.
                case 16:
                    count = input
                            .readInt64();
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
        if (payload != null) {
            output.writeMessage(1, payload);
        }
        if (count != null) {
            output.writeInt64(2, count.longValue());
        }
        super.writeTo(output);
    }

    @Override
    protected final int computeSerializedSize() {
        int i = super.computeSerializedSize();
        if (payload != null) {
            i += ProtoOutput.computeMessageSize(1, payload);
        }
        if (count != null) {
            i += ProtoOutput.computeInt64Size(2, count.longValue());
        }

        return i;
    }
}
