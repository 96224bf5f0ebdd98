/*
 * Holds a protobuf lite request with an optional request header at field 1 and a repeated list of
 * configuration bits at field 2. The header's presence is bit 0x1 of bitField0_; the list has no
 * presence bit and is written element by element in list order. Instances come from a builder. The
 * default instance starts with the default header and an empty list, and the serialized size is
 * computed once and then cached.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSetConfigurationBitRequest
    extends GeneratedMessageLite
    implements ClientSetConfigurationBitRequestOrBuilder
{
  
  Client$ClientSetConfigurationBitRequest(ClientSetConfigurationBitRequestBuilder paramClientSetConfigurationBitRequestBuilder)
  {
    super(paramClientSetConfigurationBitRequestBuilder);
  }
  
  private Client$ClientSetConfigurationBitRequest() {}
  
  private static final Client$ClientSetConfigurationBitRequest defaultInstance = new Client$ClientSetConfigurationBitRequest();
  
  public static Client$ClientSetConfigurationBitRequest getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  int bitField0_;
  Client$ClientRequestHeader requestHeader_;
  /**
   * Set to Collections.emptyList() on the default instance, and that list cannot be modified.
   * getConfigurationBitList returns this field itself, not a copy.
   */
  List<Client$ClientConfigurationBit> configurationBit_;
  public List<Client$ClientConfigurationBit> getConfigurationBitList() {
    return configurationBit_;
  }
  
  public final boolean hasRequestHeader()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final Client$ClientRequestHeader getRequestHeader()
  {
    return this.requestHeader_;
  }
  
  private void initFields()
  {
    this.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    this.configurationBit_ = Collections.emptyList();
  }
  
  static
  {
    // Runs after defaultInstance exists, giving it the default header and the empty list.
    defaultInstance.initFields();
  }
  
  private byte memoizedIsInitialized = -1;
  
  /**
   * Always returns true: the only value ever stored is 1.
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
    // Fills the size cache before writing.
    getSerializedSize();
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.requestHeader_);
    }
    // Writes every element under the same field number 2, in list order; an empty list writes
    // nothing.
    for (int i = 0; i < this.configurationBit_.size(); i++) {
      paramCodedOutputStream.b(2, this.configurationBit_.get(i));
    }
  }
  
  private int memoizedSerializedSize = -1;
  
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
    // Walks the same list as writeTo, adding one term per element, so three elements add three
    // terms on top of the header.
    for (int j = 0; j < this.configurationBit_.size(); j++) {
      i += CodedOutputStream.d(2, this.configurationBit_.get(j));
    }
    this.memoizedSerializedSize = i;
    return i;
  }
  
  private static final long serialVersionUID = 0L;
  
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  public static ClientSetConfigurationBitRequestBuilder newBuilder() { return ClientSetConfigurationBitRequestBuilder.access$2000(); }
  
  /**
   * Returns a fresh builder with the prototype's header and list merged in.
   */
  public static ClientSetConfigurationBitRequestBuilder newBuilder(Client$ClientSetConfigurationBitRequest prototype)
  {
    return newBuilder().mergeFrom(prototype);
  }
  
  public final MessageLite.Builder toBuilder() { return newBuilder(this); }
  
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }
}
