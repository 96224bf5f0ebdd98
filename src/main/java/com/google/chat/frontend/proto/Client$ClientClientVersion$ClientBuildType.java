/*
 * Lists four client build types, each bound to a fixed number that getNumber returns. forNumber
 * maps 0 to 3 back to their constants and returns null for any other number, so callers must
 * handle null for unknown values.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientClientVersion$ClientBuildType implements com.google.protobuf.Internal.EnumLite  {
	UNKNOWN_CLIENT_BUILD_TYPE(0), 
	DEVELOPER(1), 
	DOGFOOD(2), 
	PRODUCTION(3);
	
	private final int value;
	private static com.google.protobuf.Internal.EnumLiteMap<Client$ClientClientVersion$ClientBuildType> parser = new BuildTypeParser();
	
	@Override
	public final int getNumber() {
		return this.value;
	}
	
	public static Client$ClientClientVersion$ClientBuildType forNumber(final int v) {
		Client$ClientClientVersion$ClientBuildType buildType;
		switch (v) {
		case 0: {
			buildType = Client$ClientClientVersion$ClientBuildType.UNKNOWN_CLIENT_BUILD_TYPE;
			break;
		}
		case 1: {
			buildType = Client$ClientClientVersion$ClientBuildType.DEVELOPER;
			break;
		}
		case 2: {
			buildType = Client$ClientClientVersion$ClientBuildType.DOGFOOD;
			break;
		}
		case 3: {
			buildType = Client$ClientClientVersion$ClientBuildType.PRODUCTION;
			break;
		}
		// Out-of-range input such as 4 or -1 lands here and yields null rather than an exception.
		default: {
			buildType = null;
			break;
		}
		}
		return buildType;
	}
	
	private Client$ClientClientVersion$ClientBuildType(final int value) {
		this.value = value;
	}
}
