package com.google.android.apps.hangouts.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AccountManager;

/**
 * Refreshes the known accounts when an account change is broadcast.
 */
public class AccountsChangedReceiver extends BroadcastReceiver {

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // Runs for every account-change broadcast; the intent's contents are never inspected.
    AccountManager.refresh();
  }
}
