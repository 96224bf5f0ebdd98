/*
 * Holds one connection candidate record: an ipport string plus stream, connection type and
 * protocol enums, each with a presence bit in bitField0_. Getters pair with has methods that test
 * those bits, so a getter can return a default value while its has method is false. isInitialized
 * requires the three enum fields, and getSerializedSize and writeTo both visit only fields whose
 * bits are set, in field-number order. Both results are cached after the first call, so field
 * values must not change afterwards.
 */
package com.google.buzz.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Callstats$CallConnectionCandidateInfo extends
    GeneratedMessageLite implements
    CallConnectionCandidateInfoOrBuilder {
	
	private static final long serialVersionUID = 0L;
  /**
   * Stores either a String or a ByteString; the two getters convert between them and write the
   * converted form back.
   */
  Object ipport_;
  Callstats$CallConnectionCandidateInfo$STREAM stream_;
  Callstats$CallConnectionCandidateInfo$TYPE connectionType_;
  Callstats$CallConnectionCandidateInfo$PROTOCOL protocol_;
  /**
   * Presence bits: 0x1 ipport, 0x2 stream, 0x4 connection type, 0x8 protocol.
   */
  int bitField0_;
  /**
   * -1 means not yet computed, 0 means false, 1 means true.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; otherwise it is the cached byte count.
   */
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

	Callstats$CallConnectionCandidateInfo(CallConnectionCandidateInfoBuilder b) {
    super(b);
  }

  private Callstats$CallConnectionCandidateInfo() {
    
  }

  /**
   * Built once at class load with an empty ipport and the three unknown constants, but bitField0_
   * stays 0, so every has method returns false on it and its serialized size is 0.
   */
  private static final Callstats$CallConnectionCandidateInfo DEFAULT_INSTANCE;
  static {
  	DEFAULT_INSTANCE = new Callstats$CallConnectionCandidateInfo();
  	DEFAULT_INSTANCE.ipport_ = "";
  	DEFAULT_INSTANCE.stream_ = Callstats$CallConnectionCandidateInfo$STREAM.STREAM_UNKNOWN;
  	DEFAULT_INSTANCE.connectionType_ = Callstats$CallConnectionCandidateInfo$TYPE.TYPE_UNKNOWN;
  	DEFAULT_INSTANCE.protocol_ = Callstats$CallConnectionCandidateInfo$PROTOCOL.PROTOCOL_UNKNOWN;
  }

  public static Callstats$CallConnectionCandidateInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // ipport = 1; held as a String or as its UTF-8 ByteString
	public boolean hasIpport() {
    return ((bitField0_ & 0x00000001) == 0x00000001);
  }
	/**
	 * Bytes are converted to a String on each call, and the String replaces the stored bytes only
	 * when the check on the ByteString passes, so later calls can skip the conversion.
	 */
	public String getIpport() {
      Object ref = ipport_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.b();
        if (com.google.protobuf.at.a(bs)) {
      	  ipport_ = s;
        }
        return s;
      }
  }
  /**
   * A stored String is converted once and the bytes replace it, so the field changes
   * representation after this call.
   */
  private ByteString getIpportBytes() {
      Object ref = ipport_;
      if (ref instanceof String) {
      	ipport_ = ref = ByteString.a(
            (String) ref);
      }
      return (ByteString) ref;
   
  }

  // stream = 2;
	public boolean hasStream() {
    return ((bitField0_ & 0x00000002) == 0x00000002);
  }
	public Callstats$CallConnectionCandidateInfo$STREAM getStream() {
    return stream_;
  }

  // connection_type = 3;
	public boolean hasConnectionType() {
    return ((bitField0_ & 0x00000004) == 0x00000004);
  }
	public Callstats$CallConnectionCandidateInfo$TYPE getConnectionType() {
    return connectionType_;
  }

  // protocol = 4;
	public boolean hasProtocol() {
    return ((bitField0_ & 0x00000008) == 0x00000008);
  }
	public Callstats$CallConnectionCandidateInfo$PROTOCOL getProtocol() {
    return protocol_;
  }
  @Override
	public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // Ipport is optional, but all three enum presence bits must be set; bitField0_ 0x0E passes,
    // while 0x0B fails because bit 0x04 is clear, and that false result is cached.
    if (!hasStream()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasConnectionType()) {
      memoizedIsInitialized = 0;
      return false;
    }
    if (!hasProtocol()) {
      memoizedIsInitialized = 0;
      return false;
    }
    memoizedIsInitialized = 1;
    return true;
  }

  @Override
	public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Fills the size cache before writing; the returned value is not used.
    getSerializedSize();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getIpportBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.d(2, stream_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.d(3, connectionType_.getNumber());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.d(4, protocol_.getNumber());
    }
  }

  @Override
	public final int getSerializedSize() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += CodedOutputStream
        .b(1, getIpportBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += CodedOutputStream
        .g(2, stream_.getNumber());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += CodedOutputStream
        .g(3, connectionType_.getNumber());
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += CodedOutputStream
        .g(4, protocol_.getNumber());
    }
    memoizedSerializedSize = size;
    return size;
  }

	@Override
	protected final Object writeReplace() {
    return super.writeReplace();
  }

 
  public static CallConnectionCandidateInfoBuilder newBuilder() {
    return CallConnectionCandidateInfoBuilder.createBuilder();
  }
  public static CallConnectionCandidateInfoBuilder newBuilder(Callstats$CallConnectionCandidateInfo prototype) {
    return newBuilder().mergeFrom(prototype);
  }

}
