/*
 * Carries a remove-user request: a request header, an event request header, a participant id, a
 * conversation id and a client-generated id. The presence bits in bitField0_ are not in
 * field-number order, so the has* methods, getSerializedSize and writeTo each map bits to field
 * numbers explicitly. The size is cached, and writeTo computes it before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientRemoveUserRequest extends GeneratedMessageLite implements ClientRemoveUserRequestOrBuilder
{
  /**
   * Default whose nested fields are the nested types' own default instances and whose id is 0. Its
   * bitField0_ is 0, so every has* method returns false.
   */
  private static final Client$ClientRemoveUserRequest defaultInstance = new Client$ClientRemoveUserRequest();
  private static final long serialVersionUID = 0L;
  /**
   * Bits: 0x1 request header (field 1), 0x2 event request header (field 5), 0x4 participant id
   * (field 3), 0x8 conversation id (field 2), 0x10 client-generated id (field 4).
   */
  int bitField0_;
  long clientGeneratedId_;
  Client$ClientConversationId conversationId_;
  Client$ClientEventRequestHeader eventRequestHeader_;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means not initialized.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; after that it holds the summed size of all present
   * fields.
   */
  private int memoizedSerializedSize = -1;
  Client$ClientParticipantId participantId_;
  Client$ClientRequestHeader requestHeader_;

  static
  {
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.eventRequestHeader_ = Client$ClientEventRequestHeader.getDefaultInstance();
    defaultInstance.participantId_ = Client$ClientParticipantId.getDefaultInstance();
    defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.clientGeneratedId_ = 0L;
  }

  private Client$ClientRemoveUserRequest()
  {
  }

  private Client$ClientRemoveUserRequest(ClientRemoveUserRequestBuilder builder, byte marker)
  {
    super(builder);
  }

  /**
   * Entry point used by the builder; it delegates to the private constructor, which passes the
   * builder up to GeneratedMessageLite.
   */
  Client$ClientRemoveUserRequest(ClientRemoveUserRequestBuilder builder)
  {
    this(builder, (byte) 0);
  }

  public static Client$ClientRemoveUserRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  public final Client$ClientConversationId getConversationId()
  {
    return this.conversationId_;
  }

  public final long getClientGeneratedId()
  {
    return this.clientGeneratedId_;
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

  public final Client$ClientEventRequestHeader getEventRequestHeader()
  {
    return this.eventRequestHeader_;
  }

  public final Client$ClientParticipantId getParticipantId()
  {
    return this.participantId_;
  }

  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }

  public final boolean hasClientGeneratedId()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public final boolean hasConversationId()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final boolean hasEventRequestHeader()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final boolean hasParticipantId()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  public final boolean hasRequestHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  @Override
  public final boolean isInitialized()
  {
    boolean initialized = true;
    // This message checks no nested fields, so the first call stores 1 and returns true; later
    // calls answer from the stored state.
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1)
        initialized = false;
    }
    else
    {
      this.memoizedIsInitialized = 1;
    }
    return initialized;
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
    throws IOException
  {
    // Computes and caches the size before any field is written; the returned value is discarded.
    getSerializedSize();
    int i = this.bitField0_;
    // Fields go out in field-number order 1 to 5, which means the bits are tested in the order
    // 0x1, 0x8, 0x4, 0x10, 0x2. Moving these blocks around would change the order of fields in the
    // output.
    if ((i & 0x1) == 1)
    {
      Client$ClientRequestHeader requestHeader = this.requestHeader_;
      output.b(1, requestHeader);
    }
    i = this.bitField0_;
    if ((i & 0x8) == 8)
    {
      Client$ClientConversationId conversationId = this.conversationId_;
      output.b(2, conversationId);
    }
    i = this.bitField0_;
    if ((i & 0x4) == 4)
    {
      Client$ClientParticipantId participantId = this.participantId_;
      output.b(3, participantId);
    }
    i = this.bitField0_;
    if ((i & 0x10) == 16)
    {
      long l = this.clientGeneratedId_;
      output.a(4, l);
    }
    i = this.bitField0_;
    if ((i & 0x2) == 2)
    {
      Client$ClientEventRequestHeader eventRequestHeader = this.eventRequestHeader_;
      output.b(5, eventRequestHeader);
    }
  }

  @Override
  public final int getSerializedSize()
  {
    // Computed on the first call only; later calls return the cached sum even if a field has
    // changed in the meantime.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Mirrors the bit-to-field mapping in writeTo. A field added to one of the two methods must
      // also be added to the other, or the computed size will not match the written bytes.
      if ((this.bitField0_ & 0x1) == 1)
        size += CodedOutputStream.d(1, this.requestHeader_);
      if ((this.bitField0_ & 0x8) == 8)
        size += CodedOutputStream.d(2, this.conversationId_);
      if ((this.bitField0_ & 0x4) == 4)
        size += CodedOutputStream.d(3, this.participantId_);
      if ((this.bitField0_ & 0x10) == 16)
        size += CodedOutputStream.c(4, this.clientGeneratedId_);
      if ((this.bitField0_ & 0x2) == 2)
        size += CodedOutputStream.d(5, this.eventRequestHeader_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public static ClientRemoveUserRequestBuilder newBuilder()
  {
    return ClientRemoveUserRequestBuilder.create();
  }

  public static ClientRemoveUserRequestBuilder newBuilder(Client$ClientRemoveUserRequest request)
  {
    // Returns a fresh builder with this request's fields merged in; toBuilder uses it to copy an
    // existing request.
    return newBuilder().mergeFrom(request);
  }
}
