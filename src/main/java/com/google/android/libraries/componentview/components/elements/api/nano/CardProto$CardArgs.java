/*
 * Holds a card's arguments as a nano protobuf message: a repeated list of Element messages (field
 * 1), view arguments (field 2) and card data (field 5), and it can itself be carried inside an
 * Element through the TYPE extension. Parsing runs mergeFrom into mergeFields, which fills or
 * merges fields tag by tag and hands unrecognized tags to the base class. writeTo and
 * computeSerializedSize walk the same fields in the same order and must stay in step so the size
 * matches the bytes written. equals and hashCode cover the same fields and treat null and empty
 * unknown-field data alike.
 */
package com.google.android.libraries.componentview.components.elements.api.nano;

import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewArgs;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.Element;
import unnamed.ExtendableMessageNano;
import unnamed.Extension;
import unnamed.InternalNano;
import unnamed.MessageNano;
import unnamed.WireFormatNano;
import unnamed.ogf;

public final class CardProto$CardArgs extends ExtendableMessageNano<CardProto$CardArgs> {
    /**
     * Lets callers read or set a CardArgs stored in an Element's extension data under the tag
     * given here.
     */
    public static final Extension<Element, CardProto$CardArgs> TYPE = Extension.createMessageTyped(11, CardProto$CardArgs.class, 867122618L);
    private static final CardProto$CardArgs[] EMPTY = new CardProto$CardArgs[0];
    public Element[] elements;
    public AttributesProto$ViewArgs viewArgs;
    public CardProto$CardData cardData;

    @Override
    public MessageNano mergeFrom(CodedInputByteBufferNano input) {
        return mergeFields(input);
    }

    public CardProto$CardArgs() {
        reset();
    }

    private CardProto$CardArgs reset() {
        // Starts from an empty array rather than null, so writeTo emits nothing for field 1 and
        // mergeFields appends from length zero.
        this.elements = Element.emptyArray();
        this.viewArgs = null;
        this.cardData = null;
        this.unknownFieldData = null;
        // -1 marks the serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (other != this) {
            if (!(other instanceof CardProto$CardArgs)) {
                result = false;
            } else if (!InternalNano.equals(this.elements, ((CardProto$CardArgs) other).elements)) {
                result = false;
            } else {
                if (this.viewArgs == null) {
                    if (((CardProto$CardArgs) other).viewArgs != null) {
                        return false;
                    }
                } else if (!this.viewArgs.equals(((CardProto$CardArgs) other).viewArgs)) {
                    return false;
                }
                if (this.cardData == null) {
                    if (((CardProto$CardArgs) other).cardData != null) {
                        return false;
                    }
                } else if (!this.cardData.equals(((CardProto$CardArgs) other).cardData)) {
                    return false;
                }
                // A null and an empty unknown-field store count as equal, so a message parsed with
                // no extra fields equals a freshly built one.
                if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
                    if (!(((CardProto$CardArgs) other).unknownFieldData == null || ((CardProto$CardArgs) other).unknownFieldData.isEmpty())) {
                        result = false;
                    }
                } else {
                    result = this.unknownFieldData.equals(((CardProto$CardArgs) other).unknownFieldData);
                }
            }
        }
        return result;
    }

    @Override
    public int hashCode() {
        int i;
        // Starts from 527 (17 * 31) plus the class-name hash, then folds in each field with
        // multiplier 31; null fields and empty unknown data add 0, which keeps this consistent
        // with equals.
        int hashCode = (((getClass().getName().hashCode() + 527) * 31) + InternalNano.hashCode(this.elements)) * 31;
        if (this.viewArgs == null) {
            i = 0;
        } else {
            i = this.viewArgs.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        if (this.cardData == null) {
            i = 0;
        } else {
            i = this.cardData.hashCode();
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
        // Null entries are skipped, so an array [a, null, b] writes only two field-1 messages.
        if (this.elements != null && this.elements.length > 0) {
            for (int i = 0; i < this.elements.length; i++) {
                Element element = this.elements[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (this.viewArgs != null) {
            output.writeMessage(2, this.viewArgs);
        }
        if (this.cardData != null) {
            output.writeMessage(5, this.cardData);
        }
        // Unknown fields and extensions are written last, after the known fields in ascending
        // field-number order.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Must count exactly what writeTo emits, including skipping null elements, or the size
        // would disagree with the written bytes.
        int size = super.computeSerializedSize();
        if (this.elements != null && this.elements.length > 0) {
            for (int i = 0; i < this.elements.length; i++) {
                Element element = this.elements[i];
                if (element != null) {
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        if (this.viewArgs != null) {
            size += CodedOutputByteBufferNano.computeMessageSize(2, this.viewArgs);
        }
        if (this.cardData != null) {
            return size + CodedOutputByteBufferNano.computeMessageSize(5, this.cardData);
        }
        return size;
    }

    // Reads fields until the end of input or an unknown field that cannot be stored.
    private CardProto$CardArgs mergeFields(CodedInputByteBufferNano input) {
        while (true) {
            // Each tag is the field number shifted left by three plus wire type 2 for
            // length-delimited data: field 1 gives 10, field 2 gives 18, field 5 gives 42; 0 means
            // end of input.
            int tag = input.readTag();
            int length;
            Element[] newArray;
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Grows the array by the run of consecutive field-1 entries and appends them.
                    length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    if (this.elements == null) {
                        tag = 0;
                    } else {
                        tag = this.elements.length;
                    }
                    newArray = new Element[(length + tag)];
                    if (tag != 0) {
                        System.arraycopy(this.elements, 0, newArray, 0, tag);
                    }
                    // Reads all but the last new entry and consumes the following tag each time,
                    // which the count says is another 10; the last entry is read after the loop so
                    // the next tag is left for the outer readTag. Example: 2 existing and 3
                    // incoming give length 5, slots 2 and 3 filled here and slot 4 below.
                    while (tag < newArray.length - 1) {
                        newArray[tag] = new Element();
                        input.readMessage(newArray[tag]);
                        input.readTag();
                        tag++;
                    }
                    newArray[tag] = new Element();
                    input.readMessage(newArray[tag]);
                    this.elements = newArray;
                    break;
                case 18:
                    // An existing instance is merged into rather than replaced, so a repeated
                    // field 2 combines with earlier values.
                    if (this.viewArgs == null) {
                        this.viewArgs = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(this.viewArgs);
                    break;
                case 42:
                    if (this.cardData == null) {
                        this.cardData = new CardProto$CardData();
                    }
                    input.readMessage(this.cardData);
                    break;
                default:
                    // If the base class cannot store the tag, parsing stops and returns what was
                    // read so far.
                    if (super.storeUnknownField(input, tag)) {
                        break;
                    }
                    return this;
            }
        }
    }
}
