/*
 * Holds three optional sub-messages (info, action, data) and an enabled flag, and converts them to
 * and from the protobuf wire format. A sub-message is present when its reference is non-null.
 * enabled defaults to true and relies on bit 1 of presenceBits to say whether it was read.
 * mergeFrom fills the fields, writeTo emits them in field order 1, 3, 4, 5, and
 * computeSerializedSize must add up the same fields. messageExtension ties this type, as an
 * extension value, to ActionHostMessage.
 */
package com.google.android.libraries.componentview.components.bigtop.api.nano;

import com.google.android.libraries.componentview.components.base.api.nano.ActionProto$AbstractAction;

import unnamed.ActionHostMessage;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoExtension;
import unnamed.ProtoInput;
import unnamed.ProtoMessage;
import unnamed.ProtoOutput;
import unnamed.ProtoWriteException;

public final class CustomActionProto$CustomActionArgs extends ExtendableProtoMessage<CustomActionProto$CustomActionArgs> {

    /**
     * Extension descriptor whose generic types make ActionHostMessage the extended message and
     * this class the value type.
     */
    public static final ProtoExtension<ActionHostMessage, CustomActionProto$CustomActionArgs> messageExtension =
        ProtoExtension.create(11, CustomActionProto$CustomActionArgs.class, 994727082L);

    public ActionHostMessage info;
    public CustomActionProto$CustomActionData data;
    public ActionProto$AbstractAction action;

    private static final CustomActionProto$CustomActionArgs[] EMPTY = new CustomActionProto$CustomActionArgs[0];


    /**
     * Bit 1 records that enabled was read from input; without it writeTo skips field 3 even though
     * enabled holds true.
     */
    private int presenceBits;

    private boolean enabled;

    @Override
    public ProtoMessage readFrom(ProtoInput input) {
        return mergeFrom(input);
    }

    public CustomActionProto$CustomActionArgs() {
        clear();
    }

    private CustomActionProto$CustomActionArgs clear() {
        presenceBits = 0;
        info = null;
        data = null;
        // The default is true, not false, so an object whose presence bit is clear still reports
        // enabled.
        enabled = true;
        action = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean retValue = true;
        if (o == this) {
        } else if (!(o instanceof CustomActionProto$CustomActionArgs)) {
            retValue = false;
        } else {
            CustomActionProto$CustomActionArgs localActionArgs =
                (CustomActionProto$CustomActionArgs) o;
            // Message fields must be both null or equal by their own equals; the first mismatch
            // returns false at once without checking the rest.
            if (info == null) {
                if (localActionArgs.info != null) {
                    return false;
                }
            } else if (!info.equals(localActionArgs.info)) {
                return false;
            }
            if (data == null) {
                if (localActionArgs.data != null) {
                    return false;
                }
            } else if (!data.equals(localActionArgs.data)) {
                return false;
            }
            // enabled must agree both in presence and in value, so a true that was read differs
            // from the default true.
            if ((presenceBits & 1) != (localActionArgs.presenceBits & 1)) {
                retValue = false;
            } else {
                if (enabled == localActionArgs.enabled) {
                    if (action == null) {
                        if (localActionArgs.action != null) {
                            return false;
                        }
                    } else if (!action.equals(localActionArgs.action)) {
                        return false;
                    }
                    if ((this.unknownFieldData != null)
                        && (!this.unknownFieldData.isEmpty())) {
                        retValue = this.unknownFieldData.equals(localActionArgs.unknownFieldData);
                    } else if ((localActionArgs.unknownFieldData != null)
                        && (!localActionArgs.unknownFieldData.isEmpty())) {
                        retValue = false;
                    }
                } else {
                    retValue = false;
                }
            }
        }
        return retValue;
    }

    @Override
    public int hashCode() {
        int n = 527 + getClass().getName().hashCode();
        n = n * 31 + (info == null ? 0 : info.hashCode());
        n = n * 31 + (data == null ? 0 : data.hashCode());
        // 1231 and 1237 are the constants Boolean.hashCode uses for true and false.
        n = n * 31 + (enabled ? 1231 : 1237);
        n = n * 31 + (action == null ? 0 : action.hashCode());
        int unknownFieldsHash = 0;
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return n * 31 + unknownFieldsHash;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        if (info != null) {
            output.writeMessage(1, info);
        }
        if ((presenceBits & 1) != 0) {
            output.writeBool(3, enabled);
        }
        if (action != null) {
            output.writeMessage(4, action);
        }
        if (data != null) {
            output.writeMessage(5, data);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (info != null) {
            size += ProtoOutput.computeMessageSize(1, info);
        }
        if ((presenceBits & 1) != 0) {
            // A bool takes one varint byte after its tag; field 3 gives tag 24, which fits in one
            // byte, so this adds 2.
            size += ProtoOutput.computeTagSize(3) + 1;
        }
        if (action != null) {
            size += ProtoOutput.computeMessageSize(4, action);
        }
        if (data != null) {
            size += ProtoOutput.computeMessageSize(5, data);
        }
        return size;
    }

    private CustomActionProto$CustomActionArgs mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            case 10:
                // An existing info instance is reused, so a second occurrence of field 1 is read
                // into the same object instead of replacing it.
                if (info == null) {
                    info = new ActionHostMessage();
                }
                input.readMessage(info);
                break;
            // Tag 24 is field 3 with the varint wire type (3 << 3 | 0); tags 34 and 42 are fields
            // 4 and 5 with the length-delimited type.
            case 24:
                enabled = input.readBool();
                presenceBits |= 1;
                break;
            case 34:
                if (action == null) {
                    action = new ActionProto$AbstractAction();
                }
                input.readMessage(action);
                break;
            case 42:
                if (data == null) {
                    data = new CustomActionProto$CustomActionData();
                }
                input.readMessage(data);
                break;
            default:
                // Unrecognized tags go to the base class; a false result ends parsing with the
                // fields read so far.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
        }
    }
}
