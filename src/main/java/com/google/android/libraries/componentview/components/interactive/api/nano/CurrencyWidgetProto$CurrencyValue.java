/*
 * Holds an amount as a double (field 1) and a scale as a 32-bit integer (field 2), and converts
 * them to and from the protocol buffer wire format. Each field has its own presence bit; setAmount
 * sets the amount's bit, while the scale's bit is set only by parsing. writeTo and
 * computeSerializedSize check the same bits.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class CurrencyWidgetProto$CurrencyValue extends ExtendableProto<CurrencyWidgetProto$CurrencyValue> {
    private double amount;
    /**
     * Bit 1 marks amount as set, by setAmount or by parsing; bit 2 marks scale as parsed.
     */
    private int hasBits;
    private int scale;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public double getAmount() {
        return this.amount;
    }

    /**
     * Setting any value, including 0.0, marks the amount present, so it is then written even
     * though it equals the default.
     */
    public CurrencyWidgetProto$CurrencyValue setAmount(double value) {
        this.amount = value;
        this.hasBits |= 1;
        return this;
    }

    public CurrencyWidgetProto$CurrencyValue() {
        reset();
    }

    private CurrencyWidgetProto$CurrencyValue reset() {
        this.hasBits = 0;
        this.amount = 0.0d;
        this.scale = 0;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        if ((this.hasBits & 1) != 0) {
            output.writeDouble(1, this.amount);
        }
        if ((this.hasBits & 2) != 0) {
            output.writeInt32(2, this.scale);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.hasBits & 1) != 0) {
            // A double is fixed 8 bytes on the wire, so with the one-byte tag for field 1 the
            // amount costs 9 bytes.
            size += ProtoWriter.computeTagSize(1) + 8;
        }
        if ((this.hasBits & 2) != 0) {
            // Unlike the double, an int32 varint varies in length, so its size is computed from
            // the value.
            return size + ProtoWriter.computeInt32Size(2, this.scale);
        }
        return size;
    }

    private CurrencyWidgetProto$CurrencyValue mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 9 is field 1 with wire type 1, (1 << 3) | 1, the fixed 64-bit encoding used
                // for doubles.
                case 9:
                    this.amount = input.readDouble();
                    this.hasBits |= 1;
                    break;
                // Tag 16 is field 2 with wire type 0, (2 << 3) | 0, a varint.
                case 16:
                    this.scale = input.readInt32();
                    this.hasBits |= 2;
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
