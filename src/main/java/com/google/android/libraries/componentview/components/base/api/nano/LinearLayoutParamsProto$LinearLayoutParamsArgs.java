/*
 * Holds linear-layout parameters for one child component, attached to Component as an extension:
 * the child itself, width and height dimensions, a float weight, a gravity string and a nested
 * layout-params message. The scalars gravity and weight record presence in bitField bits 1 and 2,
 * and the four message fields count as present when non-null. mergeFrom parses fields 1 to 6 from
 * tagged input, and writeTo emits them in field-number order. computeSerializedSize must total the
 * same bytes.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.Component;
import unnamed.ExtendableMessage;
import unnamed.Extension;
import unnamed.Message;
import unnamed.ProtoException;

public final class LinearLayoutParamsProto$LinearLayoutParamsArgs extends ExtendableMessage<LinearLayoutParamsProto$LinearLayoutParamsArgs> {
    public static final Extension<Component, LinearLayoutParamsProto$LinearLayoutParamsArgs> extension = Extension.createMessage(11,
            LinearLayoutParamsProto$LinearLayoutParamsArgs.class, 867122682L);
    private static final LinearLayoutParamsProto$LinearLayoutParamsArgs[] EMPTY_ARRAY = new LinearLayoutParamsProto$LinearLayoutParamsArgs[0];

    public Component child;
    public LayoutParamsProto$LayoutParamsArgs layoutParams;
    private String gravity;

    private float weight;

    /**
     * Bit 1 marks gravity as set and bit 2 marks weight; weight's bit lets an explicit 0.0 be
     * written.
     */
    private int bitField;
    public AttributesProto$Dimension width;
    public AttributesProto$Dimension height;

    public LinearLayoutParamsProto$LinearLayoutParamsArgs() {
        clear();
    }

    /**
     * gravity starts as an empty string rather than null so equals and hashCode can call it
     * directly.
     */
    private LinearLayoutParamsProto$LinearLayoutParamsArgs clear() {
        bitField = 0;
        layoutParams = null;
        child = null;
        gravity = "";
        width = null;
        height = null;
        weight = 0.0f;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinearLayoutParamsProto$LinearLayoutParamsArgs)) {
            return false;
        }
        LinearLayoutParamsProto$LinearLayoutParamsArgs other = (LinearLayoutParamsProto$LinearLayoutParamsArgs) o;
        // Fields are compared in a different order from writeTo's; the order here only affects
        // which mismatch is found first.
        if (layoutParams == null) {
            if (other.layoutParams != null) {
                return false;
            }
        } else if (!layoutParams.equals(other.layoutParams)) {
            return false;
        }
        if (child == null) {
            if (other.child != null) {
                return false;
            }
        } else if (!child.equals(other.child)) {
            return false;
        }
        if ((bitField & 1) != (other.bitField & 1)) {
            return false;
        }
        if (!gravity.equals(other.gravity)) {
            return false;
        }
        if (width == null) {
            if (other.width != null) {
                return false;
            }
        } else if (!width.equals(other.width)) {
            return false;
        }
        if (height == null) {
            if (other.height != null) {
                return false;
            }
        } else if (!height.equals(other.height)) {
            return false;
        }
        if ((bitField & 2) != (other.bitField & 2)) {
            return false;
        }
        // Comparing bit patterns makes NaN equal to NaN and 0.0 differ from -0.0, unlike ==, and
        // matches the floatToIntBits used in hashCode.
        if (Float.floatToIntBits(weight) != Float.floatToIntBits(other.weight)) {
            return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
        // Presence bits are not hashed, which stays consistent with equals because equal messages
        // hold equal values.
        int hash = getClass().getName().hashCode();
        int result = (hash + 527) * 31;
        result = (layoutParams == null ? 0 : layoutParams.hashCode()) + result;
        result *= 31;
        result = (child == null ? 0 : child.hashCode()) + result;
        result *= 31;
        result = gravity.hashCode() + result;
        result *= 31;
        result = (width == null ? 0 : width.hashCode()) + result;
        result *= 31;
        result = (height == null ? 0 : height.hashCode()) + result;
        result *= 31;
        result = Float.floatToIntBits(weight) + result;
        result *= 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            result += unknownFieldData.hashCode();
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutput output) throws ProtoException {
        // Fields are written in field-number order, from the child as field 1 through layoutParams
        // as field 6.
        if (child != null) {
            output.writeMessage(1, child);
        }
        if (width != null) {
            output.writeMessage(2, width);
        }
        if (height != null) {
            output.writeMessage(3, height);
        }
        if ((bitField & 2) != 0) {
            output.writeFloat(4, weight);
        }
        if ((bitField & 1) != 0) {
            output.writeString(5, gravity);
        }
        if (layoutParams != null) {
            output.writeMessage(6, layoutParams);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (child != null) {
            size += CodedOutput.computeMessageSize(1, child);
        }
        if (width != null) {
            size += CodedOutput.computeMessageSize(2, width);
        }
        if (height != null) {
            size += CodedOutput.computeMessageSize(3, height);
        }
        if ((bitField & 2) != 0) {
            // A float is fixed 32-bit on the wire, so it costs its tag plus four bytes whatever
            // its value.
            size += CodedOutput.computeTagSize(4) + 4;
        }
        if ((bitField & 1) != 0) {
            size += CodedOutput.computeStringSize(5, gravity);
        }
        if (layoutParams != null) {
            size += CodedOutput.computeMessageSize(6, layoutParams);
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
                    // Existing child, width, height and layoutParams instances are reused so a
                    // repeated field merges into the same object instead of replacing it.
                    if (child == null) {
                        child = new Component();
                    }
                    input.readMessage(child);
                    break;
                }
                case 18: {
                    if (width == null) {
                        width = new AttributesProto$Dimension();
                    }
                    input.readMessage(width);
                    break;
                }
                case 26: {
                    if (height == null) {
                        height = new AttributesProto$Dimension();
                    }
                    input.readMessage(height);
                    break;
                }
                // Tag 37 is field 4 with wire type 5, the fixed 32-bit encoding readFloat expects:
                // 4 times 8 plus 5 gives 37.
                case 37: {
                    weight = input.readFloat();
                    bitField |= 2;
                    break;
                }
                case 42: {
                    // A later gravity replaces the earlier one.
                    gravity = input.readString();
                    bitField |= 1;
                    break;
                }
                case 50: {
                    if (layoutParams == null) {
                        layoutParams = new LayoutParamsProto$LayoutParamsArgs();
                    }
                    input.readMessage(layoutParams);
                    break;
                }
                default:
                    // When the superclass declines a tag, parsing stops and returns the message as
                    // read so far.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
