/*
 * Hosts the rich status setting on older platforms through a RichStatusController bound to the
 * intent's account name. The controller's listener is registered with RealTimeChatService in
 * onCreate and removed in onDestroy, so the two calls must stay paired. Resume, destroy and
 * activity results are forwarded to the controller.
 */
package com.google.android.apps.babel.settings;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.babel.realtimechat.RealTimeChatService;

/**
 * Presents the Rich Status setting.
 */
public class RichStatusSettingsActivityGingerbread extends SettingsActivityGingerbread {
    private RichStatusController richStatusHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        richStatusHelper = new RichStatusController(this);
        richStatusHelper.setAccountName(getIntent().getStringExtra("account_name"));

        // register the controller's listener with the chat service
        RealTimeChatService.addListener(richStatusHelper.getListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        richStatusHelper.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        richStatusHelper.onDestroy();
        // unregister the controller's listener
        RealTimeChatService.removeListener(richStatusHelper.getListener());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request and result codes are forwarded; the result Intent is not passed on and
        // super is not called.
        richStatusHelper.handleActivityResult(requestCode, resultCode);
    }
}
