/*
 * Holds a protobuf lite request message with four optional fields: a request header, an isActive
 * flag, a fullJid string and a timeout in seconds. Each field's presence is tracked by one bit of
 * bitField0_. Instances are built through a builder, and getDefaultInstance returns one shared
 * default instance whose fields come from initFields. writeTo and getSerializedSize test the same
 * four bits in field-number order, and the computed size is cached on the first call.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetActiveClientRequest
    extends GeneratedMessageLite
    implements ClientSetActiveClientRequestOrBuilder
{
  
  Client$ClientSetActiveClientRequest(ClientSetActiveClientRequestBuilder paramClientSetActiveClientRequestBuilder)
  {
    super(paramClientSetActiveClientRequestBuilder);
  }
  
  private Client$ClientSetActiveClientRequest() {}
  
  /**
   * Created before the static block below runs initFields on it, so its reference fields stay null
   * until that block finishes.
   */
  private static final Client$ClientSetActiveClientRequest defaultInstance = new Client$ClientSetActiveClientRequest();
  
  public static Client$ClientSetActiveClientRequest getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  /**
   * Presence bits are 0x1 requestHeader_, 0x2 isActive_, 0x4 fullJid_ and 0x8 timeoutSecs_. For
   * example, 5 (0x1|0x4) makes hasRequestHeader and hasFullJid true and hasIsActive false. The
   * getters ignore these bits and return whatever value is stored.
   */
  int bitField0_;
  Client$ClientRequestHeader requestHeader_;
  boolean isActive_;
  /**
   * Holds either a String or a ByteString; getFullJid and getFullJidBytes each store the form they
   * produce, so later calls can skip the conversion.
   */
  Object fullJid_;
  int timeoutSecs_;
  
  public final boolean hasRequestHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }
  
  public final boolean hasIsActive()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final boolean getIsActive()
  {
    return this.isActive_;
  }
  
  public final boolean hasFullJid()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  public final String getFullJid()
  {
    Object localObject = this.fullJid_;
    if ((localObject instanceof String)) {
      return (String)localObject;
    }
    ByteString localByteString = (ByteString)localObject;
    String str = localByteString.toStringUtf8();
    // Keep the decoded string only when the bytes are valid UTF-8
    if (Internal.isValidUtf8(localByteString)) {
      this.fullJid_ = str;
    }
    return str;
  }
  
  /**
   * Encodes a String value to UTF-8 once and stores the bytes, so the calls from getSerializedSize
   * and writeTo encode only on the first of them.
   */
  private ByteString getFullJidBytes()
  {
    Object localObject = this.fullJid_;
    if ((localObject instanceof String))
    {
      ByteString localByteString = ByteString.copyFromUtf8((String)localObject);
      this.fullJid_ = localByteString;
      return localByteString;
    }
    return (ByteString)localObject;
  }
  
  public final boolean hasTimeoutSecs()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public final int getTimeoutSecs()
  {
    return this.timeoutSecs_;
  }
  
  private void initFields()
  {
    this.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    this.isActive_ = false;
    this.fullJid_ = "";
    this.timeoutSecs_ = 0;
  }
  
  /**
   * Must stay after the defaultInstance declaration, because static initialisers run in textual
   * order and the instance has to exist first.
   */
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * -1 means not yet computed and 1 means true; this message has no required fields, so the first
   * call stores 1 and every call returns true.
   */
  private byte memoizedIsInitialized = -1;
  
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
    // Called for its side effect of filling memoizedSerializedSize before any field is written.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.requestHeader_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.a(2, this.isActive_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.a(3, getFullJidBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.c(4, this.timeoutSecs_);
    }
  }
  
  /**
   * Stays -1 until first computed and is never cleared, so field values must not change after the
   * first size or write call.
   */
  private int memoizedSerializedSize = -1;
  
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    // Only fields whose presence bit is set add to the total, so a message with bitField0_ equal
    // to 0 has size 0.
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.d(1, this.requestHeader_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      i += CodedOutputStream.e(2);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      i += CodedOutputStream.b(3, getFullJidBytes());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      i += CodedOutputStream.f(4, this.timeoutSecs_);
    }
    this.memoizedSerializedSize = i;
    return i;
  }
  
  private static final long serialVersionUID = 0L;
  
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  /**
   * Ignores this instance's fields and returns an empty builder, unlike toBuilder.
   */
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }
  
  public static ClientSetActiveClientRequestBuilder newBuilder() { return ClientSetActiveClientRequestBuilder.access$2000(); }
  
  /**
   * Starts from an empty builder and merges the prototype into it; toBuilder passes the current
   * message.
   */
  public static ClientSetActiveClientRequestBuilder newBuilder(Client$ClientSetActiveClientRequest prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public final MessageLite.Builder toBuilder() { return newBuilder(this); }
}
