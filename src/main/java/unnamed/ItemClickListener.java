package unnamed;

import android.view.View;

import com.google.android.wearable.hangouts.MainActivity;

/**
 * Listens to item click events.
 */
public final class ItemClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	/**
	 * Instances of this class are used as the main launch click listeners.
	 */
	public ItemClickListener(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View view) {
		// Maps the clicked view back to its adapter position and opens that conversation.
		int position = activity.listView.getPosition(view);
		activity.openMessages(position);
	}
}
