/*
 * Holds a presence-setting request message with four optional nested-message fields, each paired
 * with a bit in bitField0_ that records whether it was set. Instances come from a builder returned
 * by newBuilder, or from the shared default instance built in the static block. getSerializedSize
 * adds up the encoded size of the set fields once and caches it. writeTo calls it first and then
 * emits the same fields in the same order, so both methods must agree on fields, bits and tag
 * numbers.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class Client$ClientSetPresenceRequest extends GeneratedMessageLite
    implements ClientSetPresenceRequestOrBuilder {
  // Use Client$ClientSetPresenceRequest.newBuilder() to construct.
  Client$ClientSetPresenceRequest(ClientSetPresenceRequestBuilder builder) {
    super(builder);
  }
  private Client$ClientSetPresenceRequest() {}

  private static final Client$ClientSetPresenceRequest defaultInstance;
  public static Client$ClientSetPresenceRequest getDefaultInstance() {
    return defaultInstance;
  }

  @Override
  public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Presence bits are 0x1 request header, 0x2 presence state setting, 0x4 DND setting and 0x8
   * desktop-off setting; a value of 5 (0b0101) makes hasRequestHeader and hasDndSetting true and
   * the other two false.
   */
  int bitField0_;
  Client$ClientRequestHeader requestHeader_;
  public final boolean hasRequestHeader() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public final Client$ClientRequestHeader getRequestHeader() {
    return requestHeader_;
  }

  Client$ClientPresenceStateSetting presenceStateSetting_;
  public final boolean hasPresenceStateSetting() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  public final Client$ClientPresenceStateSetting getPresenceStateSetting() {
    return presenceStateSetting_;
  }

  Client$ClientDndSetting dndSetting_;
  public final boolean hasDndSetting() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
  public final Client$ClientDndSetting getDndSetting() {
    return dndSetting_;
  }

  Client$ClientDesktopOffSetting desktopOffSetting_;
  public final boolean hasDesktopOffSetting() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
  public final Client$ClientDesktopOffSetting getDesktopOffSetting() {
    return desktopOffSetting_;
  }

  /**
   * Gives every field the default instance of its type, so getters on the default message never
   * return null, while bitField0_ stays 0 and every has method still reports false.
   */
  private void initFields() {
    requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    presenceStateSetting_ = Client$ClientPresenceStateSetting.getDefaultInstance();
    dndSetting_ = Client$ClientDndSetting.getDefaultInstance();
    desktopOffSetting_ = Client$ClientDesktopOffSetting.getDefaultInstance();
  }
  private byte memoizedIsInitialized = -1;
  /**
   * No field is checked here, so the first call stores 1 in the cache and every call returns true.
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
    // Fills the size cache before any output is written; the returned value itself is not used.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.b(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.b(2, presenceStateSetting_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.b(3, dndSetting_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      // The desktop-off setting goes out under tag 5 and tag 4 is not used by this message; these
      // tags must match the ones passed in getSerializedSize.
      output.b(5, desktopOffSetting_);
    }
  }

  /**
   * -1 marks the size as not yet computed; once it is stored, later changes to the fields are not
   * reflected in it.
   */
  private int memoizedSerializedSize = -1;
  @Override
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Only fields whose presence bit is set add to the total, so with bitField0_ at 0, as on the
    // default instance, the size is 0.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.protobuf.CodedOutputStream
        .d(1, requestHeader_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.protobuf.CodedOutputStream
        .d(2, presenceStateSetting_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.protobuf.CodedOutputStream
        .d(3, dndSetting_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.protobuf.CodedOutputStream
        .d(5, desktopOffSetting_);
    }
    memoizedSerializedSize = size;
    return size;
  }

  private static final long serialVersionUID = 0L;
  @java.lang.Override
  protected final java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientSetPresenceRequestBuilder newBuilder() { return ClientSetPresenceRequestBuilder.access$2000(); }
  @Override
  public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }
  /**
   * Copies a prototype by merging it into a fresh builder; toBuilder relies on this to produce an
   * editable copy of this message.
   */
  public static ClientSetPresenceRequestBuilder newBuilder(com.google.chat.frontend.proto.Client$ClientSetPresenceRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  @Override
  public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

  static {
    // The private constructor leaves every field null, so initFields must run right after it and
    // before getDefaultInstance can hand the object out.
    defaultInstance = new Client$ClientSetPresenceRequest();
    defaultInstance.initFields();
  }

}
