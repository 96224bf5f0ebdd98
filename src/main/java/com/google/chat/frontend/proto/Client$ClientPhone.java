/*
 * Describes one phone entry as an immutable lite protocol-buffer message: a nested phone-number
 * message, two boolean flags and two enum statuses in fields 1–5. Presence bits 0x1 to 0x10 map to
 * fields 1 to 5 in order, and getSerializedSize and writeTo both walk that order. writeTo calls
 * getSerializedSize first so the cached size exists before output. The enum fields are encoded by
 * their getNumber() value. ClientPhoneData holds a list of these entries.
 */
package com.google.chat.frontend.proto;

import com.google.grandcentral.net.rpc.proto.common.Types$PhoneNumber;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientPhone extends GeneratedMessageLite
  implements ClientPhoneOrBuilder
{
  private static final Client$ClientPhone defaultInstance = new Client$ClientPhone();
  private static final long serialVersionUID = 0L;
  /**
   * Presence bits: 0x1 phoneNumber, 0x2 googleVoice, 0x4 verificationStatus, 0x8 discoverable,
   * 0x10 discoverabilityStatus.
   */
  int bitField0_;
  Client$ClientDiscoverabilityStatus discoverabilityStatus_;
  boolean discoverable_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;
  boolean googleVoice_;
  Types$PhoneNumber phoneNumber_;
  Client$ClientVerificationStatus verificationStatus_;
  
  static
  {
    // The default instance gets the default phone number, false flags and the UNKNOWN_ enum
    // constants, so its getters are never null; no bits are set, so it serializes to zero bytes.
    defaultInstance.phoneNumber_ = Types$PhoneNumber.getDefaultInstance();
    defaultInstance.googleVoice_ = false;
    defaultInstance.verificationStatus_ = Client$ClientVerificationStatus.UNKNOWN_VERIFICATION_STATUS;
    defaultInstance.discoverable_ = false;
    defaultInstance.discoverabilityStatus_ = Client$ClientDiscoverabilityStatus.UNKNOWN_DISCOVERABILITY_STATUS;
  }
  
  Client$ClientPhone(ClientPhoneBuilder paramClientPhoneBuilder)
  {
    this(paramClientPhoneBuilder, (byte) 0);
  }
  
  private Client$ClientPhone(ClientPhoneBuilder paramClientPhoneBuilder, byte paramByte)
  {
    super(paramClientPhoneBuilder);
  }
  
  private Client$ClientPhone() {}
  
  public static Client$ClientPhone getDefaultInstance()
  {
    return defaultInstance;
  }
  
  public static ClientPhoneBuilder newBuilder()
  {
    return ClientPhoneBuilder.access$2000();
  }
  
  public static ClientPhoneBuilder newBuilder(Client$ClientPhone paramClientPhone)
  {
    return newBuilder().mergeFrom(paramClientPhone);
  }
  
  public final Client$ClientDiscoverabilityStatus getDiscoverabilityStatus()
  {
    return this.discoverabilityStatus_;
  }
  
  public final boolean getDiscoverable()
  {
    return this.discoverable_;
  }
  
  @Override
  public final MessageLite getDefaultInstanceForType()
  {
    return defaultInstance;
  }
  
  public final boolean getGoogleVoice()
  {
    return this.googleVoice_;
  }
  
  public final Types$PhoneNumber getPhoneNumber()
  {
    return this.phoneNumber_;
  }
  
  @Override
  public final int getSerializedSize()
  {
    int j = this.memoizedSerializedSize;
    int i = j;
    if (j == -1)
    {
      i = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        i = 0 + CodedOutputStream.d(1, this.phoneNumber_);
      }
      j = i;
      if ((this.bitField0_ & 0x2) == 2) {
        // Only the field number is passed, so the size counted for the boolean does not depend on
        // whether it is true or false.
        j = i + CodedOutputStream.e(2);
      }
      i = j;
      if ((this.bitField0_ & 0x4) == 4) {
        // The status is counted by its getNumber() value; an UNKNOWN_ value still counts when bit
        // 0x4 is set, because presence depends on the bit, not on the value.
        i = j + CodedOutputStream.g(3, this.verificationStatus_.getNumber());
      }
      j = i;
      if ((this.bitField0_ & 0x8) == 8) {
        j = i + CodedOutputStream.e(4);
      }
      i = j;
      if ((this.bitField0_ & 0x10) == 16) {
        i = j + CodedOutputStream.g(5, this.discoverabilityStatus_.getNumber());
      }
      // The sum ends in i after the fifth field because the running total alternates between i and
      // j.
      this.memoizedSerializedSize = i;
    }
    return i;
  }
  
  public final Client$ClientVerificationStatus getVerificationStatus()
  {
    return this.verificationStatus_;
  }
  
  public final boolean hasDiscoverabilityStatus()
  {
    return (this.bitField0_ & 0x10) == 16;
  }
  
  public final boolean hasDiscoverable()
  {
    return (this.bitField0_ & 0x8) == 8;
  }
  
  public final boolean hasGoogleVoice()
  {
    return (this.bitField0_ & 0x2) == 2;
  }
  
  public final boolean hasPhoneNumber()
  {
    return (this.bitField0_ & 0x1) == 1;
  }
  
  public final boolean hasVerificationStatus()
  {
    return (this.bitField0_ & 0x4) == 4;
  }
  
  @Override
  public final boolean isInitialized()
  {
    boolean bool = true;
    int i = this.memoizedIsInitialized;
    if (i != -1)
    {
      if (i != 1) {
        bool = false;
      }
      return bool;
    }
    // No field is required, so this always ends up true and is cached after the first call.
    this.memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public final MessageLite.Builder newBuilderForType()
  {
    return newBuilder();
  }
  
  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }
  
  @Override
  public final MessageLite.Builder toBuilder()
  {
    return newBuilder(this);
  }
  
  @Override
  public final void writeTo(CodedOutputStream paramCodedOutputStream)
    throws IOException
  {
    getSerializedSize();
    // Written in field order 1 to 5 under the same bit tests used for sizing, so the bytes written
    // match the cached size.
    if ((this.bitField0_ & 0x1) == 1) {
      paramCodedOutputStream.b(1, this.phoneNumber_);
    }
    if ((this.bitField0_ & 0x2) == 2) {
      paramCodedOutputStream.writeBool(2, this.googleVoice_);
    }
    if ((this.bitField0_ & 0x4) == 4) {
      paramCodedOutputStream.d(3, this.verificationStatus_.getNumber());
    }
    if ((this.bitField0_ & 0x8) == 8) {
      paramCodedOutputStream.writeBool(4, this.discoverable_);
    }
    if ((this.bitField0_ & 0x10) == 16) {
      paramCodedOutputStream.d(5, this.discoverabilityStatus_.getNumber());
    }
  }
}
