/*
 * Describes a currency widget, with a total value, a repeated list of currencies, source and
 * target items and a label, and converts it to and from the protocol buffer wire format. The
 * static extension ties it to ComponentArgs. mergeFrom reads tags in a loop: nested messages are
 * created on first sight and merged afterwards, repeated currencies are appended in batches, and
 * the label is last-wins. writeTo and computeSerializedSize walk the fields in number order,
 * skipping null messages, null array entries and an unset label, so the two must stay in step.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoExtension;
import unnamed.ProtoReader;
import unnamed.ProtoWireFormat;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class CurrencyWidgetProto$CurrencyWidgetArgs extends ExtendableProto<CurrencyWidgetProto$CurrencyWidgetArgs> {
    /**
     * Extension descriptor that lets this message be read from or written into a ComponentArgs
     * message.
     */
    public static final ProtoExtension<ComponentArgs, CurrencyWidgetProto$CurrencyWidgetArgs> extension = ProtoExtension.createMessageTyped(11, CurrencyWidgetProto$CurrencyWidgetArgs.class, 9876538L);
    private static final CurrencyWidgetProto$CurrencyWidgetArgs[] EMPTY_ARRAY = new CurrencyWidgetProto$CurrencyWidgetArgs[0];
    /**
     * Never null after reset, which stores the shared empty array; parsing replaces it with a
     * larger copy instead of growing it in place.
     */
    public CurrencyWidgetProto$Currency[] currencies;
    /**
     * Only bit 1 is used, marking the label as parsed; the nested messages track presence by being
     * non-null.
     */
    private int hasBits;
    private String label;
    public CurrencyWidgetProto$CurrencyItem source;
    public CurrencyWidgetProto$CurrencyItem target;
    public CurrencyWidgetProto$CurrencyValue total;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public String getLabel() {
        return this.label;
    }

    public CurrencyWidgetProto$CurrencyWidgetArgs() {
        reset();
    }

    private CurrencyWidgetProto$CurrencyWidgetArgs reset() {
        this.hasBits = 0;
        this.total = null;
        // Uses the array cached by Currency.emptyArray, so a fresh instance allocates no new array
        // for this field.
        this.currencies = CurrencyWidgetProto$Currency.emptyArray();
        this.source = null;
        this.target = null;
        this.label = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        if (this.total != null) {
            output.writeMessage(1, this.total);
        }
        // Each non-null currency is written as its own field-2 entry, between total and source in
        // field-number order.
        if (this.currencies != null && this.currencies.length > 0) {
            for (int i = 0; i < this.currencies.length; i++) {
                CurrencyWidgetProto$Currency element = this.currencies[i];
                if (element != null) {
                    output.writeMessage(2, element);
                }
            }
        }
        if (this.source != null) {
            output.writeMessage(3, this.source);
        }
        if (this.target != null) {
            output.writeMessage(4, this.target);
        }
        // The label is written only when it was parsed; the default empty string is omitted.
        if ((this.hasBits & 1) != 0) {
            output.writeString(5, this.label);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.total != null) {
            size += ProtoWriter.computeMessageSize(1, this.total);
        }
        if (this.currencies != null && this.currencies.length > 0) {
            for (int i = 0; i < this.currencies.length; i++) {
                CurrencyWidgetProto$Currency element = this.currencies[i];
                if (element != null) {
                    size += ProtoWriter.computeMessageSize(2, element);
                }
            }
        }
        if (this.source != null) {
            size += ProtoWriter.computeMessageSize(3, this.source);
        }
        if (this.target != null) {
            size += ProtoWriter.computeMessageSize(4, this.target);
        }
        if ((this.hasBits & 1) != 0) {
            // This early return adds the label last, so any field added after it must be counted
            // before this point.
            return size + ProtoWriter.computeStringSize(5, this.label);
        }
        return size;
    }

    /**
     * Tag 0 ends parsing; each case below matches a full tag, where field number shifted left 3
     * bits plus wire type gives the value.
     */
    private CurrencyWidgetProto$CurrencyWidgetArgs mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            CurrencyWidgetProto$Currency[] newArray;
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    if (this.total == null) {
                        this.total = new CurrencyWidgetProto$CurrencyValue();
                    }
                    input.readMessage(this.total);
                    break;
                case 18:
                    // Counts how many field-18 entries follow one another so the array grows once
                    // per batch. For example, with 1 currency held and 2 entries in a row, the new
                    // array has 3 slots; the loop reads slot 1 and consumes the next tag, and the
                    // read after it fills slot 2.
                    int arrayLength = ProtoWireFormat.getRepeatedFieldArrayLength(input, 18);
                    int i = this.currencies == null ? 0 : this.currencies.length;
                    newArray = new CurrencyWidgetProto$Currency[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.currencies, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by the repeated field's tag, which is consumed here.
                    while (i < newArray.length - 1) {
                        newArray[i] = new CurrencyWidgetProto$Currency();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new CurrencyWidgetProto$Currency();
                    input.readMessage(newArray[i]);
                    this.currencies = newArray;
                    break;
                // Tags 26 and 34 are fields 3 and 4, both length-delimited; source and target are
                // separate objects of the same type.
                case 26:
                    if (this.source == null) {
                        this.source = new CurrencyWidgetProto$CurrencyItem();
                    }
                    input.readMessage(this.source);
                    break;
                case 34:
                    if (this.target == null) {
                        this.target = new CurrencyWidgetProto$CurrencyItem();
                    }
                    input.readMessage(this.target);
                    break;
                // Tag 42 is field 5 with wire type 2; a repeat overwrites the label.
                case 42:
                    this.label = input.readString();
                    this.hasBits |= 1;
                    break;
                default:
                    // If the base class will not store the unknown field, parsing stops and
                    // returns the message as merged so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
