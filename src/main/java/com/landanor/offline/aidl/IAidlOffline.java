/*
 * Defines six offline data storage calls and carries them across processes over Binder. A caller
 * turns a binder into an IAidlOffline with asInterface, which returns the local Stub in-process or
 * a Proxy otherwise. The Proxy writes the interface token and the arguments into a Parcel, then
 * transacts with a numbered code and reads back an exception header and the result.
 * Stub.onTransact checks the token, reads the arguments in the same order, calls the method the
 * service implements and writes the reply. Both sides rely on the same codes and on a 1/0 presence
 * flag before each Parcelable.
 */
package com.landanor.offline.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.landanor.commview.aidl.OfflineData;
import com.landanor.commview.aidl.OfflineRequest;

import java.util.List;

/**
 * 离线数据存取接口 (AIDL interface written out by hand, in the shape the aidl tool gives): OfflineService
 * serves it, other processes reach it through a Proxy.
 */
public interface IAidlOffline extends IInterface {

    long addData(OfflineData data) throws RemoteException;

    long addDataAndRequest(OfflineData data, OfflineRequest request) throws RemoteException;

    long updateData(OfflineData data) throws RemoteException;

    long updateDataAndRequest(OfflineData data, OfflineRequest request) throws RemoteException;

    List<OfflineData> queryData(String userId, String classType, List<String> jsonDataFilter) throws RemoteException;

    OfflineData getData(String userId, String classType, long id) throws RemoteException;

    abstract class Stub extends Binder implements IAidlOffline {
        /**
         * Written first by every Proxy call and checked by every Stub case; it is also the key
         * attachInterface registers under, so both sides must use the same string.
         */
        private static final String DESCRIPTOR = "com.landanor.offline.aidl.IAidlOffline";

        /**
         * The codes are the wire contract between Proxy and Stub, numbered from
         * FIRST_CALL_TRANSACTION; for example FIRST_CALL_TRANSACTION + 2 is routed to updateData.
         * Renumbering one side alone would send calls to the wrong method.
         */
        static final int TRANSACTION_addData = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_addDataAndRequest = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_updateData = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_updateDataAndRequest = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_queryData = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getData = IBinder.FIRST_CALL_TRANSACTION + 5;

