/*
 * Edits rich status for the "account_name" account through a RichStatusController. It subscribes
 * that account to the real-time chat service in onCreate and unsubscribes it on destroy.
 */
package com.google.android.apps.hangouts.settings;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.hangouts.realtimechat.RealTimeChatService;

import unnamed.BaseSettingsActivity;
import unnamed.RichStatusController;

public class RichStatusSettingsActivityGingerbread extends BaseSettingsActivity {
   private RichStatusController richStatusController;

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Only the request and result codes are forwarded; the data intent is not passed on.
      this.richStatusController.onActivityResult(requestCode, resultCode);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.richStatusController = new RichStatusController(this);
      this.richStatusController.initialize(this.getIntent().getStringExtra("account_name"));
      RealTimeChatService.subscribe(this.richStatusController.getAccount());
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      this.richStatusController.destroy();
      // Unsubscribes the same account that onCreate subscribed, read again from the controller.
      RealTimeChatService.unsubscribe(this.richStatusController.getAccount());
   }

   @Override
   public void onResume() {
      super.onResume();
      this.richStatusController.resume();
   }
}
