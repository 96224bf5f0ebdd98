/*
 * Carries an optional nested ComponentArgs and an optional image URL, serialized as protobuf
 * fields 1 and 2. Presence of the URL is tracked by a bit in presenceBits rather than by comparing
 * it against its empty default. As a result, writeTo and computeSerializedSize emit the URL only
 * after readFields has stored it. Unknown tags are handed to ExtendableMessage, whose own data is
 * written after the known fields.
 */
package com.google.android.libraries.componentview.components.elements.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionDescriptor;
import unnamed.ParseFailure;

/** Binding args of the ImageViewer component. */
public final class ImageViewerProto$ImageViewerArgs extends ExtendableMessage<ImageViewerProto$ImageViewerArgs> {
    private static final ImageViewerProto$ImageViewerArgs[] EMPTY = new ImageViewerProto$ImageViewerArgs[0];

    public static final ExtensionDescriptor<ComponentArgs, ImageViewerProto$ImageViewerArgs> extension = ExtensionDescriptor.createMessage(11, ImageViewerProto$ImageViewerArgs.class, 925471466L);

    // optional .ComponentArgs item = 1;
    public ComponentArgs item;
    // optional string imageUrl = 2;
    private String imageUrl;

    /**
     * Bit 0x01 records that imageUrl was read. An empty string read from input still sets it and
     * is written back out.
     */
    private int presenceBits;
    { presenceBits = 0; imageUrl = ""; }

    /**
     * Returns "" when the field was never read, so callers cannot tell absence from an empty value
     * here.
     */
    public String getImageUrl() {
        return this.imageUrl;
    }

    public ImageViewerProto$ImageViewerArgs() {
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

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if (item != null) {
            result += CodedOutputWriter.computeMessageSize(1, item);
        }
        if ((presenceBits & 0x01) != 0) {
            result += CodedOutputWriter.computeStringSize(2, imageUrl);
        }
        return result;
    }


    private ImageViewerProto$ImageViewerArgs readFields(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    if (item == null) {
                        item = new ComponentArgs();
                    }
                    input.readMessage(item);
                    break;
                }
                // Tag 18 is field 2 as a length-delimited string (2 << 3 | 2).
                case 18: {
                    imageUrl = input.readString();
                    presenceBits |= 0x01;
                    break;
                }
                default: {
                    // A false result from the superclass ends parsing and returns the partially
                    // filled message.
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
