/*
 * Holds a repeated integer field, formats, in protocol buffer wire format, alongside inherited
 * unknown-field data. Parsing accepts both the unpacked form, with one tag per value, and the
 * packed form, with one length-prefixed block. It keeps only the values 1 and 2 and appends them
 * to whatever formats already holds. writeTo always emits the unpacked form, and
 * computeSerializedSize must total the same bytes that writeTo emits.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.CodedOutputException;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoArrays;
import unnamed.ProtoMessage;
import unnamed.ProtoWireFormat;

public final class AttributesProto$DateFormatSet extends ExtendableProtoMessage<AttributesProto$DateFormatSet> {

    @Override
    public ProtoMessage readFrom(CodedInput input) {
        return mergeFrom(input);
    }
    
    /**
     * Public and mutable; writeTo, computeSerializedSize and mergeFrom treat null like an empty
     * array, and setDefaults installs the shared empty array instead of null.
     */
    public int[] formats;
    
    public AttributesProto$DateFormatSet() {
        setDefaults();
    }

    private AttributesProto$DateFormatSet setDefaults() {
        formats = ProtoWireFormat.EMPTY_INT_ARRAY;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttributesProto$DateFormatSet)) {
            return false;
        }
        AttributesProto$DateFormatSet other = (AttributesProto$DateFormatSet)o;
        if (!ProtoArrays.equals(formats, other.formats)) {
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
        fieldsHash = 31 * fieldsHash + ProtoArrays.hashCode(formats);
        int dataHash = 0;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            dataHash = unknownFieldData.hashCode();
        }
        fieldsHash = 31 * fieldsHash + dataHash;
        return fieldsHash;
    }

    @Override
    public void writeTo(CodedOutput output) throws CodedOutputException {
        if (formats != null && formats.length > 0) {
            for (int i = 0; i < formats.length; i++) {
                // Each element is written as its own field-1 int32 record, the unpacked form, even
                // when it arrived packed.
                output.writeInt32(1, formats[i]);
            }
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (formats != null && formats.length > 0) {
            int dataSize = 0;
            for (int i = 0; i < formats.length; i++) {
                int element = formats[i];
                // Sums the varint size of each value; parsed values are 1 or 2 and take one byte
                // each, though a caller may store other values in the public array.
                dataSize += CodedOutput
                        .computeInt32SizeNoTag(element);
            }
            size += dataSize;
            // Adds one tag byte per element, since the field-1 varint tag 8 fits in a single byte;
            // e.g. {1, 2} gives 2 data bytes plus 2 tag bytes, 4 in all.
            size += 1 * formats.length;
        }
        return size;
    }

    private AttributesProto$DateFormatSet mergeFrom(CodedInput input) {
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
                    case 8: {
                        // Unpacked values; values other than 1 and 2 are dropped.
                        int length = ProtoWireFormat.getRepeatedFieldArrayLength(input, 8);
                        // Sized for the whole run, but only accepted values fill it, so
                        // resultLength can end up smaller than the array.
                        int[] newFormats = new int[length];
                        int resultLength = 0;
                        for (int i = 0; i < length; i++) {
                            if (i != 0) {
                                input.readTag();
                            }
                            int result = input.readInt32();
                            switch (result) {
                                case 1: //fall through
                                case 2:
                                    newFormats[resultLength++] = result;
                                    break;
                            }
                        }
                        if (resultLength != 0) {
                            int i = (formats == null) ? 0 : formats.length;
                            // Reuses the scratch array directly only when formats was empty and
                            // every value was accepted; e.g. values 1, 5, 2 give resultLength 2
                            // against a length of 3, so a new array of the existing length plus 2
                            // is built and filled.
                            if (i == 0 && resultLength == newFormats.length) {
                                formats = newFormats;
                            } else {
                                int[] newFormats2 = new int[i + resultLength];
                                if (i != 0) {
                                    System.arraycopy(formats, 0, newFormats2, 0, i);
                                }
                                System.arraycopy(newFormats, 0, newFormats2, i, resultLength);
                                formats = newFormats2;
                            }
                        }
                        continue;
                    }
                    case 10: {
                        // Packed values: count the accepted ones, then rewind and read them.
                        int length = input.readRawVarint32();
                        // The limit confines reads to the packed block, so getBytesUntilLimit
                        // reaches zero at its end; popLimit later restores the outer limit.
                        int limit = input.pushLimit(length);
                        int arrayLength = 0;
                        int position = input.getPosition();
                        // The first pass only counts accepted values, so the result array can be
                        // sized exactly before any value is stored.
                        while (input.getBytesUntilLimit() > 0) {
                            switch (input.readInt32()) {
                                case 1: //fall through
                                case 2:
                                    ++arrayLength;
                                    break;
                            }
                        }
                        if (arrayLength != 0) {
                            // Rewinds to the block start for the second pass; when nothing was
                            // accepted, the block is already consumed and the limit is popped
                            // without a rewind.
                            input.rewindToPosition(position);
                            int j = (formats == null) ? 0 : formats.length;
                            int[] newFormats = new int[j + arrayLength];
                            if (j != 0) {
                                System.arraycopy(formats, 0, newFormats, 0, j);
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                int result = input.readInt32();
                                switch (result) {
                                    case 1: //fall through
                                    case 2:
                                        newFormats[j++] = result;
                                    break;
                                }
                            }
                            formats = newFormats;
                        }
                        input.popLimit(limit);
                        continue;
                    }
            }
            break;
        }
        return this;
    }
    
}