        public Stub() {
            // Registering itself lets queryLocalInterface in asInterface find this object, so
            // same-process callers skip parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, else a Proxy over it.
         */
        public static IAidlOffline asInterface(IBinder obj) {
            // A null binder gives a null interface instead of a Proxy over nothing.
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IAidlOffline) {
                return (IAidlOffline) iin;
            }
            // The binder belongs to another process, so calls must go through parcels.
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the interface descriptor query with DESCRIPTOR so a caller can check
                // which interface this binder serves.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_addData: {
                    // Every case reads and checks the token before any argument, and
                    // enforceInterface throws on a mismatch.
                    data.enforceInterface(DESCRIPTOR);
                    long result = addData(readData(data));
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException before it reads the long.
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_addDataAndRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so data is read before request, the
                    // same order Proxy writes them.
                    long result = addDataAndRequest(readData(data), readRequest(data));
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_updateData: {
                    data.enforceInterface(DESCRIPTOR);
                    long result = updateData(readData(data));
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_updateDataAndRequest: {
                    data.enforceInterface(DESCRIPTOR);
                    long result = updateDataAndRequest(readData(data), readRequest(data));
                    reply.writeNoException();
                    reply.writeLong(result);
                    return true;
                }
                case TRANSACTION_queryData: {
                    data.enforceInterface(DESCRIPTOR);
                    String userId = data.readString();
                    String classType = data.readString();
                    // createStringArrayList gives null when the Proxy wrote a null filter list, so
                    // the implementation must accept a null filter.
                    List<String> filter = data.createStringArrayList();
                    List<OfflineData> result = queryData(userId, classType, filter);
                    reply.writeNoException();
                    // A null result list is written as a count of -1, and the Proxy's
                    // createTypedArrayList turns that back into null.
                    reply.writeTypedList(result);
                    return true;
                }
                case TRANSACTION_getData: {
                    data.enforceInterface(DESCRIPTOR);
                    String userId = data.readString();
                    String classType = data.readString();
                    long id = data.readLong();
                    OfflineData result = getData(userId, classType, id);
                    reply.writeNoException();
                    // A flag of 1 followed by the fields, or 0 alone for null; Proxy.getData reads
                    // the same flag to decide whether to build an object.
                    if (result != null) {
                        reply.writeInt(1);
                        result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                default:
                    // Unknown codes fall through to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static OfflineData readData(Parcel data) {
            // Reads the presence flag written by Proxy.write; a 0 means null, and no fields follow
            // it.
            return data.readInt() != 0 ? OfflineData.CREATOR.createFromParcel(data) : null;
        }

        private static OfflineRequest readRequest(Parcel data) {
            return data.readInt() != 0 ? OfflineRequest.CREATOR.createFromParcel(data) : null;
        }

        private static class Proxy implements IAidlOffline {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Writes the 1/0 presence flag the Stub's readData and readRequest expect before the
             * object's fields.
             */
            private static void write(Parcel p, android.os.Parcelable value) {
                if (value != null) {
                    p.writeInt(1);
                    value.writeToParcel(p, 0);
                } else {
                    p.writeInt(0);
                }
            }

            /**
             * Serves the four calls that return a long. When withRequest is false no request slot
             * is written at all, not even a 0 flag, which matches the Stub reading only one object
             * for addData and updateData. Flags 0 make the call two-way, so the caller blocks
             * until the reply arrives.
             */
            private long callForLong(int code, OfflineData data, OfflineRequest request, boolean withRequest) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken(DESCRIPTOR);
                    write(in, data);
                    if (withRequest) {
                        write(in, request);
                    }
                    mRemote.transact(code, in, out, 0);
                    // Rethrows an exception that the service side wrote into the reply; only after
                    // that is the long read.
                    out.readException();
                    return out.readLong();
                } finally {
                    // Recycled in finally so both pooled parcels go back even when transact or
                    // readException throws.
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public long addData(OfflineData data) throws RemoteException {
                return callForLong(TRANSACTION_addData, data, null, false);
            }

            @Override
            public long addDataAndRequest(OfflineData data, OfflineRequest request) throws RemoteException {
                return callForLong(TRANSACTION_addDataAndRequest, data, request, true);
            }

            @Override
            public long updateData(OfflineData data) throws RemoteException {
                return callForLong(TRANSACTION_updateData, data, null, false);
            }

            @Override
            public long updateDataAndRequest(OfflineData data, OfflineRequest request) throws RemoteException {
                return callForLong(TRANSACTION_updateDataAndRequest, data, request, true);
            }

            @Override
            public List<OfflineData> queryData(String userId, String classType, List<String> jsonDataFilter) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken(DESCRIPTOR);
                    in.writeString(userId);
                    in.writeString(classType);
                    in.writeStringList(jsonDataFilter);
                    mRemote.transact(TRANSACTION_queryData, in, out, 0);
                    out.readException();
                    // Yields null if the service wrote a null list (count -1); otherwise it builds
                    // one OfflineData per entry.
                    return out.createTypedArrayList(OfflineData.CREATOR);
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }

            @Override
            public OfflineData getData(String userId, String classType, long id) throws RemoteException {
                Parcel in = Parcel.obtain();
                Parcel out = Parcel.obtain();
                try {
                    in.writeInterfaceToken(DESCRIPTOR);
                    in.writeString(userId);
                    in.writeString(classType);
                    in.writeLong(id);
                    mRemote.transact(TRANSACTION_getData, in, out, 0);
                    out.readException();
                    // A 0 flag from the Stub means the service found no record, and the caller
                    // gets null.
                    return out.readInt() != 0 ? OfflineData.CREATOR.createFromParcel(out) : null;
                } finally {
                    out.recycle();
                    in.recycle();
                }
            }
        }
    }
}
