/*
 * Carries the response to a remove-user call: a response header, a timestamp, an event id string,
 * the created event and the updated conversation. bitField0_ records which fields are present and
 * is read by the has* methods, getSerializedSize and writeTo. The event id is cached as a String
 * or as a ByteString, depending on which form was needed last. Unlike the other messages here,
 * isInitialized also asks the created event whether it is initialized and caches the answer.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientRemoveUserResponse extends GeneratedMessageLite implements ClientRemoveUserResponseOrBuilder
{
  /**
   * Shared default with default nested messages, a timestamp of 0 and an empty event id; its
   * bitField0_ is 0, so every has* method returns false.
   */
  private static final Client$ClientRemoveUserResponse defaultInstance = new Client$ClientRemoveUserResponse();
  private static final long serialVersionUID = 0L;
  /**
   * Bits: 0x1 response header (field 1), 0x2 created event (field 4), 0x4 updated conversation
   * (field 5), 0x8 timestamp (field 2), 0x10 event id (field 3).
   */
  int bitField0_;
  Client$ClientEvent createdEvent_;
  /**
   * Holds either a String or a ByteString; getEventId and getEventIdBytes convert it and store the
   * converted form back here.
   */
  Object eventId_;
  /**
   * -1 means not yet checked, 1 means initialized and 0 means a nested check failed.
   */
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  Client$ClientResponseHeader responseHeader_;
  long timestamp_;
  Client$ClientConversation updatedConversation_;

  /**
   * Fills in the default's fields, so its getters return empty messages, 0 and an empty string
   * rather than null.
   */
  static
  {
    defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    defaultInstance.createdEvent_ = Client$ClientEvent.getDefaultInstance();
    defaultInstance.updatedConversation_ = Client$ClientConversation.getDefaultInstance();
    defaultInstance.timestamp_ = 0L;
    defaultInstance.eventId_ = "";
  }

  private Client$ClientRemoveUserResponse()
  {
  }

  private Client$ClientRemoveUserResponse(ClientRemoveUserResponseBuilder builder, byte marker)
  {
    super(builder);
  }

  Client$ClientRemoveUserResponse(ClientRemoveUserResponseBuilder builder)
  {
    this(builder, (byte) 0);
  }

  public static Client$ClientRemoveUserResponse getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Encodes a String event id to UTF-8 once and stores the ByteString, so getSerializedSize and
   * writeTo share the same bytes.
   */
  private ByteString getEventIdBytes()
  {
    Object ref = this.eventId_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.eventId_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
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

  public final Client$ClientEvent getCreatedEvent()
  {
    return this.createdEvent_;
  }

  public final String getEventId()
  {
    Object ref = this.eventId_;
    String str;
    if ((ref instanceof String))
    {
      str = (String)ref;
    }
    else
    {
      ByteString bytes = (ByteString)ref;
      str = bytes.toStringUtf8();
      // Only cache the decoded form when the bytes are valid UTF-8.
      if (Internal.isValidUtf8(bytes))
        this.eventId_ = str;
    }
    return str;
  }

  public final Client$ClientResponseHeader getResponseHeader()
  {
    return this.responseHeader_;
  }

  public final long getTimestamp()
  {
    return this.timestamp_;
  }

  public final Client$ClientConversation getUpdatedConversation()
  {
    return this.updatedConversation_;
  }

  public final boolean hasCreatedEvent()
  {
    return (this.bitField0_ & 0x2) == 2;
  }

  public final boolean hasEventId()
  {
    return (this.bitField0_ & 0x10) == 16;
  }

  public final boolean hasResponseHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }

  public final boolean hasTimestamp()
  {
    return (this.bitField0_ & 0x8) == 8;
  }

  public final boolean hasUpdatedConversation()
  {
    return (this.bitField0_ & 0x4) == 4;
  }

  @Override
  public final boolean isInitialized()
  {
    boolean initialized = true;
    // The only real check is on the created event, and only when it is present; an absent event
    // counts as initialized. For example, with the stored state at -1 and a created event present
    // but not initialized, the method stores 0 and returns false, and later calls return false
    // without checking the event again.
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1)
        initialized = false;
    }
    else if (hasCreatedEvent() && !this.createdEvent_.isInitialized())
    {
      this.memoizedIsInitialized = 0;
      initialized = false;
    }
    else
    {
      // Reached when the created event is absent or is itself initialized; the answer is cached as
      // true.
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
    // Computes the size first, which also caches the event id bytes that are written below.
    getSerializedSize();
    int i = this.bitField0_;
    // Fields are written in field-number order 1 to 5, so the bits are tested in the order 0x1,
    // 0x8, 0x10, 0x2, 0x4.
    if ((i & 0x1) == 1)
      output.b(1, this.responseHeader_);
    i = this.bitField0_;
    if ((i & 0x8) == 8)
    {
      long l = this.timestamp_;
      output.a(2, l);
    }
    i = this.bitField0_;
    if ((i & 0x10) == 16)
    {
      ByteString eventIdBytes = getEventIdBytes();
      output.a(3, eventIdBytes);
    }
    i = this.bitField0_;
    if ((i & 0x2) == 2)
    {
      Client$ClientEvent createdEvent = this.createdEvent_;
      output.b(4, createdEvent);
    }
    i = this.bitField0_;
    if ((i & 0x4) == 4)
    {
      Client$ClientConversation updatedConversation = this.updatedConversation_;
      output.b(5, updatedConversation);
    }
  }

  @Override
  public final int getSerializedSize()
  {
    // Computed once and cached in memoizedSerializedSize; later calls skip the sum.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Each term uses the same bit and field number as the matching block in writeTo; the two
      // methods must stay in step.
      if ((this.bitField0_ & 0x1) == 1)
        size += CodedOutputStream.d(1, this.responseHeader_);
      if ((this.bitField0_ & 0x8) == 8)
        size += CodedOutputStream.c(2, this.timestamp_);
      if ((this.bitField0_ & 0x10) == 16)
        size += CodedOutputStream.b(3, getEventIdBytes());
      if ((this.bitField0_ & 0x2) == 2)
        size += CodedOutputStream.d(4, this.createdEvent_);
      if ((this.bitField0_ & 0x4) == 4)
        size += CodedOutputStream.d(5, this.updatedConversation_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public static Client$ClientRemoveUserResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
    throws InvalidProtocolBufferException
  {
    // Merges the bytes into a fresh builder, and buildParsed then produces the message; malformed
    // input surfaces as InvalidProtocolBufferException.
    return ClientRemoveUserResponseBuilder.buildParsed((ClientRemoveUserResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
  }

  public static ClientRemoveUserResponseBuilder newBuilder()
  {
    return ClientRemoveUserResponseBuilder.create();
  }

  public static ClientRemoveUserResponseBuilder newBuilder(Client$ClientRemoveUserResponse response)
  {
    // Fresh builder with the given response merged in, as used by toBuilder.
    return newBuilder().mergeFrom(response);
  }
}
