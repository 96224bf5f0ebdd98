/*
 * Holds a request to send a chat message as an immutable protocol-buffer lite message, made up of
 * headers, content, media, location, target ids, a client id and a list of annotations. Each
 * singular field has a presence bit in bitField0_, and the has-methods test that bit. writeTo and
 * getSerializedSize handle only the fields whose bit is set, plus every annotation, in ascending
 * field-number order. Other instances come from a builder, while one default instance, filled by
 * initFields in a static block, stands for the empty request. The validity check and the
 * serialized size are each worked out once and then cached.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSendChatMessageRequest extends GeneratedMessageLite
    implements ClientSendChatMessageRequestOrBuilder {
    // Use newBuilder() to construct.
    Client$ClientSendChatMessageRequest(ClientSendChatMessageRequestBuilder builder) {
      // The builder goes to the superclass constructor through a private overload; its extra byte
      // parameter is ignored and only gives that overload a distinct signature.
      this(builder, (byte) 0);
    }
    private Client$ClientSendChatMessageRequest(ClientSendChatMessageRequestBuilder builder, byte ignored) {
      super(builder);
    }
    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Used only to build defaultInstance; its message fields stay null until the static block runs
     * initFields.
     */
    private Client$ClientSendChatMessageRequest() {}

    private static final Client$ClientSendChatMessageRequest defaultInstance = new Client$ClientSendChatMessageRequest();

    static {
      // Runs once at class load, so the default instance's getters return default sub-messages and
      // an empty list rather than null.
      defaultInstance.initFields();
    }

    public static Client$ClientSendChatMessageRequest getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * One presence bit per singular field, in declaration order: 0x01 requestHeader, 0x02
     * eventRequestHeader, 0x04 messageContent, 0x08 existingMedia, 0x10 attachLocation, 0x20
     * otherInviteeId, 0x40 conversationId, 0x80 clientGeneratedId. The bits do not follow field
     * numbers, so conversationId is field 2 but uses bit 0x40. For example, 0x45 means the request
     * header, message content and conversation id are set.
     */
    int bitField0_;
    Client$ClientRequestHeader requestHeader_;
    public final boolean hasRequestHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final Client$ClientRequestHeader getRequestHeader() {
      // Getters never consult bitField0_, so presence must be read from the matching has-method
      // and not from the returned value.
      return requestHeader_;
    }

    Client$ClientEventRequestHeader eventRequestHeader_;
    public final boolean hasEventRequestHeader() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final Client$ClientEventRequestHeader getEventRequestHeader() {
      return eventRequestHeader_;
    }

    Client$ClientMessageContent messageContent_;
    public final boolean hasMessageContent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public final Client$ClientMessageContent getMessageContent() {
      return messageContent_;
    }

    Client$ClientExistingMedia existingMedia_;
    public final boolean hasExistingMedia() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public final Client$ClientExistingMedia getExistingMedia() {
      return existingMedia_;
    }

    Client$ClientLocationSpec attachLocation_;
    public final boolean hasAttachLocation() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public final Client$ClientLocationSpec getAttachLocation() {
      return attachLocation_;
    }

    Client$ClientInviteeId otherInviteeId_;
    public final boolean hasOtherInviteeId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public final Client$ClientInviteeId getOtherInviteeId() {
      return otherInviteeId_;
    }

    Client$ClientConversationId conversationId_;
    public final boolean hasConversationId() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public final Client$ClientConversationId getConversationId() {
      return conversationId_;
    }

    long clientGeneratedId_;
    public final boolean hasClientGeneratedId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * On the default instance this is 0L, so an id of 0 cannot be told from an absent one without
     * hasClientGeneratedId.
     */
    public final long getClientGeneratedId() {
      return clientGeneratedId_;
    }

    /**
     * Has no presence bit, so an empty list means no annotations; writeTo and getSerializedSize
     * iterate it directly, so it must not be null.
     */
    List<Client$ClientEventAnnotation> annotation_;

    // Field defaults of the shared default instance.
    private void initFields() {
      requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
      eventRequestHeader_ = Client$ClientEventRequestHeader.getDefaultInstance();
      // Collections.emptyList is immutable, so the default instance's list can be read but not
      // added to.
      annotation_ = Collections.emptyList();
      messageContent_ = Client$ClientMessageContent.getDefaultInstance();
      existingMedia_ = Client$ClientExistingMedia.getDefaultInstance();
      attachLocation_ = Client$ClientLocationSpec.getDefaultInstance();
      otherInviteeId_ = Client$ClientInviteeId.getDefaultInstance();
      conversationId_ = Client$ClientConversationId.getDefaultInstance();
      clientGeneratedId_ = 0L;
    }
    /**
     * -1 means not yet computed, 0 means false and 1 means true; once set, the cached answer is
     * returned even if fields change later.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Only messageContent and attachLocation are checked, and only when present; the first
      // failure caches 0 and returns.
      if (hasMessageContent()) {
        if (!getMessageContent().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasAttachLocation()) {
        if (!getAttachLocation().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public final void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called so that memoizedSerializedSize is filled before any bytes are written; its return
      // value is discarded.
      getSerializedSize();
      // Writes go in ascending field number (1, 2, 3, 5, 6 to 10), which is why the bit tests jump
      // from 0x01 to 0x40 to 0x80 and then to the list.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, requestHeader_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.b(2, conversationId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // The scalar id uses a different stream method than the message fields, matching the
        // scalar size call in getSerializedSize.
        output.a(3, clientGeneratedId_);
      }
      // Each annotation goes out as its own field-5 entry, and an empty list writes nothing; no
      // field 4 is written.
      for (int i = 0; i < annotation_.size(); i++) {
        output.b(5, annotation_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.b(6, messageContent_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.b(7, existingMedia_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.b(8, eventRequestHeader_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.b(9, otherInviteeId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.b(10, attachLocation_);
      }
    }

    /**
     * -1 means not yet computed; once set, the size reflects the fields as they were at the first
     * call.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each branch mirrors the write in writeTo with the same bit test and field number, so the
      // total matches the bytes written; changing one side without the other would make the cached
      // size wrong.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .d(1, requestHeader_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .d(2, conversationId_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.c(3, clientGeneratedId_);
      }
      for (int i = 0; i < annotation_.size(); i++) {
        size += CodedOutputStream
          .d(5, annotation_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .d(6, messageContent_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .d(7, existingMedia_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .d(8, eventRequestHeader_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .d(9, otherInviteeId_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .d(10, attachLocation_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace() {
      return super.writeReplace();
    }

    public static ClientSendChatMessageRequestBuilder newBuilder() {
      return ClientSendChatMessageRequestBuilder.access$2000();
    }
    @Override
    public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
    }
    public static ClientSendChatMessageRequestBuilder newBuilder(Client$ClientSendChatMessageRequest prototype) {
      // Starts from an empty builder and merges the prototype in, so the builder begins with the
      // prototype's set fields; toBuilder uses this with the current message.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
    }
}
