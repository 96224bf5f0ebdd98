/*
 * On a tap, asks the activity's list view for the tapped view's position and passes that index to
 * the activity's selectAccount.
 */
package unnamed;

import android.view.View;

import com.google.android.wearable.hangouts.SwitchAccountActivity;

/** Handles account selection on the switch list. */
public final class AccountSwitchClickListener2 implements View.OnClickListener {
    final SwitchAccountActivity activity;

    public AccountSwitchClickListener2(SwitchAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int index = activity.listView.getPosition(v);
        activity.selectAccount(index);
    }
}
