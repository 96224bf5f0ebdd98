/*
 * Models four float edge values, left, top, right and bottom, in protocol buffer wire format as
 * fields 1 to 4. Each edge has a presence bit in bitField that mergeFrom sets when the field
 * arrives. writeTo, computeSerializedSize and equals act only on present fields, while hashCode
 * mixes in all four values. Parsing merges into the instance, so fields absent from the input keep
 * their earlier values.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.CodedOutputException;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoMessage;

public final class AttributesProto$Padding extends ExtendableProtoMessage<AttributesProto$Padding> {

    @Override
    public ProtoMessage readFrom(CodedInput input) {
        return mergeFrom(input);
    }
    
    /**
     * Presence bits are 1 left, 2 top, 4 right and 8 bottom; a value explicitly set to 0 still
     * differs from an absent one.
     */
    private int bitField;
    private float left;
    private float top;
    private float right;
    private float bottom;
    
    public AttributesProto$Padding() {
        setDefaults();
    }

    private AttributesProto$Padding setDefaults() {
        bitField = 0;
        left = 0f;
        top = 0f;
        right = 0f;
        bottom = 0f;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttributesProto$Padding)) {
            return false;
        }
        AttributesProto$Padding other = (AttributesProto$Padding)o;
        // Presence must match for each edge before the values are compared by raw float bits, so
        // two NaNs compare equal and 0.0 differs from -0.0.
        if ((bitField & 1) != (other.bitField & 1)) {
            return false;
        } else if (Float.floatToIntBits(left) != Float
                .floatToIntBits(other.left)) {
            return false;
        }
        if ((bitField & 2) != (other.bitField & 2)) {
            return false;
        } else if (Float.floatToIntBits(top) != Float
                .floatToIntBits(other.top)) {
            return false;
        }
        if ((bitField & 4) != (other.bitField & 4)) {
            return false;
        } else if (Float.floatToIntBits(right) != Float
                .floatToIntBits(other.right)) {
            return false;
        }
        if ((bitField & 8) != (other.bitField & 8)) {
            return false;
        } else if (Float.floatToIntBits(bottom) != Float
                .floatToIntBits(other.bottom)) {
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
        // Unset edges stay at their default 0, so hashing every value regardless of bits still
        // gives equal instances equal hashes.
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(left);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(top);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(right);
        fieldsHash = 31 * fieldsHash + Float.floatToIntBits(bottom);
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
            output.writeFloat(1, left);
        }
        if ((bitField & 2) != 0) {
            output.writeFloat(2, top);
        }
        if ((bitField & 4) != 0) {
            output.writeFloat(3, right);
        }
        if ((bitField & 8) != 0) {
            output.writeFloat(4, bottom);
        }
        // The inherited output comes after the four known fields.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Each present edge costs its tag plus 4 fixed bytes; with all four set, 4 × (1 + 4) = 20
        // bytes are added to the superclass size.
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

    private AttributesProto$Padding mergeFrom(CodedInput input) {
        while (true) {
            // Tags 13, 21, 29 and 37 are fields 1 to 4 with wire type 5, computed as (field << 3)
            // | 5; a zero tag ends the loop.
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    break;
                    default: {
                        // Any other tag, including a known field sent with another wire type, goes
                        // to unknown-field storage; a false return stops the loop.
                        if (!super.storeUnknownField(input, tag)) {
                            break;
                        }
                        continue;
                    }
                    case 13: {
                        left = input.readFloat();
                        bitField |= 1;
                        continue;
                    }
                    case 21: {
                        top = input.readFloat();
                        bitField |= 2;
                        continue;
                    }
                    case 29: {
                        right = input.readFloat();
                        bitField |= 4;
                        continue;
                    }
                    case 37: {
                        bottom = input.readFloat();
                        bitField |= 8;
                        continue;
                    }
            }
            break;
        }
        return this;
    }

}
