/*
 * Shows the low SMS storage warning by adding its fragment, with no tag or container, on every
 * create, including a recreation from saved state.
 */
package com.google.android.apps.babel.phone;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.fragments.SmsStorageLowWarningFragment;

public class SmsStorageLowWarningActivity extends FragmentActivity
{
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final FragmentTransaction beginTransaction = this.getSupportFragmentManager().beginTransaction();
        beginTransaction.add(SmsStorageLowWarningFragment.newInstance(), null);
        beginTransaction.commit();
    }
}
