// Stand-in for Volley's RequestQueue: worker threads take requests by priority, fetch them over HttpURLConnection, and deliver results on the main looper.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {

    private static final int DEFAULT_THREAD_POOL_SIZE = 4;

    private final AtomicInteger mSequenceGenerator = new AtomicInteger();
    private final PriorityBlockingQueue<Request<?>> mNetworkQueue =
            new PriorityBlockingQueue<Request<?>>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Thread[] mDispatchers = new Thread[DEFAULT_THREAD_POOL_SIZE];

    public void start() {
        stop();
        for (int i = 0; i < mDispatchers.length; i++) {
            mDispatchers[i] = new Thread("Volley-" + i) {
                @Override
                public void run() {
                    dispatchLoop();
                }
            };
            mDispatchers[i].setDaemon(true);
            mDispatchers[i].start();
        }
    }

    public void stop() {
        for (int i = 0; i < mDispatchers.length; i++) {
            if (mDispatchers[i] != null) {
                mDispatchers[i].interrupt();
                mDispatchers[i] = null;
            }
        }
    }

    public <T> Request<T> add(Request<T> request) {
        request.setSequence(mSequenceGenerator.incrementAndGet());
        // Every request goes straight onto the network queue in this stub, which has no cache;
        // Volley's own queue first hands cacheable requests to its cache dispatcher, and only
        // cache misses reach the network.
        mNetworkQueue.add(request);
        return request;
    }

    private void dispatchLoop() {
        while (true) {
            Request<?> request;
            try {
                request = mNetworkQueue.take();
            } catch (InterruptedException e) {
                return;
            }
            if (!request.isCanceled()) {
                process(request);
            }
        }
    }

    private <T> void process(final Request<T> request) {
        Response<T> response;
        try {
            response = request.parseNetworkResponse(performRequest(request));
        } catch (VolleyError error) {
            response = Response.error(error);
        }
        final Response<T> delivered = response;
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (request.isCanceled()) {
                    return;
                }
                if (delivered.isSuccess()) {
                    request.deliverResponse(delivered.result);
                } else {
                    request.deliverError(delivered.error);
                }
            }
        });
    }

    /**
     * Fetches the request's URL, asking its retry policy whether to try again after a timeout,
     * a refused credential or a failed connection.
     */
    private NetworkResponse performRequest(Request<?> request) throws VolleyError {
        RetryPolicy retryPolicy = request.getRetryPolicy();
        while (true) {
            VolleyError error;
            try {
                NetworkResponse response = fetch(request, retryPolicy.getCurrentTimeout());
                // A 304 Not Modified reply falls outside 200 to 299 here and so ends as an error,
                // whereas Volley's network turns a 304 into a not-modified response filled from
                // the cached entry.
                if (response.statusCode >= 200 && response.statusCode < 300) {
                    return response;
                }
                if (response.statusCode == HttpURLConnection.HTTP_UNAUTHORIZED
                        || response.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
                    error = new AuthFailureError(response);
                } else {
                    throw new VolleyError(response);
                }
            } catch (SocketTimeoutException e) {
                error = new VolleyError(e);
            } catch (IOException e) {
                error = new VolleyError(e);
            }
            retryPolicy.retry(error);
        }
    }

    private static NetworkResponse fetch(Request<?> request, int timeoutMs)
            throws IOException, AuthFailureError {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUrl())
                .openConnection();
        try {
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            int statusCode = connection.getResponseCode();
            Map<String, String> headers = new HashMap<String, String>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null && !header.getValue().isEmpty()) {
                    headers.put(header.getKey(), header.getValue().get(0));
                }
            }
            InputStream in = statusCode >= 400 ? connection.getErrorStream()
                    : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    byte[] buffer = new byte[4096];
                    int count;
                    while ((count = in.read(buffer)) != -1) {
                        bytes.write(buffer, 0, count);
                    }
                } finally {
                    in.close();
                }
            }
            return new NetworkResponse(statusCode, bytes.toByteArray(), headers,
                    statusCode == HttpURLConnection.HTTP_NOT_MODIFIED);
        } finally {
            connection.disconnect();
        }
    }
}
