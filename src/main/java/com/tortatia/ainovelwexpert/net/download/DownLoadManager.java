package com.tortatia.ainovelwexpert.net.download;

/**
 * The download manager, built once through LazyProvider(3). Nothing in the app starts a download.
 */
public final class DownLoadManager {
    public static DownLoadManager create() {
        return new DownLoadManager();
    }
}
