/*
 * Carries a list of presence results as an immutable lite protobuf message with a single repeated
 * field. getSerializedSize adds the encoded size of every list element under field number 1 and
 * caches the sum. writeTo first triggers that computation and then writes each element in list
 * order under the same field number. Builders create populated instances, and the shared default
 * instance holds an empty list.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Client$ClientPresenceNotification extends GeneratedMessageLite
    implements ClientPresenceNotificationOrBuilder {
  Client$ClientPresenceNotification(ClientPresenceNotificationBuilder builder) {
    super(builder);
  }
  private Client$ClientPresenceNotification() {}

  private static final long serialVersionUID = 0L;
  private static final Client$ClientPresenceNotification defaultInstance;
  public static Client$ClientPresenceNotification getDefaultInstance() {
    return defaultInstance;
  }

  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Repeated field with no presence bit: an empty list writes nothing and gives a serialized size
   * of 0.
   */
  List<Client$ClientPresenceResult> presence_;

  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the cached size before writing; the returned value is not used.
    getSerializedSize();
    for (int i = 0; i < presence_.size(); i++) {
      output.b(1, presence_.get(i));
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    for (int i = 0; i < presence_.size(); i++) {
      size += CodedOutputStream
        .d(1, presence_.get(i));
    }
    // Cached after the first pass over the list, so the list must not change once the size has
    // been asked for.
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientPresenceNotificationBuilder newBuilder() { return ClientPresenceNotificationBuilder.create(); }
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  public static ClientPresenceNotificationBuilder newBuilder(Client$ClientPresenceNotification prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }


  static {
    defaultInstance = new Client$ClientPresenceNotification();
    // The list from Collections.emptyList is immutable, so the shared default instance cannot be
    // altered through it.
    defaultInstance.presence_ = Collections.emptyList();
  }
}
