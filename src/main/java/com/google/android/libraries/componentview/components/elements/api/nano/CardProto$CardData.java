/*
 * Wraps an optional ViewArgs message as field 1 of a nano protobuf message that CardArgs carries
 * as its card data. mergeFrom delegates to mergeFields, which reads tags until end of input,
 * merging field 1 into any existing ViewArgs and passing other tags to the base class. writeTo and
 * computeSerializedSize cover the same single field and must agree; equals and hashCode treat null
 * and empty unknown-field data alike.
 */
package com.google.android.libraries.componentview.components.elements.api.nano;

import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewArgs;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.ExtendableMessageNano;
import unnamed.MessageNano;
import unnamed.ogf;

public final class CardProto$CardData extends ExtendableMessageNano<CardProto$CardData> {
    public AttributesProto$ViewArgs viewArgs;

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return mergeFields(input);
    }

    public CardProto$CardData() {
        reset();
    }

    private CardProto$CardData reset() {
        this.viewArgs = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof CardProto$CardData)) {
                result = false;
            } else {
                if (this.viewArgs == null) {
                    if (((CardProto$CardData) other).viewArgs != null) {
                        return false;
                    }
                } else if (!this.viewArgs.equals(((CardProto$CardData) other).viewArgs)) {
                    return false;
                }
                // Null and empty unknown-field data are equal here, matching hashCode below, which
                // adds 0 for both.
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    if (!(((CardProto$CardData) other).unknownFieldData == null || ((CardProto$CardData) other).unknownFieldData.isEmpty())) {
                        result = false;
                    }
                } else {
                    result = this.unknownFieldData.equals(((CardProto$CardData) other).unknownFieldData);
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int i;
        // Uses the same 31-multiplier scheme as CardArgs; a null viewArgs contributes 0.
        int hashCode = (getClass().getName().hashCode() + 527) * 31;
        if (this.viewArgs == null) {
            i = 0;
        } else {
            i = this.viewArgs.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        if (this.unknownFieldData != null && !this.unknownFieldData.isEmpty()) {
            i = this.unknownFieldData.hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws ogf {
        if (this.viewArgs != null) {
            output.writeMessage(1, this.viewArgs);
        }
        // Unknown fields and extensions are written after field 1.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.viewArgs != null) {
            // Must match writeTo: field 1 is counted only when viewArgs is non-null.
            return size + CodedOutputByteBufferNano.computeMessageSize(1, this.viewArgs);
        }
        return size;
    }

    // Reads fields until the end of input or an unknown field that cannot be stored.
    private CardProto$CardData mergeFields(CodedInputByteBufferNano input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2 (1 << 3 | 2).
                case 10:
                    // Merges into an existing ViewArgs so repeated occurrences of field 1 combine.
                    if (this.viewArgs == null) {
                        this.viewArgs = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(this.viewArgs);
                    break;
                default:
                    // If the base class cannot store the tag, parsing stops early and returns the
                    // fields read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
