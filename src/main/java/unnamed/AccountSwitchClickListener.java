package unnamed;

import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.Toast;

import com.google.android.wearable.hangouts.MainActivity;
import com.google.android.wearable.hangouts.SwitchAccountActivity;

/**
 * A click listener to handle switching the active account.
 */
public final class AccountSwitchClickListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	/**
	 * Instances of this class are used as the account switch click listener.
	 */
	public AccountSwitchClickListener(final MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(final View view) {
		// Without a companion, only a toast is shown.
		if (!activity.connectionManager.isConnected()) {
			Resources r = activity.getResources();
			Toast.makeText(activity, r.getString(R.string.no_account), Toast.LENGTH_SHORT)
				.show();
		} else if (activity.accounts != null && activity.accounts.size() > 1) {
			// The picker opens only when activity.accounts has more than one entry. With one
			// entry or none, the click does nothing. Request code 1 identifies the result.
			Intent intent = new Intent(activity, SwitchAccountActivity.class);
			activity.startActivityForResult(intent, 1);
		}
	}
}
