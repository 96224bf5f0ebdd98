/*
 * Carries a dialog's title and message as nested ComponentArgs (fields 1 and 2) plus a cancelable
 * flag (field 3), and converts them to and from the protocol buffer wire format. The static
 * extension ties this message to ComponentArgs. mergeFrom fills the fields from input; writeTo and
 * computeSerializedSize emit and measure the same fields, writing the flag only when parsing set
 * its presence bit.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoExtension;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class DialogProto$DialogArgs extends ExtendableProto<DialogProto$DialogArgs> {
    /**
     * Extension descriptor that lets this message be read from or written into a ComponentArgs
     * message.
     */
    public static final ProtoExtension<ComponentArgs, DialogProto$DialogArgs> extension = ProtoExtension.createMessageTyped(11, DialogProto$DialogArgs.class, 973591402L);
    private static final DialogProto$DialogArgs[] EMPTY_ARRAY = new DialogProto$DialogArgs[0];
    /**
     * Defaults to true and has no setter, so it only changes when parsed input carries field 3.
     */
    private boolean cancelable;
    private int hasBits;
    public ComponentArgs message;
    public ComponentArgs title;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public boolean getCancelable() {
        return this.cancelable;
    }

    public DialogProto$DialogArgs() {
        reset();
    }

    private DialogProto$DialogArgs reset() {
        this.hasBits = 0;
        this.title = null;
        this.message = null;
        // A dialog with no field 3 in its input reports cancelable as true.
        this.cancelable = true;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        if (this.title != null) {
            output.writeMessage(1, this.title);
        }
        if (this.message != null) {
            output.writeMessage(2, this.message);
        }
        // Only a parsed flag is written, so a default instance writes no field 3 and readers keep
        // their own default.
        if ((this.hasBits & 1) != 0) {
            output.writeBool(3, this.cancelable);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.title != null) {
            size += ProtoWriter.computeMessageSize(1, this.title);
        }
        if (this.message != null) {
            size += ProtoWriter.computeMessageSize(2, this.message);
        }
        if ((this.hasBits & 1) != 0) {
            // Worked size: the tag for field 3 takes one byte and the bool one more, so the flag
            // adds 2 bytes.
            return size + (ProtoWriter.computeTagSize(3) + 1);
        }
        return size;
    }

    private DialogProto$DialogArgs mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Title and message are both created on first sight and merged on later
                // occurrences of their field.
                case 10:
                    if (this.title == null) {
                        this.title = new ComponentArgs();
                    }
                    input.readMessage(this.title);
                    break;
                case 18:
                    if (this.message == null) {
                        this.message = new ComponentArgs();
                    }
                    input.readMessage(this.message);
                    break;
                // Tag 24 is field 3 with wire type 0, (3 << 3) | 0, a varint bool.
                case 24:
                    this.cancelable = input.readBool();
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
