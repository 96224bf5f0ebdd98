/*
 * Holds the reply to an off-network invitation: a response header and an error code from
 * OffnetworkInvitationError, with presence bits 0x01 and 0x02 in bitField0_. The error is
 * serialized as its getNumber value under field 2, and getSerializedSize counts the same number so
 * both sides agree. parseFrom merges bytes into a fresh builder. The default error is SEND_FAILED,
 * so hasError, not the value, tells a reported failure from none.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class Client$ClientSendOffnetworkInvitationResponse extends GeneratedMessageLite
    implements ClientSendOffnetworkInvitationResponseOrBuilder {
    // Use newBuilder() to construct.
    Client$ClientSendOffnetworkInvitationResponse(ClientSendOffnetworkInvitationResponseBuilder builder) {
      this(builder, (byte) 0);
    }
    private Client$ClientSendOffnetworkInvitationResponse(ClientSendOffnetworkInvitationResponseBuilder builder, byte ignored) {
      super(builder);
    }
    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
    }

    private Client$ClientSendOffnetworkInvitationResponse() {}

    private static final Client$ClientSendOffnetworkInvitationResponse defaultInstance = new Client$ClientSendOffnetworkInvitationResponse();

    static {
      defaultInstance.initFields();
    }

    public static Client$ClientSendOffnetworkInvitationResponse getDefaultInstance() {
      return defaultInstance;
    }

    int bitField0_;
    Client$ClientResponseHeader responseHeader_;
    public final boolean hasResponseHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final Client$ClientResponseHeader getResponseHeader() {
      return responseHeader_;
    }

    Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError error_;
    public final boolean hasError() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError getError() {
      // Returns error_ without checking the bit; on the default instance this is SEND_FAILED even
      // though no error was set.
      return error_;
    }

    // Field defaults of the shared default instance.
    private void initFields() {
      responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
      // SEND_FAILED is the constant with number 0.
      error_ = Client$ClientSendOffnetworkInvitationResponse$OffnetworkInvitationError.SEND_FAILED;
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // There are no required sub-fields, so this always caches 1 and returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, responseHeader_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The enum goes out as its int number; for example, EXCEEDED_SPAM_QUOTA is written as 2.
        output.d(2, error_.getNumber());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .d(1, responseHeader_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Counts the same number that writeTo writes, so the cached size matches the output.
        size += CodedOutputStream
          .g(2, error_.getNumber());
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace() {
      return super.writeReplace();
    }

    public static Client$ClientSendOffnetworkInvitationResponse parseFrom(byte[] data, com.google.protobuf.l extensionRegistry)
        throws InvalidProtocolBufferException {
      // The data is merged into a fresh builder, which is declared to throw
      // InvalidProtocolBufferException; the builder class's static accessor then turns that
      // builder into the returned message.
      return ClientSendOffnetworkInvitationResponseBuilder.access$2000(
          (ClientSendOffnetworkInvitationResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
    }
    public static ClientSendOffnetworkInvitationResponseBuilder newBuilder() {
      return ClientSendOffnetworkInvitationResponseBuilder.access$2100();
    }
    @Override
    public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
    }
    public static ClientSendOffnetworkInvitationResponseBuilder newBuilder(Client$ClientSendOffnetworkInvitationResponse prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
    }
}
