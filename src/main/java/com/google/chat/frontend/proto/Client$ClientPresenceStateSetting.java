/*
 * Holds a client's presence-state setting, an optional timeout in seconds and an optional state,
 * as an immutable lite protobuf message. Bit 0x1 of bitField0_ flags the timeout and bit 0x2 flags
 * the state. getSerializedSize sums only the flagged fields and caches the result. writeTo calls
 * it first and then writes the timeout as field 1 and the state's number as field 2.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientPresenceStateSetting extends GeneratedMessageLite
    implements ClientPresenceStateSettingOrBuilder {
  Client$ClientPresenceStateSetting(ClientPresenceStateSettingBuilder builder) {
    super(builder);
  }
  private Client$ClientPresenceStateSetting() {}

  private static final long serialVersionUID = 0L;
  private static final Client$ClientPresenceStateSetting defaultInstance;
  public static Client$ClientPresenceStateSetting getDefaultInstance() {
    return defaultInstance;
  }

  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * A value of 2 writes only the state; a timeout of 0 is still written when bit 0x1 is set, since
   * output depends on the bit and not on the value.
   */
  int bitField0_;
  long timeoutSecs_;
  public boolean hasTimeoutSecs() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public long getTimeoutSecs() {
    return timeoutSecs_;
  }

  Client$ClientPresenceStateSetting$ClientPresenceState presenceState_;
  public boolean hasPresenceState() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public Client$ClientPresenceStateSetting$ClientPresenceState getPresenceState() {
    return presenceState_;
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
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, timeoutSecs_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      // The enum's getNumber value goes out, so DESKTOP_IDLE writes 30, not its ordinal 2.
      output.d(2, presenceState_.getNumber());
    }
  }

  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .c(1, timeoutSecs_);
    }
    // Uses the same field number and value as writeTo, so the cached size and the written bytes
    // cover the same data.
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .g(2, presenceState_.getNumber());
    }
    // Stored once; later calls return it without rereading the fields.
    memoizedSerializedSize = size;
    return size;
  }

  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientPresenceStateSettingBuilder newBuilder() { return ClientPresenceStateSettingBuilder.create(); }
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  public static ClientPresenceStateSettingBuilder newBuilder(Client$ClientPresenceStateSetting prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }


  static {
    // Set directly without touching bitField0_, so hasTimeoutSecs and hasPresenceState return
    // false here even though the getters give 0 and NONE.
    defaultInstance = new Client$ClientPresenceStateSetting();
    defaultInstance.timeoutSecs_ = 0L;
    defaultInstance.presenceState_ = Client$ClientPresenceStateSetting$ClientPresenceState.NONE;
  }
}
