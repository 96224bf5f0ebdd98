/*
 * Holds the arguments for a frame layout, attached to Component as an extension: a repeated list
 * of child components, an optional view-args message and an optional visible flag. mergeFrom fills
 * the fields from tagged input, and writeTo emits them by field number. computeSerializedSize must
 * add up exactly the bytes writeTo produces. Message fields count as present when non-null, while
 * visible records presence in bit 1 of bitField, so an explicit false is still written once read.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.Component;
import unnamed.ExtendableMessage;
import unnamed.Extension;
import unnamed.Message;
import unnamed.ProtoException;
import unnamed.ProtoUtil;
import unnamed.WireFormat;

public final class FrameLayoutProto$FrameLayoutArgs extends ExtendableMessage<FrameLayoutProto$FrameLayoutArgs> {
    /**
     * Typed extension handle that ties this message type to Component messages.
     */
    public static final Extension<Component, FrameLayoutProto$FrameLayoutArgs> extension = Extension.createMessage(11,
            FrameLayoutProto$FrameLayoutArgs.class, 872779090L);
    private static final FrameLayoutProto$FrameLayoutArgs[] EMPTY_ARRAY = new FrameLayoutProto$FrameLayoutArgs[0];

    public Component[] items;
    /**
     * Presence bits for scalar fields; only bit 1 is used, marking visible as set.
     */
    private int bitField;
    public AttributesProto$ViewArgs viewArgs;
    private boolean visible;

    public FrameLayoutProto$FrameLayoutArgs() {
        clear();
    }

    /**
     * Resets every field to its unset default; a cachedSize of -1 marks the serialized size as not
     * yet computed.
     */
    private FrameLayoutProto$FrameLayoutArgs clear() {
        bitField = 0;
        items = Component.emptyArray();
        viewArgs = null;
        visible = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FrameLayoutProto$FrameLayoutArgs)) {
            return false;
        }
        FrameLayoutProto$FrameLayoutArgs other = (FrameLayoutProto$FrameLayoutArgs) o;
        if (!ProtoUtil.arraysEqual(items, other.items)) {
            return false;
        }
        if (viewArgs == null) {
            if (other.viewArgs != null) {
                return false;
            }
        } else if (!viewArgs.equals(other.viewArgs)) {
            return false;
        }
        // Presence of visible must match as well as its value, so a message that read an explicit
        // false differs from a fresh one.
        if ((bitField & 1) != (other.bitField & 1) || visible != other.visible) {
            return false;
        }
        // Null and empty unknown-field data count as the same, so a parsed message with nothing
        // unknown equals a new one.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
        // Seeds with the class name and folds in each field with multiplier 31; presence bits are
        // left out, which keeps equal messages hashing equal.
        int hash = getClass().getName().hashCode();
        int result = (hash + 527) * 31;
        result = ProtoUtil.arrayHashCode(items) + result;
        result *= 31;
        result = (viewArgs == null ? 0 : viewArgs.hashCode()) + result;
        result *= 31;
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = (visible ? 1231 : 1237) + result;
        result *= 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            result += unknownFieldData.hashCode();
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutput output) throws ProtoException {
        // Each non-null child is written as its own field-1 entry; null slots in items are
        // skipped.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Component element = items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (viewArgs != null) {
            output.writeMessage(2, viewArgs);
        }
        if ((bitField & 1) != 0) {
            output.writeBool(3, visible);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Mirrors writeTo field for field; a field added to one must be added to the other or the
        // length prefix will not match the written bytes.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                Component element = items[i];
                if (element != null) {
                    size += CodedOutput.computeMessageSize(1, element);
                }
            }
        }
        if (viewArgs != null) {
            size += CodedOutput.computeMessageSize(2, viewArgs);
        }
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeTagSize(3) + 1;
        }
        return size;
    }

    @Override
    public Message mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // Tag 10 is field 1, length-delimited. The run length counts this entry and
                    // the identical tags right after it, and new entries are appended after any
                    // existing items rather than replacing them.
                    int arrayLength = WireFormat.getRepeatedFieldArrayLength(input, 10);
                    int i = items == null ? 0 : items.length;
                    Component[] newArray = new Component[i + arrayLength];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    // All entries but the last are followed by a readTag that consumes the next
                    // tag 10 in the run; the last is read without it so the loop's next readTag
                    // sees the following field. Example: 2 existing items and a run of 3 give 5
                    // slots, slots 2 and 3 read here and slot 4 after.
                    while (i < newArray.length - 1) {
                        newArray[i] = new Component();
                        input.readMessage(newArray[i]);
                        input.readTag();
                        i++;
                    }
                    newArray[i] = new Component();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }
                case 18: {
                    // An existing viewArgs is kept and merged into, so repeated occurrences of
                    // field 2 combine.
                    if (viewArgs == null) {
                        viewArgs = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(viewArgs);
                    break;
                }
                case 24: {
                    visible = input.readBool();
                    bitField |= 1;
                    break;
                }
                default:
                    // Unrecognized tags go to the superclass; when it declines one, parsing stops
                    // and returns what was read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
