/*
 * Asks for the presence of a list of participants as an immutable lite protobuf message. It holds
 * an optional request header flagged by bit 0x1 of bitField0_, a repeated list of participant ids
 * and a repeated list of field masks. getSerializedSize sums the header if set, every participant
 * id and every mask, then caches the total. writeTo calls it first and then writes the header as
 * field 1, each id as field 2 and each mask's number as field 3. The default instance has the
 * default header, no bits set and two empty lists.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientQueryPresenceRequest extends GeneratedMessageLite
    implements ClientQueryPresenceRequestOrBuilder {
  Client$ClientQueryPresenceRequest(ClientQueryPresenceRequestBuilder builder) {
    super(builder);
  }
  private Client$ClientQueryPresenceRequest() {}

  private static final long serialVersionUID = 0L;
  private static final Client$ClientQueryPresenceRequest defaultInstance;
  public static Client$ClientQueryPresenceRequest getDefaultInstance() {
    return defaultInstance;
  }

  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  int bitField0_;
  Client$ClientRequestHeader requestHeader_;
  public boolean hasRequestHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Client$ClientRequestHeader getRequestHeader() {
    return requestHeader_;
  }

  /**
   * getParticipantIdList returns this list object itself, not a separate list.
   */
  List<Client$ClientParticipantId> participantId_;
  public List<Client$ClientParticipantId> getParticipantIdList() {
    return participantId_;
  }

  /**
   * Has no getter in this class; only writeTo and getSerializedSize read it.
   */
  List<Client$ClientQueryPresenceRequest$ClientFieldMask> fieldMask_;

  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, requestHeader_);
    }
    for (int i = 0; i < participantId_.size(); i++) {
      output.b(2, participantId_.get(i));
    }
    for (int i = 0; i < fieldMask_.size(); i++) {
      // Each mask is written as its own field-3 entry, one per list element, which is what the
      // per-element tag count in getSerializedSize assumes.
      output.d(3, fieldMask_.get(i).getNumber());
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .d(1, requestHeader_);
    }
    for (int i = 0; i < participantId_.size(); i++) {
      size += CodedOutputStream
        .d(2, participantId_.get(i));
    }
    {
      // For example, masks REACHABILITY and STATUS_MESSAGE give a dataSize of f(1) plus f(3), and
      // the tag allowance then adds 2 to the total.
      int dataSize = 0;
      for (int i = 0; i < fieldMask_.size(); i++) {
        dataSize += CodedOutputStream
          .f(fieldMask_.get(i).getNumber());
      }
      size += dataSize;
      // One tag byte per element.
      size += 1 * fieldMask_.size();
    }
    // An empty header bit and two empty lists leave 0 cached here.
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientQueryPresenceRequestBuilder newBuilder() { return ClientQueryPresenceRequestBuilder.create(); }
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  public static ClientQueryPresenceRequestBuilder newBuilder(Client$ClientQueryPresenceRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }


  static {
    defaultInstance = new Client$ClientQueryPresenceRequest();
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.participantId_ = Collections.emptyList();
    defaultInstance.fieldMask_ = Collections.emptyList();
  }
}
