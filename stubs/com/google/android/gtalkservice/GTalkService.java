// Stand-in for the platform's private chat service: opens sessions that go online at login, and tells their listeners.
package com.google.android.gtalkservice;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class GTalkService extends Service {
    private final IGTalkConnection mConnection = new Connection();

    private final IGTalkService.Stub mBinder = new IGTalkService.Stub() {
        @Override
        public IImSession getImSessionForAccountId(long accountId) {
            // Sessions are not kept by account: each sign-in opens a new one.
            return null;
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

    private static class Connection extends Binder implements IGTalkConnection {
        @Override
        public IImSession createImSessionForProviderId(long providerId) {
            return new ImSession();
        }

        @Override
        public IImSession createImSessionForProvider(String providerName) {
            return new ImSession();
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    private static class ImSession extends Binder implements IImSession {
        private final List<IConnectionStateListener> mListeners =
                new ArrayList<IConnectionStateListener>();
        private ConnectionState mState = new ConnectionState(ConnectionState.IDLE);

        @Override
        public long getAccountId() {
            return 0;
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
            setState(new ConnectionState(ConnectionState.ONLINE));
        }

        @Override
        public void logout() throws RemoteException {
            setState(new ConnectionState(ConnectionState.IDLE));
        }

        @Override
        public void addConnectionStateListener(IConnectionStateListener listener) {
            mListeners.add(listener);
        }

        @Override
        public void removeConnectionStateListener(IConnectionStateListener listener) {
            mListeners.remove(listener);
        }

        private void setState(ConnectionState state) throws RemoteException {
            mState = state;
            for (IConnectionStateListener listener : new ArrayList<IConnectionStateListener>(mListeners)) {
                listener.connectionStateChanged(state, null);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
