/*
 * Represents an annotation made of an int type and a string value, flagged by bits 0x1 and 0x2 of
 * bitField0_. The static default instance has type 0, value "" and no bits set, so both
 * has-methods return false on it. getSerializedSize sums the cost of the set fields once and
 * caches it. writeTo calls it and then writes the type before the value. value_ alternates between
 * a String and a ByteString depending on whether getValue or getValueBytes ran last.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientEventAnnotation extends GeneratedMessageLite implements ClientEventAnnotationOrBuilder {
  Client$ClientEventAnnotation(final ClientEventAnnotationBuilder builder) {
    super(builder);
  }
  
  private Client$ClientEventAnnotation() {
  }
  
  private static final Client$ClientEventAnnotation defaultInstance;
  
  public static Client$ClientEventAnnotation getDefaultInstance() {
    return defaultInstance;
  }
  
  @Override
  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }
  
  int bitField0_;
  int type_;
  public boolean hasType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  
  public int getType() {
    return type_;
  }
  
  /**
   * Holds a String or a ByteString. getValue stores the decoded String, and getValueBytes stores
   * the encoded bytes.
   */
  Object value_;
  public boolean hasValue() {
    return ((bitField0_ & 0x00000002) == 2);
  }
  
  public String getValue() {
    final Object ref = value_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      final ByteString bs = (ByteString) ref;
      final String s = bs.b();
      // Cache the decoded string only when the bytes are valid UTF-8
      if (com.google.protobuf.at.a(bs)) {
        value_ = s;
      }
      return s;
    }
  }
  
  /**
   * Converts a String to bytes once and keeps them, so the size pass and the write pass share one
   * ByteString.
   */
  private ByteString getValueBytes() {
    final Object ref = value_;
    if (ref instanceof String) {
      final ByteString b = ByteString.a((String) ref);
      value_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }
  
  static {
    defaultInstance = new Client$ClientEventAnnotation();
    defaultInstance.type_ = 0;
    defaultInstance.value_ = "";
  }
  
  /**
   * No field is checked here, so once computed the cached answer is always 1 (true).
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public boolean isInitialized() {
    final byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) {
      return isInitialized == 1;
    }
    
    memoizedIsInitialized = 1;
    return true;
  }
  
  @Override
  public void writeTo(final CodedOutputStream output)
                      throws IOException {
    // Computes and caches the serialized size before writing
    getSerializedSize();
    // Emits type before value, and only the fields whose bits are set. With bitField0_ = 2, only
    // the value goes out.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      output.a(2, getValueBytes());
    }
  }
  
  private int memoizedSerializedSize = -1;
  @Override
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    // -1 means not computed. Later calls return the first total without re-reading the fields.
    if (size != -1) return size;
  
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .e(1, type_);
    }
    if (((bitField0_ & 0x00000002) == 2)) {
      size += CodedOutputStream
        .b(2, getValueBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final long serialVersionUID = 0L;
  @Override
  protected Object writeReplace() {
    return super.writeReplace();
  }
  
  /**
   * Returns a new, empty builder. The prototype overload below merges an existing annotation into
   * such a builder.
   */
  public static ClientEventAnnotationBuilder newBuilder() {
    return ClientEventAnnotationBuilder.access$2000();
  }
  
  @Override
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  
  public static ClientEventAnnotationBuilder newBuilder(final Client$ClientEventAnnotation prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  
  @Override
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }
}
