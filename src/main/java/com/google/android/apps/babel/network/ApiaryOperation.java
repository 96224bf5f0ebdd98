/*
 * Static helpers for API calls. One builds a user-agent string that carries an SDK version, one
 * encodes a long as eight bytes, one builds an identifying URI from an ApiaryApiInfo, and one
 * builds an HTTP initializer that sends an access token in the Authorization header. A main-thread
 * handler and a cached thread pool with a custom thread factory are shared by the whole class.
 */
package com.google.android.apps.babel.network;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.api.client.auth.oauth2.draft10.AccessProtectedResource;
import com.google.api.client.http.HttpRequestInitializer;

import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class ApiaryOperation {
    /**
     * Posts to the main looper, so work handed to it runs on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ThreadFactory threadFactory = new OperationThreadFactory();
    /**
     * The cached pool creates threads on demand through OperationThreadFactory and reuses idle
     * ones.
     */
    private static final ExecutorService executor = Executors.newCachedThreadPool(threadFactory);

    static String access$2000(String sdkVersion) {
        // A null version falls back to "1.0.0", giving the UserAgent.get() text followed by "; G+
        // SDK/1.0.0;".
        return new StringBuilder(UserAgent.get()).append("; G+ SDK/")
                .append(sdkVersion == null ? "1.0.0" : sdkVersion).append(";").toString();
    }

    // Big-endian bytes of the given value
    static byte[] access$2100(long value) {
        byte[] bytes = new byte[8];
        // ByteBuffer defaults to big-endian, so the value 1 becomes seven zero bytes followed by
        // 0x01.
        ByteBuffer.wrap(bytes).asLongBuffer().put(0, value);
        return bytes;
    }

    public static String buildUri(ApiaryApiInfo paramApiaryApiInfo) {
        // When source info is present, every field below comes from it instead of the given
        // object.
        if (paramApiaryApiInfo.getSourceInfo() != null) {
            paramApiaryApiInfo = paramApiaryApiInfo.getSourceInfo();
        }
        // Without a project number the host becomes 0.apps.googleusercontent.com.
        String str1 = "0";
        if (paramApiaryApiInfo.getProjectNumber() != null) {
            str1 = paramApiaryApiInfo.getProjectNumber();
        }
        String str2 = paramApiaryApiInfo.getClientId();
        String str3 = paramApiaryApiInfo.getApiKey();
        String str4 = paramApiaryApiInfo.getPackageName();
        Uri.Builder localBuilder = Uri.parse("http://" + str1 + ".apps.googleusercontent.com")
                .buildUpon();
        // Each parameter is added only when non-null, always in the order client_id, api_key, pkg.
        if (str2 != null) {
            localBuilder.appendQueryParameter("client_id", str2);
        }
        if (str3 != null) {
            localBuilder.appendQueryParameter("api_key", str3);
        }
        if (str4 != null) {
            localBuilder.appendQueryParameter("pkg", str4);
        }
        return localBuilder.build().toString();
    }

    public static HttpRequestInitializer createAuthInitializer(String paramString,
            Long paramLong) {
        // The token is sent in the Authorization header rather than as a query parameter.
        AccessProtectedResource localAccessProtectedResource = new AccessProtectedResource(
                paramString, AccessProtectedResource.Method.AUTHORIZATION_HEADER);
        return new AuthInitializer(paramLong, paramString, localAccessProtectedResource);
    }
}
