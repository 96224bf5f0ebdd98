/*
 * Holds a single optional name string as field 1 and converts it to and from the protocol buffer
 * wire format. A presence bit set only while parsing decides whether the name is written or
 * counted in the size.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class AppActionProto$AppActionLaunchInfo extends ExtendableProto<AppActionProto$AppActionLaunchInfo> {
    /**
     * Bit 1 marks that name was read from input; reset clears it.
     */
    private int hasBits;
    private String name;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public String getName() {
        return this.name;
    }

    public AppActionProto$AppActionLaunchInfo() {
        reset();
    }

    private AppActionProto$AppActionLaunchInfo reset() {
        this.hasBits = 0;
        // Starts as the empty string, so getName never returns null on a fresh instance.
        this.name = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        // Writing depends only on the presence bit, not on whether the string is empty, so a
        // parsed empty name is still emitted.
        if ((this.hasBits & 1) != 0) {
            output.writeString(1, this.name);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.hasBits & 1) != 0) {
            return size + ProtoWriter.computeStringSize(1, this.name);
        }
        return size;
    }

    private AppActionProto$AppActionLaunchInfo mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1, length-delimited; a later occurrence replaces the earlier
                    // name.
                    this.name = input.readString();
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
