/*
 * Holds the arguments of an inline expandable component: a repeated list of ComponentArgs items
 * (field 1), an optional trigger (field 8), optional view attributes (field 9) and an optional
 * expanded flag (field 10). PARSER registers the type as a typed extension of ComponentArgs.
 * mergeFrom reads fields in whatever order the input holds them. writeTo always writes them in
 * field-number order, and computeSerializedSize adds up the same parts, so these two methods must
 * stay matched.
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
import unnamed.RepeatedFields;

public final class InlineExpandableProto$InlineExpandableArgs extends
        ExtendableMessage<InlineExpandableProto$InlineExpandableArgs> {

    public static final Extension<ComponentArgs, InlineExpandableProto$InlineExpandableArgs> PARSER = Extension
            .createMessageTyped(11, InlineExpandableProto$InlineExpandableArgs.class, 903832690L);

    private static final InlineExpandableProto$InlineExpandableArgs[] EMPTY_ARRAY = new InlineExpandableProto$InlineExpandableArgs[0];

    /**
     * Bit 0x1 marks expanded as read; no other field uses presenceBits.
     */
    private int presenceBits;

    private boolean expanded;

    /**
     * Returns false when the flag was absent as well as when it was read as false.
     */
    public boolean getExpanded() {
        return expanded;
    }

    /**
     * Each element of a field-1 run becomes one entry, and null entries are skipped on write.
     */
    public ComponentArgs[] items;

    public InlineExpandableTriggerProto$InlineExpandableTriggerArgs trigger;

    public AttributesProto$ViewArgs view;

    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public InlineExpandableProto$InlineExpandableArgs() {
        clear();
    }

    /**
     * Unset state: an empty items array, a null trigger and view, and expanded false with its bit
     * cleared.
     */
    private InlineExpandableProto$InlineExpandableArgs clear() {
        presenceBits = 0;
        items = ComponentArgs.emptyArray();
        trigger = null;
        expanded = false;
        view = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        // Items are written as field 1, one entry per non-null element, before the higher-numbered
        // fields.
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ComponentArgs element = items[i];
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if (trigger != null) {
            output.writeMessage(8, trigger);
        }
        if (view != null) {
            output.writeMessage(9, view);
        }
        if ((presenceBits & 0x00000001) != 0) {
            output.writeBool(10, expanded);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ComponentArgs element = items[i];
                if (element != null) {
                    size += CodedOutputWriter.computeMessageSize(1, element);
                }
            }
        }
        if (trigger != null) {
            size += CodedOutputWriter.computeMessageSize(8, trigger);
        }
        if (view != null) {
            size += CodedOutputWriter.computeMessageSize(9, view);
        }
        if ((presenceBits & 0x00000001) != 0) {
            // Field 10 with the varint wire type has tag 80, a single byte, and the bool adds one
            // more, giving 2.
            size += CodedOutputWriter.computeTagSize(10) + 1;
        }
        return size;
    }

    private InlineExpandableProto$InlineExpandableArgs mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // In this message tag 10 is field 1, the repeated items, with the length-delimited
                // wire type.
                case 10: {
                    // Append the run of repeated elements; the tag between elements is consumed.
                    int length = RepeatedFields.getRepeatedFieldArrayLength(input, 10);
                    // Example: with 3 items from an earlier run and a new run of 1, newArray has 4
                    // slots and the copy fills slots 0 to 2. The loop does not run because i
                    // equals newArray.length - 1, so slot 3 is read directly and the next tag is
                    // left unread.
                    int i = items == null ? 0 : items.length;
                    ComponentArgs[] newArray = new ComponentArgs[i + length];
                    if (i != 0) {
                        System.arraycopy(items, 0, newArray, 0, i);
                    }
                    for (; i < newArray.length - 1; i++) {
                        newArray[i] = new ComponentArgs();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new ComponentArgs();
                    input.readMessage(newArray[i]);
                    items = newArray;
                    break;
                }
                // Tags 66 and 74 are fields 8 and 9, both length-delimited messages. An existing
                // object is merged into rather than replaced.
                case 66: {
                    if (trigger == null) {
                        trigger = new InlineExpandableTriggerProto$InlineExpandableTriggerArgs();
                    }
                    input.readMessage(trigger);
                    break;
                }
                case 74: {
                    if (view == null) {
                        view = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(view);
                    break;
                }
                // Tag 80 is field 10, read as a varint bool, and it sets the presence bit.
                case 80: {
                    expanded = input.readBool();
                    presenceBits |= 0x00000001;
                    break;
                }
                default: {
                    // Unrecognised tags go to the base class. If the base class does not store
                    // one, parsing stops there.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }
}
