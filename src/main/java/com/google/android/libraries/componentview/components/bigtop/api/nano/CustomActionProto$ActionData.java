/*
 * Holds two optional strings, name and label, and converts them to and from the protobuf wire
 * format. mergeFrom stores each string it reads and sets that string's bit in presenceBits.
 * writeTo and computeSerializedSize emit only fields whose bit is set, so a parsed empty string is
 * written while an untouched one is not. equals counts presence as part of identity, and unknown
 * data matters only when it is non-empty.
 */
package com.google.android.libraries.componentview.components.bigtop.api.nano;

import unnamed.ExtendableProtoMessage;
import unnamed.ProtoInput;
import unnamed.ProtoMessage;
import unnamed.ProtoOutput;
import unnamed.ProtoWriteException;

public final class CustomActionProto$ActionData extends ExtendableProtoMessage<CustomActionProto$ActionData> {

    /**
     * Bit 1 marks name as present and bit 2 marks label; after reading both fields the value is 3.
     */
    private int presenceBits;
    private String name;
    private String label;

    @Override
    public ProtoMessage readFrom(ProtoInput input) {
        return mergeFrom(input);
    }

    public CustomActionProto$ActionData() {
        clear();
    }

    private CustomActionProto$ActionData clear() {
        presenceBits = 0;
        name = "";
        label = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean retValue = true;
        if (o == this) {
        } else if (!(o instanceof CustomActionProto$ActionData)) {
            retValue = false;
        } else {
            CustomActionProto$ActionData localActionData =
                (CustomActionProto$ActionData) o;
            // A name parsed as "" differs from an untouched name, because the presence bits differ
            // even though the strings match.
            if ((presenceBits & 1) != (localActionData.presenceBits & 1)) {
                retValue = false;
            } else {
                if (name.equals(localActionData.name)) {
                    if ((presenceBits & 2) != (localActionData.presenceBits & 2)) {
                        retValue = false;
                    } else if (label.equals(localActionData.label)) {
                        if ((this.unknownFieldData != null)
                            && (!this.unknownFieldData.isEmpty())) {
                            retValue = this.unknownFieldData.equals(localActionData.unknownFieldData);
                        } else if ((localActionData.unknownFieldData != null)
                            && (!localActionData.unknownFieldData.isEmpty())) {
                            retValue = false;
                        }
                    } else {
                        retValue = false;
                    }
                } else {
                    retValue = false;
                }
            }
        }
        return retValue;
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31. Presence bits are left out, which still agrees with equals because equal
        // objects have equal strings.
        int n = 527 + getClass().getName().hashCode();
        n = n * 31 + name.hashCode();
        n = n * 31 + label.hashCode();
        int unknownFieldsHash = 0;
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return n * 31 + unknownFieldsHash;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if ((presenceBits & 1) != 0) {
            output.writeString(1, name);
        }
        if ((presenceBits & 2) != 0) {
            output.writeString(2, label);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // These checks must mirror writeTo so that the computed size matches the bytes actually
        // written.
        if ((presenceBits & 1) != 0) {
            size += ProtoOutput.computeStringSize(1, name);
        }
        if ((presenceBits & 2) != 0) {
            size += ProtoOutput.computeStringSize(2, label);
        }
        return size;
    }

    private CustomActionProto$ActionData mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            // Tag 0 means the input is exhausted.
            case 0:
                return this;
            // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2), and 18 is field
            // 2 in the same way; a repeated field overwrites the earlier string.
            case 10:
                name = input.readString();
                this.presenceBits |= 1;
                break;
            case 18:
                label = input.readString();
                this.presenceBits |= 2;
                break;
            default:
                // Other tags go to the base class; a false result ends parsing and returns what
                // was read so far.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
        }
    }
}
