// Stand-in for the platform's private chat service, the server side of its provider (GTalk): keeps its own users and their passwords (the host adds them), and the provider's one session, which goes online at login only for a user of that name and password with an account of the provider in the IM provider (else fails with AUTH_FAILED); records the account's connection state in the IM provider and tells its listeners.
package com.google.android.gtalkservice;

import android.app.Service;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;
import android.provider.Im;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GTalkService extends Service {
    /** The provider whose server this service is. */
    private static final String PROVIDER_NAME = "GTalk";

    private final IGTalkConnection mConnection = new Connection();
    private final Map<String, String> mUsers = new HashMap<String, String>();
    private ImSession mSession;

    private final IGTalkService.Stub mBinder = new IGTalkService.Stub() {
        @Override
        public IImSession getImSessionForAccountId(long accountId) {
            return mSession != null && mSession.mAccountId == accountId ? mSession : null;
        }

        @Override
        public IGTalkConnection getDefaultConnection() {
            return mConnection;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /** The binder of a service that runs in this process, for a host that binds it. */
    public IBinder getBinder() {
        return mBinder;
    }

    /** Adds a user of the provider, who signs in with this password. */
    public void addUser(String username, String password) {
        mUsers.put(username, password);
    }

    /** The session of the one provider the app supports, opened on first use. */
    private ImSession session() {
        if (mSession == null) {
            mSession = new ImSession();
        }
        return mSession;
    }

    private class Connection extends Binder implements IGTalkConnection {
        @Override
        public IImSession createImSessionForProviderId(long providerId) {
            return session();
        }

        @Override
        public IImSession createImSessionForProvider(String providerName) {
            return session();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    private class ImSession extends Binder implements IImSession {
        private final List<IConnectionStateListener> mListeners =
                new ArrayList<IConnectionStateListener>();
        private ConnectionState mState = new ConnectionState(ConnectionState.IDLE);
        private long mAccountId;

        @Override
        public long getAccountId() {
            return mAccountId;
        }

        @Override
        public ConnectionState getConnectionState() {
            return mState;
        }

        @Override
        public Presence getPresence() {
            return new Presence(mState.isOnline());
        }

        @Override
        public void login(String username, String password, boolean autoLoadRoster)
                throws RemoteException {
            mAccountId = 0;
            if (!TextUtils.isEmpty(password) && password.equals(mUsers.get(username))) {
                Cursor cursor = getContentResolver().query(Im.Provider.CONTENT_URI_WITH_ACCOUNT,
                        new String[] { "account_id" }, "providers.name=? AND accounts.username=?",
                        new String[] { PROVIDER_NAME, username }, null);
                try {
                    mAccountId = cursor.moveToFirst() ? cursor.getLong(0) : 0;
                } finally {
                    cursor.close();
                }
            }
            if (mAccountId > 0) {
                setState(ConnectionState.ONLINE, null);
            } else {
                setState(ConnectionState.IDLE, new ConnectionError(ConnectionError.AUTH_FAILED));
            }
        }

        @Override
        public void logout() throws RemoteException {
            setState(ConnectionState.IDLE, null);
        }

        @Override
        public void addConnectionStateListener(IConnectionStateListener listener) {
            mListeners.add(listener);
        }

        @Override
        public void removeConnectionStateListener(IConnectionStateListener listener) {
            mListeners.remove(listener);
        }

        /** Records the state as the account's connection status, where the app reads it. */
        private void setState(int state, ConnectionError error) throws RemoteException {
            mState = new ConnectionState(state);
            if (mAccountId > 0) {
                ContentValues values = new ContentValues();
                values.put("connStatus", state);
                getContentResolver().update(
                        ContentUris.withAppendedId(Im.Account.CONTENT_URI, mAccountId), values,
                        null, null);
            }
            for (IConnectionStateListener listener : new ArrayList<IConnectionStateListener>(mListeners)) {
                listener.connectionStateChanged(mState, error);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
