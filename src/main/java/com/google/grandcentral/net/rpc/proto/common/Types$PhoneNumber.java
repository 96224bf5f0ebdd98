/*
 * Holds one optional phone number string whose single slot stores either a String or a ByteString,
 * converted on demand to whichever form the caller asks for. The low bit of bitField0_ marks
 * whether the field was set, and both the size calculation and writeTo skip the field when it is
 * clear. getSerializedSize caches its total, and writeTo calls it first. Builders come from
 * newBuilder, optionally seeded from an existing message.
 */
package com.google.grandcentral.net.rpc.proto.common;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ar;
import com.google.protobuf.at;
import com.google.protobuf.f;

/** A protocol buffer that represents a phone number. */
public final class Types$PhoneNumber extends
    GeneratedMessageLite implements PhoneNumberOrBuilder {
  // Use PhoneNumber.newBuilder() to construct.
  Types$PhoneNumber(PhoneNumberBuilder builder) {
    super(builder);
  }
  private Types$PhoneNumber() {}
  
  private static final Types$PhoneNumber defaultInstance = new Types$PhoneNumber();
  public static Types$PhoneNumber getDefaultInstance() {
    return defaultInstance;
  }
  
  public f getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final ar newBuilderForType() { return newBuilder(); }
  public final ar toBuilder() { return newBuilder(this); }
  
  // optional string e164 = 1;
  int bitField0_;
  Object e164_;
  public final boolean hasE164() {
    // With bitField0_ = 1 this returns true; with 0 it returns false, even though the default
    // instance holds an empty string.
    return ((bitField0_ & 1) == 1);
  }
  public final String getE164() {
    final Object ref = e164_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.b();
      // The decoded String replaces the bytes only when this check passes; otherwise every call
      // decodes again.
      if (at.a(bs)) {
        e164_ = s;
      }
      return s;
    }
  }
  private ByteString getE164Bytes() {
    final Object ref = e164_;
    if (ref instanceof String) {
      final ByteString b = ByteString.a((String) ref);
      // The slot now keeps the byte form, so later size and write calls reuse it instead of
      // converting again.
      e164_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  static { defaultInstance.e164_ = ""; }
  /**
   * -1 means not yet checked; there are no required fields, so the first call stores 1 and returns
   * true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return (isInitialized == 1);
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  public final void writeTo(final CodedOutputStream output) throws java.io.IOException {
    // Called so the size is computed and cached before any output is written.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getE164Bytes());
    }
  }
  
  private int memoizedSerializedSize = -1;
  public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.b(1, getE164Bytes());
    }
    // Later calls return this cached total without looking at the fields again.
    memoizedSerializedSize = size;
    return size;
  }
  private static final long serialVersionUID = 0L;
  
  protected final Object writeReplace() {
    return super.writeReplace();
  }
  
  public static PhoneNumberBuilder newBuilder() { return PhoneNumberBuilder.access$2000(); }
  public static PhoneNumberBuilder newBuilder(Types$PhoneNumber prototype) {
    return newBuilder().mergeFrom(prototype);
  }
}
