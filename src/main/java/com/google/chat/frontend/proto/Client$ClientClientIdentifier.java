/*
 * Holds two optional text fields, resource and client id, each stored as either a String or a
 * ByteString and converted lazily between the two forms. The public getters decode to a String,
 * while the private byte getters encode to a ByteString for getSerializedSize and writeTo. Each
 * getter caches the converted form back into the field. Presence bits 0x1 and 0x2 decide which
 * fields are counted and written.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;

public final class Client$ClientClientIdentifier extends GeneratedMessageLite implements ClientIdentifierOrBuilder {

	private static final long serialVersionUID = 0L;
	private static final Client$ClientClientIdentifier defaultInstance;
	private byte memoizedIsInitialized;
	private int memoizedSerializedSize;
	int bitField0_;
	/**
	 * Holds a String or a ByteString; any other type would fail the casts in the getters.
	 */
	Object resource_;
	Object clientId_;

	Client$ClientClientIdentifier(ClientIdentifierBuilder builder) {
		this(builder, (byte)0);
	}
	@Override
	public final com.google.protobuf.MessageLite getDefaultInstanceForType() {
		return defaultInstance;
	}
	@Override
	public final com.google.protobuf.MessageLite.Builder newBuilderForType() { return newBuilder(); }

	@Override
	public final com.google.protobuf.MessageLite.Builder toBuilder() { return newBuilder(this); }

	private Client$ClientClientIdentifier(ClientIdentifierBuilder builder, byte b) {
		super(builder);
		this.memoizedIsInitialized = -1;
		this.memoizedSerializedSize = -1;
	}

	private Client$ClientClientIdentifier() {
		memoizedIsInitialized = -1;
		memoizedSerializedSize = -1;
	}

	static {
		defaultInstance = new Client$ClientClientIdentifier();
		defaultInstance.initFields();
	}

	private void initFields() {
		resource_ = "";
		clientId_ = "";
	}

	public static Client$ClientClientIdentifier getDefaultInstance() {
		return defaultInstance;
	}

	public final boolean hasResource() {
		return ((bitField0_ & 0x00000001) == 0x00000001);
	}

	public final String getResource() {
		Object ref = resource_;
		String ref2;
		// A String is returned as is. Otherwise the bytes are decoded, and the String replaces
		// them only when they are valid UTF-8. Invalid bytes stay stored, so each later call
		// decodes them again and serialization still writes the original bytes.
		if (ref instanceof String) {
			ref2 = (String) ref;
		} else {
			ref2 = ((ByteString) ref).toStringUtf8();
			// Keep the decoded string only when the bytes were valid UTF-8.
			if (com.google.protobuf.Internal.isValidUtf8((ByteString) ref)) {
				resource_ = ref2;
			}
		}
		return ref2;
	}

	private ByteString getResourceBytes() {
		Object ref = resource_;
		if (ref instanceof String) {
			// Encodes once and stores the ByteString, so a later getResource call has to decode it
			// again.
			ref = ByteString.copyFromUtf8((String) ref);
			resource_ = ref;
		}
		return (ByteString) ref;
	}

	public final boolean hasClientId() {
		return ((bitField0_ & 0x00000002) == 0x00000002);
	}

	public final String getClientId() {
		Object ref = clientId_;
		String ref2;
		if (ref instanceof String) {
			ref2 = (String) ref;
		} else {
			ref2 = ((ByteString) ref).toStringUtf8();
			// Follows the same rule as getResource: only valid UTF-8 bytes are swapped for their
			// String.
			if (com.google.protobuf.Internal.isValidUtf8((ByteString) ref)) {
				clientId_ = ref2;
			}
		}
		return ref2;
	}

	private ByteString getClientIdBytes() {
		Object ref = clientId_;
		if (ref instanceof String) {
			ref = ByteString.copyFromUtf8((String) ref);
			clientId_ = ref;
		}
		return (ByteString) ref;
	}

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
		// Fills the size cache before writing; the byte getters encode a field again only if a
		// String getter swapped it back in the meantime.
		getSerializedSize();
		if ((bitField0_ & 0x00000001) == 0x00000001) {
			output.a(1, getResourceBytes());
		}
		if ((bitField0_ & 0x00000002) == 0x00000002) {
			output.a(2, getClientIdBytes());
		}
	}

	public final int getSerializedSize() {
		int size = memoizedSerializedSize;
		// -1 means not yet computed. The first call sums the present fields and caches the total,
		// which is returned unchanged afterwards even when the stored forms flip between String
		// and ByteString.
		if (size == -1) {
			size = 0x00000000;
			if ((bitField0_ & 0x00000001) == 0x00000001) {
				size = (size + CodedOutputStream.b(1, getResourceBytes()));
			}
			if ((bitField0_ & 0x00000002) == 0x00000002) {
				size = (size + CodedOutputStream.b(2, getClientIdBytes()));
			}
			memoizedSerializedSize = size;
		}
		return size;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	public static ClientIdentifierBuilder newBuilder() {
		return ClientIdentifierBuilder.access$2000();
	}

	public static ClientIdentifierBuilder newBuilder(final Client$ClientClientIdentifier client) {
		return newBuilder().mergeFrom(client);
	}
}
