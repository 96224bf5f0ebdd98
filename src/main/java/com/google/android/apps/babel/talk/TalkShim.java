/*
 * Reads Talk account rows from a content provider and signs chosen accounts out of the Talk
 * service through hand-built Binder transactions. signout stores the pending accounts, starts and
 * binds the service, then blocks its caller on a lock for up to five seconds. When the connection
 * arrives, the callback fetches each account's session binder, sends it a one-way logout, then
 * unbinds. Unbinding sets the finished flag and wakes the waiting caller. The pending list and the
 * flag are shared between the calling thread and the connection callback.
 */
package com.google.android.apps.babel.talk;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.apps.babel.util.LogUtil;
import com.google.android.videochat.util.OsUtil;

import java.util.ArrayList;
import java.util.List;

// This class is used to talk to the Google Talk service in order to
// sign accounts out of it, by binding to the service and logging out
// the session of each pending account.
public class TalkShim {
    /**
     * Monitor that signout waits on and unbindTalkService notifies; it also guards the finished
     * flag.
     */
    private final Object mTalkServiceLock = new Object();
    private Intent mGTalkServiceIntent;
    private volatile Context mServiceContext;
    private List<AccountInfo> mPendingSignoutAccounts;
    /**
     * Reset to false at the start of each signout and set true only in unbindTalkService.
     */
    private boolean mTalkServiceFinishedLogout;

    /**
     * One account row: its id, its username, and whether its last_login_state was nonzero.
     */
    public static class AccountInfo {
        public final long accountId;
        public final String username;
        public final boolean signedIn;

        public AccountInfo(long accountId, String username, boolean signedIn) {
            this.accountId = accountId;
            this.username = username;
            this.signedIn = signedIn;
        }

        @Override
        public String toString() {
            return username;
        }
    }

    // Projection for user queries.
    private static final String[] ACCOUNT_CONNECTION_STATUS_PROJECTION = {
        "_id",
        "username",
        "last_login_state",
    };

    public static List<AccountInfo> getAllAccountInfos(ContentResolver resolver) {
        ArrayList<AccountInfo> accountStates = new ArrayList<AccountInfo>();

        // No selection or sort order, so every account row comes back; columns are then read by
        // their position in the projection.
        final Cursor cursor = resolver.query(TalkContractJB.Account.CONTENT_URI,
                ACCOUNT_CONNECTION_STATUS_PROJECTION,
                null, null, null);
        // A null cursor gives an empty list rather than an exception.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        // A last_login_state of 0 maps to signedIn false; any other value maps to
                        // true.
                        final AccountInfo accountInfo =
                            new AccountInfo(cursor.getLong(0), cursor.getString(1),
                                    cursor.getInt(2) != 0);
                        accountStates.add(accountInfo);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
        }

        return accountStates;
    }

    private ServiceConnection mConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            logvv("service connected");
            // signout sets this list before binding; a null session or a RemoteException skips
            // only that account.
            for (final AccountInfo info : mPendingSignoutAccounts) {
                try {
                    final IBinder session = getImSessionForAccountId(service, info.accountId);
                    if (session == null) {
                        LogUtil.w("Babel", "got null ImSession for account id " +
                                info.accountId);
                        continue;
                    }
                    logvv("Calling session.logout for " + info.accountId);
                    logoutFromSession(session);
                } catch (final RemoteException e) {
                    LogUtil.w("Babel", "failed to logout for " + info.accountId, e);
                }
            }
            // Runs after every account has been tried, and releases the thread blocked in signout.
            unbindTalkService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            logvv("service disconnected...");
        }
    };

    private IBinder getImSessionForAccountId(IBinder gtalkservice, long accountId)
            throws RemoteException {
        // Writes the interface token, then the account id, then sends transaction code 5;
        // readException rethrows a remote failure before the binder is read.
        final Parcel _data = Parcel.obtain();
        final Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.google.android.gtalkservice.IGTalkService");
            _data.writeLong(accountId);
            gtalkservice.transact(5, _data, _reply, 0);
            _reply.readException();
            return _reply.readStrongBinder();
        }
        finally {
            // Both parcels are recycled even when transact or readException throws.
            _reply.recycle();
            _data.recycle();
        }
    }

    private void logoutFromSession(IBinder imsession) throws RemoteException {

        final Parcel _data = Parcel.obtain();
       try {
           _data.writeInterfaceToken("com.google.android.gtalkservice.IImSession");
           // One-way with no reply parcel, so the call returns without waiting for the logout. The
           // transaction code depends on OsUtil.isAtLeastHC.
           imsession.transact(OsUtil.isAtLeastHC() ? 5 : 6, _data, null, IBinder.FLAG_ONEWAY);
       }
       finally {
           _data.recycle();
       }
   }

    public void signout(Context context, List<AccountInfo> accountIds) {
        // The caller's list is kept as is and is read later on the connection callback.
        mPendingSignoutAccounts = accountIds;
        mTalkServiceFinishedLogout = false;
        final long curTime = SystemClock.elapsedRealtime();
        bindTalkService(context);
        // Checking the flag under the lock catches a callback that already finished. Otherwise
        // wait ends on notifyAll, after 5000 ms, or on an interrupt, which is swallowed.
        synchronized (mTalkServiceLock) {
            if (!mTalkServiceFinishedLogout) {
                try {
                    mTalkServiceLock.wait(5000 /*timeout*/);
                } catch (final InterruptedException e) {
                }
            }
        }
        // finished is false when the wait ended before unbindTalkService ran.
        logvv("signout took " + (SystemClock.elapsedRealtime() - curTime) + " ms, finished "
                + mTalkServiceFinishedLogout);
    }

    private void bindTalkService(Context context) {
        logvv("bindTalkService");

        // startService keeps the service running apart from the binding; BIND_AUTO_CREATE creates
        // it if it is not running.
        mGTalkServiceIntent =
                new Intent(new Intent("com.google.android.gtalkservice.IGTalkService"));
        // Kept so that unbindTalkService unbinds through the same context that bound.
        mServiceContext = context;
        mServiceContext.startService(mGTalkServiceIntent);
        mServiceContext.bindService(mGTalkServiceIntent, mConnection, Context.BIND_AUTO_CREATE);
    }

    private void unbindTalkService() {
        logvv("unbindTalkService");
        mServiceContext.unbindService(mConnection);
        synchronized (mTalkServiceLock) {
            mTalkServiceFinishedLogout = true;
            mTalkServiceLock.notifyAll();
        }
    }

    /**
     * Verbose log under the Babel tag, with a class prefix.
     */
    private static void logvv(String msg) {
        LogUtil.vv("Babel", "[TalkShim] " + msg);
    }
}
