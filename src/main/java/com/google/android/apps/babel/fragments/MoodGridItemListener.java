/*
 * Click handler for the mood grid. It turns the tapped position into its mood string and stores it
 * in the account's shared preferences under the mood setting key. It then highlights that cell and
 * notifies the picker fragment's listener if one is set.
 */
package com.google.android.apps.babel.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.babel.content.Account;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.util.AccountsUtil;

/**
 * A tap on a mood: saves it in the account's preferences, marks it picked and tells the
 * fragment's listener.
 */
class MoodGridItemListener implements AdapterView.OnItemClickListener {
    private final MoodPickerFragment fragment;
    private final MoodGridAdapter adapter;
    private final Account account;

    MoodGridItemListener(MoodPickerFragment fragment, MoodGridAdapter adapter, Account account) {
        this.fragment = fragment;
        this.adapter = adapter;
        this.account = account;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String mood = adapter.getMood(position);
        // apply() writes asynchronously, so the saved mood may not be on disk yet when the
        // listener runs. The preferences file is named from the account name.
        EsApplication.getContext().getSharedPreferences(
                AccountsUtil.getPrefsName(account.getName()), 0).edit()
                .putString(view.getResources().getString(
                        com.google.android.apps.babel.R.string.mood_setting_key), mood)
                .apply();
        adapter.setSelectedPosition(position);
        // The listener is optional; without it, the choice is still saved and shown.
        if (fragment.listener != null) {
            fragment.listener.onMoodSelected(mood);
        }
    }
}
