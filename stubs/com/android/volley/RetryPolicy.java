// Stand-in for Volley's RetryPolicy: the timeout of the next attempt and whether another attempt is made.
package com.android.volley;

public interface RetryPolicy {

    int getCurrentTimeout();

    int getCurrentRetryCount();

    void retry(VolleyError error) throws VolleyError;
}
