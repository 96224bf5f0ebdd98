/*
 * On click, asks the companion to show its home page and then opens the system confirmation screen
 * with the open-on-phone animation.
 */
package unnamed;

import android.content.Intent;
import android.support.wearable.activity.ConfirmationActivity;
import android.view.View;

import com.google.android.wearable.hangouts.MainActivity;

public final class ConfirmationClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	/**
	 * Instances of this class are used to listen for confirmation click actions.
	 */
	public ConfirmationClickListener(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View view) {
		activity.connectionManager.openHome();
		Intent intent = new Intent(activity, ConfirmationActivity.class);
		intent.putExtra(
				ConfirmationActivity.EXTRA_ANIMATION_TYPE,
				ConfirmationActivity.OPEN_ON_PHONE_ANIMATION);
		// Started with startActivity rather than for a result, so nothing comes back to this
		// activity.
		activity.startActivity(intent);
	}
}
