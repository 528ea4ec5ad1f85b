/*
 * Requests the storage or media-read permissions that fit the device's Android version. Each
 * version band gets its own callback object, and every one of them calls the activity's
 * onPermissionGranted on success.
 */
package com.tortatia.ainovelwexpert.base;

import android.os.Build;

import com.blankj.utilcode.util.PermissionUtils;

import app.ui.listener.ActivityActionListener;

public final class StoragePermissionRequest implements ActivityActionListener {
    public final BaseViewModelActivity activity;

    public StoragePermissionRequest(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override // app.ui.listener.ActivityActionListener
    public final void onAction() {
        // Above TIRAMISU (API 33), meaning API 34 and later, it asks for image access plus the
        // partial "user selected" visual media permission that exists only from 34 on.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            PermissionUtils.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED").callback(new VisualMediaPermissionCallback(this.activity)).request();
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
            // Exactly API 33 has READ_MEDIA_IMAGES but not partial selection. The legacy
            // external-storage permissions are requested alongside it.
            PermissionUtils.permission("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(new MediaPermissionCallback(this.activity)).request();
        } else {
            // API 32 and below have no media-specific permissions, so only the legacy read and
            // write storage permissions are requested.
            PermissionUtils.permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE").callback(new ExternalStoragePermissionCallback(this.activity)).request();
        }
    }
}
