/*
 * Holds the arguments for an image button: one optional nested image message, encoded as field 1
 * and left null when absent. mergeFrom, writeTo and computeSize follow the same pattern as the
 * other args messages, with unknown fields handed to the superclass.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.ActionArgs;
import unnamed.ComponentArgs;
import unnamed.ExtendableMessage;
import unnamed.ExtensionType;
import unnamed.ProtoReader;
import unnamed.ProtoWriter;
import unnamed.SerializationException;

public final class ImageButtonProto$ImageButtonArgs extends ExtendableMessage<ImageButtonProto$ImageButtonArgs> {

  public ImageProto$ImageArgs image;

  /** A type token for reading these args as an extension of {@link ComponentArgs}. */
  public static final ExtensionType<ComponentArgs, ImageButtonProto$ImageButtonArgs> TYPE =
      ExtensionType.ofMessage(11, ImageButtonProto$ImageButtonArgs.class, 866395754L);

  private static final ImageButtonProto$ImageButtonArgs[] EMPTY_ARRAY = new ImageButtonProto$ImageButtonArgs[0];

  @Override
  public ActionArgs readFrom(ProtoReader reader) {
    return mergeFrom(reader);
  }

  public ImageButtonProto$ImageButtonArgs() {
    reset();
  }

  /**
   * Clears the image and any stored unknown data, so the constructor starts from an empty message.
   */
  private ImageButtonProto$ImageButtonArgs reset() {
    image = null;

    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  /**
   * The image is written only when it is set; the superclass's data follows it.
   */
  @Override
  public void writeTo(ProtoWriter writer) throws SerializationException {
    if (image != null) {
      writer.writeMessage(1, image);
    }
    super.writeTo(writer);
  }

  @Override
  protected int computeSize() {
    int result = super.computeSize();
    if (image != null) {
      result += ProtoWriter.messageSize(1, image);
    }
    return result;
  }

  /**
   * Tag 10 is field 1 with the length-delimited wire type (1*8+2). A second occurrence merges into
   * the image already read instead of replacing it.
   */
  private ImageButtonProto$ImageButtonArgs mergeFrom(ProtoReader input) {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
        case 10: {
          if (image == null) {
            image = new ImageProto$ImageArgs();
          }
          input.readMessage(image);
          break;
        }
      }
    }
  }
}
