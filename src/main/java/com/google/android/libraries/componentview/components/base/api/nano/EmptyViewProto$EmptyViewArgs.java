/*
 * Protocol-buffer message whose only known field is the optional nested viewArgs message, field 1;
 * the static extension attaches it to ComponentMessage. writeTo and computeSerializedSize include
 * viewArgs only when it is non-null, then defer to the superclass. parseFields merges wire data
 * into this instance until tag 0, or until the superclass will not store a tag.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ComponentMessage;
import unnamed.ExtendableProtoMessage;
import unnamed.ProtoExtension;
import unnamed.ProtoMessage;
import unnamed.ProtoReader;
import unnamed.ProtoWriteException;
import unnamed.ProtoWriter;

public final class EmptyViewProto$EmptyViewArgs extends ExtendableProtoMessage<EmptyViewProto$EmptyViewArgs> {

    // Message-typed extension of ComponentMessage carrying these arguments.
    public static final ProtoExtension<ComponentMessage, EmptyViewProto$EmptyViewArgs> extension =
        ProtoExtension.createMessageTyped(
            11,
            EmptyViewProto$EmptyViewArgs.class,
            91203498L);

    public AttributesProto$ViewArgs viewArgs;

    public EmptyViewProto$EmptyViewArgs() {
      clear();
    }

    /**
     * Resets viewArgs to null, which serialization treats as absent, and drops any stored unknown
     * data.
     */
    private EmptyViewProto$EmptyViewArgs clear() {
      viewArgs = null;
      unknownFieldData = null;
      cachedSize = -1;
      return this;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof EmptyViewProto$EmptyViewArgs)) {
        return false;
      }
      EmptyViewProto$EmptyViewArgs other = (EmptyViewProto$EmptyViewArgs) o;
      // Two messages match when both viewArgs are null, or when the non-null one's equals accepts
      // the other, and their unknown data also agree.
      if (viewArgs == null) {
        if (other.viewArgs != null) {
          return false;
        }
      } else if (!viewArgs.equals(other.viewArgs)) {
        return false;
      }
      // Null and empty unknown-field data count as the same.
      if (unknownFieldData == null || unknownFieldData.isEmpty()) {
        return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
      } else {
        return unknownFieldData.equals(other.unknownFieldData);
      }
    }

    @Override
    public int hashCode() {
      int result = 17;
      // Seeds the hash with the class name, then adds viewArgs and non-empty unknown data,
      // mirroring what equals checks.
      result = 31 * result + EmptyViewProto$EmptyViewArgs.class.getName().hashCode();
      result = 31 * result + (viewArgs == null ? 0 : viewArgs.hashCode());
      result = 31 * result + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
      return result;
    }

    @Override
    public void writeTo(ProtoWriter output) throws ProtoWriteException {
      if (viewArgs != null) {
        output.writeMessage(1, viewArgs);
      }
      super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
      int size = super.computeSerializedSize();
      // Follows the same null check as writeTo, so the computed size matches the bytes written.
      if (viewArgs != null) {
        size += ProtoWriter.computeMessageSize(1, viewArgs);
      }
      return size;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoReader input) {
      return parseFields(input);
    }

    private EmptyViewProto$EmptyViewArgs parseFields(ProtoReader input) {
      while (true) {
        int tag = input.readTag();
        switch (tag) {
          case 0: return this;
          // Tag 10 is field 1 with the length-delimited wire type, 1 << 3 | 2.
          case 10: {
            // An existing viewArgs is reused, so repeated field-1 occurrences are read into one
            // instance.
            if (viewArgs == null) {
              viewArgs = new AttributesProto$ViewArgs();
            }
            input.readMessage(viewArgs);
            break;
          }
          default: {
            // Any other tag is offered to the superclass; if it is not stored, parsing ends and
            // returns this message.
            if (!super.storeUnknownField(input, tag)) {
              return this;
            }
            break;
          }
        }
      }
    }

    private static final EmptyViewProto$EmptyViewArgs[] emptyArray = new EmptyViewProto$EmptyViewArgs[0];
}
