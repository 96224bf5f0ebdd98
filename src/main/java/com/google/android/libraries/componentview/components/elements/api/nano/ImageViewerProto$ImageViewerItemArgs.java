/*
 * Carries an optional nested ComponentArgs plus optional image URL and caption strings, mapped to
 * protobuf fields 1, 2 and 3. readFields fills the fields and sets one presenceBits bit per
 * string. writeTo and computeSerializedSize consult the same bits, so a string is emitted only if
 * it was parsed. The caption has no accessor in this class; it is carried through parsing and
 * written back unchanged. Data held by the superclass is written after the known fields.
 */
package com.google.android.libraries.componentview.components.elements.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionDescriptor;
import unnamed.ParseFailure;

/** Binding args of the ImageViewerItem component. */
public final class ImageViewerProto$ImageViewerItemArgs extends ExtendableMessage<ImageViewerProto$ImageViewerItemArgs> {
    private static final ImageViewerProto$ImageViewerItemArgs[] EMPTY = new ImageViewerProto$ImageViewerItemArgs[0];

    public static final ExtensionDescriptor<ComponentArgs, ImageViewerProto$ImageViewerItemArgs> extension = ExtensionDescriptor.createMessage(11, ImageViewerProto$ImageViewerItemArgs.class, 916311378L);

    // optional .ComponentArgs item = 1;
    public ComponentArgs item;
    // optional string imageUrl = 2;
    private String imageUrl;
    // optional string caption = 3;
    private String caption;

    /**
     * Bit 0x01 marks imageUrl and bit 0x02 marks caption as read. Both strings default to ""
     * through the initializer below.
     */
    private int presenceBits;
    { presenceBits = 0; imageUrl = ""; caption = ""; }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public ImageViewerProto$ImageViewerItemArgs() {
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ParseFailure {
        if (item != null) {
            output.writeMessage(1, item);
        }
        if ((presenceBits & 0x01) != 0) {
            output.writeString(2, imageUrl);
        }
        if ((presenceBits & 0x02) != 0) {
            output.writeString(3, caption);
        }

        super.writeTo(output);
    }

    /**
     * Must add exactly the bytes writeTo emits, applying the same null test and bit checks.
     */
    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (item != null) {
            result += CodedOutputWriter.computeMessageSize(1, item);
        }
        if ((presenceBits & 0x01) != 0) {
            result += CodedOutputWriter.computeStringSize(2, imageUrl);
        }
        if ((presenceBits & 0x02) != 0) {
            result += CodedOutputWriter.computeStringSize(3, caption);
        }
        return result;
    }


    private ImageViewerProto$ImageViewerItemArgs readFields(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // An existing item is reused, so input merged into an already populated message
                // goes into the same instance.
                case 10: {
                    if (item == null) {
                        item = new ComponentArgs();
                    }
                    input.readMessage(item);
                    break;
                }
                case 18: {
                    imageUrl = input.readString();
                    presenceBits |= 0x01;
                    break;
                }
                // Tag 26 is field 3 with the length-delimited wire type (3 << 3 | 2).
                case 26: {
                    caption = input.readString();
                    presenceBits |= 0x02;
                    break;
                }
                default: {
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
