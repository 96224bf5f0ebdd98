// Stand-in for the platform's private chat service IImSession: one account's chat session, logged in and out.
package com.google.android.gtalkservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface IImSession extends IInterface {
    long getAccountId() throws RemoteException;

    ConnectionState getConnectionState() throws RemoteException;

    Presence getPresence() throws RemoteException;

    void login(String username, String password, boolean autoLoadRoster) throws RemoteException;

    void logout() throws RemoteException;

    void addConnectionStateListener(IConnectionStateListener listener) throws RemoteException;

    void removeConnectionStateListener(IConnectionStateListener listener) throws RemoteException;
}
