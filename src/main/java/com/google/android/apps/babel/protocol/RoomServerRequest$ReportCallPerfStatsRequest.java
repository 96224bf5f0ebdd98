/*
 * Reports a media session's performance log to media_sessions/log. The constructor serializes the
 * log data at once into request bytes, so the stored state is a byte array rather than a protobuf
 * object. buildProtobuf parses those bytes back, adds the header and session id, and returns null
 * if parsing fails.
 */
package com.google.android.apps.babel.protocol;

import com.google.chat.hangouts.proto.MediaClient$LogData;
import com.google.chat.hangouts.proto.MediaClient$MediaSessionLogRequest;
import com.google.protobuf.InvalidProtocolBufferException;

public class RoomServerRequest$ReportCallPerfStatsRequest extends RoomServerRequest {
    private static final long serialVersionUID = 1;
    /**
     * Serialized MediaSessionLogRequest holding only the log data; the header and session id are
     * added each time buildProtobuf runs.
     */
    private final byte[] mLogData;
    public final String mSessionId;

    public RoomServerRequest$ReportCallPerfStatsRequest(String sessionId, MediaClient$LogData logData) {
        this.mSessionId = sessionId;
        this.mLogData = MediaClient$MediaSessionLogRequest.newBuilder()
                .setLogData(logData)
                .build()
                .toByteArray();
    }

    @Override
    public com.google.protobuf.f buildProtobuf(String clientId, int requestHeaderVersion) {
        try {
            return MediaClient$MediaSessionLogRequest.newBuilder(MediaClient$MediaSessionLogRequest.parseFrom(this.mLogData))
                    .setRequestHeader(getRequestHeader(clientId, requestHeaderVersion))
                    .setSessionId(this.mSessionId)
                    .build();
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    @Override
    public String getUrlSuffix() {
        return "media_sessions/log";
    }
}
