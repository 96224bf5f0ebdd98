/*
 * Protobuf-lite message of four optional booleans for desktop availability, mobile availability,
 * reachability and overall availability. Each value counts as present only when its bit in
 * bitField0_ is set. Bits 0x1, 0x2, 0x4 and 0x8 match fields 1 to 4, so serialization walks the
 * bits in the same order as the field numbers.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class Client$ClientAvailability extends
		GeneratedMessageLite
		implements
		ClientAvailabilityOrBuilder {
	private Client$ClientAvailability() {
	}

	Client$ClientAvailability(ClientAvailabilityBuilder paramClientAvailabilityBuilder) {
		this(paramClientAvailabilityBuilder, (byte) 0);
	}

	public static Client$ClientAvailability getDefaultInstance() {
		return defaultInstance;
	}

	public static ClientAvailabilityBuilder newBuilder() {
		return ClientAvailabilityBuilder.access$2000();
	}

	public static ClientAvailabilityBuilder newBuilder(Client$ClientAvailability prototype) {
		return newBuilder().mergeFrom(prototype);
	}

	public final boolean hasAvailableOnDesktop() {
		return (this.bitField0_ & 0x1) == 1;
	}

	/**
	 * The getters return the stored value whether or not the matching bit is set, so check the has
	 * method first to tell false from absent.
	 */
	public final boolean getAvailableOnDesktop() {
		return this.availableOnDesktop_;
	}

	public final boolean hasAvailableOnMobile() {
		return (this.bitField0_ & 0x2) == 2;
	}

	public final boolean getAvailableOnMobile() {
		return this.availableOnMobile_;
	}

	public final boolean hasReachable() {
		return (this.bitField0_ & 0x4) == 4;
	}

	public final boolean getReachable() {
		return this.reachable_;
	}

	@Override
	public final MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}

	@Override
	public final int getSerializedSize() {
		int i = memoizedSerializedSize;

		// Adds one term per set bit, so bitField0_ == 0x5 counts fields 1 and 3 only; the total is
		// then cached.
		if (i == -1) {
			i = 0;

			if ((this.bitField0_ & 0x1) == 1) {
				i += CodedOutputStream.e(1);
			}

			if ((this.bitField0_ & 0x2) == 2) {
				i += CodedOutputStream.e(2);
			}

			if ((this.bitField0_ & 0x4) == 4) {
				i += CodedOutputStream.e(3);
			}

			if ((this.bitField0_ & 0x8) == 8) {
				i += CodedOutputStream.e(4);
			}
			this.memoizedSerializedSize = i;
		}
		return i;
	}

	/**
	 * Field 4 uses the highest bit, 0x8, so hasAvailable is true for bitField0_ values such as 0x8
	 * or 0xF.
	 */
	public final boolean hasAvailable() {
		return (this.bitField0_ & 0x8) == 8;
	}

	public final boolean getAvailable() {
		return this.available_;
	}

	@Override
	public final boolean isInitialized() {
		// No field is required, so the first call caches 1 and every call returns true.
		byte b = this.memoizedIsInitialized;
		if (b == -1) {
			this.memoizedIsInitialized = 1;
			return true;
		}

		return b == 1;
	}

	@Override
	public final MessageLite.Builder newBuilderForType() {
		return newBuilder();
	}

	@Override
	public final MessageLite.Builder toBuilder() {
		return newBuilder(this);
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	@Override
	public final void writeTo(CodedOutputStream output)
			throws IOException {
		// Caches the size before writing; the result is not used here.
		getSerializedSize();

		// Each boolean is written only when its bit is set, in field order 1 to 4.
		if ((this.bitField0_ & 0x1) == 1) {
			output.writeBool(1, this.availableOnDesktop_);
		}

		if ((this.bitField0_ & 0x2) == 2) {
			output.writeBool(2, this.availableOnMobile_);
		}

		if ((this.bitField0_ & 0x4) == 4) {
			output.writeBool(3, this.reachable_);
		}

		if ((this.bitField0_ & 0x8) == 8)
			output.writeBool(4, this.available_);
	}

	boolean availableOnDesktop_;

	boolean availableOnMobile_;

	boolean reachable_;
	private static final Client$ClientAvailability defaultInstance;
	int bitField0_;
	boolean available_;
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;

	static {
		// All four booleans start false with no bits set, so every has method on the default
		// instance returns false.
		defaultInstance = new Client$ClientAvailability();

		defaultInstance.availableOnDesktop_ = false;
		defaultInstance.availableOnMobile_ = false;
		defaultInstance.reachable_ = false;
		defaultInstance.available_ = false;
	}

	private static final long serialVersionUID = 0L;

	private Client$ClientAvailability(ClientAvailabilityBuilder builder,
			byte unused) {
		super(builder);
	}
}
