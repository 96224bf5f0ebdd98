// Stand-in for google-api-client's JsonHttpRequest: the request that JsonHttpRequestInitializer sets up; no member of it is called.
package com.google.api.client.http.json;

public class JsonHttpRequest {
}
