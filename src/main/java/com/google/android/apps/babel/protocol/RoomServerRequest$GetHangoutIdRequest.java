/*
 * Asks the room server to resolve a conversation into a hangout. buildProtobuf wraps the
 * conversation id in an external key of type "conversation" and adds the shared request header.
 * The request goes to the hangouts/resolve path, which the RoomServerRequest base appends to its
 * URL.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.hangouts.proto.HangoutClient$Hangout$ExternalKey;
import com.google.chat.hangouts.proto.HangoutClient$HangoutResolveRequest;

public class RoomServerRequest$GetHangoutIdRequest extends RoomServerRequest {
    private static final long serialVersionUID = 1;
    public final String mConversationId;

    public RoomServerRequest$GetHangoutIdRequest(String conversationId) {
        this.mConversationId = conversationId;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int requestHeaderVersion) {
        HangoutClient$Hangout$ExternalKey key = HangoutClient$Hangout$ExternalKey.newBuilder()
                .setType("conversation")
                .setId(this.mConversationId)
                .build();
        // The header comes from getRequestHeader with the caller's client id and version, so each
        // call builds a new message around the stored conversation id.
        return HangoutClient$HangoutResolveRequest.newBuilder()
                .setRequestHeader(getRequestHeader(clientId, requestHeaderVersion))
                .setExternalKey(key)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "hangouts/resolve";
    }
}
