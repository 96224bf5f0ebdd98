/*
 * Holds a message with no declared fields. Parsing sends each tag to the inherited unknown-field
 * store until a zero tag arrives or storeUnknownField returns false. Equality and hashing depend
 * only on that stored data, and reading merges into the current instance, so data from several
 * reads accumulates.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInput;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoMessage;

public final class AttributesProto$Attributes extends ExtendableProtoMessage<AttributesProto$Attributes> {

    @Override
    public ProtoMessage readFrom(CodedInput input) {
        // Delegates to mergeFrom without resetting first, so unknown data already held is kept and
        // the new data is added to it.
        return mergeFrom(input);
    }
    
    public AttributesProto$Attributes() {
        setDefaults();
    }

    private AttributesProto$Attributes setDefaults() {
        this.unknownFieldData = null;
        this.cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AttributesProto$Attributes)) {
            return false;
        }
        AttributesProto$Attributes other = (AttributesProto$Attributes)o;
        // Null and empty unknown data count as the same, so a freshly built instance equals one
        // that parsed an empty input.
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            if (other.unknownFieldData != null && !other.unknownFieldData.isEmpty()) {
                return false;
            }
        } else if (!unknownFieldData.equals(other.unknownFieldData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int fieldsHash = 17;
        fieldsHash = 31 * fieldsHash + getClass().getName().hashCode();
        int dataHash = 0;
        // Uses 0 for both null and empty data, matching equals, so equal instances hash alike.
        if (unknownFieldData != null && !unknownFieldData.isEmpty()) {
            dataHash = unknownFieldData.hashCode();
        }
        fieldsHash = 31 * fieldsHash + dataHash;
        return fieldsHash;
    }

    private AttributesProto$Attributes mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A zero tag ends the loop; readTag returns zero at end of input.
                case 0:
                    break;
                default: {
                    if (!super.storeUnknownField(input, tag)) {
                        break;
                    }
                    continue;
                }
            }
            break;
        }
        return this;
    }
    
}
