/*
 * Parses and writes four optional footer fields as protobuf fields 1 to 4: an int32 position and
 * the label, subtitle and footnote strings. The constructor runs clear, which sets the defaults 0
 * and "" and zeroes presenceBits. readFields then sets one bit per field as it is read, and
 * writeTo and computeSerializedSize emit a field only when its bit is set. Getters return the
 * stored value or its default, and hasFootnote is the only presence check exposed.
 */
package com.google.android.libraries.componentview.components.elements.api.nano;

import unnamed.ActionArgs;
import unnamed.CodedInputReader;
import unnamed.CodedOutputWriter;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionDescriptor;
import unnamed.ParseFailure;

public final class NativeFooterProto$NativeFooterArgs extends ExtendableMessage<NativeFooterProto$NativeFooterArgs> {
    private static final NativeFooterProto$NativeFooterArgs[] EMPTY = new NativeFooterProto$NativeFooterArgs[0];

    public static final ExtensionDescriptor<ComponentArgs, NativeFooterProto$NativeFooterArgs> extension = ExtensionDescriptor.createMessage(11, NativeFooterProto$NativeFooterArgs.class, 983028786L);

    public int getPosition() {
        return position;
    }

    // optional int32 position = 1 [default = 0];
    private int position;
    public String getLabel() {
        return label;
    }

    // optional string label = 2;
    private String label;
    public String getSubtitle() {
        return subtitle;
    }

    // optional string subtitle = 3;
    private String subtitle;
    public String getFootnote() {
        return footnote;
    }

    public boolean hasFootnote() {
        return (presenceBits & 0x08) != 0;
    }

    // optional string footnote = 4;
    private String footnote;

    /**
     * Bits 0x01, 0x02, 0x04 and 0x08 mark position, label, subtitle and footnote as read, in field
     * order.
     */
    private int presenceBits;


    public NativeFooterProto$NativeFooterArgs() {
        clear();
    }

    /**
     * Only the constructor calls this. So mergeFrom on a populated message overwrites just the
     * fields present in the input, and the other fields keep their values.
     */
    private NativeFooterProto$NativeFooterArgs clear() {
        presenceBits = 0;
        position = 0;
        label = "";
        subtitle = "";
        footnote = "";
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public void writeTo(CodedOutputWriter output) throws ParseFailure {
        // A set bit is written even when the value equals its default; for example, a parsed
        // position of 0 is re-emitted as field 1.
        if ((presenceBits & 0x01) != 0) {
            output.writeInt32(1, position);
        }
        if ((presenceBits & 0x02) != 0) {
            output.writeString(2, label);
        }
        if ((presenceBits & 0x04) != 0) {
            output.writeString(3, subtitle);
        }
        if ((presenceBits & 0x08) != 0) {
            output.writeString(4, footnote);
        }

        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int result = super.computeSerializedSize();
        if ((presenceBits & 0x01) != 0) {
            result += CodedOutputWriter.computeInt32Size(1, position);
        }
        if ((presenceBits & 0x02) != 0) {
            result += CodedOutputWriter.computeStringSize(2, label);
        }
        if ((presenceBits & 0x04) != 0) {
            result += CodedOutputWriter.computeStringSize(3, subtitle);
        }
        if ((presenceBits & 0x08) != 0) {
            result += CodedOutputWriter.computeStringSize(4, footnote);
        }
        return result;
    }


    private NativeFooterProto$NativeFooterArgs readFields(CodedInputReader input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 8 is field 1 with the varint wire type (1 << 3 | 0). Tags 18, 26 and 34 are
                // fields 2 to 4 as length-delimited strings.
                case 8: {
                    position = input.readInt32();
                    presenceBits |= 0x01;
                    break;
                }
                case 18: {
                    label = input.readString();
                    presenceBits |= 0x02;
                    break;
                }
                case 26: {
                    subtitle = input.readString();
                    presenceBits |= 0x04;
                    break;
                }
                case 34: {
                    footnote = input.readString();
                    presenceBits |= 0x08;
                    break;
                }
                default: {
                    // If the superclass does not accept the tag, parsing stops and the message is
                    // returned as read so far.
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
