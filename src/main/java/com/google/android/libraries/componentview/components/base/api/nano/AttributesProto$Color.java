/*
 * Models a color as four float channels plus an integer color-space code, serialized in protocol
 * buffer wire format. Each field has its own bit in bitField. mergeFrom sets the bit when the
 * field arrives, and writeTo, computeSerializedSize and equals consult those bits, so a field
 * explicitly set to 0 differs from an absent one. Unrecognized tags go to the inherited
 * unknown-field store, and the superclass output follows the known fields when writing.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.CodedOutputException;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoMessage;

public final class AttributesProto$Color extends ExtendableProtoMessage<AttributesProto$Color> {

    @Override
    public ProtoMessage readFrom(CodedInput input) {
        return mergeFrom(input);
    }
    
    /**
     * Presence bits are 1 red, 2 green, 4 blue, 8 alpha and 16 colorSpace; a field's value is
     * written or compared as present only when its bit is set.
     */
    private int bitField;
    private float red;
    private float green;
    private float blue;
    private float alpha;
    private int colorSpace;
    
    public AttributesProto$Color() {
        setDefaults();
    }

    private AttributesProto$Color setDefaults() {
        bitField = 0;
        red = 0f;
        green = 0f;
        blue = 0f;
        alpha = 0f;
        colorSpace = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttributesProto$Color)) {
            return false;
        }
        AttributesProto$Color other = (AttributesProto$Color)o;
        // Presence must match before values are compared, and values are compared by their raw bit
        // patterns, so two NaN values compare equal while 0.0 and -0.0 do not.
        if ((bitField & 1) != (other.bitField & 1)) {
            return false;
        } else if (Float.floatToIntBits(red) != Float
                .floatToIntBits(other.red)) {
            return false;
        }
        if ((bitField & 2) != (other.bitField & 2)) {
            return false;
        } else if (Float.floatToIntBits(green) != Float
                .floatToIntBits(other.green)) {
            return false;
        }
        if ((bitField & 4) != (other.bitField & 4)) {
            return false;
        } else if (Float.floatToIntBits(blue) != Float
                .floatToIntBits(other.blue)) {
            return false;
        }
        if ((bitField & 8) != (other.bitField & 8)) {
            return false;
        } else if (Float.floatToIntBits(alpha) != Float
                .floatToIntBits(other.alpha)) {
            return false;
        }
        if ((bitField & 16) != (other.bitField & 16)) {
            return false;
        } else if (colorSpace != other.colorSpace) {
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
        // Mixes in every value whether or not its presence bit is set; unset ones stay at their
        // default 0, so instances that are equal still hash alike.
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(red);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(green);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(blue);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(alpha);
        fieldsHash = 31 * fieldsHash + colorSpace;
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
            output.writeFloat(1, red);
        }
        if ((bitField & 2) != 0) {
            output.writeFloat(2, green);
        }
        if ((bitField & 4) != 0) {
            output.writeFloat(3, blue);
        }
        if ((bitField & 8) != 0) {
            output.writeFloat(4, alpha);
        }
        if ((bitField & 16) != 0) {
            // colorSpace goes out as fixed32, so it always takes four bytes after its tag,
            // whatever its value.
            output.writeFixed32(5, colorSpace);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the superclass size, then adds the tag plus 4 bytes for each present field,
        // since float and fixed32 are fixed width; e.g. with only red and alpha set, each one-byte
        // tag plus 4 gives 5, so 10 bytes are added.
        int size = super.computeSerializedSize();
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeTagSize(1)
                    + 4;
        }
        if ((bitField & 2) != 0) {
            size += CodedOutput.computeTagSize(2)
                    + 4;
        }
        if ((bitField & 4) != 0) {
            size += CodedOutput.computeTagSize(3)
                    + 4;
        }
        if ((bitField & 8) != 0) {
            size += CodedOutput.computeTagSize(4)
                    + 4;
        }
        if ((bitField & 16) != 0) {
            size += CodedOutput.computeTagSize(5)
                    + 4;
        }
        return size;
    }

    private AttributesProto$Color mergeFrom(CodedInput input) {
        while (true) {
            // Each tag packs the field number and wire type as (field << 3) | type; 13, 21, 29, 37
            // and 45 are fields 1 to 5 with the fixed 32-bit type 5, e.g. 45 = 5 << 3 | 5.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                    default: {
                        // Tags not matched below, including a known field number sent with a
                        // different wire type, are kept as unknown data; a false return stops
                        // parsing.
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                    case 13: {
                        red = input.readFloat();
                        // Setting the bit after the read marks red present; a repeated field
                        // number simply overwrites the earlier value.
                        bitField |= 1;
                        continue;
                    }
                    case 21: {
                        green = input.readFloat();
                        bitField |= 2;
                        continue;
                    }
                    case 29: {
                        blue = input.readFloat();
                        bitField |= 4;
                        continue;
                    }
                    case 37: {
                        alpha = input.readFloat();
                        bitField |= 8;
                        continue;
                    }
                    case 45: {
                        colorSpace = input.readFixed32();
                        bitField |= 16;
                        continue;
                    }
               }
            break;
        }
        return this;
    }

}
