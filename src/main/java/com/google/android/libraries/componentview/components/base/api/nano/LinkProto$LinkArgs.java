/*
 * Holds the arguments for a link, attached to Component as an extension: a label component, an
 * action, an optional abstract action and an enabled flag that defaults to true. Only enabled is a
 * scalar, tracked by bit 1 of bitField, and the three message fields count as present when
 * non-null. mergeFrom reads fields 2 to 5, and writeTo writes them back in that order.
 * computeSerializedSize must count the same bytes.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.CodedOutput;
import unnamed.Component;
import unnamed.ExtendableMessage;
import unnamed.Extension;
import unnamed.Message;
import unnamed.ProtoException;

public final class LinkProto$LinkArgs extends ExtendableMessage<LinkProto$LinkArgs> {
    public static final Extension<Component, LinkProto$LinkArgs> extension = Extension.createMessage(11,
            LinkProto$LinkArgs.class, 867122674L);
    private static final LinkProto$LinkArgs[] EMPTY_ARRAY = new LinkProto$LinkArgs[0];

    public ActionProto$AbstractAction abstractAction;
    /**
     * Only bit 1 is used, marking enabled as explicitly set, so an explicit true is written even
     * though it matches the default.
     */
    private int bitField;
    private boolean enabled;
    public Component label;
    public ActionProto$Action action;

    public LinkProto$LinkArgs() {
        clear();
    }

    /**
     * enabled defaults to true, so a message read without field 4 is enabled.
     */
    private LinkProto$LinkArgs clear() {
        bitField = 0;
        label = null;
        action = null;
        enabled = true;
        abstractAction = null;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LinkProto$LinkArgs)) {
            return false;
        }
        LinkProto$LinkArgs other = (LinkProto$LinkArgs) o;
        if (label == null) {
            if (other.label != null) {
                return false;
            }
        } else if (!label.equals(other.label)) {
            return false;
        }
        if (action == null) {
            if (other.action != null) {
                return false;
            }
        } else if (!action.equals(other.action)) {
            return false;
        }
        // Presence and value of enabled must both match.
        if ((bitField & 1) != (other.bitField & 1)) {
            return false;
        }
        if (enabled != other.enabled) {
            return false;
        }
        if (abstractAction == null) {
            if (other.abstractAction != null) {
                return false;
            }
        } else if (!abstractAction.equals(other.abstractAction)) {
            return false;
        }
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    @Override
    public int hashCode() {
        // Presence of enabled is not hashed, yet equal messages still hash alike; 1231 and 1237
        // are Boolean's own hash codes.
        int hash = getClass().getName().hashCode();
        int result = (hash + 527) * 31;
        result = (label == null ? 0 : label.hashCode()) + result;
        result *= 31;
        result = (action == null ? 0 : action.hashCode()) + result;
        result *= 31;
        result = (enabled ? 1231 : 1237) + result;
        result *= 31;
        result = (abstractAction == null ? 0 : abstractAction.hashCode()) + result;
        result *= 31;
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            result += unknownFieldData.hashCode();
        }
        return result;
    }

    @Override
    public void writeTo(CodedOutput output) throws ProtoException {
        // Written in field-number order 2 to 5; no field 1 is written.
        if (label != null) {
            output.writeMessage(2, label);
        }
        if (action != null) {
            output.writeMessage(3, action);
        }
        if ((bitField & 1) != 0) {
            output.writeBool(4, enabled);
        }
        if (abstractAction != null) {
            output.writeMessage(5, abstractAction);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (label != null) {
            size += CodedOutput.computeMessageSize(2, label);
        }
        if (action != null) {
            size += CodedOutput.computeMessageSize(3, action);
        }
        if ((bitField & 1) != 0) {
            // A bool adds its tag plus one byte.
            size += CodedOutput.computeTagSize(4) + 1;
        }
        if (abstractAction != null) {
            size += CodedOutput.computeMessageSize(5, abstractAction);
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
                case 18: // Field 2: label
                    // Reusing an existing label lets a repeated field 2 merge into it rather than
                    // replace it.
                    if (label == null) {
                        label = new Component();
                    }
                    input.readMessage(label);
                    break;
                case 26: // Field 3: action
                    if (action == null) {
                        action = new ActionProto$Action();
                    }
                    input.readMessage(action);
                    break;
                case 32: // Field 4: enabled
                    // Tag 32 is field 4 as a varint, 4 times 8 plus wire type 0.
                    enabled = input.readBool();
                    bitField |= 1;
                    break;
                case 42: // Field 5: abstractAction
                    // Reuses an existing abstractAction so a repeated field 5 merges into it.
                    if (abstractAction == null) {
                        abstractAction = new ActionProto$AbstractAction();
                    }
                    input.readMessage(abstractAction);
                    break;
                default:
                    // When the superclass does not store a tag, parsing stops and the message read
                    // so far is returned.
                    if (!super.storeUnknownField(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
