/*
 * Immutable protobuf-lite message with one optional do-not-disturb setting, marked present by bit
 * 0x1 of bitField0_. Builders from newBuilder or toBuilder create instances, and a static default
 * instance with the setting unset backs getDefaultInstance. getSerializedSize counts field 1 only
 * when present and caches the total; writeTo calls it before writing.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientUserSettings extends
    GeneratedMessageLite implements
    ClientUserSettingsOrBuilder {
  // Use Client$ClientUserSettings.newBuilder() to construct.
  Client$ClientUserSettings(ClientUserSettingsBuilder builder) {
    // The byte argument is ignored by the private constructor.
    this(builder, (byte) 0);
  }
  private Client$ClientUserSettings(ClientUserSettingsBuilder builder, byte ignored) {
    super(builder);
  }
  private Client$ClientUserSettings() {}

  private static final Client$ClientUserSettings defaultInstance;
  public static Client$ClientUserSettings getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Only bit 0x1 is used, for dndSetting_.
   */
  int bitField0_;
  Client$ClientDoNotDisturbSetting dndSetting_;
  public final boolean hasDndSetting() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientDoNotDisturbSetting getDndSetting() {
    return dndSetting_;
  }

  /**
   * No field is required, so after the first call this cache holds 1 and the method always returns
   * true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Return value unused; this fills the size cache first.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, dndSetting_);
    }
  }

  /**
   * Computed on first use and kept from then on.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.d(1, dndSetting_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;

  @Override
  public final MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static ClientUserSettingsBuilder newBuilder() {
    return ClientUserSettingsBuilder.create();
  }

  public static ClientUserSettingsBuilder newBuilder(
      Client$ClientUserSettings prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  // Field values of the default instance.
  static {
    defaultInstance = new Client$ClientUserSettings();
    // bitField0_ is 0, so hasDndSetting is false while getDndSetting returns the setting type's
    // default instance.
    defaultInstance.dndSetting_ = Client$ClientDoNotDisturbSetting.getDefaultInstance();
  }
}
