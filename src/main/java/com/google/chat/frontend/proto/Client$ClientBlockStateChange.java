/*
 * Carries two optional fields, a participant id and a new block state, and records which of them
 * are present in the bits of bitField0_. Instances come from a builder through newBuilder, and
 * toBuilder copies an instance back into a fresh builder through mergeFrom. getSerializedSize and
 * writeTo handle only the fields whose bits are set, in field-number order. The size is computed
 * once and cached, and writeTo fills that cache before it writes anything.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientBlockStateChange extends GeneratedMessageLite implements ClientBlockStateChangeOrBuilder {

	private static final long serialVersionUID = 0L;
	private static final Client$ClientBlockStateChange defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	/**
	 * Bit 0x1 marks participantId_ as present and bit 0x2 marks newBlockState_; the has methods
	 * and serialization read only these bits, so a field whose bit is clear is neither reported
	 * nor written.
	 */
	int bitField0_;
	Client$ClientParticipantId participantId_;
	Client$ClientBlockState newBlockState_;

	Client$ClientBlockStateChange(BlockStateChangeBuilder builder) {
		this(builder, (byte) 0);
	}
	
	/**
	 * The byte argument only selects this overload; both memo fields start at -1, meaning not yet
	 * computed.
	 */
	private Client$ClientBlockStateChange(BlockStateChangeBuilder builder, byte b) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}
	
	private Client$ClientBlockStateChange() {
		memoizedIsInitialized = -1;
        memoizedSerializedSize = -1;
	}
	
	static {
		// The default instance is built without a builder, so bitField0_ stays 0: every has method
		// returns false and getSerializedSize returns 0.
		defaultInstance = new Client$ClientBlockStateChange();
		defaultInstance.initFields();
	}
	
	private void initFields() {
		participantId_ = Client$ClientParticipantId.getDefaultInstance();
		newBlockState_ = Client$ClientBlockState.UNKNOWN_BLOCK_STATE;
	}
	
	public static Client$ClientBlockStateChange getDefaultInstance() {
		return defaultInstance;
	}
	
	public static BlockStateChangeBuilder newBuilder() {
		return BlockStateChangeBuilder.access$2000();
	}
	
	public static BlockStateChangeBuilder newBuilder(Client$ClientBlockStateChange message) {
		return newBuilder().mergeFrom(message);
	}
	
	public final boolean hasParticipantId() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}
	
	public final Client$ClientParticipantId getParticipantId() {
		return participantId_;
	}
	
	public final boolean hasNewBlockState() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}
	
	public final Client$ClientBlockState getNewBlockState() {
		return newBlockState_;
	}
	
	public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}
	
	public final void writeTo(final CodedOutputStream output)
			throws IOException {
		// Computes and caches the size before any field is written.
		getSerializedSize();
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.b(1, participantId_);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.d(2, newBlockState_.getNumber());
		}
	}
	
	/**
	 * The result is cached on the first call and never recomputed, so the fields must not change
	 * afterwards; the default instance, for example, caches 0.
	 */
	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0x00000000;
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			size = size + CodedOutputStream.d(1, participantId_);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			size = size + CodedOutputStream.g(2, newBlockState_.getNumber());
		}
		memoizedSerializedSize = size;
		return size;
	}
	
	public final boolean isInitialized() {
		final byte bl = memoizedIsInitialized;
		if (bl != -1) {
			return bl == 1;
		} else {
			memoizedIsInitialized = 1;
			return true;
		}
	}
	
	public final com.google.protobuf.MessageLite.Builder newBuilderForType() {
		return newBuilder();
	}
	
	public final com.google.protobuf.MessageLite.Builder toBuilder() {
		return newBuilder(this);
	}
	
	protected final Object writeReplace() {
		return super.writeReplace();
	}
}
