package unnamed;

import com.google.api.client.http.HttpTransport;

/**
 * The HTTP transport RequestWriter sends its requests with: the platform's HttpURLConnection.
 */
public class RequestParams extends HttpTransport {
}
