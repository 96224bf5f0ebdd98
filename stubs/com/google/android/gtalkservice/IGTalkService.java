// Stand-in for the platform's private chat service IGTalkService: the bound service's entry point, with its binder Stub.
package com.google.android.gtalkservice;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGTalkService extends IInterface {
    IImSession getImSessionForAccountId(long accountId) throws RemoteException;

    IGTalkConnection getDefaultConnection() throws RemoteException;

    abstract class Stub extends Binder implements IGTalkService {
        private static final String DESCRIPTOR = "com.google.android.gtalkservice.IGTalkService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The service runs in this process, so its binder is the service's own object. */
        public static IGTalkService asInterface(IBinder binder) {
            return binder == null ? null : (IGTalkService) binder.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
