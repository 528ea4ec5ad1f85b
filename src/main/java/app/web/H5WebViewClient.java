/*
 * Handles WebView callbacks for a page driven by a controller that the host holds in its h field.
 * Every callback except shouldInterceptRequest locks that controller, so those callbacks do not
 * run against its state concurrently. Load errors and finished pages show the host's refresh
 * button. For nonempty URLs, navigation is taken over: bridge and quit URLs go to the controller,
 * web URLs are handed to its j field, and other schemes open through an ACTION_VIEW intent.
 * Resource requests are answered from local files when the cache is enabled and holds a file for
 * the URL minus its query string.
 */
package app.web;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alipay.sdk.app.H5PayActivity;

import bizlog.BizLogger;
import errorlog.ErrorLogger;
import monitor.ExceptionReporter;
import monitor.Logger;
import tasks.ErrorCallbackTask;
import urls.UrlUtil;
import webcache.CacheHolder;
import webcache.WebResourceCache;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class H5WebViewClient extends WebViewClient {

    public final com.alipay.sdk.m.a0.e host;

    public H5WebViewClient(com.alipay.sdk.m.a0.e host) {
        this.host = host;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // The cast assumes host.h holds this controller type; any other value throws
        // ClassCastException here.
        com.alipay.sdk.m.a0.d controller = (com.alipay.sdk.m.a0.d) host.h;
        synchronized (controller) {
            controller.h = true;
            Logger.error(controller.g, "net", "webError", "onReceivedError:" + errorCode + "|" + failingUrl);
            host.getRefreshButton().setVisibility(View.VISIBLE);
        }
        // The superclass call runs outside the lock, after the refresh button is already visible.
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        com.alipay.sdk.m.a0.d controller = (com.alipay.sdk.m.a0.d) host.h;
        synchronized (controller) {
            Logger.debug(controller.g, "biz", "h5ldd", "" + SystemClock.elapsedRealtime() + "|" + UrlUtil.sanitize(url));
            controller.j();
            host.getRefreshButton().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 网页开始加载
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        com.alipay.sdk.m.a0.d controller = (com.alipay.sdk.m.a0.d) host.h;
        synchronized (controller) {
            Logger.debug(controller.g, "biz", "h5ld", "" + SystemClock.elapsedRealtime() + "|" + UrlUtil.sanitize(url));
            if (!TextUtils.isEmpty(url) && !url.endsWith(".apk")) {
                controller.j();
            }
        }
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        com.alipay.sdk.m.a0.d controller = (com.alipay.sdk.m.a0.d) host.h;
        synchronized (controller) {
            if (!TextUtils.isEmpty(url)) {
                H5PayActivity activity = controller.a_5;
                // With no activity, the URL is still consumed: returning true stops the WebView
                // from loading it itself.
                if (activity == null) {
                    return true;
                }
                if (UrlUtil.isBlocked(activity, url, controller.g)) {
                    return true;
                }
                if (url.startsWith("alipayjsbridge://")) {
                    controller.f(url.substring(17));
                    return true;
                }

                if (TextUtils.equals(url, "sdklite://h5quit")) {
                    controller.d(false);
                    return true;
                }

                // Web URLs go to the controller's j field instead of loading in this WebView, and
                // true suppresses the default load.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    controller.j.b(url);
                    return true;
                }

                //默认打开
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    activity.startActivity(intent);
                } catch (Throwable e) {
                    BizLogger bizLogger = controller.g;
                    if (bizLogger != null) {
                        String errClzName = e.getClass().getSimpleName();
                        ExceptionReporter reporter = bizLogger.reporter;
                        reporter.report("biz", errClzName, ExceptionReporter.toText(e));
                    }
                }
                // Returns true even when the launch failed, so such URLs never reach the WebView.
                return true;
            }
        }
        // Only null or empty URLs reach the default handling.
        return super.shouldOverrideUrlLoading(view, url);
    }

    /**
     * 命中本地缓存时，用本地文件响应请求.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebResourceCache cache = CacheHolder.cache;
        boolean matched = cache.isEnabled();
        WebResourceResponse response = null;
        if (matched) {
            String localPath = "";
            if (cache.isEnabled()) {
                if (!TextUtils.isEmpty(url)) {
                    // Cutting the query makes "a.js?v=2" and "a.js" resolve to the same cached
                    // file.
                    int ind = url.indexOf('?');
                    if (-1 != ind) {
                        url = url.substring(0, ind);
                    }
                }
                if (!TextUtils.isEmpty(cache.fileNames.get(url))) {
                    localPath = cache.rootDir + "/" + cache.fileNames.get(url);
                }
            }

            if (!TextUtils.isEmpty(localPath)) {
                File file = new File(localPath);
                if (file.exists()) {
                    try {
                        FileInputStream fis = new FileInputStream(file);
                        // The text after the last dot picks the MIME type. For example,
                        // "/root/app.css" gives "css" and so text/css; an extension MimeTypeMap
                        // does not know yields null.
                        String suffix = localPath.substring(localPath.lastIndexOf(".") + 1);
                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(suffix);
                        HashMap<String, String> header = new HashMap<>();
                        // The wildcard header lets pages from any origin read the cached response.
                        header.put("Access-Control-Allow-Origin", "*");
                        // The stream stays open, since the response reads from it after this
                        // method returns.
                        response = new WebResourceResponse(mimeType, "UTF-8", fis);
                        response.setResponseHeaders(header);
                        return response;
                    } catch (Throwable e) {
                        // If opening the file fails, the error is logged and the method returns
                        // null, so the WebView fetches the URL normally.
                        ErrorLogger.log(e);
                    }
                }
            }
        }
        return response;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        com.alipay.sdk.m.a0.d controller = (com.alipay.sdk.m.a0.d) this.host.h;
        Activity activity;
        synchronized (controller) {
            activity = controller.a_5;
            // With no activity to act on the error, the handler is cancelled and the load stops.
            if (activity == null) {
                handler.cancel();
                return;
            }
            Logger.error(controller.g, "net", "SSLError", "" + "2-" + error);
            // The handler goes to a task run on the activity's UI thread; this method itself
            // neither proceeds nor cancels.
            activity.runOnUiThread(new ErrorCallbackTask(controller, activity,1, handler));
        }
    }
}
