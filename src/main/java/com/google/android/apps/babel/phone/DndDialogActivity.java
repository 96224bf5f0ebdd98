/*
 * Applies a do-not-disturb duration for the account named by the "account_name" extra. A preset
 * "dnd_duration_choice" extra is applied directly; otherwise the application shows a duration
 * dialog, and the DndChoiceListener finishes the activity when it runs. The activity also finishes
 * on a null account and whenever it stops.
 */
package com.google.android.apps.babel.phone;

import android.app.Activity;

import com.google.android.apps.babel.content.AccountData;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.BabelLog;

public class DndDialogActivity extends Activity {
   /**
    * Holds this activity so the dialog callback can finish it. It is created with the instance,
    * before onStart runs.
    */
   private Runnable dndChoiceRunnable = new DndChoiceListener(this);

   @Override
   public void onStop() {
      super.onStop();
      // Finishing here tears down a hidden dialog activity instead of leaving it to be resumed
      // later.
      this.finish();
   }

   @Override
   public void onStart() {
      super.onStart();
      EsApplication application = EsApplication.getInstance();
      AccountData account = AccountLookup.getAccount(this.getIntent().getStringExtra("account_name"));
      if(account != null) {
         String durationChoice = this.getIntent().getStringExtra("dnd_duration_choice");
         // A preset choice skips the dialog, so the activity can finish at once. The dialog path
         // relies on dndChoiceRunnable to finish it.
         if(durationChoice != null) {
            EsApplication.setDndDuration(account, durationChoice);
            this.finish();
         } else {
            application.showDndDurationDialog(this, account, this.dndChoiceRunnable);
         }
      } else {
         BabelLog.e("Babel", "Unexpected null account in DndDialogActivity.onStart");
         this.finish();
      }
   }

   /** Ends the activity once a duration is picked or the dialog is cancelled. */
   private static class DndChoiceListener implements Runnable {
      private final Activity activity;

      DndChoiceListener(Activity activity) {
         this.activity = activity;
      }

      @Override
      public void run() {
         activity.finish();
      }
   }
}
