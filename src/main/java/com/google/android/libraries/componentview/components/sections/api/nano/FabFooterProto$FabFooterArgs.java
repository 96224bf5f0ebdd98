/*
 * Holds the arguments for a footer component (title, subtitle, button label, background and text
 * colors, view arguments) and converts them to and from the protocol buffer wire format. mergeFrom
 * reads tags until the input ends, writeTo emits only the fields that are present, and
 * computeSerializedSize must add up exactly the fields writeTo emits. The three strings count as
 * present through bits in bitField0, and the three nested messages count as present when they are
 * non-null.
 */
package com.google.android.libraries.componentview.components.sections.api.nano;

import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$Color;
import com.google.android.libraries.componentview.components.base.api.nano.AttributesProto$ViewArgs;

import unnamed.ActionArgs;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionType;
import unnamed.ParseException;

public final class FabFooterProto$FabFooterArgs extends ExtendableMessage<FabFooterProto$FabFooterArgs> {
    /**
     * Registers these arguments as an extension that a ComponentArgs message can carry.
     */
    public static final ExtensionType<ComponentArgs, FabFooterProto$FabFooterArgs> EXTENSION =
        ExtensionType.create(11, FabFooterProto$FabFooterArgs.class, 867122578L);

    private static final FabFooterProto$FabFooterArgs[] EMPTY_ARRAY = new FabFooterProto$FabFooterArgs[0];
    /**
     * Presence bits for the strings: 1 is title, 2 is subtitle and 4 is button label. writeTo and
     * computeSerializedSize check only these bits, never the string values.
     */
    private int bitField0;
    public AttributesProto$Color backgroundColor;
    public AttributesProto$Color textColor;
    public AttributesProto$ViewArgs viewArgs;

    /**
     * A tag is the field number shifted left by three plus the wire type, with 2 meaning
     * length-delimited, so 10, 18, 26, 34, 42 and 50 are fields 1 through 6. A tag of 0 ends
     * parsing, and a later value for the same string field overwrites the earlier one.
     */
    private FabFooterProto$FabFooterArgs mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                case 10:
                    this.title = input.readString();
                    this.bitField0 |= 1;
                    break;
                case 18:
                    // The nested message is created only when first seen, and a later occurrence
                    // of field 2 is read into that same instance rather than into a fresh one.
                    if (this.backgroundColor == null) {
                        this.backgroundColor = new AttributesProto$Color();
                    }
                    input.readMessage(this.backgroundColor);
                    break;
                case 26:
                    this.subtitle = input.readString();
                    this.bitField0 |= 2;
                    break;
                case 34:
                    this.buttonLabel = input.readString();
                    this.bitField0 |= 4;
                    break;
                case 42:
                    if (this.viewArgs == null) {
                        this.viewArgs = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(this.viewArgs);
                    break;
                case 50:
                    if (this.textColor == null) {
                        this.textColor = new AttributesProto$Color();
                    }
                    input.readMessage(this.textColor);
                    break;
                default: 
                    // The base class handles any other tag; when it returns false, parsing stops
                    // and the partly filled message is returned.
                    if (!super.parseUnknownField(input, tag)) { return this; }
                    break;
            }
        }
    }

    @Override
    public ActionArgs readFrom(CodedReader input) {
        return mergeFrom(input);
    }

    private String title;
    private String subtitle;
    private String buttonLabel;

    public String getTitle() {
        return this.title;
    }

    public boolean hasTitle() {
        return ((this.bitField0 & 1) != 0);
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getButtonLabel() {
        return this.buttonLabel;
    }

    public boolean hasButtonLabel() {
        return ((this.bitField0 & 4) != 0);
    }

    /**
     * Strings go back to "", nested messages to null and presence bits to zero, and the inherited
     * unknown field data and cached size are cleared too. Afterward hasTitle and hasButtonLabel
     * return false.
     */
    private FabFooterProto$FabFooterArgs reset() {
        this.bitField0 = 0;
        this.title = "";
        this.backgroundColor = null;
        this.textColor = null;
        this.subtitle = "";
        this.buttonLabel = "";
        this.viewArgs = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    public FabFooterProto$FabFooterArgs() {
        reset();
    }

    @Override
    public void writeTo(CodedWriter output) throws ParseException {
        if ((this.bitField0 & 1) != 0) {
            output.writeString(1, this.title);
        }
        if (this.backgroundColor != null) {
            output.writeMessage(2, this.backgroundColor);
        }
        if ((this.bitField0 & 2) != 0) {
            output.writeString(3, this.subtitle);
        }
        if ((this.bitField0 & 4) != 0) {
            output.writeString(4, this.buttonLabel);
        }
        if (this.viewArgs != null) {
            output.writeMessage(5, this.viewArgs);
        }
        if (this.textColor != null) {
            output.writeMessage(6, this.textColor);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class size and adds each field under the same condition writeTo
        // uses, so the computed size matches the bytes written.
        int size = super.computeSerializedSize();

        if ((this.bitField0 & 1) != 0) {
            size += CodedWriter.computeStringSize(1, this.title);
        }
        if (this.backgroundColor != null) {
            size += CodedWriter.computeMessageSize(2, this.backgroundColor);
        }
        if ((this.bitField0 & 2) != 0) {
            size += CodedWriter.computeStringSize(3, this.subtitle);
        }
        if ((this.bitField0 & 4) != 0) {
            size += CodedWriter.computeStringSize(4, this.buttonLabel);
        }
        if (this.viewArgs != null) {
            size += CodedWriter.computeMessageSize(5, this.viewArgs);
        }
        if (this.textColor != null) {
            size += CodedWriter.computeMessageSize(6, this.textColor);
        }

        return size;
    }
}
