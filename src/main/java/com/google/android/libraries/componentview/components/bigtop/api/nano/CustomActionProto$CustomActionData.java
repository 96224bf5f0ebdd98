/*
 * Holds six optional sub-messages, numbered as fields 1 to 6, and converts them to and from the
 * protobuf wire format. A field is present exactly when its reference is non-null; there are no
 * presence bits or scalar fields. mergeFrom creates each sub-message when it first appears and
 * reads into it. writeTo emits the non-null fields in number order before the base class output,
 * and computeSerializedSize must sum the same fields so the size matches. equals and hashCode walk
 * the six fields in the same order and ignore unknown data that is null or empty.
 */
package com.google.android.libraries.componentview.components.bigtop.api.nano;

import unnamed.ExtendableProtoMessage;
import unnamed.PrimaryActionData;
import unnamed.ProtoInput;
import unnamed.ProtoMessage;
import unnamed.ProtoOutput;
import unnamed.ProtoWriteException;
import unnamed.QuaternaryActionData;
import unnamed.QuinaryActionData;
import unnamed.SecondaryActionData;
import unnamed.SenaryActionData;
import unnamed.TertiaryActionData;

public final class CustomActionProto$CustomActionData extends ExtendableProtoMessage<CustomActionProto$CustomActionData> {

    /**
     * Each of these public fields may be null, meaning absent; callers can assign them directly,
     * so every method checks each one for null.
     */
    public PrimaryActionData primary;
    public SecondaryActionData secondary;
    public TertiaryActionData tertiary;
    public QuaternaryActionData quaternary;
    public QuinaryActionData quinary;
    public SenaryActionData senary;

    @Override
    public ProtoMessage readFrom(ProtoInput input) {
        return mergeFrom(input);
    }

    public CustomActionProto$CustomActionData() {
        clear();
    }

    /**
     * Nulling every field leaves a message that writes none of its own fields.
     */
    private CustomActionProto$CustomActionData clear() {
        primary = null;
        secondary = null;
        tertiary = null;
        quaternary = null;
        quinary = null;
        senary = null;
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        boolean retValue = true;
        if (o == this) {
        } else if (!(o instanceof CustomActionProto$CustomActionData)) {
            retValue = false;
        } else {
            CustomActionProto$CustomActionData localActionData =
                (CustomActionProto$CustomActionData) o;
            // Each pair must be both null or equal by the sub-message's own equals; the first
            // mismatch returns false without checking later fields.
            if (primary == null) {
                if (localActionData.primary != null) {
                    return false;
                }
            } else if (!primary.equals(localActionData.primary)) {
                return false;
            }
            if (secondary == null) {
                if (localActionData.secondary != null) {
                    return false;
                }
            } else if (!secondary.equals(localActionData.secondary)) {
                return false;
            }
            if (tertiary == null) {
                if (localActionData.tertiary != null) {
                    return false;
                }
            } else if (!tertiary.equals(localActionData.tertiary)) {
                return false;
            }
            if (quaternary == null) {
                if (localActionData.quaternary != null) {
                    return false;
                }
            } else if (!quaternary.equals(localActionData.quaternary)) {
                return false;
            }
            if (quinary == null) {
                if (localActionData.quinary != null) {
                    return false;
                }
            } else if (!quinary.equals(localActionData.quinary)) {
                return false;
            }
            if (senary == null) {
                if (localActionData.senary != null) {
                    return false;
                }
            } else if (!senary.equals(localActionData.senary)) {
                return false;
            }
            // Unknown data counts only when non-empty, so a null map on one side and an empty map
            // on the other still compare equal.
            if ((this.unknownFieldData != null)
                && (!this.unknownFieldData.isEmpty())) {
                retValue = this.unknownFieldData.equals(localActionData.unknownFieldData);
            } else if ((localActionData.unknownFieldData != null)
                && (!localActionData.unknownFieldData.isEmpty())) {
                retValue = false;
            }
        }
        return retValue;
    }

