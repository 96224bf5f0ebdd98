/*
 * Records one connection sample: connection type, flags, round-trip time, byte totals and
 * per-second rates in each direction, and two nested candidate records for the reporting and
 * remote addresses. Each of the nine fields, numbered 19 to 27, owns one bit of bitField0_ from
 * 0x1 to 0x100 in the same order, and the has methods, isInitialized, getSerializedSize and
 * writeTo all consult those bits. isInitialized demands all nine fields plus valid nested records,
 * and the size and validity results are cached on first use.
 */
package com.google.buzz.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Callstats$CallPerfLogEntry$DataPoint$Connection extends
    GeneratedMessageLite implements
    ConnectionOrBuilder {
	
	private static final long serialVersionUID = 0L;
  /**
   * Stored as a plain int, unlike the enum-typed connection type in the candidate record.
   */
  int connectionType_;
  int flags_;
  int rtt_;
  long totalBytesSent_;
  int bytesSecondSent_;
  long totalBytesReceived_;
  int bytesSecondReceived_;
  Callstats$CallConnectionCandidateInfo reportingUserAddress_;
  Callstats$CallConnectionCandidateInfo remoteUserAddress_;
  /**
   * Bit n is set for field 19 + n, so a message with all nine fields has 0x1FF; for example, rtt
   * (field 21) is bit 0x4.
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

	/**
	 * The builder is passed to the superclass constructor; this body assigns no field.
	 */
	Callstats$CallPerfLogEntry$DataPoint$Connection(ConnectionBuilder b) {
    super(b);
  }

  private Callstats$CallPerfLogEntry$DataPoint$Connection() {
    
  }

  /**
   * Zeros every number and points both addresses at the candidate default instance, whose class is
   * initialized when getDefaultInstance is called. No presence bit is set, so isInitialized on
   * this instance returns false.
   */
  private static final Callstats$CallPerfLogEntry$DataPoint$Connection DEFAULT_INSTANCE;
  static {
  	DEFAULT_INSTANCE = new Callstats$CallPerfLogEntry$DataPoint$Connection();
  	DEFAULT_INSTANCE.connectionType_ = 0;
  	DEFAULT_INSTANCE.flags_ = 0;
  	DEFAULT_INSTANCE.rtt_ = 0;
  	DEFAULT_INSTANCE.totalBytesSent_ = 0L;
  	DEFAULT_INSTANCE.bytesSecondSent_ = 0;
  	DEFAULT_INSTANCE.totalBytesReceived_ = 0L;
  	DEFAULT_INSTANCE.bytesSecondReceived_ = 0;
  	DEFAULT_INSTANCE.reportingUserAddress_ = Callstats$CallConnectionCandidateInfo.getDefaultInstance();
  	DEFAULT_INSTANCE.remoteUserAddress_ = Callstats$CallConnectionCandidateInfo.getDefaultInstance();
  }

  public static Callstats$CallPerfLogEntry$DataPoint$Connection getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // connection_type = 19;
	public boolean hasConnectionType() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
	public int getConnectionType() {
    return connectionType_;
  }

  // flags = 20;
	public boolean hasFlags() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
	public int getFlags() {
    return flags_;
  }

  // rtt = 21;
	public boolean hasRtt() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
	public int getRtt() {
    return rtt_;
  }

  // total_bytes_sent = 22;
	public boolean hasTotalBytesSent() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
	public long getTotalBytesSent() {
    return totalBytesSent_;
  }

  // bytes_second_sent = 23;
	public boolean hasBytesSecondSent() {
    return ((bitField0_ & 0x00000010) == 0x00000010);
  }
	public int getBytesSecondSent() {
    return bytesSecondSent_;
  }

  // total_bytes_received = 24;
	public boolean hasTotalBytesReceived() {
    return ((bitField0_ & 0x00000020) == 0x00000020);
  }
	public long getTotalBytesReceived() {
    return totalBytesReceived_;
  }

  // bytes_second_received = 25;
	public boolean hasBytesSecondReceived() {
    return ((bitField0_ & 0x00000040) == 0x00000040);
  }
	public int getBytesSecondReceived() {
    return bytesSecondReceived_;
  }

  // reporting_user_address = 26;
	public boolean hasReportingUserAddress() {
    return ((bitField0_ & 0x00000080) == 0x00000080);
  }
	public Callstats$CallConnectionCandidateInfo getReportingUserAddress() {
    return reportingUserAddress_;
  }

  // remote_user_address = 27;
	public boolean hasRemoteUserAddress() {
    return ((bitField0_ & 0x00000100) == 0x00000100);
  }
	public Callstats$CallConnectionCandidateInfo getRemoteUserAddress() {
    return remoteUserAddress_;
  }
  @Override
	public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // All nine presence bits are checked before either nested record, so an absent address fails
    // here without its isInitialized being called.
    if (!hasConnectionType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasFlags()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasRtt()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTotalBytesSent()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasBytesSecondSent()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasTotalBytesReceived()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasBytesSecondReceived()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasReportingUserAddress()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasRemoteUserAddress()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // A present address still fails if it lacks stream, connection type or protocol; that includes
    // the candidate default instance, whose presence bits are all clear.
    if (!reportingUserAddress_.isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!remoteUserAddress_.isInitialized()) {
      memoizedIsInitialized = 0;
      return false;
    }
    // Cached so that later calls skip all eleven checks.
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
	public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before any field is written; the returned value is not used here.
    getSerializedSize();
    // Fields go out in ascending field-number order, each only when its bit is set; the two long
    // totals and the two nested records go through a different stream method than the int fields.
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(19, connectionType_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(20, flags_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(21, rtt_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.b(22, totalBytesSent_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(23, bytesSecondSent_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      output.b(24, totalBytesReceived_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      output.a(25, bytesSecondReceived_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      output.b(26, reportingUserAddress_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      output.b(27, remoteUserAddress_);
    }
  }

  @Override
	public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    // Adds a per-field size for each set bit, using one helper for the int fields and another for
    // the long totals and nested records, then caches the sum; with bitField0_ at 0 the result is
    // 0.
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .e(19, connectionType_);
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .e(20, flags_);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .e(21, rtt_);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .d(22, totalBytesSent_);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      size += CodedOutputStream
        .e(23, bytesSecondSent_);
    }
    if (((bitField0_ & 0x00000020) == 0x00000020)) {
      size += CodedOutputStream
        .d(24, totalBytesReceived_);
    }
    if (((bitField0_ & 0x00000040) == 0x00000040)) {
      size += CodedOutputStream
        .e(25, bytesSecondReceived_);
    }
    if (((bitField0_ & 0x00000080) == 0x00000080)) {
      size += CodedOutputStream
        .d(26, reportingUserAddress_);
    }
    if (((bitField0_ & 0x00000100) == 0x00000100)) {
      size += CodedOutputStream
        .d(27, remoteUserAddress_);
    }
    memoizedSerializedSize = size;
    return size;
  }

	/**
	 * Java serialization writes whatever the superclass returns in place of this object.
	 */
	@Override
	protected final Object writeReplace() {
    return super.writeReplace();
  }

 
  /**
   * newBuilder(prototype) and toBuilder start from an empty builder and merge the source message
   * into it.
   */
  public static ConnectionBuilder newBuilder() {
    return ConnectionBuilder.createBuilder();
  }
  public static ConnectionBuilder newBuilder(Callstats$CallPerfLogEntry$DataPoint$Connection prototype) {
    return newBuilder().mergeFrom(prototype);
  }

}
