/*
 * A Binder interface whose single call asks the service for a video chat session for an account
 * and passes a callback binder. Stub is the service side: asInterface hands back the local object
 * within one process, and otherwise a Proxy that writes the interface token, the account id and
 * the callback binder into a Parcel and sends them as FIRST_CALL_TRANSACTION. onTransact reads
 * them back in the same order and calls the subclass's requestVideoChatSession. Both sides must
 * agree on the descriptor string and on the field order.
 */
package com.google.android.talk.videochat;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * This is the IPC interface for communicating with the binding service. Currently we only support 
 * requesting a VideoChatSession.
 */
public interface IVideoChatServiceBinder extends IInterface {
    /** Local-side IPC implementation stub class. */
    public static abstract class Stub extends Binder implements
            IVideoChatServiceBinder {
        /**
         * Client side, used when the binder belongs to another process.
         */
        private static class Proxy implements IVideoChatServiceBinder {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void requestVideoChatSession(long accountId, IVideoChatSessionReadyCallback callback)
                    throws RemoteException {
                // Both parcels come from the pool and go back in finally, even when transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // Checked by enforceInterface in onTransact before any argument is read.
                    _data.writeInterfaceToken("com.google.android.talk.videochat.IVideoChatServiceBinder");
                    _data.writeLong(accountId);
                    // A null callback travels as a null binder, which the receiving side turns
                    // back into null.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    // Flags 0 makes the call synchronous: it waits for the reply parcel.
                    mRemote.transact(IBinder.FIRST_CALL_TRANSACTION, _data, _reply, 0);
                    // Rethrows an exception that the service side wrote into the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /** Construct the stub and attach it to the interface. */
        public Stub() {
            attachInterface(this, "com.google.android.talk.videochat.IVideoChatServiceBinder");
        }

        /** Cast an IBinder object into an IVideoChatServiceBinder interface, generating a
          * proxy if needed.
          */
        public static IVideoChatServiceBinder asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // attachInterface in the constructor makes this lookup find the Stub itself when
            // caller and service share a process, so no marshalling happens there.
            IInterface iface = obj.queryLocalInterface("com.google.android.talk.videochat.IVideoChatServiceBinder");
            if (iface != null && iface instanceof IVideoChatServiceBinder) {
                return (IVideoChatServiceBinder) iface;
            } else {
                return new Proxy(obj);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // Answers the framework's descriptor query with the same string.
                case INTERFACE_TRANSACTION: {
                    reply.writeString("com.google.android.talk.videochat.IVideoChatServiceBinder");
                    return true;
                }
                case IBinder.FIRST_CALL_TRANSACTION: {
                    // Throws SecurityException if the caller's token does not match this
                    // descriptor.
                    data.enforceInterface("com.google.android.talk.videochat.IVideoChatServiceBinder");
                    long accountId = data.readLong();
                    IVideoChatSessionReadyCallback _callback;
                    _callback = IVideoChatSessionReadyCallback.Stub.asInterface(data.readStrongBinder());
                    requestVideoChatSession(accountId, _callback);
                    reply.writeNoException();
                    return true;
                }
            }
            // Codes not handled above fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }
    }

    public void requestVideoChatSession(long accountId, IVideoChatSessionReadyCallback chatSessionReadyCallback)
            throws RemoteException;
}
