/*
 * Pairs an optional nested value (field 1) with an optional label string (field 2) and converts
 * them to and from the protocol buffer wire format. CurrencyWidgetArgs uses it for its source and
 * target entries. The label can be set directly or parsed, and either way a presence bit decides
 * whether it is written; the value is written whenever it is non-null.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class CurrencyWidgetProto$CurrencyItem extends ExtendableProto<CurrencyWidgetProto$CurrencyItem> {
    private int hasBits;
    private String label;
    /**
     * Presence is tracked by null rather than by a bit; mergeFrom allocates it on the first
     * field-1 entry.
     */
    public CurrencyWidgetProto$CurrencyValue value;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public String getLabel() {
        return this.label;
    }

    /**
     * Rejects null with NullPointerException before changing anything, then sets the presence bit,
     * so a label set here is always written. Returns this so calls can be chained.
     */
    public CurrencyWidgetProto$CurrencyItem setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.label = value;
        this.hasBits |= 1;
        return this;
    }

    /**
     * Tells an explicitly set or parsed empty label apart from the default empty label, which
     * getLabel alone cannot do.
     */
    public boolean hasLabel() {
        return (this.hasBits & 1) != 0;
    }

    public CurrencyWidgetProto$CurrencyItem() {
        reset();
    }

    private CurrencyWidgetProto$CurrencyItem reset() {
        this.hasBits = 0;
        this.value = null;
        this.label = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        // The value is written before the label to keep field-number order, matching
        // computeSerializedSize.
        if (this.value != null) {
            output.writeMessage(1, this.value);
        }
        if ((this.hasBits & 1) != 0) {
            output.writeString(2, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.value != null) {
            size += ProtoWriter.computeMessageSize(1, this.value);
        }
        if ((this.hasBits & 1) != 0) {
            return size + ProtoWriter.computeStringSize(2, this.label);
        }
        return size;
    }

    private CurrencyWidgetProto$CurrencyItem mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 merges into the same value object instead of replacing
                    // it.
                    if (this.value == null) {
                        this.value = new CurrencyWidgetProto$CurrencyValue();
                    }
                    input.readMessage(this.value);
                    break;
                case 18:
                    this.label = input.readString();
                    this.hasBits |= 1;
                    break;
                default:
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
