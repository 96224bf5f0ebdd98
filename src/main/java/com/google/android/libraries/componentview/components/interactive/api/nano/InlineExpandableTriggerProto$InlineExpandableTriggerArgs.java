/*
 * Holds the arguments of an inline expandable trigger: an optional ComponentArgs view at field 1
 * and an optional enabled flag at field 2. PARSER registers the type as a typed extension of
 * ComponentArgs, and InlineExpandableArgs also embeds it directly as its trigger field.
 * presenceBits tracks whether enabled was read. writeTo and computeSerializedSize emit the same
 * two fields under the same conditions.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.Extension;
import unnamed.ExtendableMessage;
import unnamed.ProtoException;

public final class InlineExpandableTriggerProto$InlineExpandableTriggerArgs extends
        ExtendableMessage<InlineExpandableTriggerProto$InlineExpandableTriggerArgs> {

    public static final Extension<ComponentArgs, InlineExpandableTriggerProto$InlineExpandableTriggerArgs> PARSER = Extension
            .createMessageTyped(11, InlineExpandableTriggerProto$InlineExpandableTriggerArgs.class,
                    952684610L);

    private static final InlineExpandableTriggerProto$InlineExpandableTriggerArgs[] EMPTY_ARRAY = new InlineExpandableTriggerProto$InlineExpandableTriggerArgs[0];

    private int presenceBits;

    private boolean enabled;

    /**
     * Returns false when the flag was absent as well as when it was read as false.
     */
    public boolean getEnabled() {
        return enabled;
    }

    public ComponentArgs view;

    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public InlineExpandableTriggerProto$InlineExpandableTriggerArgs() {
        clear();
    }

    private InlineExpandableTriggerProto$InlineExpandableTriggerArgs clear() {
        presenceBits = 0;
        view = null;
        enabled = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        if (view != null) {
            output.writeMessage(1, view);
        }
        // Written only after being read from input, so an explicit false survives a round trip
        // while a default one is omitted.
        if ((presenceBits & 0x00000001) != 0) {
            output.writeBool(2, enabled);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (view != null) {
            size += CodedOutputWriter.computeMessageSize(1, view);
        }
        if ((presenceBits & 0x00000001) != 0) {
            // Tag 16 for field 2 fits in one byte and the bool adds one, so this adds 2.
            size += CodedOutputWriter.computeTagSize(2) + 1;
        }
        return size;
    }

    private InlineExpandableTriggerProto$InlineExpandableTriggerArgs mergeFrom(
            CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // A field-1 view is merged into any view already present instead of replacing it.
                case 10: {
                    if (view == null) {
                        view = new ComponentArgs();
                    }
                    input.readMessage(view);
                    break;
                }
                // Tag 16 is field 2 with the varint wire type.
                case 16: {
                    enabled = input.readBool();
                    presenceBits |= 0x00000001;
                    break;
                }
                default: {
                    // Unrecognised tags go to the base class. If the base class does not store
                    // one, reading stops and this instance is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
