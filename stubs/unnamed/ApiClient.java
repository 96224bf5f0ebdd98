// Stand-in for Play services' (obfuscated) GoogleApiClient: the services are on this device, so connect succeeds at once.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ApiClient {
    private final List<ApiConnectionCallbacks> connectionCallbacks;
    private boolean connected;

    ApiClient(List<ApiConnectionCallbacks> connectionCallbacks) {
        this.connectionCallbacks = new ArrayList<ApiConnectionCallbacks>(connectionCallbacks);
    }

    public void connect() {
        connected = true;
        for (ApiConnectionCallbacks callbacks : connectionCallbacks) {
            callbacks.onConnected(null);
        }
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
