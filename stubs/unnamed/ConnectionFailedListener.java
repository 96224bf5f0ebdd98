// Stand-in for Play services' (obfuscated) GoogleApiClient.OnConnectionFailedListener.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
