/*
 * Gathers several unrelated behaviours behind one class, with the int vendor field picking the
 * branch in getDeviceId and in the two logging methods. For ids, vendor 0 binds a separate
 * device-id service, vendor 1 reads the static state of VivoIdentifier, and any other value calls
 * a method found by reflection through IdentifierManager. The other methods are static helpers and
 * interface callbacks: a Glide GIF writer, a blocking data-report call over RpcManager,
 * network-type detection, a header-name test and a java.util.logging to Android log bridge. The
 * report call shares the static reporter and RpcManager.lastResult with the worker thread it
 * starts, so the order reset, start, poll matters.
 */
package deviceid;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import buffers.ByteBufferUtil;

import cache.ContextTask;
import cache.TimedCache;

import callback.ValueCallback;

import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import common.StringUtil;
import common.TaskRunnable;

import encoding.FileEncoder;

import engine.BitmapResource;

import identifier.IdentifierManager;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import lifecycle.ActivityHook;
import lifecycle.Lifecycle;
import lifecycle.LifecycleListener;

import oaid.IdProvider;

import okhttp3.y0_2;
import okhttp3.z0_2;

import report.ReportRequestData;
import report.ReportResultData;

import rpc.RpcManager;

import samsung.DeviceIdService;
import samsung.DeviceIdServiceStub;

import status.NetworkType;

import support.ActivityCallback;
import support.TransformOptions;

import vivo.IdObserver;
import vivo.VivoIdentifier;

