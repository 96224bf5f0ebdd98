/*
 * Holds a protobuf lite response message whose single optional field is a response header at field
 * number 1. The header counts as present only when bit 0x1 of bitField0_ is set. Instances come
 * from a builder, either built directly or produced by parseFrom, which merges raw bytes into a
 * fresh builder. A shared default instance carries the header's default instance, and the
 * serialized size is computed once and cached.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientSetActiveClientResponse
    extends GeneratedMessageLite
    implements ClientSetActiveClientResponseOrBuilder
{
  
  Client$ClientSetActiveClientResponse(ClientSetActiveClientResponseBuilder paramClientSetActiveClientResponseBuilder)
  {
    super(paramClientSetActiveClientResponseBuilder);
  }
  
  private Client$ClientSetActiveClientResponse() {}
  
  private static final Client$ClientSetActiveClientResponse defaultInstance = new Client$ClientSetActiveClientResponse();
  
  public static Client$ClientSetActiveClientResponse getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  int bitField0_;
  /**
   * Set to the header's default instance by initFields on the default message; the getter returns
   * it whether or not bit 0x1 is set.
   */
  Client$ClientResponseHeader responseHeader_;
  
  public final boolean hasResponseHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Client$ClientResponseHeader getResponseHeader()
  {
    return this.responseHeader_;
  }
  
  private void initFields()
  {
    this.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
  }
  
  /**
   * Must follow the defaultInstance declaration so that the instance exists when its header is
   * assigned.
   */
  static
  {
    defaultInstance.initFields();
  }
  
  /**
   * Only -1 and 1 are ever stored here, so isInitialized always returns true.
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
    // Fills the size cache before writing.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.responseHeader_);
    }
  }
  
  private int memoizedSerializedSize = -1;
  
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    // With bit 0x1 clear the total stays 0, and writeTo then emits nothing.
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.d(1, this.responseHeader_);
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
   * Merges the bytes and extension registry into a fresh builder, then passes that builder to the
   * builder class's access$2000 and returns its result. The declared
   * InvalidProtocolBufferException propagates to the caller.
   */
  public static Client$ClientSetActiveClientResponse parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ClientSetActiveClientResponseBuilder.access$2000((ClientSetActiveClientResponseBuilder)newBuilder().mergeFrom(paramArrayOfByte, extensionRegistry));
  }
  

  public static ClientSetActiveClientResponseBuilder newBuilder() { return ClientSetActiveClientResponseBuilder.access$2100(); }
  
  public static ClientSetActiveClientResponseBuilder newBuilder(Client$ClientSetActiveClientResponse prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public final MessageLite.Builder toBuilder() { return newBuilder(this); }
  
  /**
   * Returns an empty builder regardless of this message's contents.
   */
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }
}
