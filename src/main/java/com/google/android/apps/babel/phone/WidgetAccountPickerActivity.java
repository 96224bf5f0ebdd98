/*
 * Lets the user choose an account for a home-screen widget. It reads the widget id from the
 * launching intent and shows an account-picker fragment. When an account is picked, it saves that
 * account for the widget, refreshes the widget and returns RESULT_OK with the id. Cancelling just
 * finishes without setting a result.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.AccountPickerHost;
import com.google.android.apps.babel.util.LogUtil;
import com.google.android.apps.babel.widget.BabelWidgetProvider;

public class WidgetAccountPickerActivity extends FragmentActivity implements AccountPickerHost {
    private int appWidgetId;

     public WidgetAccountPickerActivity() {
        this.appWidgetId = 0;
    }

     @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            LogUtil.e("Babel", "Widget detail is not attached");
            finish();
            return;
        }
        // Falls back to 0 when the intent carries no widget id, so the save and refresh below
        // would use id 0.
        this.appWidgetId = intent.getIntExtra("appWidgetId", 0);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second picker.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(AccountPickerFragment.newInstance(false), null).commit();
        }
    }

     @Override
     public void onAccountSelected(String accountName) {
        BabelWidgetProvider.saveAccountName(this, this.appWidgetId, accountName);
        BabelWidgetProvider.updateWidget(this, this.appWidgetId, accountName);
        Intent resultValue = new Intent();
        resultValue.putExtra("appWidgetId", this.appWidgetId);
        setResult(RESULT_OK, resultValue);
        finish();
    }

     @Override
     public void onAccountSelectionCanceled() {
        finish();
    }
}
