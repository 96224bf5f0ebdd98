/*
 * Models four corner float values in protocol buffer wire format as fields 1 to 4, in clockwise
 * order from top left. bitField records which corners are present. mergeFrom sets a bit for each
 * parsed corner, and writeTo, computeSerializedSize and equals rely on those bits, so only present
 * corners are serialized. Unrecognized tags are held as inherited unknown data and take part in
 * equality and hashing.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.CodedOutputException;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoMessage;

public final class AttributesProto$Radius extends ExtendableProtoMessage<AttributesProto$Radius> {

    @Override
    public ProtoMessage readFrom(CodedInput input) {
        // Merges without resetting, so corners missing from the input keep their current values
        // and bits.
        return mergeFrom(input);
    }
    
    /**
     * Presence bits are 1 topLeft, 2 topRight, 4 bottomRight and 8 bottomLeft.
     */
    private int bitField;
    private float topLeft;
    private float topRight;
    private float bottomRight;
    private float bottomLeft;
    
    public AttributesProto$Radius() {
        setDefaults();
    }

    private AttributesProto$Radius setDefaults() {
        bitField = 0;
        topLeft = 0f;
        topRight = 0f;
        bottomRight = 0f;
        bottomLeft = 0f;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttributesProto$Radius)) {
            return false;
        }
        AttributesProto$Radius other = (AttributesProto$Radius)o;
        // Presence is checked first for each corner, then the raw float bits, so NaN equals NaN
        // and 0.0 differs from -0.0.
        if ((bitField & 1) != (other.bitField & 1)) {
            return false;
        } else if (Float.floatToIntBits(topLeft) != Float
                .floatToIntBits(other.topLeft)) {
            return false;
        }
        if ((bitField & 2) != (other.bitField & 2)) {
            return false;
        } else if (Float.floatToIntBits(topRight) != Float
                .floatToIntBits(other.topRight)) {
            return false;
        }
        if ((bitField & 4) != (other.bitField & 4)) {
            return false;
        } else if (Float.floatToIntBits(bottomRight) != Float
                .floatToIntBits(other.bottomRight)) {
            return false;
        }
        if ((bitField & 8) != (other.bitField & 8)) {
            return false;
        } else if (Float.floatToIntBits(bottomLeft) != Float
                .floatToIntBits(other.bottomLeft)) {
            return false;
        }
        // Null and empty unknown data are treated alike here and in hashCode, which uses 0 for
        // both.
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
        // All four corners are hashed even when absent, which stays consistent with equals because
        // absent corners hold the default 0.
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(topLeft);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(topRight);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(bottomRight);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(bottomLeft);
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
            output.writeFloat(1, topLeft);
        }
        if ((bitField & 2) != 0) {
            output.writeFloat(2, topRight);
        }
        if ((bitField & 4) != 0) {
            output.writeFloat(3, bottomRight);
        }
        if ((bitField & 8) != 0) {
            output.writeFloat(4, bottomLeft);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each present corner adds its tag size plus 4 bytes; e.g. topLeft and bottomLeft alone
        // add (1 + 4) + (1 + 4) = 10 bytes.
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
        return size;
    }

    private AttributesProto$Radius mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                    default: {
                        // Other tags go to unknown data; a false return from storeUnknownField
                        // ends parsing.
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                    // Tag 13 = 1 << 3 | 5, which is field 1 as a fixed 32-bit float; 21, 29 and 37
                    // follow the same rule for fields 2 to 4.
                    case 13: {
                        topLeft = input.readFloat();
                        bitField |= 1;
                        // A repeated field number overwrites the earlier corner value, and the bit
                        // stays set.
                        continue;
                    }
                    case 21: {
                        topRight = input.readFloat();
                        bitField |= 2;
                        continue;
                    }
                    case 29: {
                        bottomRight = input.readFloat();
                        bitField |= 4;
                        continue;
                    }
                    case 37: {
                        bottomLeft = input.readFloat();
                        bitField |= 8;
                        continue;
                    }
            }
            break;
        }
        return this;
    }

}
