/*
 * Holds a channel's connection state and its milliseconds since last activity, each guarded by a
 * bit in bitField0_ that the has methods test and that getSerializedSize and writeTo check before
 * touching the field. Neither field is required, so isInitialized is always true. The size is
 * computed once and cached, so fields must stay fixed after the first size or write call.
 */
package com.google.buzz.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Callstats$CallPerfLogEntry$ClientChannelInfo extends
    GeneratedMessageLite implements
    ClientChannelInfoOrBuilder {
	
	private static final long serialVersionUID = 0L;
  Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState connectionState_;
  long msecSinceLastActivity_;
  /**
   * Bit 0x1 marks the connection state and bit 0x2 the millisecond count.
   */
  int bitField0_;
  private byte memoizedIsInitialized = -1;
  private int memoizedSerializedSize = -1;

  @Override
	public final com.google.protobuf.f getDefaultInstanceForType() {
  	return DEFAULT_INSTANCE;
	}

  @Override
	public final com.google.protobuf.ar newBuilderForType() {
  	return newBuilder();
	}

  @Override
	public final com.google.protobuf.ar toBuilder() {
		return newBuilder(this);
	}

	Callstats$CallPerfLogEntry$ClientChannelInfo(ClientChannelInfoBuilder b) {
    super(b);
  }

  private Callstats$CallPerfLogEntry$ClientChannelInfo() {
    
  }

  /**
   * Holds UNKNOWN and 0 as values but no presence bits, so both has methods return false on it.
   */
  private static final Callstats$CallPerfLogEntry$ClientChannelInfo DEFAULT_INSTANCE;
  static {
  	DEFAULT_INSTANCE = new Callstats$CallPerfLogEntry$ClientChannelInfo();
  	DEFAULT_INSTANCE.connectionState_ = Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState.UNKNOWN;
  	DEFAULT_INSTANCE.msecSinceLastActivity_ = 0L;
  }

  public static Callstats$CallPerfLogEntry$ClientChannelInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // connection_state = 1;
	public boolean hasConnectionState() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
	public Callstats$CallPerfLogEntry$ClientChannelInfo$ConnectionState getConnectionState() {
    return connectionState_;
  }

  // msec_since_last_activity = 2;
	public boolean hasMsecSinceLastActivity() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
	public long getMsecSinceLastActivity() {
    return msecSinceLastActivity_;
  }
  /**
   * With no required fields, the first call stores 1 and every call returns true; the 0 branch is
   * never reached because this class never stores 0.
   */
  @Override
	public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
	public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Computes and caches the size ahead of writing; the value itself is discarded.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.d(1, connectionState_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.b(2, msecSinceLastActivity_);
    }
  }

  @Override
	public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Only fields whose bit is set add bytes; with bitField0_ at 0 the cached size is 0.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .g(1, connectionState_.getNumber());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .d(2, msecSinceLastActivity_);
    }
    memoizedSerializedSize = size;
    return size;
  }

	@Override
	protected final Object writeReplace() {
    return super.writeReplace();
  }

 
  /**
   * toBuilder and newBuilderForType route here; the prototype variant merges an existing message
   * into a fresh builder.
   */
  public static ClientChannelInfoBuilder newBuilder() {
    return ClientChannelInfoBuilder.createBuilder();
  }
  public static ClientChannelInfoBuilder newBuilder(Callstats$CallPerfLogEntry$ClientChannelInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

}
