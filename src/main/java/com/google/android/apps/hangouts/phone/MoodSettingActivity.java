/*
 * Hosts a mood picker fragment for the account named by the "account_name" extra and registers
 * itself as the picker's listener when the fragment attaches. The picker reports back through
 * finishWithResult. The menu's clear item sets the mood message to an empty string, returns
 * RESULT_OK and logs an event, while the up button goes back and sets RESULT_CANCELED.
 */
package com.google.android.apps.hangouts.phone;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.apps.hangouts.fragments.MoodPickerFragment;
import com.google.android.apps.hangouts.realtimechat.RealTimeChatService;

import unnamed.AccountUtils;
import unnamed.AudienceHelper;
import unnamed.BabelActivity;
import unnamed.BaseFragment;
import unnamed.EventLogger;
import unnamed.Injector;
import unnamed.MoodPickerListener;
import unnamed.ParticipantModel;
import unnamed.ResourceIds;

public class MoodSettingActivity extends BabelActivity implements MoodPickerListener {
   private ParticipantModel account;
   /**
    * Resolved from the application context when the activity object is constructed, before
    * onCreate runs.
    */
   private final EventLogger eventLogger = Injector.getInstance(EsApplication.getContext(), EventLogger.class);
   private MoodPickerFragment moodPicker;

   @Override
   protected ParticipantModel getAccount() {
      return this.account;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.account = AccountUtils.getAccount(this.getIntent().getStringExtra("account_name"));
      this.setContentView(AudienceHelper.moodSettingLayout);
      this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      this.getMenuInflater().inflate(AudienceHelper.moodSettingMenu, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public void onFragmentAttached(BaseFragment fragment) {
      // Other fragment types are ignored, and moodPicker stays null until a picker attaches.
      if(fragment instanceof MoodPickerFragment) {
         this.moodPicker = (MoodPickerFragment)fragment;
         this.moodPicker.setListener(this);
      }

   }

   @Override
   protected boolean handleOptionsItemSelected(MenuItem item) {
      boolean handled = true;
      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         this.setResult(0);
      } else if(item.getItemId() == ResourceIds.clearMoodMenuItem) {
         // An empty message clears the mood. RESULT_OK (-1) then tells the caller that the mood
         // changed.
         RealTimeChatService.setMoodMessage(this.account, "");
         this.setResult(-1);
         this.finish();
         this.eventLogger.getLogger().log(Integer.valueOf(1607));
      } else {
         handled = super.handleOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void finishWithResult(int resultCode) {
      this.setResult(resultCode);
      this.finish();
   }
}
