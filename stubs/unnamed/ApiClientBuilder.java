// Stand-in for Play services' (obfuscated) GoogleApiClient.Builder: collects the connection callbacks of a new ApiClient.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ApiClientBuilder {
    private final List<ApiConnectionCallbacks> connectionCallbacks =
            new ArrayList<ApiConnectionCallbacks>();

    public ApiClientBuilder(Context context) {
    }

    public ApiClientBuilder addApi(Object api) {
        return this;
    }

    public ApiClientBuilder addConnectionCallbacks(ApiConnectionCallbacks callbacks) {
        connectionCallbacks.add(callbacks);
        return this;
    }

    /** The client connects without failing, so the listener is never called. */
    public ApiClientBuilder addConnectionFailedListener(ConnectionFailedListener listener) {
        return this;
    }

    public ApiClient build() {
        return new ApiClient(connectionCallbacks);
    }
}
