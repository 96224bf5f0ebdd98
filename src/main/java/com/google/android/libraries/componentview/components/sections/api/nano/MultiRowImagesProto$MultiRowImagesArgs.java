/*
 * Parses a MultiRowImagesArgs message that declares no fields of its own. Every tag read from the
 * stream is handed to the superclass to be kept as an unknown field until the stream ends. The
 * static parser extension ties this message class to ComponentArgs so it can be read from there.
 */
package com.google.android.libraries.componentview.components.sections.api.nano;

import unnamed.CodedInputStream;
import unnamed.ComponentArgs;
import unnamed.Extension;
import unnamed.ExtendableMessageNano;
import unnamed.MessageNano;

/**
 * Representation of a MultiRowImagesArgs message, which has no fields.
 */
public final class MultiRowImagesProto$MultiRowImagesArgs
    extends ExtendableMessageNano<MultiRowImagesProto$MultiRowImagesArgs> {

  public static final Extension<ComponentArgs, MultiRowImagesProto$MultiRowImagesArgs> parser =
      Extension.createMessageTyped(11, MultiRowImagesProto$MultiRowImagesArgs.class, 959890810L);

  @Override
  public MessageNano mergeFrom(CodedInputStream input) {
    return mergeFieldsFrom(input);
  }

  private static final MultiRowImagesProto$MultiRowImagesArgs[] EMPTY_ARRAY =
      new MultiRowImagesProto$MultiRowImagesArgs[0];

  public MultiRowImagesProto$MultiRowImagesArgs() {
    // Marks the serialized size as not yet computed.
    cachedSize = -1;
  }

  private MultiRowImagesProto$MultiRowImagesArgs mergeFieldsFrom(CodedInputStream input) {
    while (true) {
      // readTag returns 0 when the input is exhausted, which ends the merge.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // A false return from storeUnknownField stops the merge and returns the message as read
          // so far.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
