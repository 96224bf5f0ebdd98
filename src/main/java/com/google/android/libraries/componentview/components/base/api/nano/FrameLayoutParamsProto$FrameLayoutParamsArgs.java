/*
 * Holds the layout arguments for a child inside a frame layout: the child's component args, its
 * width, its height and its gravity. Each of these is an optional nested message that stays null
 * until it is set or read. mergeFrom parses them from a ProtoReader. writeTo writes the non-null
 * ones by field number, and computeSize sums their encoded size under the same null checks, so the
 * two methods must change together.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionType;
import unnamed.ProtoReader;
import unnamed.ProtoWriter;
import unnamed.SerializationException;

public final class FrameLayoutParamsProto$FrameLayoutParamsArgs
    extends ExtendableMessage<FrameLayoutParamsProto$FrameLayoutParamsArgs> {

  /**
   * A null field means absent: writeTo and computeSize skip it, and mergeFrom creates it the first
   * time its tag appears.
   */
  public ComponentArgs viewArgs;
  public AttributesProto$Dimension width;
  public AttributesProto$Dimension height;
  public AttributesProto$ViewGravitySet gravity;

  /** A type token for reading these args as an extension of {@link ComponentArgs}. */
  public static final ExtensionType<ComponentArgs, FrameLayoutParamsProto$FrameLayoutParamsArgs> TYPE =
      ExtensionType.ofMessage(11, FrameLayoutParamsProto$FrameLayoutParamsArgs.class, 872779082L);

  private static final FrameLayoutParamsProto$FrameLayoutParamsArgs[] EMPTY_ARRAY = new FrameLayoutParamsProto$FrameLayoutParamsArgs[0];

  @Override
  public ActionArgs readFrom(ProtoReader reader) {
    return mergeFrom(reader);
  }

  public FrameLayoutParamsProto$FrameLayoutParamsArgs() {
    reset();
  }

  /**
   * Clears every field and drops any stored unknown-field data; the constructor calls this so a
   * new message starts empty.
   */
  private FrameLayoutParamsProto$FrameLayoutParamsArgs reset() {
    viewArgs = null;
    width = null;
    height = null;
    gravity = null;

    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * Writes fields 1 to 4 in order, skipping nulls, then lets the superclass write the data it
   * holds, such as fields kept by storeUnknownField.
   */
  @Override
  public void writeTo(ProtoWriter writer) throws SerializationException {
    if (viewArgs != null) {
      writer.writeMessage(1, viewArgs);
    }
    if (width != null) {
      writer.writeMessage(2, width);
    }
    if (height != null) {
      writer.writeMessage(3, height);
    }
    if (gravity != null) {
      writer.writeMessage(4, gravity);
    }
    super.writeTo(writer);
  }

  /**
   * Must test the same null conditions as writeTo, or the computed size will not match the bytes
   * actually written.
   */
  @Override
  protected int computeSize() {
    int result = super.computeSize();
    if (viewArgs != null) {
      result += ProtoWriter.messageSize(1, viewArgs);
    }
    if (width != null) {
      result += ProtoWriter.messageSize(2, width);
    }
    if (height != null) {
      result += ProtoWriter.messageSize(3, height);
    }
    if (gravity != null) {
      result += ProtoWriter.messageSize(4, gravity);
    }
    return result;
  }

  /**
   * Reads tags until the reader returns 0. Each tag is the field number times 8 plus the wire
   * type, which is 2 for a nested message, so 10, 18, 26 and 34 are fields 1 to 4. A repeated
   * message field merges into the object already held rather than replacing it.
   */
  private FrameLayoutParamsProto$FrameLayoutParamsArgs mergeFrom(ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        // Any other tag is offered to the superclass to keep; a false result ends parsing and
        // returns the message as read so far.
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          if (viewArgs == null) {
            viewArgs = new ComponentArgs();
          }
          input.readMessage(viewArgs);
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
        case 34: {
          if (gravity == null) {
            gravity = new AttributesProto$ViewGravitySet();
          }
          input.readMessage(gravity);
          break;
        }
      }
    }
  }
}
