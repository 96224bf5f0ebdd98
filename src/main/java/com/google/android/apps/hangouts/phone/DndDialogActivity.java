package com.google.android.apps.hangouts.phone;

import android.app.Activity;

import unnamed.AccountUtils;
import unnamed.BabelLog;
import unnamed.DndChoiceListener;
import unnamed.IntentHelper;
import unnamed.ParticipantModel;

public class DndDialogActivity extends Activity {
   private Runnable dndChoiceRunnable = new DndChoiceListener(this);

   @Override
   public void onStop() {
      super.onStop();
      this.finish();
   }

   /**
    * A duration passed in the intent is applied at once with no dialog. Otherwise the dialog is
    * shown. A missing account ends the activity.
    */
   @Override
   public void onStart() {
      super.onStart();
      EsApplication application = EsApplication.getInstance();
      ParticipantModel account = AccountUtils.getAccount(this.getIntent().getStringExtra("account_name"));
      if(account != null) {
         String durationChoice = IntentHelper.getStringExtra(this.getIntent(), "dnd_duration_choice");
         if(durationChoice != null) {
            EsApplication.setDndDuration(account, durationChoice);
            this.finish();
         } else {
            application.showDndDialog(this, account, this.dndChoiceRunnable);
         }
      } else {
         BabelLog.e("Babel", "Unexpected null account in DndDialogActivity.onStart");
         this.finish();
      }
   }
}
