/*
 * Holds a protobuf lite request with four optional fields: a request header, a conversation id, a
 * notification level and a revert timeout in seconds. Presence is tracked by bits of bitField0_.
 * Instances come from a builder, and the shared default instance holds default header and id
 * messages, level QUIET and a zero timeout. writeTo and getSerializedSize test the bits in
 * field-number order, write the level as its enum number, and cache the size once computed.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetConversationNotificationLevelRequest
    extends GeneratedMessageLite
    implements ClientSetConversationNotificationLevelRequestOrBuilder
{
  
  Client$ClientSetConversationNotificationLevelRequest(ClientSetConversationNotificationLevelRequestBuilder paramClientSetConversationNotificationLevelRequestBuilder)
  {
    super(paramClientSetConversationNotificationLevelRequestBuilder);
  }
  
  private Client$ClientSetConversationNotificationLevelRequest() {}
  
  private static final Client$ClientSetConversationNotificationLevelRequest defaultInstance = new Client$ClientSetConversationNotificationLevelRequest();
  
  public static Client$ClientSetConversationNotificationLevelRequest getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * Presence bits are 0x1 requestHeader_, 0x2 conversationId_, 0x4 level_ and 0x8
   * revertTimeoutSecs_. This shifts the conversation fields one bit higher than in the
   * notification message, so for example 6 (0x2|0x4) means conversation id and level are set.
   */
  int bitField0_;
  Client$ClientRequestHeader requestHeader_;
  Client$ClientConversationId conversationId_;
  /**
   * Defaults to QUIET; hasLevel separates a level explicitly set to QUIET from one that was never
   * set.
   */
  Client$ClientNotificationLevel level_;
  int revertTimeoutSecs_;
  
  public final boolean hasRequestHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }
  
  public final boolean hasConversationId()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final Client$ClientConversationId getConversationId()
  {
    return this.conversationId_;
  }
  
  public final boolean hasLevel()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public final Client$ClientNotificationLevel getLevel()
  {
    return this.level_;
  }
  
  public final boolean hasRevertTimeoutSecs()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public final int getRevertTimeoutSecs()
  {
    return this.revertTimeoutSecs_;
  }
  
  private void initFields()
  {
    this.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    this.conversationId_ = Client$ClientConversationId.getDefaultInstance();
    this.level_ = Client$ClientNotificationLevel.QUIET;
    this.revertTimeoutSecs_ = 0;
  }
  
  static
  {
    // Runs after defaultInstance exists, replacing its null references with the default header,
    // default conversation id and QUIET.
    defaultInstance.initFields();
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * Only 1 is ever stored here, so isInitialized always returns true.
   */
  public final boolean isInitialized()
  {
    byte b = this.memoizedIsInitialized;
    if (b != -1) {
      return b == 1;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    // Fills the size cache before writing.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.requestHeader_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.b(2, this.conversationId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      // The level goes to field 3 as its getNumber value, not as its Java ordinal.
      paramCodedOutputStream.d(3, this.level_.getNumber());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.a(4, this.revertTimeoutSecs_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  
  /**
   * Computes the size once, summing only the fields whose bits are set. With bitField0_ of 0 the
   * size is 0; the result is cached and never recomputed afterwards.
   */
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.d(1, this.requestHeader_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      i += CodedOutputStream.d(2, this.conversationId_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      // Uses the same getNumber value that writeTo emits, so the size and the written bytes agree
      // for field 3.
      i += CodedOutputStream.g(3, this.level_.getNumber());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      i += CodedOutputStream.e(4, this.revertTimeoutSecs_);
    }
    this.memoizedSerializedSize = i;
    return i;
  }
  
  private static final long serialVersionUID = 0L;
  
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  public static ClientSetConversationNotificationLevelRequestBuilder newBuilder() { return ClientSetConversationNotificationLevelRequestBuilder.access$2000(); }
  
  public static ClientSetConversationNotificationLevelRequestBuilder newBuilder(Client$ClientSetConversationNotificationLevelRequest prototype)
  {
    // Returns a fresh builder with the prototype merged in; toBuilder calls this with the current
    // message.
    return newBuilder().mergeFrom(prototype);
  }
  
  public final MessageLite.Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Returns an empty builder and ignores this message's fields.
   */
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }
}
