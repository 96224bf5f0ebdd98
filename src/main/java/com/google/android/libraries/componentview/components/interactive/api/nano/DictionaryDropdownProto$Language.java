/*
 * Describes one language entry for the dictionary dropdown with two optional strings, code at
 * field 1 and name at field 2, each tracked by its own bit in presenceBits. mergeFrom sets a
 * string and its bit for each tag read, while writeTo and computeSerializedSize emit only the
 * fields whose bit is set. emptyArray hands out one shared zero-length array, which
 * DictionaryDropdownData uses as its default for languages.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ExtendableMessage;
import unnamed.LazyInit;
import unnamed.ProtoException;

public final class DictionaryDropdownProto$Language extends
        ExtendableMessage<DictionaryDropdownProto$Language> {

    /**
     * volatile, so a thread that sees a non-null reference also sees the fully constructed array.
     */
    private static volatile DictionaryDropdownProto$Language[] emptyArrayCache;

    /**
     * Double-checked lazy creation under LazyInit.LOCK. The outer test skips the lock once the
     * array exists, and the inner test keeps two racing threads from each creating one.
     */
    public static DictionaryDropdownProto$Language[] emptyArray() {
        if (emptyArrayCache == null) {
            synchronized (LazyInit.LOCK) {
                if (emptyArrayCache == null) {
                    emptyArrayCache = new DictionaryDropdownProto$Language[0];
                }
            }
        }
        return emptyArrayCache;
    }

    private int presenceBits;

    private String code;

    /**
     * Returns the empty string when no code was read. This class has no has-method, so callers
     * cannot tell an explicit empty code from an absent one.
     */
    public String getCode() {
        return code;
    }

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public DictionaryDropdownProto$Language() {
        clear();
    }

    private DictionaryDropdownProto$Language clear() {
        presenceBits = 0;
        code = "";
        name = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        if ((presenceBits & 0x00000001) != 0) {
            output.writeString(1, code);
        }
        if ((presenceBits & 0x00000002) != 0) {
            output.writeString(2, name);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutputWriter.computeStringSize(1, code);
        }
        if ((presenceBits & 0x00000002) != 0) {
            size += CodedOutputWriter.computeStringSize(2, name);
        }
        return size;
    }

    private DictionaryDropdownProto$Language mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tags 10 and 18 are fields 1 and 2 as length-delimited strings. A repeated
                // occurrence replaces the earlier value.
                case 10: {
                    code = input.readString();
                    presenceBits |= 0x00000001;
                    break;
                }
                case 18: {
                    name = input.readString();
                    presenceBits |= 0x00000002;
                    break;
                }
                default: {
                    // Unrecognised tags go to the base class. If it does not store one, reading
                    // stops and this instance is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
