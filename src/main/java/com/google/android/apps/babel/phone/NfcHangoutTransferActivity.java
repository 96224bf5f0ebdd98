/*
 * Receives a hangout request over NFC and continues the call on this device. The activity finishes
 * at once unless NFC is supported, the intent is an NDEF discovery, and its data URI has the
 * hangout-request type prefix. It then parses the request, continues directly when the request's
 * account is signed in here, and otherwise asks the user to pick an account.
 */
package com.google.android.apps.babel.phone;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.babel.fragments.AccountPickerFragment;
import com.google.android.apps.babel.fragments.AccountPickerHost;
import com.google.android.apps.babel.realtimechat.AccountLookup;
import com.google.android.apps.babel.util.DeviceFeatures;
import com.google.android.apps.babel.util.NfcMessages;
import com.google.android.videochat.HangoutRequest;

/**
 * Receives a hangout transferred over NFC and continues it with the account named in the
 * request, or with an account the user picks when that one is not signed in.
 */
public class NfcHangoutTransferActivity extends FragmentActivity implements AccountPickerHost {
    /**
     * Parsed in onCreate, and replaced by its clone for the chosen account in onAccountSelected.
     */
    private HangoutRequest hangoutRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three checks finish early on a device without NFC, on an intent other than an NDEF
        // discovery, or on data whose URI lacks the hangout-request prefix.
        if (!DeviceFeatures.isNfcSupported()) {
            finish();
            return;
        }

        Intent intent = getIntent();
        if (!NfcAdapter.ACTION_NDEF_DISCOVERED.equals(intent.getAction())) {
            finish();
            return;
        }

        if (intent.getData() == null
                || !intent.getData().toString().startsWith(
                        "vnd.android.nfc://ext/com.google.android.apps.babel:hangoutrequest")) {
            finish();
            return;
        }

        hangoutRequest = NfcMessages.getHangoutRequest(getIntent());
        String dataToGaiaId = hangoutRequest.getAccountName();
        // A signed-in account named in the request skips the picker entirely.
        if (AccountLookup.getAccount(dataToGaiaId) != null) {
            onAccountSelected(dataToGaiaId);
        } else if (savedInstanceState == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(AccountPickerFragment.newInstance(false), /* tag */ null);
            ft.commit();
        }
    }

    @Override
    public final void onAccountSelected(String accountName) {
        // The request is cloned for the receiving account before the hangout intent is built from
        // it.
        hangoutRequest = hangoutRequest.cloneForCallTransferReceive(accountName);
        startActivity(SignInIntents.createHangoutIntent(hangoutRequest, null, null, false));
        finish();
    }

    @Override
    public final void onAccountSelectionCanceled() {
        finish();
    }
}
