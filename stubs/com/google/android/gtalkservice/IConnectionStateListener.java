// Stand-in for the platform's private chat service IConnectionStateListener: told when a chat session's connection changes.
package com.google.android.gtalkservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IConnectionStateListener extends IInterface {
    void connectionStateChanged(ConnectionState state, ConnectionError error) throws RemoteException;

    abstract class Stub extends Binder implements IConnectionStateListener {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
