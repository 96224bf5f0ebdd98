/*
 * Holds the arguments for a carousel, which are a list of nested ComponentArgs items and an
 * integer count, and converts them to and from the protocol buffer wire format. mergeFrom appends
 * parsed items to any items already held and records the count. writeTo emits each item as field
 * 1, and the count as field 2 only when its presence bit is set. computeSerializedSize follows the
 * same conditions as writeTo.
 */
package com.google.android.libraries.componentview.components.sections.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedReader;
import unnamed.CodedWriter;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionType;
import unnamed.ParseException;
import unnamed.WireUtil;

public final class FlippyCarouselProto$FlippyCarouselArgs extends ExtendableMessage<FlippyCarouselProto$FlippyCarouselArgs> {
    public static final ExtensionType<ComponentArgs, FlippyCarouselProto$FlippyCarouselArgs> EXTENSION =
        ExtensionType.create(11, FlippyCarouselProto$FlippyCarouselArgs.class, 867122570L);

    private static final FlippyCarouselProto$FlippyCarouselArgs[] EMPTY_ARRAY = new FlippyCarouselProto$FlippyCarouselArgs[0];
    private int bitField0 = 0;
    public ComponentArgs[] items;
    /**
     * Only parsing sets the presence bit for count. A 0 read from input is therefore written back
     * out, while the constructor's default 0 is not.
     */
    private int count;

    private FlippyCarouselProto$FlippyCarouselArgs mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0: return this;
                // Tag 10 is field 1, length-delimited. The batch length from
                // WireUtil.countRepeatedField is added to the current length, and the old items
                // are copied to the front so the new ones are appended. For example, with 2 items
                // held and a batch of 3, newArray has 5 slots: the loop fills indices 2 and 3, and
                // index 4 is read after the loop, with no trailing tag consumed.
                case 10: {
                    int oldLength;
                    ComponentArgs[] newArray;
                    int arrayLength = WireUtil.countRepeatedField(input, tag);
                    oldLength = (this.items == null) ? 0 : this.items.length;
                    newArray = new ComponentArgs[oldLength + arrayLength];
                    if (oldLength != 0) {
                        System.arraycopy(this.items, 0, newArray, 0, oldLength);
                    }
                    // Each entry but the last is followed by the tag of the next one, which is skipped.
                    while (oldLength < newArray.length - 1) {
                        newArray[oldLength] = new ComponentArgs();
                        input.readMessage(newArray[oldLength]);
                        input.readTag();
                        oldLength++;
                    }
                    newArray[oldLength] = new ComponentArgs();
                    input.readMessage(newArray[oldLength]);
                    this.items = newArray;
                    break;
                }
                // Tag 16 is field 2 with wire type 0, a varint.
                case 16:
                    this.count = input.readInt32();
                    this.bitField0 |= 1;
                    break;
                default: 
                    if (!super.parseUnknownField(input, tag)) { return this; }
                    break;
            }
        }
    }

    @Override
    public ActionArgs readFrom(CodedReader input) {
        return mergeFrom(input);
    }

    public int getCount() {
        return this.count;
    }

    public FlippyCarouselProto$FlippyCarouselArgs() {
        // A new instance starts with a zero-length items array taken from ComponentArgs rather
        // than null.
        ComponentArgs[] tmp = ComponentArgs.emptyArray();
        this.items = tmp;
        this.count = 0;
        this.cachedSize = -1;
    }

    @Override
    public void writeTo(CodedWriter output) throws ParseException {
        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ComponentArgs element = this.items[i];
                // Null entries are skipped, so they are neither written nor counted in the size.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        if ((this.bitField0 & 1) != 0) {
            output.writeInt32(2, this.count);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();

        if (this.items != null && this.items.length > 0) {
            for (int i = 0; i < this.items.length; i++) {
                ComponentArgs element = this.items[i];
                if (element != null) {
                    size += CodedWriter.computeMessageSize(1, element);
                }
            }
        }
        if ((this.bitField0 & 1) != 0) {
            size += CodedWriter.computeInt32Size(2, this.count);
        }

        return size;
    }
}
