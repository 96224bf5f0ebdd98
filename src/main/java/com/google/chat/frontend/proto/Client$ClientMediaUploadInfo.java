/*
 * Wraps a single optional Attachment as field 1, tracked by bit 0x1 of bitField0_. The
 * initialization check defers to the attachment only when that bit is set. Both that check and the
 * serialized size are cached after the first call. writeTo computes the size first, then emits the
 * attachment only if it is present.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.social.common.proto.Attachment;

import java.io.IOException;

public final class Client$ClientMediaUploadInfo extends GeneratedMessageLite
  implements com.google.chat.frontend.proto.Client$ClientMediaUploadInfoOrBuilder
{
  private static final long serialVersionUID = 0L;

  Client$ClientMediaUploadInfo(ClientMediaUploadInfoBuilder builder)
  {
    this(builder, (byte) 0);
  }

  private Client$ClientMediaUploadInfo(ClientMediaUploadInfoBuilder builder, byte unused)
  {
    super(builder);
  }

  private Client$ClientMediaUploadInfo() {
  }

  private static final Client$ClientMediaUploadInfo defaultInstance = new Client$ClientMediaUploadInfo();

  public static Client$ClientMediaUploadInfo getDefaultInstance()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }

  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }

  int bitField0_;
  Attachment attachment_;

  public final boolean hasAttachment()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  /**
   * Returns the stored attachment even when hasAttachment is false; on the default instance that
   * is Attachment's default instance.
   */
  public final Attachment getAttachment() {
    return this.attachment_;
  }

  // Field defaults of the shared default instance.
  static {
    defaultInstance.attachment_ = Attachment.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;

  @Override
  public final boolean isInitialized() {
    byte isInitialized = this.memoizedIsInitialized;
    boolean bool;

    if (isInitialized != -1) {
      bool = isInitialized == 1;
    } else {
      // An absent attachment never makes this false; a present one must itself be initialized. The
      // result, 0 or 1, is cached, so the attachment is checked at most once per message.
      if ((hasAttachment()) && (!this.attachment_.isInitialized())) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      bool = true;
    }
    return bool;
  }

  private int memoizedSerializedSize = -1;

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1)
      output.b(1, this.attachment_);
  }

  @Override
  public final int getSerializedSize()
  {
    int size = this.memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      // With the bit clear the size stays 0, and writeTo emits nothing for this message.
      size += CodedOutputStream.d(1, this.attachment_);
    }

    this.memoizedSerializedSize = size;
    return size;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  public static ClientMediaUploadInfoBuilder newBuilder() {
    return ClientMediaUploadInfoBuilder.access$2000();
  }

  public static ClientMediaUploadInfoBuilder newBuilder(Client$ClientMediaUploadInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
}
