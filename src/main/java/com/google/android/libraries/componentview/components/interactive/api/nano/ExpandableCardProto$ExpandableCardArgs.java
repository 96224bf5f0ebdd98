/*
 * Holds the arguments of an expandable card: an optional card (field 1), an optional fab footer
 * (field 2), a repeated list of ComponentArgs items (field 3) and an optional expanded flag (field
 * 4). PARSER registers the type as a typed extension of ComponentArgs. Because the items are
 * themselves ComponentArgs, a card can nest other components. mergeFrom fills the fields from a
 * CodedInputReader, while writeTo and computeSerializedSize walk the same fields in the same
 * order, so those two must change together. Only expanded uses presenceBits; the message fields
 * use null for unset.
 */
package com.google.android.libraries.componentview.components.interactive.api.nano;

import com.google.android.libraries.componentview.components.elements.api.nano.CardProto$CardData;
import com.google.android.libraries.componentview.components.sections.api.nano.FabFooterProto$FabFooterArgs;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.Extension;
import unnamed.ExtendableMessage;
import unnamed.ProtoException;
import unnamed.RepeatedFields;

public final class ExpandableCardProto$ExpandableCardArgs extends
        ExtendableMessage<ExpandableCardProto$ExpandableCardArgs> {

    public static final Extension<ComponentArgs, ExpandableCardProto$ExpandableCardArgs> PARSER = Extension
            .createMessageTyped(11, ExpandableCardProto$ExpandableCardArgs.class, 925592298L);

    private static final ExpandableCardProto$ExpandableCardArgs[] EMPTY_ARRAY = new ExpandableCardProto$ExpandableCardArgs[0];

    /**
     * Bit 0x1 records that expanded was read, so a false value that was read is still written
     * back.
     */
    private int presenceBits;

    private boolean expanded;

    /**
     * Returns false both when the flag was absent and when it was read as false.
     */
    public boolean getExpanded() {
        return expanded;
    }

    public CardProto$CardData card;

    public FabFooterProto$FabFooterArgs fabFooter;

    /**
     * Public and reassignable. The writers accept a null array and skip null elements.
     */
    public ComponentArgs[] items;

    @Override
    public ActionArgs readFrom(CodedInputReader input) {
        return mergeFrom(input);
    }

    public ExpandableCardProto$ExpandableCardArgs() {
        clear();
    }

    /**
     * Message fields revert to null, and items reverts to the shared array from
     * ComponentArgs.emptyArray.
     */
    private ExpandableCardProto$ExpandableCardArgs clear() {
        presenceBits = 0;
        card = null;
        fabFooter = null;
        items = ComponentArgs.emptyArray();
        expanded = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ProtoException {
        if (card != null) {
            output.writeMessage(1, card);
        }
        if (fabFooter != null) {
            output.writeMessage(2, fabFooter);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ComponentArgs element = items[i];
                if (element != null) {
                    output.writeMessage(3, element);
                }
            }
        }
        // The flag is emitted only when its bit is set, so a default instance writes no field 4.
        if ((presenceBits & 0x00000001) != 0) {
            output.writeBool(4, expanded);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (card != null) {
            size += CodedOutputWriter.computeMessageSize(1, card);
        }
        if (fabFooter != null) {
            size += CodedOutputWriter.computeMessageSize(2, fabFooter);
        }
        if (items != null && items.length > 0) {
            for (int i = 0; i < items.length; i++) {
                ComponentArgs element = items[i];
                if (element != null) {
                    size += CodedOutputWriter.computeMessageSize(3, element);
                }
            }
        }
        if ((presenceBits & 0x00000001) != 0) {
            // A bool takes one varint byte after its tag. Field 4 with the varint wire type has
            // tag 32, which fits in one byte, so this adds 2.
            size += CodedOutputWriter.computeTagSize(4) + 1;
        }
        return size;
    }

    private ExpandableCardProto$ExpandableCardArgs mergeFrom(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    // An existing card is merged into instead of replaced, so repeated field-1
                    // entries combine into one CardData.
                    if (card == null) {
                        card = new CardProto$CardData();
                    }
                    input.readMessage(card);
                    break;
                }
                case 18: {
                    if (fabFooter == null) {
                        fabFooter = new FabFooterProto$FabFooterArgs();
                    }
                    input.readMessage(fabFooter);
                    break;
                }
                case 26: {
                    // Append the run of repeated elements; the tag between elements is consumed.
                    int length = RepeatedFields.getRepeatedFieldArrayLength(input, 26);
                    // Example: with no items yet and a run of 2 field-3 elements, newArray has 2
                    // slots. The loop reads slot 0 and consumes the tag before slot 1. Slot 1 is
                    // then read after the loop without touching the next tag.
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
                // Tag 32 is field 4 with the varint wire type, and reading it also sets the
                // presence bit.
                case 32: {
                    expanded = input.readBool();
                    presenceBits |= 0x00000001;
                    break;
                }
                default: {
                    // Any unrecognised tag goes to the base class. If it is not stored, parsing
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
