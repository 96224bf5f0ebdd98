package com.google.android.apps.hangouts.phone;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.hangouts.widget.BabelWidgetProvider;

import unnamed.AccountHandler;
import unnamed.AccountRequest;
import unnamed.AccountState;
import unnamed.AccountStateListener;
import unnamed.ChatAccountFilter;
import unnamed.LogUtil;
import unnamed.RegistryActivity;

/**
 * Lets the user pick a chat account for a home-screen widget, then returns that widget's id to the
 * caller.
 */
public class WidgetAccountPickerActivity extends RegistryActivity implements AccountStateListener {
    private AccountHandler accountPicker;
    private int appWidgetId;

     public WidgetAccountPickerActivity() {
        // Created in the constructor so the picker is attached to the registry and lifecycle
        // before onCreate.
        this.accountPicker = new AccountHandler(this, this.lifecycle).attach(this.registry).addListener(this);
        this.appWidgetId = 0;
    }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.error("Babel", "Widget detail is not attached");
            finish();
            return;
        }
        // Falls back to 0 when the extra is missing.
        this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
        AccountRequest filter = new AccountRequest().require(ChatAccountFilter.class);
        this.accountPicker.requestAccount(filter);
    }

     @Override
     public void onAccountStateChanged(boolean isReady, AccountState oldState, AccountState newState, int accountId, int pageIndex) {
        // Only a valid account is stored. Any other state finishes without setting a result, which
        // leaves the default RESULT_CANCELED.
        if (newState == AccountState.VALID) {
            BabelWidgetProvider.setWidgetAccount(this, this.appWidgetId, this.accountPicker.getAccountId());
            Intent resultValue = new Intent();
            resultValue.putExtra("appWidgetId", this.appWidgetId);
            // -1 is RESULT_OK.
            setResult(-1, resultValue);
        }
        finish();
    }
}
