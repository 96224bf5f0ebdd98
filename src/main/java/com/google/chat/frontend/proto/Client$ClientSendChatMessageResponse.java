/*
 * Holds the reply to a chat-message send as an immutable lite message, with headers, the created
 * event, the updated conversation, a timestamp, an event id and a list of media upload infos.
 * Presence of the singular fields lives in bitField0_, and writeTo and getSerializedSize emit only
 * the set fields plus every list entry, in field order 1 to 7. The event id is stored either as a
 * String or as a ByteString, and it is switched between those forms as readers ask for each.
 * parseFrom merges bytes into a fresh builder, and the shared default instance stands for the
 * empty reply.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientSendChatMessageResponse extends GeneratedMessageLite
    implements ClientSendChatMessageResponseOrBuilder {
    // Use newBuilder() to construct.
    Client$ClientSendChatMessageResponse(ClientSendChatMessageResponseBuilder builder) {
      this(builder, (byte) 0);
    }
    private Client$ClientSendChatMessageResponse(ClientSendChatMessageResponseBuilder builder, byte ignored) {
      super(builder);
    }
    @Override
    public final com.google.protobuf.f getDefaultInstanceForType() {
      return defaultInstance;
    }

    private Client$ClientSendChatMessageResponse() {}

    private static final Client$ClientSendChatMessageResponse defaultInstance = new Client$ClientSendChatMessageResponse();

    static {
      defaultInstance.initFields();
    }

    public static Client$ClientSendChatMessageResponse getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Bits are 0x01 responseHeader, 0x02 createdEvent, 0x04 updatedConversation, 0x08 timestamp,
     * 0x10 eventId and 0x20 eventHeader; the upload-info list has no bit. Bits differ from field
     * numbers: timestamp is field 2 but uses bit 0x08.
     */
    int bitField0_;
    Client$ClientResponseHeader responseHeader_;
    public final boolean hasResponseHeader() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public final Client$ClientResponseHeader getResponseHeader() {
      return responseHeader_;
    }

    Client$ClientEvent createdEvent_;
    public final boolean hasCreatedEvent() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public final Client$ClientEvent getCreatedEvent() {
      return createdEvent_;
    }

    Client$ClientConversation updatedConversation_;
    public final boolean hasUpdatedConversation() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public final Client$ClientConversation getUpdatedConversation() {
      return updatedConversation_;
    }

    long timestamp_;
    public final boolean hasTimestamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public final long getTimestamp() {
      return timestamp_;
    }

    // Holds either a String or its ByteString form.
    Object eventId_;
    public final boolean hasEventId() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * A String is returned as it is. A ByteString is decoded, and the String is stored back only
     * when com.google.protobuf.at.a accepts the bytes, so later calls skip decoding; otherwise the
     * bytes are kept and every call decodes again.
     */
    public final String getEventId() {
      Object ref = eventId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.b();
        if (com.google.protobuf.at.a(bs)) {
          eventId_ = s;
        }
        return s;
      }
    }
    /**
     * Works the other way from getEventId: a String is encoded once and the ByteString is stored
     * back, so eventId_ can flip form between reads and serialization; both readers accept either
     * form.
     */
    private ByteString getEventIdBytes() {
      Object ref = eventId_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.a((String) ref);
        eventId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    Client$ClientEventHeader eventHeader_;
    public final boolean hasEventHeader() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public final Client$ClientEventHeader getEventHeader() {
      return eventHeader_;
    }

    List<Client$ClientMediaUploadInfo> mediaUploadInfo_;
    /**
     * Both methods go straight to the list, so an index outside 0 to count-1 fails in List.get.
     */
    public final int getMediaUploadInfoCount() {
      return mediaUploadInfo_.size();
    }
    public final Client$ClientMediaUploadInfo getMediaUploadInfo(int index) {
      return mediaUploadInfo_.get(index);
    }

    // Field defaults of the shared default instance.
    private void initFields() {
      responseHeader_ = Client$ClientResponseHeader.getDefaultInstance();
      mediaUploadInfo_ = Collections.emptyList();
      createdEvent_ = Client$ClientEvent.getDefaultInstance();
      updatedConversation_ = Client$ClientConversation.getDefaultInstance();
      timestamp_ = 0L;
      // The default id is kept as a String, so getEventId on the default instance returns it
      // without decoding.
      eventId_ = "";
      eventHeader_ = Client$ClientEventHeader.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Every upload-info entry must be initialized, and createdEvent only when present; an empty
      // list passes, and the first failure caches 0.
      for (int i = 0; i < getMediaUploadInfoCount(); i++) {
        if (!getMediaUploadInfo(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasCreatedEvent()) {
        if (!getCreatedEvent().isInitialized()) {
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
      // Fills the size cache before writing; the result itself is not used.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.b(1, responseHeader_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.a(2, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Written from the byte form, which may convert eventId_ to a ByteString and store it.
        output.a(3, getEventIdBytes());
      }
      // Each upload info is a separate field-4 entry, placed between fields 3 and 5 to keep
      // ascending order.
      for (int i = 0; i < mediaUploadInfo_.size(); i++) {
        output.b(4, mediaUploadInfo_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.b(5, eventHeader_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.b(6, createdEvent_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.b(7, updatedConversation_);
      }
    }

    /**
     * -1 means not yet computed; later calls return the first result even if fields change
     * afterwards.
     */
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
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.c(2, timestamp_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Uses the same byte form as writeTo, so the counted length equals the written one.
        size += CodedOutputStream
          .b(3, getEventIdBytes());
      }
      for (int i = 0; i < mediaUploadInfo_.size(); i++) {
        size += CodedOutputStream
          .d(4, mediaUploadInfo_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .d(5, eventHeader_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .d(6, createdEvent_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .d(7, updatedConversation_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected final Object writeReplace() {
      return super.writeReplace();
    }

    /**
     * Merges data into a fresh builder, which is declared to throw InvalidProtocolBufferException,
     * then hands the builder to the builder class's static accessor and returns what that gives.
     */
    public static Client$ClientSendChatMessageResponse parseFrom(byte[] data, com.google.protobuf.l extensionRegistry)
        throws InvalidProtocolBufferException {
      return ClientSendChatMessageResponseBuilder.access$2000(
          (ClientSendChatMessageResponseBuilder) newBuilder().mergeFrom(data, extensionRegistry));
    }
    public static ClientSendChatMessageResponseBuilder newBuilder() {
      return ClientSendChatMessageResponseBuilder.access$2100();
    }
    @Override
    public final com.google.protobuf.ar newBuilderForType() {
      return newBuilder();
    }
    public static ClientSendChatMessageResponseBuilder newBuilder(Client$ClientSendChatMessageResponse prototype) {
      // Creates an empty builder and merges the prototype into it; toBuilder calls this with the
      // current message.
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public final com.google.protobuf.ar toBuilder() {
      return newBuilder(this);
    }
}
