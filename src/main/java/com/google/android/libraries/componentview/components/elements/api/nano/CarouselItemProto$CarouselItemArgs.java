/*
 * Holds one optional nested ComponentArgs message and converts it to and from the protobuf wire
 * format. writeTo and computeSerializedSize both emit field 1 only when item is non-null and then
 * defer to ExtendableMessage, so the two must stay in step. mergeFrom reads tags until a tag of 0
 * or until the superclass declines an unknown field.
 */
package com.google.android.libraries.componentview.components.elements.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionDescriptor;
import unnamed.ParseFailure;

/** Binding args of the CarouselItem component. */
public final class CarouselItemProto$CarouselItemArgs extends ExtendableMessage<CarouselItemProto$CarouselItemArgs> {
    private static final CarouselItemProto$CarouselItemArgs[] EMPTY = new CarouselItemProto$CarouselItemArgs[0];

    /**
     * Descriptor linking this message type to ComponentArgs as an extension.
     */
    public static final ExtensionDescriptor<ComponentArgs, CarouselItemProto$CarouselItemArgs> extension = ExtensionDescriptor.createMessage(11, CarouselItemProto$CarouselItemArgs.class, 969070330L);

    // optional .ComponentArgs item = 1;
    public ComponentArgs item;


    public CarouselItemProto$CarouselItemArgs() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ParseFailure {
        if (item != null) {
            output.writeMessage(1, item);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (item != null) {
            result += CodedOutputWriter.computeMessageSize(1, item);
        }
        return result;
    }


    private CarouselItemProto$CarouselItemArgs readFields(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2). An existing
                // item is reused, so a repeated field 1 is read into the same instance.
                case 10: {
                    if (item == null) {
                        item = new ComponentArgs();
                    }
                    input.readMessage(item);
                    break;
                }
                default: {
                    // Other tags go to the superclass; a false result stops parsing and returns
                    // what was read so far.
                    if (!super.parseUnknownField(input, tag)) {
                        return this;
                    }
                    break;
                }
            }
        }
    }

    @Override
    public ActionArgs mergeFrom(CodedInputReader input) {
        return readFields(input);
    }
}
