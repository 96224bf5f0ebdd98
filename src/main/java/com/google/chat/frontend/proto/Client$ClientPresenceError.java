/*
 * Holds a presence error as an immutable lite protobuf message with two optional fields, an enum
 * status and a text description, each flagged by a bit in bitField0_. getSerializedSize sums the
 * set fields once and caches the total. writeTo first triggers that computation and then emits
 * status as field 1 and the description as field 2. The description is kept as either a String or
 * a ByteString, and getErrorDescription and getErrorDescriptionBytes switch it between the two
 * forms lazily. New instances come from builders.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientPresenceError extends GeneratedMessageLite
    implements ClientPresenceErrorOrBuilder {
  Client$ClientPresenceError(ClientPresenceErrorBuilder builder) {
    super(builder);
  }
  private Client$ClientPresenceError() {}

  private static final long serialVersionUID = 0L;
  private static final Client$ClientPresenceError defaultInstance;
  public static Client$ClientPresenceError getDefaultInstance() {
    return defaultInstance;
  }

  public com.google.protobuf.f getDefaultInstanceForType() {
    return defaultInstance;
  }

  /**
   * Bit 0x1 marks status as set and bit 0x2 marks the description; for example, a value of 2 means
   * only the description is written and hasStatus returns false.
   */
  int bitField0_;
  Client$ClientPresenceError$ClientStatus status_;
  public boolean hasStatus() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
  public Client$ClientPresenceError$ClientStatus getStatus() {
    return status_;
  }

  /**
   * Holds either a String or a ByteString; both readers check the runtime type before casting, so
   * no other type may be stored here.
   */
  Object errorDescription_;
  public boolean hasErrorDescription() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
  // Decodes the stored bytes lazily and caches the string once they are valid UTF-8.
  public String getErrorDescription() {
    Object ref = errorDescription_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs = (ByteString) ref;
      String s = bs.b();
      // If the check on the bytes fails, the field keeps the ByteString and each later call
      // decodes it again, returning the same text.
      if (com.google.protobuf.at.a(bs)) {
        errorDescription_ = s;
      }
      return s;
    }
  }
  // Encodes the stored string lazily and caches the bytes.
  private ByteString getErrorDescriptionBytes() {
    Object ref = errorDescription_;
    if (ref instanceof String) {
      ByteString b = ByteString.a((String) ref);
      // Caching the bytes replaces the String, so a later getErrorDescription call goes through
      // the decode branch once more.
      errorDescription_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed; with no required fields the first call stores 1, and every call
   * returns true.
   */
  private byte memoizedIsInitialized = -1;
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized != -1) return isInitialized == 1;

    memoizedIsInitialized = 1;
    return true;
  }

  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called only to fill memoizedSerializedSize before any field is written; the result is
    // discarded.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.d(1, status_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, getErrorDescriptionBytes());
    }
  }

  /**
   * -1 marks the size as unknown; once computed it is reused on every call, so fields must not
   * change after the first call.
   */
  private int memoizedSerializedSize = -1;
  public int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream.g(1, status_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .b(2, getErrorDescriptionBytes());
    }
    memoizedSerializedSize = size;
    return size;
  }

  /**
   * Java serialization calls this and receives whatever replacement object the superclass builds.
   */
  protected Object writeReplace() {
    return super.writeReplace();
  }

  public static ClientPresenceErrorBuilder newBuilder() { return ClientPresenceErrorBuilder.create(); }
  public com.google.protobuf.ar newBuilderForType() { return newBuilder(); }
  /**
   * Starts from an empty builder and merges the prototype's values in; toBuilder uses this to copy
   * the current message.
   */
  public static ClientPresenceErrorBuilder newBuilder(Client$ClientPresenceError prototype) {
    return newBuilder().mergeFrom(prototype);
  }
  public com.google.protobuf.ar toBuilder() { return newBuilder(this); }


  static {
    // Built with the private constructor and filled directly, so bitField0_ stays 0: the getters
    // return UNKNOWN and an empty string while both has methods return false.
    defaultInstance = new Client$ClientPresenceError();
    defaultInstance.status_ = Client$ClientPresenceError$ClientStatus.UNKNOWN;
    defaultInstance.errorDescription_ = "";
  }
}
