// Stand-in for Play services' (obfuscated) GoogleApiClient.ConnectionCallbacks: told when the client connects or is suspended.
package unnamed;

import android.os.Bundle;

public interface ApiConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
