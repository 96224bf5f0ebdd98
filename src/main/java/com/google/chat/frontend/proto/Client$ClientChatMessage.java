/*
 * Carries an optional message content and a repeated list of event annotations. Serialization
 * writes every annotation under field 2 in list order, then writes the content under field 3 when
 * its presence bit is set. The total size is cached after the first computation. isInitialized
 * depends on the nested content, so a message counts as ready only when any content it holds is
 * ready itself.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientChatMessage extends GeneratedMessageLite implements ChatMessageOrBuilder {

  private static final long serialVersionUID = 0L;
  private static final Client$ClientChatMessage defaultInstance;
  private byte memoizedIsInitialized;
  private int memoizedSerializedSize;
  int bitField0_;
  Client$ClientMessageContent messageContent_;
  /**
   * Starts as an empty list in the default instance, and an empty list writes and counts nothing.
   */
  List<Client$ClientEventAnnotation> annotation_;
  
  Client$ClientChatMessage(ChatMessageBuilder builder) {
    this(builder, (byte)0);
  }
  
  @Override
  public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  @Override
  public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final com.google.protobuf.MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  private Client$ClientChatMessage(ChatMessageBuilder builder, byte b) {
	super(builder);
	this.memoizedIsInitialized = -1;
    this.memoizedSerializedSize = -1;
  }

  private Client$ClientChatMessage() {
    memoizedIsInitialized = -1;
    memoizedSerializedSize = -1;
  }

  static {
    defaultInstance = new Client$ClientChatMessage();
    defaultInstance.initFields();
  }

  private void initFields() {
    messageContent_ = Client$ClientMessageContent.getDefaultInstance();
    annotation_ = Collections.emptyList();
  }

  public static Client$ClientChatMessage getDefaultInstance() {
    return defaultInstance;
  }

  public final boolean hasMessageContent() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  public final Client$ClientMessageContent getMessageContent() {
    return messageContent_;
  }

  
  @Override
  public final boolean isInitialized() {
    byte bl = memoizedIsInitialized;
    // -1 means unchecked, 1 ready and 0 not ready; the answer is cached, so the nested check runs
    // at most once per message. Annotations are not checked here, and absent content counts as
    // ready.
    if (bl != -1) {
    	return bl == 1;
    } else if (hasMessageContent()
        && !getMessageContent().isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    getSerializedSize();
    // Each annotation is written in its own call under field number 2, so repeated entries keep
    // their list order on the wire.
    for (int i = 0x0000; i < annotation_.size(); i++) {
      output.b(2, annotation_.get(i));
    }
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      output.b(3, messageContent_);
    }
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) {
      return size;
    }

    size = 0;
    // Adds one term per annotation; for two annotations plus content, three terms are summed
    // before the total is cached.
    for (int i = 0; i < annotation_.size(); i++) {
      size += CodedOutputStream.d(2, annotation_.get(i));
    }
    if ((bitField0_ & 0x00000001) == 0x00000001) {
      size += CodedOutputStream.d(3, messageContent_);
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }
  
  public static ChatMessageBuilder newBuilder() {
    return ChatMessageBuilder.access$2000();
  }

  
  public static ChatMessageBuilder newBuilder(Client$ClientChatMessage prototype) {
    return newBuilder().mergeFrom(prototype);
  }
}
