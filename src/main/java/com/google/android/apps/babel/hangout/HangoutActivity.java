package com.google.android.apps.babel.hangout;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.apps.babel.R;
import com.google.android.videochat.HangoutRequest;

/**
 * The call screen's activity: hosts the HangoutFragment. Started by
 * Intents.getNewHangoutActivityIntent / getOngoingHangoutActivityIntent once hangouts are known to
 * be supported; the extras are read by the fragment.
 */
public class HangoutActivity extends SherlockFragmentActivity {
    private HangoutFragment mHangoutFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FeatureManager.assertHangoutSupported();
        setContentView(R.layout.hangout_activity);
        mHangoutFragment = (HangoutFragment) getSupportFragmentManager().findFragmentByTag(
                "hangout_fragment");
        if (mHangoutFragment == null) {
            mHangoutFragment = new HangoutFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.hangout_fragment_container, mHangoutFragment, "hangout_fragment")
                    .commit();
        }
    }

    /** The action bar's invite action; open action bar menus pause the call menus' auto-hide. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.hangout_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.hangout_invite) {
            getMenuController().showInviteMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public String getAccountName() {
        return ((HangoutRequest) getIntent().getParcelableExtra("hangout_room_info"))
                .getLocalBareJid();
    }

    public HangoutFragment getHangoutController() {
        return mHangoutFragment;
    }

    public HangoutSession getHangoutSession() {
        return mHangoutFragment.getHangoutSession();
    }

    public MenuController getMenuController() {
        return mHangoutFragment.getMenuController();
    }

    /** Closes the screen without joining (the terms were declined). */
    public void cancel() {
        finish();
    }
}
