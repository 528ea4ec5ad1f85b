/*
 * Callback that reports progress, byte counts and a finished flag for each download key.
 */
package com.tortatia.ainovelwexpert.net.download;

public interface DownLoadProgressListener {
    void onUpdate(String key, int progress, long currentLength, long totalLength, boolean finished);
}
