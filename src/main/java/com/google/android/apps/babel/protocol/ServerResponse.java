package com.google.android.apps.babel.protocol;

import com.google.api.client.http.HttpResponse;
import com.google.chat.frontend.proto.Client$ClientResponseHeader;
import com.google.protos.embeds.PlusPhotoItem$PlusPhoto;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * The answer to a ServerRequest: the status of its response header, the server's backoff, and
 * what each subclass keeps of its message. Responses are Serializable like the requests.
 */
public abstract class ServerResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final ExtensionRegistryLite sExtensionRegistry =
            ExtensionRegistryLite.newInstance();

    static {
        // A message's photo is an extension of its attachment's embedded item.
        sExtensionRegistry.add(
                (GeneratedMessageLite.GeneratedExtension<?, ?>) PlusPhotoItem$PlusPhoto.photo);
    }

    public final ResponseHeader responseHeader;
    public final long backoffmillis;

    /**
     * What RequestWriter reads of a response header.
     */
    public static class ResponseHeader implements Serializable {
        private static final long serialVersionUID = 1L;
        public final int responseStatus;
        public final String errorDescription;
        public final String debugUrl;
        public final long currentServerTime;

        public ResponseHeader(Client$ClientResponseHeader header) {
            responseStatus = header == null || !header.hasStatus() ? 1
                    : ProtocolConstants.ResponseStatus.getTranslator().fromProtobuf(
                            header.getStatus());
            errorDescription = header == null ? null : header.getErrorDescription();
            debugUrl = header == null ? null : header.getDebugUrl();
            currentServerTime = header == null ? 0 : header.getCurrentServerTime();
        }
    }

    protected ServerResponse(Client$ClientResponseHeader header, long backoffMillis) {
        responseHeader = new ResponseHeader(header);
        // The server's own backoff wins over the one the caller passes.
        backoffmillis = header != null && header.getBackoffDurationMillis() > 0
                ? header.getBackoffDurationMillis() : backoffMillis;
    }

    /**
     * For JSON responses, which carry no response header: status OK, no backoff.
     */
    protected ServerResponse() {
        this(null, 0L);
    }

    /**
     * Builds the response of the request's class from the bytes with the constructor that
     * RequestWriter registered for it. raw is null for a request that was never sent.
     */
    public static ServerResponse parseRawResponse(byte[] raw, Class requestClass,
            Constructor constructor) throws InvalidProtocolBufferException {
        if (constructor == null) {
            return null;
        }
        try {
            return (ServerResponse) constructor.newInstance(new Object[] { raw });
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof InvalidProtocolBufferException) {
                throw (InvalidProtocolBufferException) e.getCause();
            }
            throw new InvalidProtocolBufferException("can't parse response to "
                    + requestClass.getSimpleName() + ": " + e.getCause());
        } catch (InstantiationException e) {
            throw new IllegalStateException(e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads the JSON body and lets the request make its response of it.
     */
    public static ServerResponse parseJsonResponse(HttpResponse response, ServerRequest request)
            throws IOException {
        return request.parseJsonResponse(response.parseAsString());
    }

    /**
     * Responses keep no server-tunable settings of their own; nothing to reload.
     */
    public static void refreshGservices() {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[status " + responseHeader.responseStatus + "]";
    }
}
