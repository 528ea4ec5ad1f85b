/*
 * Looks up an open device identifier from an external id service, after first checking that the
 * service's package is installed. The check's verdict goes into the shared static flags of
 * SdkStatus, which every later call reads. A supported call then binds through the shared
 * OpenIdClientHolder.INSTANCE client, waits for the connection and asks the client for the id.
 */
package deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;

import heytap.OpenIdClient;
import heytap.OpenIdClientHolder;
import heytap.OpenIdConnection;
import oaid.IdProvider;
import status.SdkStatus;

public final class HeytapIdProvider implements IdProvider {
    public boolean initialized;

    @Override
    public final String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        // The package check runs only on this instance's first call with a non-null context, but
        // SdkStatus is static, so its result is visible to all other readers of those flags.
        if (!this.initialized) {
            Context applicationContext = context.getApplicationContext();
            boolean installed = false;
            try {
                PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                // From API 28 the long version code is read instead of the deprecated int field.
                // In both branches a version of at least 1 counts as installed, and a missing
                // package leaves installed false.
                if (Build.VERSION.SDK_INT >= 28) {
                    if (packageInfo != null && packageInfo.getLongVersionCode() >= 1) {
                        installed = true;
                    }
                } else if (packageInfo != null && packageInfo.versionCode >= 1) {
                    installed = true;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            SdkStatus.supported = installed;
            SdkStatus.initialized = true;
            this.initialized = true;
        }
        if (!SdkStatus.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        if (!SdkStatus.supported) {
            return null;
        }
        if (!SdkStatus.initialized) {
            throw new RuntimeException("SDK Need Init First!");
        }
        OpenIdClient client = OpenIdClientHolder.INSTANCE;
        Context applicationContext2 = context.getApplicationContext();
        String openId = "";
        // Locking on the shared client lets only one thread bind and query at a time. Concurrent
        // callers wait here instead of each starting its own bind.
        synchronized (client) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot run on MainThread");
            }
            if (client.service == null) {
                Intent intent = new Intent();
                intent.setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
                intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
                // Flag 1 is BIND_AUTO_CREATE. The thread then waits at most 3000 ms on
                // client.lock. If the service is still unset after that, the empty string is
                // returned, unlike the null returned when the package is unsupported.
                if (applicationContext2.bindService(intent, (OpenIdConnection) client.connection, 1)) {
                    synchronized (client.lock) {
                        try {
                            client.lock.wait(3000L);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                if (client.service == null) {
                    return openId;
                }
            }
            try {
                // A RemoteException is only printed, so the caller gets the empty string.
                openId = client.getOpenId(applicationContext2);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return openId;
        }
    }
}
