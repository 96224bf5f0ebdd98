/*
 * Reads the photo from its content URI, gets an OAuth token for the account and streams the bytes
 * as the body of the POST in 8 KB chunks. Each failing HTTP status becomes its own exception. A
 * 200 reply's body is read as text and stored on the request together with the byte count, and in
 * the upload database when there is one. The connection is kept in a field so that close() can
 * disconnect it.
 */
package com.google.android.apps.babel.uploader;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.babel.protocol.ServerRequest;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.apps.babel.util.LogUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends a message's photo to the chat server in one POST to "upload/photos" under the server URL,
 * with the account's token; the server adds the photo to the message's conversation. The reply's
 * body is the photo's address, kept as the request's upload URL.
 */
class GDataUploader {
    private static final String TAG = "Babel_Uploader";
    /**
     * OAuth scope string passed to getAuthToken for the account's token.
     */
    private static final String AUTH_SCOPE = "oauth2:https://www.googleapis.com/auth/chat https://www.googleapis.com/auth/plus.me https://www.googleapis.com/auth/hangouts https://www.googleapis.com/auth/chat.native";

    private final Context mContext;
    private final UploadDatabase mUploadDatabase;
    /**
     * Connection of the latest upload; null before the first upload and after close().
     */
    private HttpURLConnection mConnection;

    /**
     * uploadDatabase may be null; then the progress is not stored.
     */
    GDataUploader(Context context, UploadDatabase uploadDatabase) {
        mContext = context;
        mUploadDatabase = uploadDatabase;
    }

    /**
     * Steps run in order: open the source, get the token, send, check the status, read the reply.
     * A failure at any step throws before the request's fields are changed.
     */
    void upload(UploadRequestItem request) throws IOException, Uploader.MediaFileUnavailableException,
            Uploader.RestartException, Uploader.UnauthorizedException, Uploader.PicasaQuotaException,
            Uploader.LocalIoException {
        InputStream in;
        try {
            in = mContext.getContentResolver().openInputStream(Uri.parse(request.mContentUrl));
        } catch (FileNotFoundException e) {
            throw new Uploader.MediaFileUnavailableException(e);
        }
        // The content resolver can return null instead of throwing, so this case also counts as an
        // unavailable photo.
        if (in == null) {
            throw new Uploader.MediaFileUnavailableException(null);
        }
        // The finally block closes the photo stream on every exit after it opened, including each
        // thrown exception.
        try {
            String token;
            try {
                // Every token failure, whether from the auth call or the account manager, becomes
                // UnauthorizedException.
                token = AccountsUtil.getAuthToken(mContext, request.mAccount, AUTH_SCOPE, false);
            } catch (AccountsUtil.BabelAuthException | android.accounts.AuthenticatorException
                    | android.accounts.OperationCanceledException e) {
                throw new Uploader.UnauthorizedException(e);
            }
            // Both ids are URL-encoded so characters such as & or = can't split the query; for
            // example, a conversation id of "a b" is sent as "a+b".
            URL url = new URL(ServerRequest.getServerUrl() + "upload/photos?conversation_id="
                    + URLEncoder.encode(request.mConversationId, "UTF-8") + "&message_id="
                    + URLEncoder.encode(request.mMessageId, "UTF-8"));
            mConnection = (HttpURLConnection) url.openConnection();
            // Needed before getOutputStream, so that the connection sends a request body.
            mConnection.setDoOutput(true);
            mConnection.setRequestMethod("POST");
            mConnection.setRequestProperty("Authorization", "Bearer " + token);
            String type = mContext.getContentResolver().getType(Uri.parse(request.mContentUrl));
            // When the resolver knows no MIME type for the URI, image/jpeg is sent.
            mConnection.setRequestProperty("Content-Type", type != null ? type : "image/jpeg");
            OutputStream out = mConnection.getOutputStream();
            // The same buffer is reused later to read the reply.
            byte[] buffer = new byte[8192];
            long sent = 0;
            while (true) {
                int n;
                try {
                    // Only read errors on the local photo become LocalIoException; write errors on
                    // the network side pass up as plain IOException.
                    n = in.read(buffer);
                } catch (IOException e) {
                    throw new Uploader.LocalIoException(e);
                }
                if (n < 0) {
                    break;
                }
                out.write(buffer, 0, n);
                // For a 20000-byte photo the loop writes 8192, 8192 and 3616 bytes, so sent ends
                // at 20000.
                sent += n;
            }
            // Closing the output ends the request body; the response code can only come after
            // that.
            out.close();
            int status = mConnection.getResponseCode();
            // On 401 the token is invalidated, so the next attempt fetches a fresh one. 403 counts
            // as quota, any 5xx as a restart, and any other status but 200 (for example 201 or
            // 404) as plain IOException.
            if (status == HttpURLConnection.HTTP_UNAUTHORIZED) {
                AccountsUtil.invalidateAuthToken(mContext, token);
                throw new Uploader.UnauthorizedException("HTTP " + status);
            } else if (status == HttpURLConnection.HTTP_FORBIDDEN) {
                throw new Uploader.PicasaQuotaException("HTTP " + status);
            } else if (status >= 500) {
                throw new Uploader.RestartException("HTTP " + status);
            } else if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + status);
            }
            InputStream reply = mConnection.getInputStream();
            StringBuilder photoUrl = new StringBuilder();
            while (true) {
                int n = reply.read(buffer);
                if (n < 0) {
                    break;
                }
                // Chunks are appended until the end of the stream; the whole reply body becomes
                // the photo URL.
                photoUrl.append(new String(buffer, 0, n, "UTF-8"));
            }
            reply.close();
            // The result is written back on the item passed in; callers read mUploadUrl and
            // mBytesUploaded from it.
            request.mUploadUrl = photoUrl.toString();
            request.mBytesUploaded = sent;
            if (mUploadDatabase != null) {
                mUploadDatabase.update(request);
            }
            LogUtil.i(TAG, "uploaded " + sent + " bytes for message " + request.mMessageId);
        } finally {
            in.close();
        }
    }

    /**
     * Calling this again does nothing, because the field is cleared after the disconnect.
     */
    void close() {
        if (mConnection != null) {
            mConnection.disconnect();
            mConnection = null;
        }
    }
}
