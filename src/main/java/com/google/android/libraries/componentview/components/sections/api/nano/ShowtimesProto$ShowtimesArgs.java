/*
 * Reads a ShowtimesArgs message, which has no declared fields. Each tag is kept as an unknown
 * field through the superclass until the stream ends. The static parser extension registers this
 * message class against ComponentArgs.
 */
package com.google.android.libraries.componentview.components.sections.api.nano;

import unnamed.CodedInputStream;
import unnamed.ComponentArgs;
import unnamed.Extension;
import unnamed.ExtendableMessageNano;
import unnamed.MessageNano;

/**
 * Representation of a ShowtimesArgs message, which has no fields.
 */
public final class ShowtimesProto$ShowtimesArgs
    extends ExtendableMessageNano<ShowtimesProto$ShowtimesArgs> {

  public static final Extension<ComponentArgs, ShowtimesProto$ShowtimesArgs> parser =
      Extension.createMessageTyped(11, ShowtimesProto$ShowtimesArgs.class, 943066402L);

  @Override
  public MessageNano mergeFrom(CodedInputStream input) {
    return mergeFieldsFrom(input);
  }

  private static final ShowtimesProto$ShowtimesArgs[] EMPTY_ARRAY =
      new ShowtimesProto$ShowtimesArgs[0];

  public ShowtimesProto$ShowtimesArgs() {
    // A size of -1 means the serialized size has not been computed yet.
    cachedSize = -1;
  }

  private ShowtimesProto$ShowtimesArgs mergeFieldsFrom(CodedInputStream input) {
    while (true) {
      // A tag of 0 marks the end of the input.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // Parsing also stops early when storeUnknownField returns false.
          if (!super.storeUnknownField(input, tag)) {
            return this;
          }
          break;
        }
      }
    }
  }
}
