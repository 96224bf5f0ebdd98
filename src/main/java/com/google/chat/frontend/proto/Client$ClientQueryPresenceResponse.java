/*
 * Returns the presence results for a query as an immutable lite protobuf message. It holds an
 * optional response header flagged by bit 0x1 of bitField0_ and a repeated list of presence
 * results. getSerializedSize adds the header if set and every result, then caches the total.
 * writeTo calls it first and then writes the header as field 1 and each result as field 2 in list
 * order. parseFrom turns raw bytes into an instance through a builder.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientQueryPresenceResponse extends GeneratedMessageLite
    implements ClientQueryPresenceResponseOrBuilder {
  Client$ClientQueryPresenceResponse(ClientQueryPresenceResponseBuilder builder) {
    super(builder);
  }
  private Client$ClientQueryPresenceResponse() {}

  private static final long serialVersionUID = 0L;
  private static final Client$ClientQueryPresenceResponse defaultInstance;
  public static Client$ClientQueryPresenceResponse getDefaultInstance() {
    return defaultInstance;
  }

  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  int bitField0_;
  Client$ClientResponseHeader responseHeader_;
  public boolean hasResponseHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Client$ClientResponseHeader getResponseHeader() {
    return responseHeader_;
  }

  List<Client$ClientPresenceResult> presenceResult_;
  /**
   * The stored list itself is returned; on the default instance it is the immutable empty list.
   */
  public List<Client$ClientPresenceResult> getPresenceResultList() {
    return presenceResult_;
  }

  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills memoizedSerializedSize before writing; the value returned is ignored.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, responseHeader_);
    }
    for (int i = 0; i < presenceResult_.size(); i++) {
      output.b(2, presenceResult_.get(i));
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .d(1, responseHeader_);
    }
    for (int i = 0; i < presenceResult_.size(); i++) {
      size += CodedOutputStream
        .d(2, presenceResult_.get(i));
    }
    // A response with no header bit and no results caches 0 here.
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Merges the bytes into a fresh builder using the given extension registry, then hands that
   * builder to buildParsed for the finished message; the method is declared to throw
   * InvalidProtocolBufferException for bad input.
   */
  public static Client$ClientQueryPresenceResponse parseFrom(byte[] data, com.google.protobuf.l extensionRegistry)
      throws InvalidProtocolBufferException {
    return ClientQueryPresenceResponseBuilder.buildParsed(
        (ClientQueryPresenceResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
  }
  public static ClientQueryPresenceResponseBuilder newBuilder() { return ClientQueryPresenceResponseBuilder.create(); }
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  public static ClientQueryPresenceResponseBuilder newBuilder(Client$ClientQueryPresenceResponse prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }


  static {
    // Filled directly, so bitField0_ stays 0 and hasResponseHeader returns false even though
    // getResponseHeader gives the header type's default instance.
    defaultInstance = new Client$ClientQueryPresenceResponse();
    defaultInstance.responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
    defaultInstance.presenceResult_ = Collections.emptyList();
  }
}
