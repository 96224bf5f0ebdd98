/*
 * Holds the arguments of a rotating arrow component: an optional label string at field 1, tracked
 * by bit 0x1 of presenceBits, and optional view attributes at field 2, which are unset when null.
 * PARSER registers the type as a typed extension of ComponentArgs. mergeFrom fills both fields
 * from a CodedInputReader, and writeTo and computeSerializedSize emit and measure them under
 * matching conditions.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewArgs;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.Extension;
import unnamed.ExtendableMessage;
import unnamed.ProtoException;

public final class RotatingArrowProto$RotatingArrowArgs extends
        ExtendableMessage<RotatingArrowProto$RotatingArrowArgs> {

    public static final Extension<ComponentArgs, RotatingArrowProto$RotatingArrowArgs> PARSER = Extension
            .createMessageTyped(11, RotatingArrowProto$RotatingArrowArgs.class, 971990746L);

    private static final RotatingArrowProto$RotatingArrowArgs[] EMPTY_ARRAY = new RotatingArrowProto$RotatingArrowArgs[0];

    private int presenceBits;

    private String label;

    /**
     * Returns the empty string when no label was read. There is no has-method to tell that apart
     * from an explicit empty label.
     */
    public String getLabel() {
        return label;
    }

    public AttributesProto$ViewArgs view;

    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public RotatingArrowProto$RotatingArrowArgs() {
        clear();
    }

    private RotatingArrowProto$RotatingArrowArgs clear() {
        presenceBits = 0;
        label = "";
        view = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        // The label is written whenever its bit is set, even if it is empty.
        if ((presenceBits & 0x00000001) != 0) {
            output.writeString(1, label);
        }
        if (view != null) {
            output.writeMessage(2, view);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((presenceBits & 0x00000001) != 0) {
            size += CodedOutputWriter.computeStringSize(1, label);
        }
        if (view != null) {
            size += CodedOutputWriter.computeMessageSize(2, view);
        }
        return size;
    }

    private RotatingArrowProto$RotatingArrowArgs mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 as a length-delimited string. A later occurrence replaces the
                // earlier label and sets the bit.
                case 10: {
                    label = input.readString();
                    presenceBits |= 0x00000001;
                    break;
                }
                // Tag 18 is field 2; an existing view is merged into rather than replaced.
                case 18: {
                    if (view == null) {
                        view = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(view);
                    break;
                }
                default: {
                    // Other tags go to the base class. If it does not store one, reading ends with
                    // this instance.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
