/*
 * Holds a request to send an invitation to an off-network address, made of a request header and an
 * invitee address, with presence bits 0x01 and 0x02 in bitField0_. writeTo first fills the size
 * cache, then writes the set fields in field order 1 and then 2. With no required sub-fields to
 * check, isInitialized reports true. The default instance from initFields stands for the empty
 * request, and builders make the rest.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientSendOffnetworkInvitationRequest extends GeneratedMessageLite
    implements ClientSendOffnetworkInvitationRequestOrBuilder {
    // Use newBuilder() to construct.
    Client$ClientSendOffnetworkInvitationRequest(ClientSendOffnetworkInvitationRequestBuilder builder) {
      this(builder, (byte) 0);
    }
    private Client$ClientSendOffnetworkInvitationRequest(ClientSendOffnetworkInvitationRequestBuilder builder, byte ignored) {
      super(builder);
    }
    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
    }

    private Client$ClientSendOffnetworkInvitationRequest() {}

    private static final Client$ClientSendOffnetworkInvitationRequest defaultInstance = new Client$ClientSendOffnetworkInvitationRequest();

    static {
      defaultInstance.initFields();
    }

    public static Client$ClientSendOffnetworkInvitationRequest getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Bit 0x01 marks the request header and 0x02 the invitee address; getters ignore these bits,
     * so use the has-methods for presence.
     */
    int bitField0_;
    Client$ClientRequestHeader requestHeader_;
    public final boolean hasRequestHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final Client$ClientRequestHeader getRequestHeader() {
      return requestHeader_;
    }

    Client$ClientOffnetworkAddress inviteeAddress_;
    public final boolean hasInviteeAddress() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final Client$ClientOffnetworkAddress getInviteeAddress() {
      return inviteeAddress_;
    }

    // Field defaults of the shared default instance.
    private void initFields() {
      requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
      // Both fields start as their types' default instances, so getters on the default instance do
      // not return null.
      inviteeAddress_ = Client$ClientOffnetworkAddress.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // No sub-message is checked, so the first call stores 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fills memoizedSerializedSize before writing; the value itself is discarded.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, requestHeader_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.b(2, inviteeAddress_);
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      // A cached value other than -1 is returned at once, even if fields have changed since it was
      // computed.
      if (size != -1) return size;

      size = 0;
      // Mirrors writeTo branch for branch with the same bits and field numbers, so the size
      // matches the written bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .d(1, requestHeader_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .d(2, inviteeAddress_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace() {
      return super.writeReplace();
    }

    public static ClientSendOffnetworkInvitationRequestBuilder newBuilder() {
      return ClientSendOffnetworkInvitationRequestBuilder.access$2000();
    }
    @Override
    public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
    }
    public static ClientSendOffnetworkInvitationRequestBuilder newBuilder(Client$ClientSendOffnetworkInvitationRequest prototype) {
      // Begins with an empty builder and merges the prototype in; toBuilder passes the current
      // message.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
    }
}
