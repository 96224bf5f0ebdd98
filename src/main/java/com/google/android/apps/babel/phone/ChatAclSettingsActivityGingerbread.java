/*
 * Hosts the chat access settings screen as a PreferenceActivity and hands the work to a
 * ChatAclSettingsController. The controller is created in onCreate and then driven by the
 * lifecycle: onResume and onDestroy are forwarded to it, and onStop dismisses its dialog.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.android.apps.babel.fragments.ChatAclCallbacks;
import com.google.android.apps.babel.fragments.ChatAclSettingsController;

public class ChatAclSettingsActivityGingerbread extends PreferenceActivity
{
    private ChatAclSettingsController aclController;
    /**
     * Built at construction, before onCreate, so it is ready to hand to the controller.
     */
    private final ChatAclCallbacks callbacks = new GingerbreadChatAclCallbacks(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.aclController = new ChatAclSettingsController(this.callbacks);
        // getStringExtra yields null when the intent carries no "account_name" extra.
        this.aclController.setAccountName(getIntent().getStringExtra("account_name"));
    }

    @Override
    public void onResume()
    {
        super.onResume();
        this.aclController.onResume();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        this.aclController.onDestroy();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        this.aclController.dismissDialog();
    }
}
