/*
 * Holds a currency's code (field 1) and symbol (field 2) as optional strings and converts them to
 * and from the protocol buffer wire format. CurrencyWidgetArgs keeps an array of these and gets
 * its initial empty array from emptyArray. Each string has its own presence bit, set while parsing
 * and checked by writeTo and computeSerializedSize.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoInternals;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class CurrencyWidgetProto$Currency extends ExtendableProto<CurrencyWidgetProto$Currency> {
    /**
     * Volatile so the lazily built shared array is seen fully built by threads that skip the lock.
     */
    private static volatile CurrencyWidgetProto$Currency[] emptyCache;
    private String code;
    /**
     * Bit 1 marks code as read and bit 2 marks symbol as read, so either string can be present
     * without the other.
     */
    private int hasBits;
    private String symbol;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    /**
     * Double-checked lazy creation under the shared lock; once created, the same zero-length array
     * is returned on every call.
     */
    public static CurrencyWidgetProto$Currency[] emptyArray() {
        if (emptyCache == null) {
            synchronized (ProtoInternals.LAZY_INIT_LOCK) {
                if (emptyCache == null) {
                    emptyCache = new CurrencyWidgetProto$Currency[0];
                }
            }
        }
        return emptyCache;
    }

    public String getCode() {
        return this.code;
    }

    public String getSymbol() {
        return this.symbol;
    }

    public CurrencyWidgetProto$Currency() {
        reset();
    }

    private CurrencyWidgetProto$Currency reset() {
        this.hasBits = 0;
        // Both strings start empty, so the getters never return null on a fresh instance.
        this.code = "";
        this.symbol = "";
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        if ((this.hasBits & 1) != 0) {
            output.writeString(1, this.code);
        }
        // The symbol is checked against bit 2, not bit 1, so its presence is tracked separately
        // from the code.
        if ((this.hasBits & 2) != 0) {
            output.writeString(2, this.symbol);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((this.hasBits & 1) != 0) {
            size += ProtoWriter.computeStringSize(1, this.code);
        }
        if ((this.hasBits & 2) != 0) {
            return size + ProtoWriter.computeStringSize(2, this.symbol);
        }
        return size;
    }

    private CurrencyWidgetProto$Currency mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    this.code = input.readString();
                    this.hasBits |= 1;
                    break;
                // Tag 18 is field 2 with wire type 2, (2 << 3) | 2; a repeat of it overwrites the
                // symbol.
                case 18:
                    this.symbol = input.readString();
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
