/*
 * Slides the messages screen's input bar down by its own height over 250 ms with a decelerating
 * curve, moving it off its resting position.
 */
package unnamed;

import android.view.animation.DecelerateInterpolator;

import com.google.android.wearable.hangouts.MessagesActivity;

public final class InputBarHideRunnable implements Runnable {
	
	final MessagesActivity activity;
	
	public InputBarHideRunnable(final MessagesActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		activity.inputBar.animate()
			.translationY(activity.inputBar.getHeight())
			.setInterpolator(new DecelerateInterpolator()).setDuration(
					250L);
	}
}
