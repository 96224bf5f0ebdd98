/*
 * Holds a small message with two flags and an optional color, and moves it to and from the
 * protobuf wire format. The constructor resets every field through clear. mergeFrom reads tags in
 * a loop and records each flag it sees in presenceBits. writeTo and computeSerializedSize emit
 * only those flagged fields plus a non-null color, then hand over to the base class. equals
 * compares presence as well as values, so an explicitly sent default differs from an absent field.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.CodedOutputException;
import unnamed.ExtendableMessage;
import unnamed.Message;

public final class ActionProto$AbstractAction extends ExtendableMessage<ActionProto$AbstractAction> {
    public AttributesProto$Color color;
    /**
     * Bit 1 marks enabled as read and bit 2 marks selected; color's presence is tracked by its
     * being non-null instead.
     */
    private int presenceBits;
    private boolean enabled;
    private boolean selected;

    @Override
    public Message mergeFrom(CodedInput input) {
        return parseFields(input);
    }

    public ActionProto$AbstractAction() {
        clear();
    }

    private ActionProto$AbstractAction clear() {
        this.presenceBits = 0;
        // enabled defaults to true while selected defaults to false; neither default is written
        // unless its presence bit is set.
        this.enabled = true;
        this.selected = false;
        this.color = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ActionProto$AbstractAction)) {
            return false;
        }
        ActionProto$AbstractAction other = (ActionProto$AbstractAction) o;
        if ((this.presenceBits & 1) != (other.presenceBits & 1) || this.enabled != other.enabled || (this.presenceBits & 2) != (other.presenceBits & 2) || this.selected != other.selected) {
            return false;
        }
        if (this.color == null) {
            if (other.color != null) {
                return false;
            }
        } else if (!this.color.equals(other.color)) {
            return false;
        }
        // Null and empty unknown-field data count as the same, so a message with no unknown fields
        // equals one whose collection exists but is empty.
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            return this.unknownFieldData.equals(other.unknownFieldData);
        }
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Booleans mix in as 1231 for true and 1237 for false, the values Boolean.hashCode uses;
        // presence bits are not part of the hash.
        int hashCode = ((getClass().getName().hashCode() + 527) * 31) + (this.enabled ? 1231 : 1237);
        int i2 = this.selected ? 1231 : 1237;
        i2 = (((hashCode * 31) + i2) * 31) + (this.color == null ? 0 : this.color.hashCode());
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        }
        return (i2 * 31) + i;
    }

    @Override
    public void writeTo(CodedOutput output) throws CodedOutputException {
        if ((this.presenceBits & 1) != 0) {
            output.writeBool(1, this.enabled);
        }
        if ((this.presenceBits & 2) != 0) {
            output.writeBool(2, this.selected);
        }
        if (this.color != null) {
            output.writeMessage(3, this.color);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // The count starts from the base class's size. For example, with both flags set and no
        // color, each bool adds a one-byte tag plus one byte, giving base plus 4.
        int size = super.computeSerializedSize();
        if ((this.presenceBits & 1) != 0) {
            // A bool field takes its tag plus one byte.
            size += CodedOutput.computeTagSize(1) + 1;
        }
        if ((this.presenceBits & 2) != 0) {
            size += CodedOutput.computeTagSize(2) + 1;
        }
        if (this.color != null) {
            return size + CodedOutput.computeMessageSize(3, this.color);
        }
        return size;
    }

    private ActionProto$AbstractAction parseFields(CodedInput input) {
        while (true) {
            // A tag is field number * 8 + wire type: 8 and 16 are varint fields 1 and 2, 26 is
            // length-delimited field 3 (3 * 8 + 2), and 0 means the input is exhausted.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.enabled = input.readBool();
                    this.presenceBits |= 1;
                    break;
                case 16:
                    this.selected = input.readBool();
                    this.presenceBits |= 2;
                    break;
                case 26:
                    // An existing color is reused, so a repeated field 3 is read into the same
                    // object rather than replacing it.
                    if (this.color == null) {
                        this.color = new AttributesProto$Color();
                    }
                    input.readMessage(this.color);
                    break;
                default:
                    // Any other tag goes to the base class; when it reports false, parsing stops
                    // and the message read so far is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
