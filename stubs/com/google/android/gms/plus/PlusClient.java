// Stand-in for Play services' PlusClient: signs in with an account on the device (the named one, else the first Google account), reporting on the main looper.
package com.google.android.gms.plus;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;

public class PlusClient implements GooglePlayServicesClient {

    public static class Builder {
        private final Context mContext;
        private final ConnectionCallbacks mConnectionCallbacks;
        private final OnConnectionFailedListener mConnectionFailedListener;
        private String mAccountName;
        private String[] mScopes;

        public Builder(Context context, ConnectionCallbacks connectionCallbacks,
                OnConnectionFailedListener connectionFailedListener) {
            mContext = context;
            mConnectionCallbacks = connectionCallbacks;
            mConnectionFailedListener = connectionFailedListener;
        }

        public Builder setAccountName(String accountName) {
            mAccountName = accountName;
            return this;
        }

        /**
         * The scopes are stored but never read, so connecting asks no consent for them; Play
         * services' client fails with SIGN_IN_REQUIRED and a resolution until the user grants
         * them.
         */
        public Builder setScopes(String... scopes) {
            mScopes = scopes;
            return this;
        }

        public PlusClient build() {
            return new PlusClient(this);
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private final ConnectionCallbacks mConnectionCallbacks;
    private final OnConnectionFailedListener mConnectionFailedListener;
    private final String mRequestedAccountName;
    private String mAccountName;
    private boolean mConnected;
    private boolean mConnecting;

    private PlusClient(Builder builder) {
        mContext = builder.mContext;
        mConnectionCallbacks = builder.mConnectionCallbacks;
        mConnectionFailedListener = builder.mConnectionFailedListener;
        mRequestedAccountName = builder.mAccountName;
    }

    @Override
    public void connect() {
        if (mConnected || mConnecting) {
            return;
        }
        mConnecting = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mConnecting) {
                    return;
                }
                mConnecting = false;
                String accountName = findAccountName();
                if (accountName == null) {
                    // This result has no pending intent, so hasResolution() is false and there is
                    // no sign-in screen to start; Play services' SIGN_IN_REQUIRED result carries
                    // one.
                    mConnectionFailedListener.onConnectionFailed(
                            new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED, null));
                    return;
                }
                mAccountName = accountName;
                mConnected = true;
                mConnectionCallbacks.onConnected(null);
            }
        });
    }

    private String findAccountName() {
        Account[] accounts = AccountManager.get(mContext)
                .getAccountsByType(GoogleAuthUtil.GOOGLE_ACCOUNT_TYPE);
        for (Account account : accounts) {
            if (mRequestedAccountName == null || mRequestedAccountName.equals(account.name)) {
                return account.name;
            }
        }
        return null;
    }

    @Override
    public void disconnect() {
        mConnecting = false;
        mConnected = false;
    }

    @Override
    public boolean isConnected() {
        return mConnected;
    }

    @Override
    public boolean isConnecting() {
        return mConnecting;
    }

    public String getAccountName() {
        return mAccountName;
    }
}
