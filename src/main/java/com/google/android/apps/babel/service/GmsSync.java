/*
 * Asks the People client to sync one named account, or every account, passing a minimum interval
 * that can be read from Gservices. Until refreshGServices runs, the 28800 default is used.
 */
package com.google.android.apps.babel.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.babel.realtimechat.BabelAccountManager;
import com.google.android.gms.people.PeopleClient;
import com.google.android.gsf.Gservices;

public class GmsSync {
    /** 8 hour default for sms blended people sync request minimum interval */
    private static volatile long sSmsPeopleSyncAllowance = 28800L;

    private static final String BABEL_GMS_SYNC_ALLOWANCE = "babel_gms_sync_allowance";

    public static void refreshGServices(Context context) {
        // The field is volatile, so threads calling startSync see the new value. If the key is
        // unset, the 28800 default is stored.
        sSmsPeopleSyncAllowance = Gservices.getLong(context.getContentResolver(),
                BABEL_GMS_SYNC_ALLOWANCE, 28800L);
    }

    public static void startSync(Context context, PeopleClient peopleClient) {
        startSync(context, peopleClient, null /* all accounts */);
    }

    public static void startSync(Context context, PeopleClient peopleClient, String accountName) {
        // A null or empty name falls through to the loop over all sorted account names.
        if (!TextUtils.isEmpty(accountName)) {
            peopleClient.requestSync(accountName, null, sSmsPeopleSyncAllowance);
        } else {
            for (String account : BabelAccountManager.getSortedAccountNames(context, true)) {
                peopleClient.requestSync(account, null, sSmsPeopleSyncAllowance);
            }
        }
    }
}
