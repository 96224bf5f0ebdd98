/*
 * Carries the arguments for an app action, namely a nested ComponentArgs, an AppAction and an
 * enabled flag, and converts them to and from the protocol buffer wire format. The static
 * extension ties this message to ComponentArgs. mergeFrom fills the fields from input, while
 * writeTo and computeSerializedSize emit and measure the same fields in field-number order.
 * Whether enabled is written depends on a presence bit that only parsing sets.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;
import unnamed.ExtendableProto;
import unnamed.ProtoExtension;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class AppActionProto$AppActionArgs extends ExtendableProto<AppActionProto$AppActionArgs> {
    /**
     * Extension descriptor that lets an instance of this message be read from or written into a
     * ComponentArgs message.
     */
    public static final ProtoExtension<ComponentArgs, AppActionProto$AppActionArgs> extension = ProtoExtension.createMessageTyped(11, AppActionProto$AppActionArgs.class, 963588898L);
    private static final AppActionProto$AppActionArgs[] EMPTY_ARRAY = new AppActionProto$AppActionArgs[0];
    public AppActionProto$AppAction action;
    /**
     * Defaults to true, and no setter is shown, so it only changes when a parsed input carries
     * field 4.
     */
    private boolean enabled;
    public ComponentArgs extras;
    /**
     * Bit 1 records that enabled was read from input; writeTo and computeSerializedSize emit the
     * flag only when this bit is set.
     */
    private int hasBits;

    @Override
    public ActionArgs readFrom(ProtoReader input) {
        return mergeFrom(input);
    }

    public boolean getEnabled() {
        return this.enabled;
    }

    public AppActionProto$AppActionArgs() {
        reset();
    }

    private AppActionProto$AppActionArgs reset() {
        this.hasBits = 0;
        this.extras = null;
        this.action = null;
        this.enabled = true;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
        if (this.extras != null) {
            output.writeMessage(1, this.extras);
        }
        if (this.action != null) {
            output.writeMessage(2, this.action);
        }
        // A default true that was never parsed is not written, so the reader falls back to its own
        // default.
        if ((this.hasBits & 1) != 0) {
            output.writeBool(4, this.enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.extras != null) {
            size += ProtoWriter.computeMessageSize(1, this.extras);
        }
        if (this.action != null) {
            size += ProtoWriter.computeMessageSize(2, this.action);
        }
        if ((this.hasBits & 1) != 0) {
            // Worked size: the tag for field 4 takes one byte and a bool is a one-byte varint, so
            // the flag adds 2 bytes.
            return size + (ProtoWriter.computeTagSize(4) + 1);
        }
        return size;
    }

    private AppActionProto$AppActionArgs mergeFrom(ProtoReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated occurrence of field 1 merges into the existing nested message
                    // instead of replacing it.
                    if (this.extras == null) {
                        this.extras = new ComponentArgs();
                    }
                    input.readMessage(this.extras);
                    break;
                case 18:
                    if (this.action == null) {
                        this.action = new AppActionProto$AppAction();
                    }
                    input.readMessage(this.action);
                    break;
                // Tag 32 is field 4 with wire type 0, (4 << 3) | 0, the varint encoding used for
                // bools.
                case 32:
                    this.enabled = input.readBool();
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