public final class VendorIdProvider implements
        IdProvider,

        ActivityCallback,
        Lifecycle,
        ActivityHook,
        FileEncoder,
        ValueCallback
{
    /**
     * Branch selector read by getDeviceId, logToSystem and logErrorToSystem. Values 0 and 1 pick
     * the two vendor id branches, 24 sends log output to standard out, and any other value uses
     * the default branches.
     */
    public final int vendor;

    public VendorIdProvider(int i) {
        this.vendor = i;
    }

    @Override
    public final String getDeviceId(Context context) {
        switch (vendor) {

            case 0: {
                // The connection is unbound in the finally block whenever bindService succeeded,
                // even if reading the binder or the oaid throws. Any such exception is swallowed
                // and leaves the result null.
                BlockingServiceConnection samsungRunnable = new BlockingServiceConnection(1);
                final Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                boolean bindServiceSuccess = context.bindService(intent, samsungRunnable, Context.BIND_AUTO_CREATE);
                String _oa = null;
                if (bindServiceSuccess) {
                    try {
                        _oa = ((DeviceIdService) DeviceIdServiceStub.asInterface(samsungRunnable.getBinder())).getOaid();
                    } catch (Exception ignore) {
                    } finally {
                        context.unbindService(samsungRunnable);
                    }
                }
                return _oa;
            }

            case 1: {
                String _oa = null;
                if (context != null) {
                    // getInstance is called before each read of the static supported flag so that
                    // the flag is set up for this context.
                    VivoIdentifier.getInstance(context);
                    if (VivoIdentifier.supported) {
                        VivoIdentifier.getInstance(context);
                        if (VivoIdentifier.supported) {
                            _oa = VivoIdentifier.oaid;
                            if (_oa == null) {
                                // When no oaid is cached yet, queryId(0) is called. The static
                                // oaidObserver guard keeps the content observer from being
                                // registered more than once per process. The oaid field is then
                                // read again, and it may still be null.
                                VivoIdentifier.queryId(0);
                                // Watch the OAID provider so a later change is picked up
                                if (VivoIdentifier.oaidObserver == null) {
                                    Context appContext = VivoIdentifier.appContext;
                                    VivoIdentifier instance = VivoIdentifier.instance;
                                    IdObserver observer = new IdObserver(null);
                                    observer.identifier = instance;
                                    observer.type = 0;
                                    VivoIdentifier.oaidObserver = observer;
                                    appContext.getContentResolver()
                                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                            true, VivoIdentifier.oaidObserver);
                                }
                                _oa = VivoIdentifier.oaid;
                            }
                        }
                    }
                }
                return _oa;
            }

            default: {
                // All three of the context, IdentifierManager.providerClass and
                // IdentifierManager.provider must be non-null before the reflective call is tried.
                boolean allowed = context != null && IdentifierManager.providerClass != null && IdentifierManager.provider != null;
                String _oa = null;
                if (allowed) {
                    Object obj = IdentifierManager.provider;
                    Method method = IdentifierManager.oaidMethod;
                    if (obj != null && method != null) {
                        try {
                            // The provider method gets the context as its only argument. A
                            // non-null result is cast to String, and any exception is logged and
                            // yields null.
                            Object invoke = method.invoke(obj, context);
                            if (invoke != null) {
                                _oa = (String) invoke;
                            }
                        } catch (Exception e) {
                            Log.e("IdentifierManager", "invoke exception!", e);
                        }
                    }
                }
                return _oa;
            }
        }
    }

    @Override
    public void onAttachActivity(FragmentActivity fragmentActivity) {}

    @Override
    public void onLoadCleared(Object placeholder) {

    }

    @Override
    public boolean encodeGifToFile(Object obj, File file, TransformOptions transformOptions) {
        // The resource's drawable buffer is written to the file through a read-only view. An
        // IOException returns false and is logged at level 5 (Log.WARN) only when that tag is
        // loggable.
        GifDrawable gifDrawable = (GifDrawable) ((BitmapResource) obj).get();
        try {
            ByteBufferUtil.toFile(gifDrawable.a.a.a.d.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public void onEvent(LifecycleListener event) {}

    public static RpcManager reporter;

    /**
     * Converts the request into the RPC model, with bizType fixed to "1" and the four id and token
     * values in bizData. It then blocks the calling thread until the worker publishes a result or
     * the poll budget runs out, and maps the result map back. It returns null for a null request
     * or when no result arrives.
     */
    public ReportResultData requestDataReport(
            ReportRequestData dataReportRequest
    ) throws InterruptedException {
        DataReportRequest dr = new DataReportRequest();

        if (dataReportRequest == null) {
            dr = null;
        } else {
            dr.os = dataReportRequest.os;
            dr.rpcVersion = dataReportRequest.rpcVersion;
            dr.bizType = "1";
            dr.bizData = new HashMap<>();
            dr.bizData.put("apdid", dataReportRequest.apdid);
            dr.bizData.put("apdidToken", dataReportRequest.apdidToken);
            dr.bizData.put("umidToken", dataReportRequest.umidToken);
            dr.bizData.put("dynamicKey", dataReportRequest.dynamicKey);
            dr.deviceData = dataReportRequest.deviceData;
        }

        DataReportResult dataResult;
        if (dr == null) {
            dataResult = null;
        } else {
            // Send on a worker thread and poll every 50 ms, for about five minutes at most
            if (reporter.service != null) {
                // lastResult is static and shared with the worker, so it is cleared before the
                // thread starts. Otherwise a result left over from an earlier call would end the
                // wait at once.
                RpcManager.lastResult = null;
                new Thread(new TaskRunnable(5, reporter, false, dr)).start();
                // The counter falls from 300000 to 0 in steps of 50, which allows at most 6001
                // sleeps of 50 ms, about 300 s.
                for (int i = 300000; RpcManager.lastResult == null && i >= 0; i -= 50) {
                    Thread.sleep(50L);
                }
            }
            dataResult = RpcManager.lastResult;
        }

        ReportResultData dataReportResult = new ReportResultData();
        dataReportResult.success = false;
        dataReportResult.resultCode = "";
        dataReportResult.apseDegrade = "";
        // The defaults set just above do not apply when no result arrived, because null is
        // returned instead.
        if (dataResult == null) {
            return null;
        }
        dataReportResult.success = dataResult.success;
        dataReportResult.resultCode = dataResult.resultCode;
        Map<String, String> map = dataResult.resultData;
        if (map != null) {
            dataReportResult.apdid = map.get("apdid");
            dataReportResult.apdidToken = dataResult.resultData.get("apdidToken");
            dataReportResult.dynamicKey = dataResult.resultData.get("dynamicKey");
            dataReportResult.timeInterval = dataResult.resultData.get("timeInterval");
            dataReportResult.webrtcUrl = dataResult.resultData.get("webrtcUrl");
            dataReportResult.extra = "";
            String str = dataResult.resultData.get("drmSwitch");
            // Only single characters are kept. For "101", drmSwitchFirst is "1" and drmSwitchThird
            // is "1". For "10", only drmSwitchFirst is set.
            if (StringUtil.isNotEmpty(str)) {
                if (str.length() >= 1) {
                    dataReportResult.drmSwitchFirst = "" + str.charAt(0);
                }
                if (str.length() >= 3) {
                    dataReportResult.drmSwitchThird = "" + str.charAt(2);
                }
            }
            boolean hasApseDegrade = dataResult.resultData.containsKey("apse_degrade");
            if (hasApseDegrade) {
                dataReportResult.apseDegrade = dataResult.resultData.get("apse_degrade");
            }
        }
        return dataReportResult;
    }

    @Override
    public int getEncodeStrategy(TransformOptions options) {
        return 1;
    }

    public static final z0_2 stripResponseBody(z0_2 response) {
        // The response is rebuilt only when both it and its g field are non-null. Otherwise the
        // argument is returned unchanged, including null.
        if ((response != null ? response.g : null) != null) {
            y0_2 builder = response.c();
            builder.g = null;
            response = builder.a();
        }
        return response;
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkType networkType = NetworkType.NONE;
        try {
            // The active NetworkInfo comes from TimedCache.fetch, given the application context
            // (or null) and 10-second durations.
            NetworkInfo activeNetworkInfo = (NetworkInfo) TimedCache.fetch(2, 10L, TimeUnit.SECONDS, new VendorIdProvider(19), new ContextTask(context == null ? null : context.getApplicationContext(),1), false, 10L, TimeUnit.SECONDS, null, false);
            if (activeNetworkInfo != null) {
                // Type 0 is ConnectivityManager.TYPE_MOBILE, and its subtype is matched against
                // the NetworkType constants in declaration order, returning the first match. Type
                // 1 is TYPE_WIFI. An unmatched subtype, any other type, a null info or any
                // exception all give NONE.
                if (activeNetworkInfo.getType() == 0) {
                        int subtype = activeNetworkInfo.getSubtype();
                        for (NetworkType networkType2 : NetworkType.values()) {
                            if (networkType2.subtype == subtype) {
                                return networkType2;
                            }
                        }
                } else if (activeNetworkInfo.getType() == 1) {
                    networkType = NetworkType.WIFI;
                }
            }
        } catch (Exception ignore) {}
        return networkType;
    }

    public static boolean isHopByHopHeader(String str) {
        // Returns true only when the name matches none of the eight listed header names, ignoring
        // case. For example, "te" gives false and "Host" gives true.
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }

    /**
     * Maps by the standard Level values. FINER (400) gives VERBOSE, FINE (500) and CONFIG (700)
     * give DEBUG, INFO (800) gives INFO, WARNING (900) gives WARN, and SEVERE (1000) or higher
     * gives ERROR.
     */
    public static int toAndroidLogPriority(Level level) {
        int value = level.intValue();
        if (value < Level.INFO.intValue()) {
            if (value < Level.FINE.intValue()) {
                return Log.VERBOSE;
            }
            return Log.DEBUG;
        } else if (value < Level.WARNING.intValue()) {
            return Log.INFO;
        } else {
            if (value < Level.SEVERE.intValue()) {
                return Log.WARN;
            } else {
                return Log.ERROR;
            }
        }
    }

    @Override
    public void startLifecycle(LifecycleListener source) {
        source.onStart();
    }

    public static VendorIdProvider sharedInstance;
    public static VendorIdProvider altInstance;

    public VendorIdProvider(RpcManager reporter, FragmentManager sdkManager) {
        this.vendor = 10;
    }

    public void logToSystem(final Level level, final String msg) {
        switch (vendor) {

            case 24: {
                System.out.println("[" + level + "] " + msg);
                return;
            }

            default: {
                // Level.OFF is skipped because its value would otherwise map to ERROR.
                if (level != Level.OFF) {
                    final int priority = toAndroidLogPriority(level);
                    Log.println(priority, "EventBus", msg);
                }
                return;
            }
        }
    }

    public void logErrorToSystem(final Level level, final String msg, final Throwable throwable) {
        switch (vendor) {

            case 24: {
                System.out.println("[" + level + "] " + msg);
                throwable.printStackTrace(System.out);
                return;
            }

            default: {
                // The message, a newline and the throwable's stack trace are joined into one log
                // entry under the same tag.
                if (level != Level.OFF) {
                    final int priority = toAndroidLogPriority(level);
                    Log.println(priority, "EventBus",
                            androidx.compose.ui.graphics.drawscope.a_2.u(msg, "\n")
                                    .append(Log.getStackTraceString(throwable)).toString());
                }
                return;
            }
        }
    }
}
