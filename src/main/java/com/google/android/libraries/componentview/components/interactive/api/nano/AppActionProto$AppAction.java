/*
 * Holds a repeated list of candidate messages as field 1 and converts it to and from the protocol
 * buffer wire format. Parsing enters through readFrom and goes to mergeFrom, which appends the
 * decoded candidates to any already held. writeTo emits each non-null candidate, and
 * computeSerializedSize adds up the same bytes, so the two methods must change together.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoReader;
import unnamed.ProtoWireFormat;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class AppActionProto$AppAction extends ExtendableProto<AppActionProto$AppAction> {
    /**
     * Never null after construction, since reset stores the shared empty array, and parsing only
     * swaps in a larger array; null entries are skipped when writing and sizing.
     */
    public AppActionProto$AppActionCandidate[] candidates;

    /**
     * Merges into this instance instead of clearing it, so candidates read earlier are kept and
     * new ones are appended.
     */
    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public AppActionProto$AppAction() {
        reset();
    }

    private AppActionProto$AppAction reset() {
        this.candidates = AppActionProto$AppActionCandidate.emptyArray();
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        if (this.candidates != null && this.candidates.length > 0) {
            for (int i = 0; i < this.candidates.length; i++) {
                AppActionProto$AppActionCandidate element = this.candidates[i];
                if (element != null) {
                    // Each element gets its own field-1 entry, so the repeated field is written
                    // unpacked, one tagged message per candidate.
                    output.writeMessage(1, element);
                }
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.candidates != null && this.candidates.length > 0) {
            for (int i = 0; i < this.candidates.length; i++) {
                AppActionProto$AppActionCandidate element = this.candidates[i];
                if (element != null) {
                    size += ProtoWriter.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    /**
     * Reads tags in a loop until tag 0 or an unknown field the base class will not store,
     * switching on the full tag value.
     */
    private AppActionProto$AppAction mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            AppActionProto$AppActionCandidate[] newArray;
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, (1 << 3) | 2, the length-delimited encoding
                // used for nested messages.
                case 10:
                    int arrayLength = ProtoWireFormat.getRepeatedFieldArrayLength(input, 10);
                    int i = this.candidates == null ? 0 : this.candidates.length;
                    // For example, with 2 candidates held and 3 consecutive field-1 entries in the
                    // input, the new array has 5 slots, the loop fills slots 2 and 3, and the read
                    // after it fills slot 4.
                    newArray = new AppActionProto$AppActionCandidate[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.candidates, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by the repeated field's tag, which is consumed here.
                    while (i < newArray.length - 1) {
                        newArray[i] = new AppActionProto$AppActionCandidate();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new AppActionProto$AppActionCandidate();
                    input.readMessage(newArray[i]);
                    this.candidates = newArray;
                    break;
                default:
                    // An unknown field is handed to the base class; if it declines to store it,
                    // parsing stops and returns what has been merged so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
