package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

final class DataConnectionFailedCallback implements ConnectionFailedListener {

	final WearDataLayer owner;
	
	/**
	 * Instances of this class are used as the callback for the connection.
	 */
	DataConnectionFailedCallback(final WearDataLayer owner) {
		this.owner = owner;
	}

    @Override
    public void onConnectionFailed(final ConnectionResult result) {
        Log.e("HangoutsDataLayer", "Connection failed: " + result);
        // Posted so observers hear of the failure on the main looper. The handler also clears
        // syncPending.
        owner.handler.sendMessage(
                owner.handler.obtainMessage(
                		3, result));
    }
}
