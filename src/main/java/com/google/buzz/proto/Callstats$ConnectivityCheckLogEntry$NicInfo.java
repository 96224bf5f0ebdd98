/*
 * Protobuf lite message describing one network interface check: five optional address strings,
 * optional proxy type and auth enums, and six repeated lists of NicInfo$Result entries. Presence
 * of the seven singular fields is tracked in bits 0x1 through 0x40 of bitField0_, while a list
 * only produces output when it is non-empty. String fields are kept as either a String or a
 * ByteString and converted lazily in either direction, with the converted form cached back into
 * the field. getSerializedSize sums and caches the encoded size, and writeTo calls it before
 * writing fields 2 to 14 in number order.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class Callstats$ConnectivityCheckLogEntry$NicInfo extends GeneratedMessageLite
    implements NicInfoOrBuilder {

  private Callstats$ConnectivityCheckLogEntry$NicInfo() {
  }

  Callstats$ConnectivityCheckLogEntry$NicInfo(NicInfoBuilder builder) {
    super(builder);
  }


  private static final long serialVersionUID = 0L;
  /**
   * Shared default whose static block sets all strings to empty, both enums to their NONE
   * constants and all six lists to immutable empty lists, so reading the default instance yields
   * empty values rather than null.
   */
  private static final Callstats$ConnectivityCheckLogEntry$NicInfo defaultInstance =
      new Callstats$ConnectivityCheckLogEntry$NicInfo();
  /**
   * Holds either a String or a ByteString; getLocalIp and getLocalIpBytes swap the stored form,
   * and each address field below works the same way with its own pair of getters.
   */
  java.lang.Object localIp_;
  java.lang.Object externalIp_;
  java.lang.Object proxyIp_;
  java.lang.Object stunServerIp_;
  java.lang.Object mediaServerIp_;
  Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType proxyType_;
  Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth proxyAuth_;
  /**
   * Repeated results, written as fields 9 to 14 in this declaration order; an empty list writes
   * nothing.
   */
  List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> stun_;
  List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> http_;
  List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> https_;
  List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> udp_;
  List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> tcp_;
  List<Callstats$ConnectivityCheckLogEntry$NicInfo$Result> ssltcp_;
  /**
   * Presence bits for the singular fields: 0x1 localIp through 0x10 mediaServerIp, then 0x20
   * proxyType and 0x40 proxyAuth.
   */
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  /**
   * -1 until getSerializedSize first runs; the cached total is then returned unchanged, so fields
   * must not change after it is computed.
   */
  private int memoizedSerializedSize = -1;

  // Field defaults of the shared default instance.
  static {
    defaultInstance.localIp_ = "";
    defaultInstance.externalIp_ = "";
    defaultInstance.proxyIp_ = "";
    defaultInstance.stunServerIp_ = "";
    defaultInstance.mediaServerIp_ = "";
    // TYPE_NONE and AUTH_NONE are what getProxyType and getProxyAuth return on the default
    // instance, while hasProxyType and hasProxyAuth stay false.
    defaultInstance.proxyType_ = Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType.TYPE_NONE;
    defaultInstance.proxyAuth_ = Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth.AUTH_NONE;
    defaultInstance.stun_ = Collections.emptyList();
    defaultInstance.http_ = Collections.emptyList();
    defaultInstance.https_ = Collections.emptyList();
    defaultInstance.udp_ = Collections.emptyList();
    defaultInstance.tcp_ = Collections.emptyList();
    defaultInstance.ssltcp_ = Collections.emptyList();
  }

  public com.google.protobuf.MessageLite
      getDefaultInstanceForType() {
    return defaultInstance;
  }

  public static Callstats$ConnectivityCheckLogEntry$NicInfo getDefaultInstance() {
    return defaultInstance;
  }

  public boolean hasLocalIp() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }

  // String fields hold either a String or its UTF-8 ByteString; valid bytes are cached as a String.
  public java.lang.String getLocalIp() {
    java.lang.Object ref = localIp_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      // Only bytes that decode as valid UTF-8 replace the stored ByteString; invalid bytes are
      // decoded again on every call, and getLocalIpBytes keeps returning the original bytes.
      if (Internal.isValidUtf8(bs)) {
        localIp_ = s;
      }
      return s;
    }
  }

  /**
   * Encodes a stored String once and keeps the ByteString, so the size pass and the write pass
   * both reuse the same bytes instead of encoding twice.
   */
  private ByteString
      getLocalIpBytes() {
    java.lang.Object ref = localIp_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      // After this swap, a later getLocalIp decodes the bytes and, if they are valid, swaps the
      // field back to a String.
      localIp_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasExternalIp() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }

  public java.lang.String getExternalIp() {
    java.lang.Object ref = externalIp_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        externalIp_ = s;
      }
      return s;
    }
  }

  private ByteString
      getExternalIpBytes() {
    java.lang.Object ref = externalIp_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      externalIp_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasProxyIp() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }

  public java.lang.String getProxyIp() {
    java.lang.Object ref = proxyIp_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        proxyIp_ = s;
      }
      return s;
    }
  }

  private ByteString
      getProxyIpBytes() {
    java.lang.Object ref = proxyIp_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      proxyIp_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasStunServerIp() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }

  public java.lang.String getStunServerIp() {
    java.lang.Object ref = stunServerIp_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        stunServerIp_ = s;
      }
      return s;
    }
  }

  private ByteString
      getStunServerIpBytes() {
    java.lang.Object ref = stunServerIp_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      stunServerIp_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasMediaServerIp() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }

  public java.lang.String getMediaServerIp() {
    java.lang.Object ref = mediaServerIp_;
    if (ref instanceof java.lang.String) {
      return (java.lang.String) ref;
    } else {
      ByteString bs = 
          (ByteString) ref;
      java.lang.String s = bs.toStringUtf8();
      if (Internal.isValidUtf8(bs)) {
        mediaServerIp_ = s;
      }
      return s;
    }
  }

  private ByteString
      getMediaServerIpBytes() {
    java.lang.Object ref = mediaServerIp_;
    if (ref instanceof java.lang.String) {
      ByteString b = 
          ByteString.copyFromUtf8(
              (java.lang.String) ref);
      mediaServerIp_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  public boolean hasProxyType() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }

  public Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyType getProxyType() {
    return proxyType_;
  }

  public boolean hasProxyAuth() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }

  public Callstats$ConnectivityCheckLogEntry$NicInfo$ProxyAuth getProxyAuth() {
    return proxyAuth_;
  }

  /**
   * No field is required, so the first call stores 1 in memoizedIsInitialized and every call
   * returns true.
   */
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
      throws IOException {
    // Fills the size cache first; this also turns every set address field into its ByteString
    // form, which the writes below then reuse.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(2, getLocalIpBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(3, getExternalIpBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(4, getProxyIpBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(5, getStunServerIpBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(6, getMediaServerIpBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      // Enums are written as the number their getNumber returns.
      output.d(7, proxyType_.getNumber());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.d(8, proxyAuth_.getNumber());
    }
    // Each element is written as its own entry, so three stun results write field 9 three times,
    // in list order.
    for (int i = 0; i < stun_.size(); i++) {
      output.b(9, stun_.get(i));
    }
    for (int i = 0; i < http_.size(); i++) {
      output.b(10, http_.get(i));
    }
    for (int i = 0; i < https_.size(); i++) {
      output.b(11, https_.get(i));
    }
    for (int i = 0; i < udp_.size(); i++) {
      output.b(12, udp_.get(i));
    }
    for (int i = 0; i < tcp_.size(); i++) {
      output.b(13, tcp_.get(i));
    }
    for (int i = 0; i < ssltcp_.size(); i++) {
      output.b(14, ssltcp_.get(i));
    }
  }

  /**
   * Mirrors writeTo field by field with the same presence checks, so the cached total matches the
   * bytes writeTo emits; a field added to one method must be added to the other.
   */
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .b(2, getLocalIpBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .b(3, getExternalIpBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .b(4, getProxyIpBytes());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .b(5, getStunServerIpBytes());
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .b(6, getMediaServerIpBytes());
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .g(7, proxyType_.getNumber());
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .g(8, proxyAuth_.getNumber());
    }
    // Adds one entry per Result, matching the per-element writes in writeTo.
    for (int i = 0; i < stun_.size(); i++) {
      size += CodedOutputStream
        .d(9, stun_.get(i));
    }
    for (int i = 0; i < http_.size(); i++) {
      size += CodedOutputStream
        .d(10, http_.get(i));
    }
    for (int i = 0; i < https_.size(); i++) {
      size += CodedOutputStream
        .d(11, https_.get(i));
    }
    for (int i = 0; i < udp_.size(); i++) {
      size += CodedOutputStream
        .d(12, udp_.get(i));
    }
    for (int i = 0; i < tcp_.size(); i++) {
      size += CodedOutputStream
        .d(13, tcp_.get(i));
    }
    for (int i = 0; i < ssltcp_.size(); i++) {
      size += CodedOutputStream
        .d(14, ssltcp_.get(i));
    }
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  protected java.lang.Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Builders come from NicInfoBuilder; toBuilder and the prototype overload start from a fresh
   * builder and merge the message into it.
   */
  public static NicInfoBuilder newBuilder() { return NicInfoBuilder.create(); }
  public MessageLite.Builder newBuilderForType() { return newBuilder(); }
  public static NicInfoBuilder newBuilder(Callstats$ConnectivityCheckLogEntry$NicInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public MessageLite.Builder toBuilder() { return newBuilder(this); }

}
