/*
 * Lists eight client ids, each bound to a fixed number from 0 to 7 that getNumber returns.
 * forNumber maps a number back to its constant and returns null for anything else.
 */
package com.google.chat.frontend.proto;

public enum Client$ClientClientVersion$ClientId implements com.google.protobuf.Internal.EnumLite  {
	UNKNOWN_CLIENT_ID(0), 
	ANDROID(1), 
	IOS(2), 
	QUASAR(3), 
	WEB_SUPERMOLES(4), 
	WEB_SUPERMOLES_OZ(5), 
	WEB_SUPERMOLES_GMAIL(6), 
	BOT(7);
	
	private final int value;
	private static com.google.protobuf.Internal.EnumLiteMap<Client$ClientClientVersion$ClientId> parser = new ClientIdParser();
	 
	 @Override
	public final int getNumber() {
		 return this.value;
	 }
	 
	 public static Client$ClientClientVersion$ClientId forNumber(final int n) {
		 // Starts as null and the switch has no default branch, so a number outside 0 to 7, such
		 // as 8, leaves it null and forNumber returns null.
		 Client$ClientClientVersion$ClientId clientId = null;
		 switch (n) {
		 case 0: {
			 clientId = Client$ClientClientVersion$ClientId.UNKNOWN_CLIENT_ID;
			 break;
		 }
		 case 1: {
			 clientId = Client$ClientClientVersion$ClientId.ANDROID;
			 break;
		 }
		 case 2: {
			 clientId = Client$ClientClientVersion$ClientId.IOS;
			 break;
		 }
		 case 3: {
			 clientId = Client$ClientClientVersion$ClientId.QUASAR;
			 break;
		 }
		 case 4: {
			 clientId = Client$ClientClientVersion$ClientId.WEB_SUPERMOLES;
			 break;
		 }
		 case 5: {
			 clientId = Client$ClientClientVersion$ClientId.WEB_SUPERMOLES_OZ;
			 break;
		 }
		 case 6: {
			 clientId = Client$ClientClientVersion$ClientId.WEB_SUPERMOLES_GMAIL;
			 break;
		 }
		 case 7: {
			 clientId = Client$ClientClientVersion$ClientId.BOT;
			 break;
		 }
		 }
		 return clientId;
	 }
	 
	 /**
	  * Each constant stores the number given in its declaration, so reordering the constants does
	  * not change their numbers.
	  */
	 private Client$ClientClientVersion$ClientId(final int value) {
		 this.value = value;
	 }
}
