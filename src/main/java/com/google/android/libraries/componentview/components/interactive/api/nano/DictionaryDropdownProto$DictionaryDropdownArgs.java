/*
 * Holds the arguments of a dictionary dropdown component as a protocol-buffer message with one
 * optional nested field: the DictionaryDropdownData at field 1. PARSER attaches the type as a
 * message extension of ComponentArgs. mergeFrom fills an instance from a CodedInputReader, and
 * writeTo and computeSerializedSize emit and measure that same field. Unknown fields are kept
 * through the ExtendableMessage base.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.Extension;
import unnamed.ExtendableMessage;
import unnamed.ProtoException;

public final class DictionaryDropdownProto$DictionaryDropdownArgs extends
        ExtendableMessage<DictionaryDropdownProto$DictionaryDropdownArgs> {

    /**
     * Extension through which a ComponentArgs message carries these arguments as a typed nested
     * message.
     */
    public static final Extension<ComponentArgs, DictionaryDropdownProto$DictionaryDropdownArgs> PARSER = Extension
            .createMessageTyped(11, DictionaryDropdownProto$DictionaryDropdownArgs.class, 955259778L);

    private static final DictionaryDropdownProto$DictionaryDropdownArgs[] EMPTY_ARRAY = new DictionaryDropdownProto$DictionaryDropdownArgs[0];

    public DictionaryDropdownProto$DictionaryDropdownData data;

    /**
     * Delegates to mergeFrom, so reading into an instance that already holds data merges into it
     * instead of replacing its fields.
     */
    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public DictionaryDropdownProto$DictionaryDropdownArgs() {
        clear();
    }

    /**
     * Resets to the unset state: no data, no unknown fields and -1 in cachedSize. The constructor
     * relies on this for its defaults.
     */
    private DictionaryDropdownProto$DictionaryDropdownArgs clear() {
        data = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        // A null data is the unset state, so nothing is written for field 1.
        if (data != null) {
            output.writeMessage(1, data);
        }
        // Unknown and extension fields kept by the base class are written after the known field.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (data != null) {
            size += CodedOutputWriter.computeMessageSize(1, data);
        }
        return size;
    }

    private DictionaryDropdownProto$DictionaryDropdownArgs mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 means the input is exhausted, which ends the merge.
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type. An existing data object
                // is reused, so a second occurrence merges into the first rather than replacing
                // it.
                case 10: {
                    if (data == null) {
                        data = new DictionaryDropdownProto$DictionaryDropdownData();
                    }
                    input.readMessage(data);
                    break;
                }
                default: {
                    // Fields other than field 1 go to the base class. When it does not store the
                    // tag, parsing stops and the message is returned as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
