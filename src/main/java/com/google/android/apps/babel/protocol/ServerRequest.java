package com.google.android.apps.babel.protocol;

import android.content.Context;

import com.google.android.apps.babel.realtimechat.RequestWriter$BabelClientException;
import com.google.android.gsf.Gservices;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpContent;
import com.google.api.client.json.GenericJson;
import com.google.chat.frontend.proto.Client$ClientClientIdentifier;
import com.google.chat.frontend.proto.Client$ClientClientVersion;
import com.google.chat.frontend.proto.Client$ClientRequestHeader;
import com.google.chat.frontend.proto.ClientRequestHeaderBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Locale;
import java.util.UUID;

/**
 * A request to the chat server. RequestWriter stores it by Java serialization, sends the body
 * that buildProtobuf makes (or the JSON of getJson) to buildUrl and parses the reply into the
 * response class registered for the request's class.
 */
public abstract class ServerRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Setting naming the server every chat, room and Oz request goes to; it ends with a slash.
     */
    public static final String SERVER_URL_KEY = "babel_server_url";
    public static final String SERVER_URL_DEFAULT = "https://www.googleapis.com/";

    private static volatile Context sContext;
    private static volatile String sServerUrl;

    private int mRequestId;
    private final long mCreationTime = System.currentTimeMillis();
    private transient Client$ClientClientVersion mClientVersion;

    /**
     * Builds the message sent as the body. clientId is the part of the account's client id after
     * its slash (or null); retryCount is how often the request has been tried before.
     */
    public abstract com.google.protobuf.f buildProtobuf(String clientId, int retryCount);

    public abstract String getUrlSuffix();

    /**
     * The protocol's client-generated ids are numbers; the app's are "c-" and a UUID (or a
     * number). A number stays itself, a UUID gives its first 63 bits.
     */
    public static long toWireClientGeneratedId(String clientGeneratedId) {
        String id = clientGeneratedId.startsWith("c-") ? clientGeneratedId.substring(2)
                : clientGeneratedId;
        try {
            return Long.parseLong(id);
        } catch (NumberFormatException e) {
            return UUID.fromString(id).getMostSignificantBits() & Long.MAX_VALUE;
        }
    }

    /**
     * Sets the context requests read their settings and the app's version with; whoever hands
     * requests on (BabelClient, RequestWriter) sets it.
     */
    public static void setContext(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext()
                : context;
    }

    /**
     * Makes the next request read the server URL setting again.
     */
    public static void refreshGservices() {
        sServerUrl = null;
    }

    /**
     * Returns the server base URL from the setting, always ending with a slash.
     */
    public static String getServerUrl() {
        String url = sServerUrl;
        if (url == null) {
            url = Gservices.getString(sContext.getContentResolver(), SERVER_URL_KEY,
                    SERVER_URL_DEFAULT);
            url = url.endsWith("/") ? url : url + "/";
            sServerUrl = url;
        }
        return url;
    }

    protected String buildUrl() {
        return getServerUrl() + "chat/v1android/" + getUrlSuffix();
    }

    public GenericUrl getRequestGenericUrl() {
        return new GenericUrl(buildUrl());
    }

    public void setClientVersion() {
        mClientVersion = new ClientVersion(sContext).buildProtobuf();
    }

    protected Client$ClientRequestHeader createRequestHeader(String clientId, int retryCount) {
        if (mClientVersion == null) {
            setClientVersion();
        }
        ClientRequestHeaderBuilder builder = Client$ClientRequestHeader.newBuilder()
                .setClientVersion(mClientVersion)
                .setLanguageCode(Locale.getDefault().toString())
                .setRetryAttempt(retryCount);
        if (clientId != null) {
            builder.setClientIdentifier(Client$ClientClientIdentifier.newBuilder()
                    .setResource(clientId).build());
        }
        return builder.build();
    }

    protected Client$ClientRequestHeader getRequestHeader(String clientId, int retryCount) {
        return createRequestHeader(clientId, retryCount);
    }

    /**
     * The body of a proto request, or null when buildProtobuf gives no message (then nothing is
     * sent).
     */
    public HttpContent buildContent(String clientId, int retryCount) {
        com.google.protobuf.f message = buildProtobuf(clientId, retryCount);
        if (message == null) {
            return null;
        }
        final byte[] bytes = message.toByteArray();
        return new HttpContent() {
            public long getLength() {
                return bytes.length;
            }

            public String getType() {
                return "application/x-protobuf";
            }

            public void writeTo(OutputStream out) throws IOException {
                out.write(bytes);
            }
        };
    }

    /**
     * Requests that share a signature and an account go out one after the other.
     */
    public String getQueueSignature() {
        return "event_queue";
    }

    public boolean usesPost() {
        return true;
    }

    public boolean useJson() {
        return false;
    }

    public GenericJson getJson() {
        return null;
    }

    /**
     * Makes the response of a JSON request from the body the server sent.
     */
    public ServerResponse parseJsonResponse(String json) throws IOException {
        return null;
    }

    public boolean useGData() {
        return false;
    }

    public boolean shouldUnblockAll() {
        return false;
    }

    /**
     * Whether a failed request is tried again; startTime is when it was first queued.
     */
    public boolean shouldRetry(long startTime, int retrialCount) {
        return true;
    }

    public long getCreationTime() {
        return mCreationTime;
    }

    /**
     * Failure injection: an exception to throw before the request is sent, or null.
     */
    public RequestWriter$BabelClientException getInjectedException(long injectionId, int sequence) {
        return null;
    }

    /**
     * Failure injection: an exception to throw after the request was sent, or null.
     */
    public RequestWriter$BabelClientException getPostInjectedException(long injectionId,
            int sequence) {
        return null;
    }

    /**
     * Called when the request is dropped without an answer.
     */
    public void onExpired(String accountName) {
    }

    public void setRequestId(int requestId) {
        mRequestId = requestId;
    }

    public int getRequestId() {
        return mRequestId;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + mRequestId + "]";
    }
}
