/*
 * Builds the top-level settings screen. With no "account_name" extra, onResume lists each
 * non-deleted account, then global notifications and, where SMS is supported, SMS/MMS settings; an
 * account with an error is shown disabled with an error summary. With an account name, it hands
 * the screen to an AccountSettingsController instead. onCreate may redirect to the chat ACL or
 * rich status screen, and onActivityResult passes a changed avatar URL to the account controller.
 */
package com.google.android.apps.hangouts.settings;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import unnamed.AccountSettingsController;
import unnamed.AccountUtils;
import unnamed.AudienceHelper;
import unnamed.BabelLog;
import unnamed.BaseSettingsActivity;
import unnamed.DeviceUtils;
import unnamed.IntentHelper;
import unnamed.ParticipantModel;
import unnamed.SettingsController;
import unnamed.StringIds;

public class BabelSettingsActivityGingerbread extends BaseSettingsActivity {
   /**
    * Set only in onResume's per-account branch. It stays null on the account list, so avatar
    * results are ignored there.
    */
   private SettingsController accountSettings;

   private void addIntentPreference(String title, Intent intent) {
      // A summary id of 0 means no summary is set.
      this.addPreference(title, 0, true, intent);
   }

   private void addPreference(String title, int summaryId, boolean enabled, Intent intent) {
      Preference preference = new Preference(this);
      preference.setTitle(title);
      if(summaryId != 0) {
         preference.setSummary(summaryId);
      }

      preference.setEnabled(enabled);
      preference.setIntent(intent);
      this.getPreferenceScreen().addPreference(preference);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      switch(requestCode) {
      // Request code 2 carries the avatar URL in the people profile extra. It is applied only on
      // RESULT_OK (-1) and only once an account controller exists.
      case 2:
         if(resultCode == -1 && this.accountSettings != null) {
            this.accountSettings.onAvatarChanged(data.getStringExtra("com.google.android.gms.people.profile.EXTRA_AVATAR_URL"));
         }
         break;
      default:
         break;
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      Intent intent = this.getIntent();
      boolean showAcl = intent.getBooleanExtra("settings_acl", false);
      boolean showRichStatus = intent.getBooleanExtra("settings_goto_rstatus", false);
      // Jump straight to the chat ACL or rich status screen when asked for
      if(showAcl || showRichStatus) {
         String accountName = intent.getStringExtra("account_name");
         Intent target;
         if(showAcl) {
            target = IntentHelper.getChatAclSettingsIntent((ParticipantModel)null);
         } else {
            target = IntentHelper.getRichStatusSettingsIntent((ParticipantModel)null);
         }
         // Without an account name the target screen is not started, but this activity still
         // finishes.
         if(!TextUtils.isEmpty(accountName)) {
            target.putExtra("account_name", accountName);
            this.startActivity(target);
         }
         this.finish();
      }
      // RESULT_CANCELED (0) is the result until something else sets one.
      this.setResult(0);
   }

   @Override
   public void onResume() {
      super.onResume();
      List accounts = AccountUtils.getAccounts();
      // With no accounts, the activity finishes with RESULT_CANCELED.
      if(accounts.size() == 0) {
         this.setResult(0);
         this.finish();
      }

      String accountName = this.getIntent().getStringExtra("account_name");
      PreferenceScreen preferenceScreen = this.getPreferenceScreen();
      if(preferenceScreen != null) {
         // onResume rebuilds the whole screen each time, so existing entries are cleared first to
         // avoid duplicates.
         preferenceScreen.removeAll();
      }

      if(accountName == null) {
         this.addPreferencesFromResource(AudienceHelper.babelSettingsPreferences);
         Iterator iterator = accounts.iterator();

         while(iterator.hasNext()) {
            String name = (String)iterator.next();
            ParticipantModel account = AccountUtils.getAccount(name);
            // Deleted accounts are left out. Accounts with an error are added disabled and with no
            // intent.
            if(!account.isDeleted()) {
               if(AccountUtils.hasError(account)) {
                  this.addPreference(name, StringIds.accountErrorSummary, false, null);
               } else {
                  Intent settingsIntent = IntentHelper.getAccountSettingsIntent(name);
                  this.addIntentPreference(name, settingsIntent);
               }
            }
         }

         // The notifications entry is tied to the active account id, not to any listed account.
         Intent notificationsIntent = IntentHelper.getGlobalNotificationsIntent(AccountUtils.getActiveAccountId());
         String notificationsTitle = this.getResources().getString(StringIds.globalNotificationsTitle);
         this.addIntentPreference(notificationsTitle, notificationsIntent);
         if(DeviceUtils.isSmsSupported()) {
            Intent smsIntent = new Intent(this, SmsMmsSettingsActivityGingerbread.class);
            smsIntent.setAction("android.intent.action.VIEW");
            String smsTitle = this.getResources().getString(StringIds.smsMmsSettingsTitle);
            this.addIntentPreference(smsTitle, smsIntent);
         }
      } else {
         BabelLog.d("Babel", "BabelSettingsActivity.initSettings");
         this.accountSettings = new AccountSettingsController(this, this, accountName);
         // start runs only when the controller reports that the account is available.
         if(this.accountSettings.isAvailable()) {
            this.accountSettings.start();
         }
      }
   }
}
