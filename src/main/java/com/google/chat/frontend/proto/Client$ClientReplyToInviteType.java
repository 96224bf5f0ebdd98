/*
 * Lists the three reply types with their wire numbers and converts both ways: getNumber gives a
 * constant's number and forNumber looks a constant up by number.
 */
package com.google.chat.frontend.proto;

import com.google.protobuf.Internal;

public enum Client$ClientReplyToInviteType implements Internal.EnumLite
{
    UNKNOWN_REPLY_TO_INVITE_TYPE(0), 
    ACCEPT(1), 
    DECLINE(2);
    
    /**
     * Assigned once in the static block to a ReplyToInviteTypeMap instance.
     */
    private static Internal.EnumLiteMap<Client$ClientReplyToInviteType> internalValueMap;
    private final int value;
    
    static {
        Client$ClientReplyToInviteType.internalValueMap = (Internal.EnumLiteMap<Client$ClientReplyToInviteType>)new ReplyToInviteTypeMap();
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    /**
     * Returns null for any number other than 0, 1 or 2, e.g. forNumber(3) is null, so callers
     * receive null for unrecognized values.
     */
    public static Client$ClientReplyToInviteType forNumber(final int n) {
        Client$ClientReplyToInviteType client$ClientReplyToInviteType = null;
        switch (n) {
            case 0: {
                client$ClientReplyToInviteType = Client$ClientReplyToInviteType.UNKNOWN_REPLY_TO_INVITE_TYPE;
                break;
            }
            case 1: {
                client$ClientReplyToInviteType = Client$ClientReplyToInviteType.ACCEPT;
                break;
            }
            case 2: {
                client$ClientReplyToInviteType = Client$ClientReplyToInviteType.DECLINE;
                break;
            }
        }
        return client$ClientReplyToInviteType;
    }
    
    private Client$ClientReplyToInviteType(final int value) {
        this.value = value;
    }
}
