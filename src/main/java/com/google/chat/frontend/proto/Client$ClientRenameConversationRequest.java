/*
 * Carries a rename-conversation request: a request header, an event request header, the new name,
 * the conversation id and a client-generated id. bitField0_ flags which fields are set, and its
 * bits are not in field-number order, so writeTo and getSerializedSize map bits to field numbers
 * explicitly. The new name is kept as a String or as a ByteString and converted lazily by its
 * getter and its bytes helper. The size is cached, and writeTo computes it before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientRenameConversationRequest extends GeneratedMessageLite implements ClientRenameConversationRequestOrBuilder
{
  /**
   * Shared default with default nested headers and id, an empty new name and a client-generated id
   * of 0; every has* method returns false on it.
   */
  private static final Client$ClientRenameConversationRequest defaultInstance = new Client$ClientRenameConversationRequest();
  private static final long serialVersionUID = 0L;
  /**
   * Bits: 0x1 request header (field 1), 0x2 event request header (field 5), 0x4 new name (field
   * 3), 0x8 conversation id (field 2), 0x10 client-generated id (field 4).
   */
  int bitField0_;
  long clientGeneratedId_;
  Client$ClientConversationId conversationId_;
  Client$ClientEventRequestHeader eventRequestHeader_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  /**
   * Holds either a String or a ByteString; getNewName and getNewNameBytes switch it to the form
   * they produce and keep that form.
   */
  Object newName_;
  Client$ClientRequestHeader requestHeader_;

  /**
   * Fills in the default's fields so that its getters return defaults rather than null.
   */
  static
  {
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.eventRequestHeader_ = Client$ClientEventRequestHeader.getDefaultInstance();
    defaultInstance.newName_ = "";
    defaultInstance.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    defaultInstance.clientGeneratedId_ = 0L;
  }

  private Client$ClientRenameConversationRequest()
  {
  }

  private Client$ClientRenameConversationRequest(ClientRenameConversationRequestBuilder builder, byte marker)
  {
    super(builder);
  }

  /**
   * Entry point used by the builder; it delegates to the private constructor, which passes the
   * builder up to GeneratedMessageLite.
   */
  Client$ClientRenameConversationRequest(ClientRenameConversationRequestBuilder builder)
  {
    this(builder, (byte) 0);
  }

  public static Client$ClientRenameConversationRequest getDefaultInstance()
  {
    return defaultInstance;
  }

  /**
   * Encodes a String name to UTF-8 once and caches the ByteString, so the size pass and the write
   * pass use the same bytes.
   */
  private ByteString getNewNameBytes()
  {
    Object ref = this.newName_;
    ByteString bytes;
    if ((ref instanceof String))
    {
      bytes = ByteString.copyFromUtf8((String)ref);
      this.newName_ = bytes;
    }
    else
    {
      bytes = (ByteString)ref;
    }
    return bytes;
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

  public final String getNewName()
  {
    Object ref = this.newName_;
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
        this.newName_ = str;
    }
    return str;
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

  public final boolean hasNewName()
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
    // No nested fields are checked, so the first call stores 1 and returns true; after that the
    // stored state answers.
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
    // Fills the cached size and caches the new name's bytes before writing; the return value is
    // discarded.
    getSerializedSize();
    int i = this.bitField0_;
    // Written in field-number order 1 to 5, which tests the bits in the order 0x1, 0x8, 0x4, 0x10,
    // 0x2; each field is skipped when its bit is clear.
    if ((i & 0x1) == 1)
      output.b(1, this.requestHeader_);
    i = this.bitField0_;
    if ((i & 0x8) == 8)
      output.b(2, this.conversationId_);
    i = this.bitField0_;
    if ((i & 0x4) == 4)
    {
      ByteString newNameBytes = getNewNameBytes();
      output.a(3, newNameBytes);
    }
    i = this.bitField0_;
    if ((i & 0x10) == 16)
    {
      long l = this.clientGeneratedId_;
      output.a(4, l);
    }
    i = this.bitField0_;
    if ((i & 0x2) == 2)
      output.b(5, this.eventRequestHeader_);
  }

  @Override
  public final int getSerializedSize()
  {
    // Cached after the first computation; -1 marks a size that has not yet been computed.
    int size = this.memoizedSerializedSize;
    if (size == -1)
    {
      size = 0;
      // Uses the same bit-to-field mapping as writeTo, so the size matches the written output; a
      // change to one method needs the same change in the other.
      if ((this.bitField0_ & 0x1) == 1)
        size += CodedOutputStream.d(1, this.requestHeader_);
      if ((this.bitField0_ & 0x8) == 8)
        size += CodedOutputStream.d(2, this.conversationId_);
      if ((this.bitField0_ & 0x4) == 4)
        size += CodedOutputStream.b(3, getNewNameBytes());
      if ((this.bitField0_ & 0x10) == 16)
        size += CodedOutputStream.c(4, this.clientGeneratedId_);
      if ((this.bitField0_ & 0x2) == 2)
        size += CodedOutputStream.d(5, this.eventRequestHeader_);
      this.memoizedSerializedSize = size;
    }
    return size;
  }

  public static ClientRenameConversationRequestBuilder newBuilder()
  {
    return ClientRenameConversationRequestBuilder.create();
  }

  public static ClientRenameConversationRequestBuilder newBuilder(Client$ClientRenameConversationRequest request)
  {
    // Fresh builder with the given request merged in; toBuilder uses it.
    return newBuilder().mergeFrom(request);
  }
}
