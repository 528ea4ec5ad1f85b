/*
 * Adds per-key lifecycle events to the progress callbacks: prepare, pause, error, and success with
 * the saved path and length.
 */
package com.tortatia.ainovelwexpert.net.download;

public interface OnDownLoadListener extends DownLoadProgressListener {
    void onDownLoadError(String key, Throwable throwable);

    void onDownLoadPause(String key);

    void onDownLoadPrepare(String key);

    void onDownLoadSuccess(String key, String path, long length);
}
