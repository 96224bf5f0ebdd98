/*
 * Enumerates three block states, each bound to a fixed number that getNumber returns; forNumber
 * maps a number back to its constant and returns null for anything other than 0, 1 or 2.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientBlockState implements com.google.protobuf.Internal.EnumLite {
	UNKNOWN_BLOCK_STATE(0), 
	BLOCK(1), 
	UNBLOCK(2);

	private final int value;
	 
	private static com.google.protobuf.Internal.EnumLiteMap<Client$ClientBlockState> parser = new BlockStateParser();

	@Override
	public final int getNumber() {
		return value;
	}

	public static Client$ClientBlockState forNumber(final int value) {
		switch (value) {
			case 0: return UNKNOWN_BLOCK_STATE;
			case 1: return BLOCK;
			case 2: return UNBLOCK;
			default: return null;
		}
	}
	
	Client$ClientBlockState(final int value) {
		this.value = value;
	}
}
