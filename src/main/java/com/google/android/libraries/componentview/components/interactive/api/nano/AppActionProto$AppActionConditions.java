/*
 * Holds a single optional condition string as field 1 and converts it to and from the protocol
 * buffer wire format. A presence bit set only while parsing decides whether the string is written
 * or counted in the size.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class AppActionProto$AppActionConditions extends ExtendableProto<AppActionProto$AppActionConditions> {
    private String condition;
    /**
     * Bit 1 marks that condition was read from input; it is cleared by reset.
     */
    private int hasBits;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public String getCondition() {
        return this.condition;
    }

    public AppActionProto$AppActionConditions() {
        reset();
    }

    private AppActionProto$AppActionConditions reset() {
        this.hasBits = 0;
        // Starts as the empty string, so getCondition never returns null on a fresh instance.
        this.condition = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        // Without the presence bit, even a non-empty value would be skipped, so only parsed values
        // round-trip.
        if ((this.hasBits & 1) != 0) {
            output.writeString(1, this.condition);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.hasBits & 1) != 0) {
            return size + ProtoWriter.computeStringSize(1, this.condition);
        }
        return size;
    }

    private AppActionProto$AppActionConditions mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 overwrites the earlier value, so the last occurrence in
                    // the input wins.
                    this.condition = input.readString();
                    this.hasBits |= 1;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
