/*
 * Hosts the ACL settings on older platforms by delegating to AclSettingsController, which is given
 * the account name from the intent. Resume and destroy are forwarded to the controller, and its
 * dialog is dismissed on stop.
 */
package com.google.android.apps.babel.settings;

import android.os.Bundle;

/**
 * An activity to deliver the Acl Settings dialog for Gingerbread and lower
 * API levels
 */
public class ChatAclSettingsActivityGingerbread extends SettingsActivityGingerbread {

    private AclSettingsController aclHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        aclHelper = new AclSettingsController(this);
        aclHelper.setAccountName(getIntent().getStringExtra("account_name"));
    }

    @Override
    public void onResume() {
        super.onResume();
        aclHelper.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        aclHelper.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        aclHelper.dismissDialog();
    }
}
