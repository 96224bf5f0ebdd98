/*
 * Carries an action's name, description text, enabled flag, type code and data string, and
 * converts them to and from the protobuf wire format. Construction clears every field to an empty
 * string, false or zero, so no field starts out null. parseFields sets a presence bit for each
 * field it reads. writeTo and computeSerializedSize consult the same bits, so a field is written
 * only if it was parsed. Unknown tags are passed to the base class, whose output follows the known
 * fields.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.CodedOutputException;
import unnamed.ExtendableMessage;
import unnamed.Message;

public final class ActionProto$Action extends ExtendableMessage<ActionProto$Action> {
    /**
     * Bits 1, 2, 4, 8 and 16 mark name, description, enabled, type and data, in that order.
     */
    private int presenceBits;
    private String name;
    private String description;
    private boolean enabled;
    private int type;
    private String data;

    @Override
    public Message mergeFrom(CodedInput input) {
        return parseFields(input);
    }

    public ActionProto$Action() {
        clear();
    }

    private ActionProto$Action clear() {
        this.presenceBits = 0;
        // Strings start empty rather than null, so equals and hashCode can call methods on them
        // without null checks.
        this.name = "";
        this.description = "";
        this.enabled = false;
        this.type = 0;
        this.data = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionProto$Action)) {
            return false;
        }
        ActionProto$Action other = (ActionProto$Action) o;
        // Each field is compared on both its presence bit and its value, so an absent field never
        // equals one present with the default value.
        if ((this.presenceBits & 1) != (other.presenceBits & 1) || !this.name.equals(other.name) || (this.presenceBits & 2) != (other.presenceBits & 2) || !this.description.equals(other.description) || (this.presenceBits & 4) != (other.presenceBits & 4) || this.enabled != other.enabled || (this.presenceBits & 8) != (other.presenceBits & 8) || this.type != other.type || (this.presenceBits & 16) != (other.presenceBits & 16) || !this.data.equals(other.data)) {
            return false;
        }
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Fields fold in with multiplier 31 in declaration order after the class name. The
        // trailing * 31 leaves room for the unknown-field hash added below, which is 0 when there
        // is none.
        int hashCode = (((((((((((getClass().getName().hashCode() + 527) * 31) + this.name.hashCode()) * 31) + this.description.hashCode()) * 31) + (this.enabled ? 1231 : 1237)) * 31) + this.type) * 31) + this.data.hashCode()) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public void writeTo(CodedOutput output) throws CodedOutputException {
        if ((this.presenceBits & 1) != 0) {
            output.writeString(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeString(2, this.description);
        }
        if ((this.presenceBits & 4) != 0) {
            output.writeBool(3, this.enabled);
        }
        if ((this.presenceBits & 8) != 0) {
            // Type goes out under field number 5, matching tag 40 in parseFields; these numbers
            // must stay in step for a written message to read back.
            output.writeInt32(5, this.type);
        }
        if ((this.presenceBits & 16) != 0) {
            output.writeString(6, this.data);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            size += CodedOutput.computeStringSize(1, this.name);
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutput.computeStringSize(2, this.description);
        }
        if ((this.presenceBits & 4) != 0) {
            // A bool field takes its tag plus one byte.
            size += CodedOutput.computeTagSize(3) + 1;
        }
        if ((this.presenceBits & 8) != 0) {
            // Int32 size depends on the value: the accepted codes 0 to 3 each take one byte,
            // giving the tag size plus one.
            size += CodedOutput.computeInt32Size(5, this.type);
        }
        if ((this.presenceBits & 16) != 0) {
            return size + CodedOutput.computeStringSize(6, this.data);
        }
        return size;
    }

    private ActionProto$Action parseFields(CodedInput input) {
        while (true) {
            // A tag is field number * 8 + wire type: 10, 18 and 50 are length-delimited fields 1,
            // 2 and 6, and 24 and 40 are varint fields 3 and 5. For example, 40 = 5 * 8 + 0.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.name = input.readString();
                    this.presenceBits |= 1;
                    break;
                case 18:
                    this.description = input.readString();
                    this.presenceBits |= 2;
                    break;
                case 24:
                    this.enabled = input.readBool();
                    this.presenceBits |= 4;
                    break;
                case 40:
                    // The value is read before filtering so the input moves past it even when it
                    // is dropped; a dropped value leaves type and its presence bit as they were.
                    int value = input.readInt32();
                    // Only known type values are kept; others are skipped.
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.type = value;
                            this.presenceBits |= 8;
                            break;
                        default:
                            break;
                    }
                    break;
                case 50:
                    this.data = input.readString();
                    this.presenceBits |= 16;
                    break;
                default:
                    // Unrecognized tags are stored by the base class; a false return ends parsing
                    // early with the fields read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
