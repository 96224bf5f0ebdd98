/*
 * Models a float value paired with an integer unit code in protocol buffer wire format. In
 * bitField, bit 1 marks value present and bit 2 marks unit present; parsing sets these bits, and
 * writeTo, computeSerializedSize and equals honor them. The unit is sent as a varint and is
 * accepted only when it is 0, 1 or 2; any other code is dropped without setting its bit.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.CodedOutputException;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoMessage;

public final class AttributesProto$Dimension extends ExtendableProtoMessage<AttributesProto$Dimension> {

    @Override
    public ProtoMessage readFrom(CodedInput input) {
        return mergeFrom(input);
    }
    
    private int bitField;
    private float value;
    /**
     * Only mergeFrom assigns a parsed unit, so outside setDefaults this field holds 0, 1 or 2.
     */
    private int unit;
    
    public AttributesProto$Dimension() {
        setDefaults();
    }

    private AttributesProto$Dimension setDefaults() {
        bitField = 0;
        value = 0f;
        unit = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttributesProto$Dimension)) {
            return false;
        }
        AttributesProto$Dimension other = (AttributesProto$Dimension)o;
        // Presence bits must match, then values are compared as raw float bits, so NaN equals NaN
        // while 0.0 and -0.0 differ.
        if ((bitField & 1) != (other.bitField & 1)) {
            return false;
        } else if (Float
                .floatToIntBits(value) != Float
                        .floatToIntBits(other.value)) {
            return false;
        }
        if ((bitField & 2) != (other.bitField & 2)) {
            return false;
        } else if (unit != other.unit) {
            return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                return false;
            }
        } else if (!unknownFieldData.equals(other.unknownFieldData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int fieldsHash = 17;
        fieldsHash = 31 * fieldsHash + getClass().getName().hashCode();
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(value);
        fieldsHash = 31 * fieldsHash + unit;
        int dataHash = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            dataHash = unknownFieldData.hashCode();
        }
        fieldsHash = 31 * fieldsHash + dataHash;
        return fieldsHash;
    }

    @Override
    public void writeTo(CodedOutput output) throws CodedOutputException {
        if ((bitField & 1) != 0) {
            output.writeFloat(1, value);
        }
        if ((bitField & 2) != 0) {
            // Written as a varint int32, so its length depends on the value, unlike the fixed
            // four-byte float.
            output.writeInt32(2, unit);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeTagSize(1)
                    + 4;
        }
        if ((bitField & 2) != 0) {
            // computeInt32Size covers both the tag and the varint value, matching writeInt32; for
            // units 0 to 2 that is one tag byte and one value byte.
            size += CodedOutput.computeInt32Size(2,
                    unit);
        }
        return size;
    }

    private AttributesProto$Dimension mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                    default: {
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                    // Tag 13 is field 1 with wire type 5, a fixed 32-bit value; 16 is field 2 with
                    // wire type 0, a varint, since a tag is (field << 3) | type.
                    case 13: {
                        value = input.readFloat();
                        bitField |= 1;
                        continue;
                    }
                    case 16: {
                        // This local int shadows the float field named value, so the assignment
                        // below uses the freshly read unit code, not the dimension's value.
                        int value = input.readInt32();
                        switch (value) {
                            //fall through
                            case 0:
                            case 1:
                            case 2:
                                unit = value;
                                bitField |= 2;
                                break;
                        }
                        continue;
                    }
            }
            break;
        }
        return this;
    }

}