    @Override
    public int hashCode() {
        int n = 527 + getClass().getName().hashCode();
        // A null field adds 0 but is still multiplied by 31 at each later step, so the position of
        // each field affects the result.
        n = n * 31 + (primary == null ? 0 : primary.hashCode());
        n = n * 31 + (secondary == null ? 0 : secondary.hashCode());
        n = n * 31 + (tertiary == null ? 0 : tertiary.hashCode());
        n = n * 31 + (quaternary == null ? 0 : quaternary.hashCode());
        n = n * 31 + (quinary == null ? 0 : quinary.hashCode());
        n = n * 31 + (senary == null ? 0 : senary.hashCode());
        int unknownFieldsHash = 0;
        if ((this.unknownFieldData != null) && (!this.unknownFieldData.isEmpty())) {
            unknownFieldsHash = this.unknownFieldData.hashCode();
        }
        return n * 31 + unknownFieldsHash;
    }

    @Override
    public void writeTo(ProtoOutput output) throws ProtoWriteException {
        // Fields are written in ascending field number, 1 through 6, followed by whatever the base
        // class writes.
        if (primary != null) {
            output.writeMessage(1, primary);
        }
        if (secondary != null) {
            output.writeMessage(2, secondary);
        }
        if (tertiary != null) {
            output.writeMessage(3, tertiary);
        }
        if (quaternary != null) {
            output.writeMessage(4, quaternary);
        }
        if (quinary != null) {
            output.writeMessage(5, quinary);
        }
        if (senary != null) {
            output.writeMessage(6, senary);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        // Starts from the base class size and adds each non-null field; every check here must
        // mirror writeTo.
        int size = super.computeSerializedSize();
        if (primary != null) {
            size += ProtoOutput.computeMessageSize(1, primary);
        }
        if (secondary != null) {
            size += ProtoOutput.computeMessageSize(2, secondary);
        }
        if (tertiary != null) {
            size += ProtoOutput.computeMessageSize(3, tertiary);
        }
        if (quaternary != null) {
            size += ProtoOutput.computeMessageSize(4, quaternary);
        }
        if (quinary != null) {
            size += ProtoOutput.computeMessageSize(5, quinary);
        }
        if (senary != null) {
            size += ProtoOutput.computeMessageSize(6, senary);
        }
        return size;
    }

    private CustomActionProto$CustomActionData mergeFrom(ProtoInput input) {
        for (;;) {
            int tag = input.readTag();
            switch (tag) {
            case 0:
                return this;
            // Tags 10, 18, 26, 34, 42 and 50 are fields 1 to 6 with the length-delimited wire
            // type, so each tag is field << 3 | 2; for example 26 = 3 << 3 | 2.
            case 10:
                // A sub-message is created only when first seen; a repeated field is read into the
                // existing object.
                if (primary == null) {
                    primary = new PrimaryActionData();
                }
                input.readMessage(primary);
                break;
            case 18:
                if (secondary == null) {
                    secondary = new SecondaryActionData();
                }
                input.readMessage(secondary);
                break;
            case 26:
                if (tertiary == null) {
                    tertiary = new TertiaryActionData();
                }
                input.readMessage(tertiary);
                break;
            case 34:
                if (quaternary == null) {
                    quaternary = new QuaternaryActionData();
                }
                input.readMessage(quaternary);
                break;
            case 42:
                if (quinary == null) {
                    quinary = new QuinaryActionData();
                }
                input.readMessage(quinary);
                break;
            case 50:
                if (senary == null) {
                    senary = new SenaryActionData();
                }
                input.readMessage(senary);
                break;
            default:
                // Tags not listed go to the base class; a false result stops the loop and returns
                // the message as parsed so far.
                if (!super.storeUnknownField(input, tag)) {
                    return this;
                }
                break;
            }
        }
    }
}
