/*
 * Hosts the rich status settings in a platform PreferenceFragment. It hands a
 * RichStatusSettingsController a callbacks object that forwards to this fragment's preference
 * manager and activity. The controller is built in onCreate and given the account name from the
 * arguments. Its chat listener is registered with RealTimeChatService until onDestroy unregisters
 * it. Resume and activity results pass straight through to the controller.
 */
package com.google.android.apps.babel.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * The rich status settings in a PreferenceFragment; the account comes in the "account_name"
 * argument.
 */
public class RealtimeStatusSettingsFragment extends PreferenceFragment {
    private RichStatusSettingsController mController;

    /**
     * Built in the field initializer, so it exists before onCreate hands it to the controller;
     * each method forwards to this fragment.
     */
    private final RichStatusCallbacks mCallbacks = new RichStatusCallbacks() {
        @Override
        public void setSharedPreferencesName(String name) {
            getPreferenceManager().setSharedPreferencesName(name);
        }

        @Override
        public void addPreferencesFromResource(int resId) {
            RealtimeStatusSettingsFragment.this.addPreferencesFromResource(resId);
        }

        @Override
        public android.preference.Preference findPreference(CharSequence key) {
            return RealtimeStatusSettingsFragment.this.findPreference(key);
        }

        @Override
        public android.app.Activity getActivity() {
            return RealtimeStatusSettingsFragment.this.getActivity();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mController = new RichStatusSettingsController(mCallbacks);
        // The fragment must have been given an arguments bundle, or this line throws. A missing
        // name makes the controller finish the activity.
        mController.setAccountName(getArguments().getString("account_name"));
        RealTimeChatService.registerListener(mController.getRealTimeChatListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        mController.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mController.onDestroy();
        RealTimeChatService.unregisterListener(mController.getRealTimeChatListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        mController.onActivityResult(requestCode, resultCode);
    }
}
