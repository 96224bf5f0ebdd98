/*
 * Queries the room server for one hangout by its id, posting a HangoutQueryRequest with the shared
 * request header to the hangouts/query path.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.hangouts.proto.HangoutClient$HangoutQueryRequest;

public class RoomServerRequest$GetHangoutInfoRequest extends RoomServerRequest {
    private static final long serialVersionUID = 1;
    public final String mHangoutId;

    public RoomServerRequest$GetHangoutInfoRequest(String hangoutId) {
        this.mHangoutId = hangoutId;
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int requestHeaderVersion) {
        return HangoutClient$HangoutQueryRequest.newBuilder()
                .setRequestHeader(getRequestHeader(clientId, requestHeaderVersion))
                .setHangoutId(this.mHangoutId)
                .build();
    }

    @Override
    public String getUrlSuffix() {
        return "hangouts/query";
    }

    @Override
    public boolean shouldRetry(long startTime, int retrialCount) {
        return false;
    }
}
