/*
 * Reads a device identifier from an external device-id service over raw Binder transactions. The
 * first call creates a Holder, binds the service through a ZuiServiceConnection and records in
 * bound whether binding started. Later calls on a bound instance send transaction 3 to ask whether
 * an id is available and, if so, transaction 1 to read it as a string.
 */
package deviceid;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.RemoteException;

import engine.Holder;
import oaid.IdProvider;
import zuiaidl.DeviceIdInterface;
import zuiaidl.DeviceIdInterfaceProxy;
import zuiclient.ZuiServiceConnection;

public final class ZuiIdProvider implements IdProvider {

    public Holder connection;
    public boolean initialized;
    public boolean bound;

    @Override
    public final String getDeviceId(Context context) {
        String deviceId = null;
        if (context == null) {
            return null;
        }
        // Binding is tried only once per instance. initialized is set even when bindService
        // returns false, so a failed bind makes every later call return null.
        if (!this.initialized) {
            Holder connection = new Holder(8);
            this.connection = connection;
            connection.context = context;
            connection.serviceConnection = new ZuiServiceConnection(connection);
            Intent intent = new Intent();
            intent.setClassName("com.zui.deviceidservice", "com.zui.deviceidservice.DeviceidService");
            this.bound = ((Context) connection.context).bindService(intent, (ZuiServiceConnection) connection.serviceConnection, 1);
            this.initialized = true;
        }
        if (this.bound) {
            Holder connection = this.connection;
            boolean isSupported;
            // Transaction 3 reports whether the service can hand out an id
            try {
                // The service field may still be null right after binding, because the connection
                // completes asynchronously. In that case the answer is treated as not supported
                // and null is returned.
                DeviceIdInterface service = (DeviceIdInterface) connection.service;
                if (service != null) {
                    DeviceIdInterfaceProxy proxy = (DeviceIdInterfaceProxy) service;
                    Parcel data = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                        proxy.remote.transact(3, data, reply, 0);
                        // readException rethrows any exception the remote side wrote into the
                        // reply. Both parcels are recycled in the finally blocks whether or not
                        // the transaction throws.
                        reply.readException();
                        isSupported = reply.readInt() != 0;
                    } finally {
                        reply.recycle();
                        data.recycle();
                    }
                } else {
                    isSupported = false;
                }
            } catch (RemoteException e) {
                isSupported = false;
            }
            if (isSupported) {
                Holder connection2 = this.connection;
                if (connection2.context == null) {
                    throw new IllegalArgumentException("Context is null, must be new OpenDeviceId first");
                }
                try {
                    DeviceIdInterface service2 = (DeviceIdInterface) connection2.service;
                    if (service2 != null) {
                        DeviceIdInterfaceProxy proxy = (DeviceIdInterfaceProxy) service2;
                        Parcel data = Parcel.obtain();
                        Parcel reply = Parcel.obtain();
                        try {
                            data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                            proxy.remote.transact(1, data, reply, 0);
                            reply.readException();
                            // A RemoteException here is only printed and leaves deviceId null.
                            deviceId = reply.readString();
                        } finally {
                            reply.recycle();
                            data.recycle();
                        }
                    }
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                return deviceId;
            }
        }
        return null;
    }
}
