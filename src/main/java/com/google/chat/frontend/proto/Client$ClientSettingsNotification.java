/*
 * Holds a settings notification with two optional nested messages, a do-not-disturb setting under
 * tag 1 and a desktop-off setting under tag 3, marked by bits 0x1 and 0x2 of bitField0_.
 * getSerializedSize caches the encoded size of whichever are set, and writeTo calls it before
 * writing them in the same order. The default instance built in the static block has neither bit
 * set.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientSettingsNotification extends GeneratedMessageLite
    implements ClientSettingsNotificationOrBuilder {
  // Use Client$ClientSettingsNotification.newBuilder() to construct.
  Client$ClientSettingsNotification(ClientSettingsNotificationBuilder builder) {
    super(builder);
  }
  private Client$ClientSettingsNotification() {}

  private static final Client$ClientSettingsNotification defaultInstance;
  public static Client$ClientSettingsNotification getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bit 0x1 marks the DND setting and 0x2 the desktop-off setting; the bit numbers run 1 and 2
   * while the tags run 1 and 3.
   */
  int bitField0_;
  Client$ClientDoNotDisturbSetting dndSetting_;
  public final boolean hasDndSetting() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientDoNotDisturbSetting getDndSetting() {
    return dndSetting_;
  }

  Client$ClientDesktopOffSetting desktopOffSetting_;
  public final boolean hasDesktopOffSetting() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final Client$ClientDesktopOffSetting getDesktopOffSetting() {
    return desktopOffSetting_;
  }

  /**
   * Fills both fields with default instances so getters on the default message do not return null,
   * while leaving both presence bits clear.
   */
  private void initFields() {
    dndSetting_ = Client$ClientDoNotDisturbSetting.getDefaultInstance();
    desktopOffSetting_ = Client$ClientDesktopOffSetting.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is checked, so this caches 1 and always returns true.
   */
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
    // Stores the size in the cache before the fields are written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, dndSetting_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // Tag 3 is used here and tag 2 is not used by this message; the size computation below must
      // use the same tag.
      output.b(3, desktopOffSetting_);
    }
  }

  /**
   * -1 marks an uncomputed size; later field changes do not refresh the cached value.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .d(1, dndSetting_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .d(3, desktopOffSetting_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientSettingsNotificationBuilder newBuilder() { return ClientSettingsNotificationBuilder.access$2000(); }
  @Override
  public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientSettingsNotificationBuilder newBuilder(com.google.chat.frontend.proto.Client$ClientSettingsNotification prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

  static {
    // initFields must follow the private constructor before the shared instance is exposed.
    defaultInstance = new Client$ClientSettingsNotification();
    defaultInstance.initFields();
  }

}
