package unnamed;

import android.util.Log;
import android.widget.Toast;

/**
 * A result callback to actually show some information when a message couldn't be
 * sent.
 */
final class SendMessageCallback implements ResultCallback {

	final WearDataLayer owner;
	
	final String message;
	
	final int errorResId;
	
	/**
	 * Creates a new callback for a message that is being sent.
	 */
    SendMessageCallback(
    		final WearDataLayer owner, final String message, final int errorResId) {
    	this.owner = owner;
    	this.message = message;
    	this.errorResId = errorResId;
    }

    /**
     * The message field holds the RPC path. Failures are always logged, and a toast appears only
     * when errorResId > 0, so callers pass 0 for silent RPCs.
     */
    @Override
    public void onResult(final ApiResult result) {
        SendMessageResult messageResult = (SendMessageResult) result;
        if (!messageResult.getStatus().isSuccess()) {
            Log.e("HangoutsDataLayer", String.format(
                    "Couldn't send message %s: %s", message, messageResult));
            if (errorResId > 0) {
                Toast.makeText(owner.context, owner.context.getText(errorResId),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }
}
