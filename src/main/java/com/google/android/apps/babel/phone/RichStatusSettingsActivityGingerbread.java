/*
 * Hosts the rich status settings screen and delegates to a RichStatusSettingsController created in
 * onCreate. Resume, destroy and activity results are forwarded to it. For the activity's lifetime,
 * the controller's real-time chat listener is registered with RealTimeChatService in onCreate and
 * unregistered in onDestroy.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.android.apps.babel.fragments.RichStatusCallbacks;
import com.google.android.apps.babel.fragments.RichStatusSettingsController;
import com.google.android.apps.babel.realtimechat.RealTimeChatService;

public class RichStatusSettingsActivityGingerbread extends PreferenceActivity
{
    private RichStatusSettingsController controller;
    private final RichStatusCallbacks listener = new GingerbreadRichStatusCallbacks(this);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the request and result codes reach the controller; the returned Intent is not
        // passed on.
        this.controller.onActivityResult(requestCode, resultCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        this.controller = new RichStatusSettingsController(this.listener);
        this.controller.setAccountName(getIntent().getStringExtra("account_name"));
        RealTimeChatService.registerListener(this.controller.getRealTimeChatListener());
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.controller.onDestroy();
        // Pairs with the registration in onCreate, using the same listener obtained from the
        // controller.
        RealTimeChatService.unregisterListener(this.controller.getRealTimeChatListener());
    }

    @Override
    public void onResume()
    {
        super.onResume();
        this.controller.onResume();
    }
}
