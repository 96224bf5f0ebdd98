/*
 * Carries a client presence record of three optional fields: a nested client identifier, a
 * presence state enum and an expiration timestamp, flagged by bits 0x1, 0x2 and 0x4 of bitField0_.
 * The static block sets the defaults, pointing the identifier at its own default instance and the
 * state at NONE. Serialization sizes and writes the present fields in field-number order and
 * caches the size on first use. The state is written as its enum number.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientClientPresenceState extends GeneratedMessageLite implements
ClientPresenceStateOrBuilder {

	private static final long serialVersionUID = 0L;
	private static final Client$ClientClientPresenceState defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	int bitField0_;
	Client$ClientClientIdentifier identifier_;
	Client$ClientPresenceStateSetting$ClientPresenceState state_;
	/**
	 * Plain long with default 0; hasExpirationTimestamp is the only way to tell an explicit 0 from
	 * an absent value.
	 */
	long expirationTimestamp_;

	Client$ClientClientPresenceState(ClientPresenceStateBuilder builder) {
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

	private Client$ClientClientPresenceState(ClientPresenceStateBuilder builder, byte b) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private Client$ClientClientPresenceState() {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	static {
		defaultInstance = new Client$ClientClientPresenceState();
		defaultInstance.initFields();
	}

	private void initFields() {
		identifier_ = Client$ClientClientIdentifier.getDefaultInstance();
		// The state defaults to NONE, not null, so getState on the default instance never returns
		// null.
		state_ = Client$ClientPresenceStateSetting$ClientPresenceState.NONE;
		expirationTimestamp_ = 0L;
	}

	public static Client$ClientClientPresenceState getDefaultInstance() {
		return defaultInstance;
	}

	public final boolean hasIdentifier() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public final Client$ClientClientIdentifier getIdentifier() {
		return identifier_;
	}

	public final boolean hasState() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public final Client$ClientPresenceStateSetting$ClientPresenceState getState() {
		return state_;
	}

	public final boolean hasExpirationTimestamp() {
		return ((bitField0_ & 0x00000004) == 0x00000004);
	}

	public final long getExpirationTimestamp() {
		return expirationTimestamp_;
	}

	/**
	 * Nothing is required, so the check always ends with 1 stored and true returned.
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
			output.b(1, identifier_);
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			// Writes getNumber rather than the enum itself, so the wire carries only the number
			// bound to the constant.
			output.d(2, state_.getNumber());
		}
		if ((bitField0_ & 0x00000004) == 0x00000004) {
			output.b(3, expirationTimestamp_);
		}
	}

	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		// Summed once and cached. With only the state set, for example, the total is the single
		// field-2 term, and later calls return it even if the fields change.
		if (size == -1) {
			size = 0x00000000;
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size = (size + CodedOutputStream.d(1, identifier_));
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size = (size + CodedOutputStream.g(2, state_.getNumber()));
			}
			if ((bitField0_ & 0x00000004) == 0x00000004) {
				size = size + CodedOutputStream.d(3, expirationTimestamp_);
			}
			memoizedSerializedSize = size;
		}
		return size;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static ClientPresenceStateBuilder newBuilder() {
		return ClientPresenceStateBuilder.access$2000();
	}

	public static ClientPresenceStateBuilder newBuilder(final Client$ClientClientPresenceState state) {
		return newBuilder().mergeFrom(state);
	}
}
