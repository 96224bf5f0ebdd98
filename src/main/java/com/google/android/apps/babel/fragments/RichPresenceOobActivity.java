/*
 * Shows an opt-in screen for rich presence to the account named by the account_name intent extra.
 * onCreate opens that account's private preferences and fills the list from
 * RichPresenceOobAdapter. Accepting enables rich presence for that account through
 * RealTimeChatService and closes the screen; declining just closes it. onAcceptClick uses the
 * preferences field set in onCreate.
 */
package com.google.android.apps.babel.fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.apps.babel.R;
import com.google.android.apps.babel.phone.EsApplication;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;
import com.google.android.apps.babel.util.AccountsUtil;
import com.google.android.videochat.util.Preconditions;

public class RichPresenceOobActivity extends SherlockActivity {
    static final int[] ZERO_PAIR = new int[] {0, 0};
    private SharedPreferences mPrefs;
    private Resources mResources;
    private String mAccountName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.girl_friends_oob);

        // An absent or empty extra calls finish(), yet the layout and list below are still set up;
        // mPrefs and mResources stay null in that case.
        mAccountName = getIntent().getStringExtra("account_name");
        if (TextUtils.isEmpty(mAccountName)) {
            finish();
        } else {
            mPrefs = EsApplication.getContext().getSharedPreferences(AccountsUtil.getPreferencesName(mAccountName),
                    Context.MODE_PRIVATE);
            mResources = getApplicationContext().getResources();
        }

        ListView list = (ListView) findViewById(R.id.girl_friend_list);
        // The adapter gets this activity as its context.
        list.setAdapter(new RichPresenceOobAdapter(this));
    }

    public void onDeclineClick(View source) {
        finish();
    }

    public void onAcceptClick(View source) {
        // Must run on the main thread; the preferences commit and the service call both happen
        // before finish().
        Preconditions.assertMainThread();
        mPrefs.edit().commit();
        RealTimeChatService.enableRichPresence(AccountLookup.getAccount(mAccountName));
        finish();
    }
}
