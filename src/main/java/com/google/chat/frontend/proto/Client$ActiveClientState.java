/*
 * Protobuf-lite enum of three constants, each holding the number that getNumber reports and that
 * forNumber converts back into the constant.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ActiveClientState
		implements Internal.EnumLite {
	NO_ACTIVE_CLIENT(0),
	IS_ACTIVE_CLIENT(1),
	OTHER_CLIENT_IS_ACTIVE(2);

	// Maps wire numbers back to constants.
	private static Internal.EnumLiteMap<Client$ActiveClientState> internalValueMap;

	@Override
	public final int getNumber() {
		return this.value;
	}

	/**
	 * Any number other than 0, 1 or 2 yields null, so callers must handle unknown values.
	 */
	public static Client$ActiveClientState forNumber(int paramInt) {
		switch (paramInt) {
		case 0:
			return NO_ACTIVE_CLIENT;
		case 2:
			return OTHER_CLIENT_IS_ACTIVE;
		case 1:
			return IS_ACTIVE_CLIENT;
		}

		return null;
	}

	private final int value;

	private Client$ActiveClientState(int paramInt) {
		this.value = paramInt;
	}

	static {
		Client$ActiveClientState.internalValueMap = new ActiveClientStateValueMap();
	}
}
