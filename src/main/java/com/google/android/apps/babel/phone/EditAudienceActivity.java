/*
 * Resolves the account named in the intent, closing with a warning if none is found. It then sets
 * a layout that holds the fragment and passes itself and the saved state to initWithHost. Through
 * the AudienceArguments methods the fragment reads the intent's extras and the account, sets the
 * action bar title and ends the activity with close. Back presses go to the fragment first.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;

import com.google.android.apps.babel.R;
import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.fragments.AudienceArguments;
import com.google.android.apps.babel.fragments.EsFragmentActivity;
import com.google.android.apps.babel.fragments.UberEditAudienceFragment;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;

/**
 * Picks people for a new conversation or an invitation: hosts UberEditAudienceFragment with the
 * audience and edit fragments, and hands them the intent's extras.
 */
public class EditAudienceActivity extends EsFragmentActivity implements AudienceArguments {
    private AccountData account;
    private UberEditAudienceFragment uberEditAudienceFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        account = AccountLookup.getAccount(getIntent().getStringExtra("account_name"));
        if (account == null) {
            BabelLog.warn("Babel", "EditAudienceActivity has no valid account");
            finish();
            return;
        }
        setContentView(R.layout.edit_audience_activity);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The fragment is looked up in the layout just set, so this must follow setContentView,
        // and initWithHost must follow this.
        uberEditAudienceFragment = (UberEditAudienceFragment) getSupportFragmentManager()
                .findFragmentById(R.id.uber_edit_audience_fragment);
        uberEditAudienceFragment.initWithHost(this, savedInstanceState);
    }

    @Override
    public Bundle getExtras() {
        return getIntent().getExtras();
    }

    @Override
    public AccountData getAccount() {
        return account;
    }

    @Override
    public void setTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // When onCreate returned early the field is null and the default back behaviour runs;
        // otherwise, true from handleBackPress consumes the press.
        if (uberEditAudienceFragment == null || !uberEditAudienceFragment.handleBackPress()) {
            super.onBackPressed();
        }
    }
}
