/*
 * Carries a single optional long, a chat message sequence number, whose presence is flagged by bit
 * 0x1 of bitField0_. The default instance has no bit set, so it reports no number, its getter
 * returns 0 and it serializes to nothing. writeTo first fills the cached size and then writes the
 * number as field 1 when it is present. isInitialized always succeeds because there is nothing to
 * check.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientClientInstrumentationInfo extends GeneratedMessageLite implements
ClientInstrumentationInfoOrBuilder {

	private static final long serialVersionUID = 0L;
	private static final Client$ClientClientInstrumentationInfo defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	int bitField0_;
	/**
	 * Reads as 0 when unset, so only hasChatMessageSequenceNumber, not the value, tells an
	 * explicit 0 from an absent number.
	 */
	long chatMessageSequenceNumber_;

	Client$ClientClientInstrumentationInfo(ClientInstrumentationInfoBuilder builder) {
		this(builder, (byte) 0);
	}
	@Override
	public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}
	@Override
	public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }

	@Override
	public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

	/**
	 * The byte parameter only selects this overload; both memo fields start at -1, meaning not yet
	 * computed.
	 */
	private Client$ClientClientInstrumentationInfo(ClientInstrumentationInfoBuilder builder, byte b) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private Client$ClientClientInstrumentationInfo() {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	static {
		defaultInstance = new Client$ClientClientInstrumentationInfo();
		defaultInstance.initFields();
	}

	private void initFields() {
		chatMessageSequenceNumber_ = 0L;
	}

	public static Client$ClientClientInstrumentationInfo getDefaultInstance() {
		return defaultInstance;
	}

	public final boolean hasChatMessageSequenceNumber() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public final long getChatMessageSequenceNumber() {
		return chatMessageSequenceNumber_;
	}

	/**
	 * The first call stores 1 and returns true; later calls return the stored answer.
	 */
	public final boolean isInitialized() {
		final byte bl = memoizedIsInitialized;
		if (bl != -1) {
			return (bl == 1);
		}
		memoizedIsInitialized = 1;
		return true;
	}

	public final void writeTo(final CodedOutputStream output)
			throws IOException {
		getSerializedSize();
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.b(1, chatMessageSequenceNumber_);
		}
	}

	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		// Computed once and cached. With the bit clear the cached size is 0, and a present number
		// adds the field-1 term.
		if (size == -1) {
			size = 0x00000000;
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size = (size + CodedOutputStream.d(1, chatMessageSequenceNumber_));
			}
			memoizedSerializedSize = size;
		}
		return size;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static ClientInstrumentationInfoBuilder newBuilder() {
		return ClientInstrumentationInfoBuilder.access$2000();
	}

	public static ClientInstrumentationInfoBuilder newBuilder(final Client$ClientClientInstrumentationInfo info) {
		return newBuilder().mergeFrom(info);
	}
}
