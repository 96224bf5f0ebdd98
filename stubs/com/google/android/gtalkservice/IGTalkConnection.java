// Stand-in for the platform's private chat service IGTalkConnection: a connection to the chat server that opens sessions.
package com.google.android.gtalkservice;

import android.os.IInterface;
import android.os.RemoteException;

public interface IGTalkConnection extends IInterface {
    IImSession createImSessionForProviderId(long providerId) throws RemoteException;

    IImSession createImSessionForProvider(String providerName) throws RemoteException;
}
