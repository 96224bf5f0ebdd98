package unnamed;

import android.os.Bundle;
import android.util.Log;

/**
 * Connection callbacks set up with the API client.
 */
final class DataConnectionCallbacks implements ApiConnectionCallbacks {

	final WearDataLayer owner;
	
	/**
	 * Instances of this class are used as the callback for the connection.
	 */
	DataConnectionCallbacks(final WearDataLayer owner) {
		this.owner = owner;
	}
	
    @Override
    public void onConnected(final Bundle extras) {
        // The three listeners added here are the ones registerListeners removes.
        owner.dataApi.addListener(owner.apiClient, owner.dataListener);
        owner.nodeApi.addListener(owner.apiClient, owner.messageListener, "data");
        owner.messageApi.addListener(owner.apiClient, owner.capabilityListener);

        // The capability result reports the companion to the handler as what 1, or as what 2 when
        // none is found.
        owner.nodeApi.getCapability(owner.apiClient, "data")
                .setResultCallback(
                        new CapabilityCallback(owner));
    }

    @Override
    public void onConnectionSuspended(final int cause) {
        Log.e("HangoutsDataLayer", "Connection suspended: " + cause);
        // Handled like losing the companion: listeners are removed and observers get onSynced with
        // no companion.
        owner.registerListeners();
        owner.handler.sendMessage(owner.handler.obtainMessage(2));
    }
}
