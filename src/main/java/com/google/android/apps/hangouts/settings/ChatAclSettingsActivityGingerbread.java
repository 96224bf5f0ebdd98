/*
 * Settings screen for chat access rules that delegates all work to an AclController. It forwards
 * create (with the "account_name" extra), resume, stop and destroy to the controller in step with
 * the activity lifecycle.
 */
package com.google.android.apps.hangouts.settings;

import android.os.Bundle;

import unnamed.AclController;
import unnamed.BaseSettingsActivity;

public class ChatAclSettingsActivityGingerbread extends BaseSettingsActivity {
   private AclController aclController;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.aclController = new AclController(this);
      this.aclController.initialize(this.getIntent().getStringExtra("account_name"));
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.aclController.destroy();
   }

   @Override
   public void onResume() {
      super.onResume();
      this.aclController.resume();
   }

   @Override
   public void onStop() {
      super.onStop();
      this.aclController.stop();
   }
}
