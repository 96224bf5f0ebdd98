/*
 * Holds a protobuf lite response with an optional response header at field 1 and a repeated list
 * of configuration bit errors at field 2. The header's presence is bit 0x1 of bitField0_, while
 * the list is counted and indexed straight from its field. parseFrom turns raw bytes into a
 * message through a fresh builder. Both writeTo and getSerializedSize walk the header bit and then
 * every list element, and the size is cached after its first computation.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSetConfigurationBitResponse
    extends GeneratedMessageLite
    implements ClientSetConfigurationBitResponseOrBuilder
{
  
  Client$ClientSetConfigurationBitResponse(ClientSetConfigurationBitResponseBuilder paramClientSetConfigurationBitResponseBuilder)
  {
    super(paramClientSetConfigurationBitResponseBuilder);
  }
  
  private Client$ClientSetConfigurationBitResponse() {}
  
  private static final Client$ClientSetConfigurationBitResponse defaultInstance = new Client$ClientSetConfigurationBitResponse();
  
  public static Client$ClientSetConfigurationBitResponse getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  int bitField0_;
  Client$ClientResponseHeader responseHeader_;
  /**
   * Repeated field 2, set to an unmodifiable empty list on the default instance.
   * getConfigurationBitErrorCount and getConfigurationBitError read it directly.
   */
  List<Client$ClientConfigurationBitError> configurationBitError_;
  
  public final boolean hasResponseHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Client$ClientResponseHeader getResponseHeader()
  {
    return this.responseHeader_;
  }
  
  /**
   * Returns 0 for the default instance, since its list is empty.
   */
  public final int getConfigurationBitErrorCount()
  {
    return this.configurationBitError_.size();
  }
  
  /**
   * An index outside the list makes List.get throw IndexOutOfBoundsException.
   */
  public final Client$ClientConfigurationBitError getConfigurationBitError(int paramInt)
  {
    return this.configurationBitError_.get(paramInt);
  }
  
  private void initFields()
  {
    this.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    this.configurationBitError_ = Collections.emptyList();
  }
  
  static
  {
    // Runs after defaultInstance is created, setting its header and list to their defaults.
    defaultInstance.initFields();
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * Only 1 is ever stored here, so isInitialized always returns true.
   */
  public final boolean isInitialized(){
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
    // Fills the size cache before the loop below writes anything.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.responseHeader_);
    }
    // Each error is written under field number 2, in list order; with no errors, only the header,
    // if its bit is set, is written.
    for (int i = 0; i < this.configurationBitError_.size(); i++) {
      paramCodedOutputStream.b(2, this.configurationBitError_.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  
  /**
   * Stays -1 until the first call and is never cleared, so the list must not change after that
   * call.
   */
  public final int getSerializedSize()
  {
    int i = this.memoizedSerializedSize;
    if (i != -1) {
      return i;
    }
    i = 0;
    if ((this.bitField0_ & 0x1) == 1) {
      i += CodedOutputStream.d(1, this.responseHeader_);
    }
    // Adds one term per list entry, so the result depends on the list as it was at the first call.
    for (int j = 0; j < this.configurationBitError_.size(); j++) {
      i += CodedOutputStream.d(2, this.configurationBitError_.get(j));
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
   * Merges the bytes into a fresh builder and hands it to the builder class's access$2000,
   * returning its result. The declared InvalidProtocolBufferException passes to the caller.
   */
  public static Client$ClientSetConfigurationBitResponse parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    return ClientSetConfigurationBitResponseBuilder.access$2000((ClientSetConfigurationBitResponseBuilder)newBuilder().mergeFrom(paramArrayOfByte, extensionRegistry));
  }
  

  /**
   * Returns the builder class's access$2100 result; parseFrom and newBuilder(prototype) both start
   * from it.
   */
  public static ClientSetConfigurationBitResponseBuilder newBuilder() { return ClientSetConfigurationBitResponseBuilder.access$2100(); }
  
  public static ClientSetConfigurationBitResponseBuilder newBuilder(Client$ClientSetConfigurationBitResponse prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public final MessageLite.Builder toBuilder() { return newBuilder(this); }
  
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }
}
