/*
 * Wraps a client request header, a session id string and a LogData record, with bits 1, 2 and 4 of
 * bitField0_ marking them as set. parseFrom merges raw bytes into a fresh builder and turns it
 * into a message through a builder accessor. newBuilder and toBuilder start from an empty request
 * or from an existing one. The session id switches lazily between String and ByteString, and
 * isInitialized defers to the nested LogData when it is present. getSerializedSize caches its
 * total, and writeTo calls it before writing fields 1 to 3.
 */
package com.google.chat.hangouts.proto;

import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class MediaClient$MediaSessionLogRequest extends GeneratedMessageLite implements MediaSessionLogRequestOrBuilder {
  private static final MediaClient$MediaSessionLogRequest DEFAULT_INSTANCE;
  private static final long serialVersionUID = 0;
  /**
   * The bits are 1 requestHeader_, 2 sessionId_ and 4 logData_.
   */
  int bitField0_;
  MediaClient$LogData logData_;
  Client$ClientRequestHeader requestHeader_;
  /**
   * Holds a String or a ByteString; getSessionId and getSessionIdBytes convert it and cache the
   * result.
   */
  Object sessionId_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  MediaClient$MediaSessionLogRequest(MediaSessionLogRequestBuilder builder) {
    this(builder, (byte) 0);
  }

  @Override
  public final MessageLite getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final MessageLite.Builder newBuilderForType() {
    return newBuilder();
  }

  @Override
  public final MessageLite.Builder toBuilder() {
    return newBuilder(this);
  }

  private MediaClient$MediaSessionLogRequest() {
  }

  private MediaClient$MediaSessionLogRequest(MediaSessionLogRequestBuilder builder, byte b) {
    super(builder);
  }

  public static MediaClient$MediaSessionLogRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final boolean hasRequestHeader() {
    return (bitField0_ & 1) == 1;
  }

  public final Client$ClientRequestHeader getRequestHeader() {
    return requestHeader_;
  }

  public final boolean hasSessionId() {
    return (bitField0_ & 2) == 2;
  }

  /**
   * The decoded String is cached only when the bytes are valid UTF-8; otherwise it is decoded
   * again on each call and the original bytes are kept.
   */
  public final String getSessionId() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      return (String) ref;
    }
    ByteString bs = (ByteString) ref;
    String s = bs.toStringUtf8();
    if (Internal.isValidUtf8(bs)) {
      sessionId_ = s;
    }
    return s;
  }

  /**
   * Encodes a String once and stores the bytes, so sizing and writing share the same ByteString.
   */
  private ByteString getSessionIdBytes() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      ByteString b = ByteString.copyFromUtf8((String) ref);
      sessionId_ = b;
      return b;
    }
    return (ByteString) ref;
  }

  public final boolean hasLogData() {
    return (bitField0_ & 4) == 4;
  }

  public final MediaClient$LogData getLogData() {
    return logData_;
  }

  @Override
  public final boolean isInitialized() {
    boolean isInitialized = true;
    byte b = memoizedIsInitialized;
    // When logData_ is set, its own check decides the result; an unset logData_ is ignored, and
    // the outcome is cached as 1 or 0.
    if (b == -1) {
      if (!hasLogData() || logData_.isInitialized()) {
        memoizedIsInitialized = (byte) 1;
        return true;
      }
      memoizedIsInitialized = (byte) 0;
      return false;
    } else if (b != 1) {
      return false;
    } else {
      return isInitialized;
    }
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Fills the size cache and converts sessionId_ to bytes before anything is written.
    getSerializedSize();
    if ((bitField0_ & 1) == 1) {
      output.b(1, requestHeader_);
    }
    if ((bitField0_ & 2) == 2) {
      output.a(2, getSessionIdBytes());
    }
    if ((bitField0_ & 4) == 4) {
      output.b(3, logData_);
    }
  }

  @Override
  public final int getSerializedSize() {
    int i = memoizedSerializedSize;
    // The size is computed once; later calls return the cached value, including 0 when no field is
    // set.
    if (i == -1) {
      i = 0;
      if ((bitField0_ & 1) == 1) {
        i = 0 + CodedOutputStream.d(1, requestHeader_);
      }
      if ((bitField0_ & 2) == 2) {
        i += CodedOutputStream.b(2, getSessionIdBytes());
      }
      if ((bitField0_ & 4) == 4) {
        i += CodedOutputStream.d(3, logData_);
      }
      memoizedSerializedSize = i;
    }
    return i;
  }

  @Override
  protected final Object writeReplace() {
    return super.writeReplace();
  }

  /**
   * Merges data into an empty builder, then passes that builder to
   * MediaSessionLogRequestBuilder.access$2000 to obtain the message; malformed input surfaces
   * through the declared InvalidProtocolBufferException.
   */
  public static MediaClient$MediaSessionLogRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
    return MediaSessionLogRequestBuilder.access$2000((MediaSessionLogRequestBuilder) newBuilder().mergeFrom(data));
  }

  public static MediaSessionLogRequestBuilder newBuilder() {
    return MediaSessionLogRequestBuilder.access$2100();
  }

  public static MediaSessionLogRequestBuilder newBuilder(MediaClient$MediaSessionLogRequest prototype) {
    return newBuilder().mergeFrom(prototype);
  }

  static {
    // The header and LogData are their types' default instances, and no presence bits are set, so
    // every has method returns false.
    MediaClient$MediaSessionLogRequest defaultInstance = new MediaClient$MediaSessionLogRequest();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.requestHeader_ = Client$ClientRequestHeader.getDefaultInstance();
    defaultInstance.sessionId_ = "";
    defaultInstance.logData_ = MediaClient$LogData.getDefaultInstance();
  }
}
