package com.google.android.apps.babel.phone;

import android.content.DialogInterface;

import com.google.android.apps.babel.content.AccountData;

/**
 * Sets do-not-disturb for the duration picked in the dialog, in minutes from now; the expiration
 * is kept in microseconds, like the app's other timestamps.
 */
class DndDurationClickListener implements DialogInterface.OnClickListener {

    private final EsApplication application;
    private final int[] minuteArray;
    private final AccountData accountData;
    private final Runnable onDismiss;

    DndDurationClickListener(EsApplication application, int[] minuteArray,
            AccountData accountData, Runnable onDismiss) {
        this.application = application;
        this.minuteArray = minuteArray;
        this.accountData = accountData;
        this.onDismiss = onDismiss;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        long expirationMillis = System.currentTimeMillis() + minuteArray[which] * 60000L;
        EsApplication.setDndExpiration(accountData, expirationMillis * 1000);
        dialog.dismiss();
        if (onDismiss != null) {
            onDismiss.run();
        }
    }
}
