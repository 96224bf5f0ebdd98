/*
 * Holds the arguments for an image, attached to Component as an extension: a label, inline bytes
 * or a URL, an enabled flag, two integer modes, animation and rounding flags, and optional
 * view-args and color messages. Scalars track presence in bitField and are written only after
 * mergeFrom or a setter sets their bit, while message fields are written whenever non-null.
 * writeTo and computeSerializedSize walk the fields in the same field-number order. mergeFrom is
 * the reverse of writeTo, dropping mode values outside their accepted ranges.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import java.util.Arrays;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.Component;
import unnamed.ExtendableMessage;
import unnamed.Extension;
import unnamed.Message;
import unnamed.ProtoException;
import unnamed.WireFormat;

public final class ImageProto$ImageArgs extends ExtendableMessage<ImageProto$ImageArgs> {
    public static final Extension<Component, ImageProto$ImageArgs> extension = Extension.createMessage(11,
            ImageProto$ImageArgs.class, 867122706L);
    private static final ImageProto$ImageArgs[] EMPTY_ARRAY = new ImageProto$ImageArgs[0];

    public AttributesProto$Color color;
    private byte[] data;
    private boolean enabled;
    /**
     * Presence bits: 1 label, 2 data, 4 url, 8 enabled, 16 scaleType, 32 fitMode, 64 animated, 128
     * rounded; the bit order does not follow field numbers.
     */
    private int bitField;
    private boolean animated;
    public AttributesProto$ViewArgs viewArgs;
    private String label;

    private int fitMode;

    private int scaleType;

    private String url;

    private boolean rounded;

    public ImageProto$ImageArgs() {
        clear();
    }

    /**
     * Defaults apply whenever a field is absent: enabled is true, scaleType is 2 and fitMode is 4
     * rather than zero, and label, url and data start empty rather than null so equals and
     * hashCode can call them directly.
     */
    private ImageProto$ImageArgs clear() {
        bitField = 0;
        label = "";
        data = WireFormat.EMPTY_BYTES;
        url = "";
        enabled = true;
        scaleType = 2;
        viewArgs = null;
        fitMode = 4;
        animated = false;
        color = null;
        rounded = false;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    /**
     * Setting the bit makes writeTo emit field 1 even when the label equals the empty default.
     */
    public ImageProto$ImageArgs setLabel(String label) {
        this.label = label;
        bitField |= 1;
        return this;
    }

    // Stores the given scale type and marks it present.
    public ImageProto$ImageArgs setScaleType(int scaleType) {
        // No range check is made here, so a value outside the 0 to 2 that mergeFrom accepts is
        // stored and written as given.
        this.scaleType = scaleType;
        bitField |= 0x10;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImageProto$ImageArgs)) {
            return false;
        }
        ImageProto$ImageArgs other = (ImageProto$ImageArgs) o;
        // Each scalar is compared on its presence bit first and then on its value, so an
        // explicitly set default differs from an unset field holding the same value.
        if ((bitField & 1) != (other.bitField & 1)) {
            return false;
        }
        if (!label.equals(other.label)) {
            return false;
        }
        if ((bitField & 2) != (other.bitField & 2)) {
            return false;
        }
        // Arrays.equals compares byte contents, not array identity.
        if (!Arrays.equals(data, other.data)) {
            return false;
        }
        if ((bitField & 4) != (other.bitField & 4)) {
            return false;
        }
        if (!url.equals(other.url)) {
            return false;
        }
        if ((bitField & 8) != (other.bitField & 8)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if ((bitField & 16) != (other.bitField & 16)) {
            return false;
        }
        if (scaleType != other.scaleType) {
            return false;
        }
        if (viewArgs == null) {
            if (other.viewArgs != null) {
                return false;
            }
        } else if (!viewArgs.equals(other.viewArgs)) {
            return false;
        }
        if ((bitField & 32) != (other.bitField & 32)) {
            return false;
        }
        if (fitMode != other.fitMode) {
            return false;
        }
        if ((bitField & 64) != (other.bitField & 64)) {
            return false;
        }
        if (animated != other.animated) {
            return false;
        }
        if (color == null) {
            if (other.color != null) {
                return false;
            }
        } else if (!color.equals(other.color)) {
            return false;
        }
        if ((bitField & 128) != (other.bitField & 128)) {
            return false;
        }
        if (rounded != other.rounded) {
            return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals in the same order, leaving out presence bits and adding
        // unknown data only when non-empty, so messages equal under equals hash alike.
        int hash = getClass().getName().hashCode();
        int result = (hash + 527) * 31;
        result = label.hashCode() + result;
        result *= 31;
        result = Arrays.hashCode(data) + result;
        result *= 31;
        result = url.hashCode() + result;
        result *= 31;
        result = (enabled ? 1231 : 1237) + result;
        result *= 31;
        result = scaleType + result;
        result *= 31;
        result = (viewArgs == null ? 0 : viewArgs.hashCode()) + result;
        result *= 31;
        result = fitMode + result;
        result *= 31;
        result = (animated ? 1231 : 1237) + result;
        result *= 31;
        result = (color == null ? 0 : color.hashCode()) + result;
        result *= 31;
        result = (rounded ? 1231 : 1237) + result;
        result *= 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            result += unknownFieldData.hashCode();
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutput output) throws ProtoException {
        // Fields go out in field-number order, 1 and then 4 through 12, each scalar only when its
        // presence bit is set.
        if ((bitField & 1) != 0) {
            output.writeString(1, label);
        }
        if ((bitField & 16) != 0) {
            output.writeInt32(4, scaleType);
        }
        if (viewArgs != null) {
            output.writeMessage(5, viewArgs);
        }
        if ((bitField & 32) != 0) {
            output.writeInt32(6, fitMode);
        }
        if ((bitField & 64) != 0) {
            output.writeBool(7, animated);
        }
        if ((bitField & 2) != 0) {
            output.writeBytes(8, data);
        }
        if ((bitField & 4) != 0) {
            output.writeString(9, url);
        }
        if (color != null) {
            output.writeMessage(10, color);
        }
        if ((bitField & 8) != 0) {
            output.writeBool(11, enabled);
        }
        if ((bitField & 128) != 0) {
            output.writeBool(12, rounded);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Must stay byte-for-byte in step with writeTo; a bool adds its tag plus one byte, while
        // int32, strings, bytes and messages use the size helpers.
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeStringSize(1, label);
        }
        if ((bitField & 16) != 0) {
            size += CodedOutput.computeInt32Size(4, scaleType);
        }
        if (viewArgs != null) {
            size += CodedOutput.computeMessageSize(5, viewArgs);
        }
        if ((bitField & 32) != 0) {
            size += CodedOutput.computeInt32Size(6, fitMode);
        }
        if ((bitField & 64) != 0) {
            size += CodedOutput.computeTagSize(7) + 1;
        }
        if ((bitField & 2) != 0) {
            size += CodedOutput.computeBytesSize(8, data);
        }
        if ((bitField & 4) != 0) {
            size += CodedOutput.computeStringSize(9, url);
        }
        if (color != null) {
            size += CodedOutput.computeMessageSize(10, color);
        }
        if ((bitField & 8) != 0) {
            size += CodedOutput.computeTagSize(11) + 1;
        }
        if ((bitField & 128) != 0) {
            size += CodedOutput.computeTagSize(12) + 1;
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
                // A tag is field number times eight plus wire type: 10 is field 1
                // length-delimited, 32 is field 4 as a varint.
                case 10: {
                    label = input.readString();
                    bitField |= 1;
                    break;
                }
                case 32: {
                    // Only 0, 1 and 2 are accepted; any other value is read and dropped, leaving
                    // scaleType and its bit unchanged, so reading 5 into a fresh message keeps the
                    // default 2 and writes no field 4.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            scaleType = value;
                            bitField |= 16;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 42: {
                    // Reuses an existing viewArgs so a repeated field 5 merges into it.
                    if (viewArgs == null) {
                        viewArgs = new AttributesProto$ViewArgs();
                    }
                    input.readMessage(viewArgs);
                    break;
                }
                case 48: {
                    // fitMode accepts 0 to 8; other values are discarded the same way, keeping 4
                    // on a fresh message.
                    int value = input.readInt32();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            fitMode = value;
                            bitField |= 32;
                            break;
                        default:
                            break;
                    }
                    break;
                }
                case 56: {
                    animated = input.readBool();
                    bitField |= 64;
                    break;
                }
                case 66: {
                    // A later field 8 replaces the bytes instead of appending to them.
                    data = input.readBytes();
                    bitField |= 2;
                    break;
                }
                case 74: {
                    url = input.readString();
                    bitField |= 4;
                    break;
                }
                case 82: {
                    // Reuses an existing color so a repeated field 10 merges into it.
                    if (color == null) {
                        color = new AttributesProto$Color();
                    }
                    input.readMessage(color);
                    break;
                }
                case 88: {
                    enabled = input.readBool();
                    bitField |= 8;
                    break;
                }
                case 96: {
                    rounded = input.readBool();
                    bitField |= 0x80;
                    break;
                }
                default:
                    // When the superclass does not store a tag, parsing stops and returns the
                    // message as read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
