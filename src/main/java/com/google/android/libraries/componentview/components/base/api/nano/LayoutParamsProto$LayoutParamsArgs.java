/*
 * Holds one protobuf message of layout parameters: a layout message of type ExtensionHost, width
 * and height dimensions, and a margin. Each of the four counts as present only when non-null.
 * mergeFields parses each one into a new or existing instance. writeTo and computeSerializedSize
 * emit the non-null fields in order 1 to 4, followed by unknown fields kept by the base class.
 * equals and hashCode cover the four fields and the unknown data, and the static handlerExtension
 * lets this message travel as an extension inside ExtensionHost messages.
 */
package com.google.android.libraries.componentview.components.base.api.nano;

import unnamed.CodedInputByteBufferNano;
import unnamed.CodedOutputByteBufferNano;
import unnamed.ExtendableMessageNano;
import unnamed.Extension;
import unnamed.ExtensionHost;
import unnamed.MessageNano;
import unnamed.ProtoWriteException;

public final class LayoutParamsProto$LayoutParamsArgs extends ExtendableMessageNano<LayoutParamsProto$LayoutParamsArgs> {
  /* empty instance array */

  private static final LayoutParamsProto$LayoutParamsArgs[] EMPTY = {  };

  /* extensions */
  public static final Extension<ExtensionHost, LayoutParamsProto$LayoutParamsArgs> handlerExtension =
       Extension.createMessageTyped(11, LayoutParamsProto$LayoutParamsArgs.class, 867122698L);

  /* data members */
  public ExtensionHost layout;
  /**
   * No presence bits are needed here: every field is a message, so null means absent.
   */
  public AttributesProto$Dimension width;
  public AttributesProto$Dimension height;
  public LayoutParamsProto$Margin margin;

  @Override
  public MessageNano mergeFrom(CodedInputByteBufferNano input) {
    // Parsing merges into this instance, so sub-messages already present are combined with the
    // input instead of replaced.
    return ((mergeFields(input)));
  }

  /* constructor */
  public LayoutParamsProto$LayoutParamsArgs() {
    clear();
  }

  /* end constructor */

  private LayoutParamsProto$LayoutParamsArgs clear() {
    // Resetting to null marks all four fields absent and drops any kept unknown data.
    layout = null;
    width = null;
    height = null;
    margin = null;

    unknownFieldData = null;
    cachedSize = -1;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LayoutParamsProto$LayoutParamsArgs)) {
      return false;
    }
    LayoutParamsProto$LayoutParamsArgs other = (LayoutParamsProto$LayoutParamsArgs) o;

    // Two nulls are equal and a null against a non-null is not; otherwise the sub-message's own
    // equals decides.
    if (this.layout == null) {
      if (other.layout != null) {
        return false;
      }
    } else if (!this.layout.equals(other.layout)) {
      return false;
    }

    if (this.width == null) {
      if (other.width != null) {
        return false;
      }
    } else if (!this.width.equals(other.width)) {
      return false;
    }

    if (this.height == null) {
      if (other.height != null) {
        return false;
      }
    } else if (!this.height.equals(other.height)) {
      return false;
    }

    if (this.margin == null) {
      if (other.margin != null) {
        return false;
      }
    } else if (!this.margin.equals(other.margin)) {
      return false;
    }

    // Null and empty unknown data count as the same, so a parsed message with no unknown tags
    // equals a newly built one.
    if (this.unknownFieldData == null || this.unknownFieldData.isEmpty()) {
      return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
    }
    return this.unknownFieldData.equals(other.unknownFieldData);
  }

  @Override
  public int hashCode() {
    int k = 527 + getClass().getName().hashCode();

    // A null field adds 0, matching equals, which treats two nulls as equal.
    k = 31 * k + ((layout == null) ? 0 : this.layout.hashCode());

    k = 31 * k + ((width == null) ? 0 : this.width.hashCode());

    k = 31 * k + ((height == null) ? 0 : this.height.hashCode());

    k = 31 * k + ((margin == null) ? 0 : this.margin.hashCode());

    k = 31 * k + ((unknownFieldData == null || unknownFieldData.isEmpty()) ? 0 : unknownFieldData.hashCode());
    return k;
  }

  /* write to */
  @Override
  public void writeTo(CodedOutputByteBufferNano output) throws ProtoWriteException {
    // Each present field is written as a length-prefixed message, in field order 1 to 4.
    if (layout != null) {
      output.writeMessage(1, layout);
    }
    if (width != null) {
      output.writeMessage(2, width);
    }
    if (height != null) {
      output.writeMessage(3, height);
    }
    if (margin != null) {
      output.writeMessage(4, margin);
    }
    super.writeTo(output);
  }

  /* end write to */

  /* serialized size */
  @Override
  protected int computeSerializedSize() {
    // computeMessageSize covers the tag, the length prefix and the nested message; the total must
    // match what writeTo emits.
    int size = super.computeSerializedSize();
    if (layout != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(1, layout);
    }
    if (width != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(2, width);
    }
    if (height != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(3, height);
    }
    if (margin != null) {
      size += CodedOutputByteBufferNano.computeMessageSize(4, margin);
    }

    return size;
  }

  /* end serialized size */

  /* merge from */
  private LayoutParamsProto$LayoutParamsArgs mergeFields(CodedInputByteBufferNano input) {
    while (true) {
      // Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2 (length-delimited), as number *
      // 8 + 2.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        case 10:
          // A repeated occurrence merges into the existing layout message instead of replacing it.
          if (this.layout == null) {
            layout = new ExtensionHost();
          }
          input.readMessage(layout);
          continue;
        case 18:
          if (this.width == null) {
            width = new AttributesProto$Dimension();
          }
          input.readMessage(width);
          continue;
        case 26:
          if (this.height == null) {
            height = new AttributesProto$Dimension();
          }
          input.readMessage(height);
          continue;
        case 34:
          if (this.margin == null) {
            margin = new LayoutParamsProto$Margin();
          }
          input.readMessage(margin);
          continue;
        default:
          // Unknown tags are kept by the base class; when it declines one, parsing stops and
          // returns this.
          if (!(super.storeUnknownField(input, tag))) {
            return this;
          }
      }
    }
  }

  /* end merge from */
}
