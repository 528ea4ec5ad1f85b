/*
 * Handles the result of the permission request that StoragePermissionRequest makes on API level
 * 33. A grant resumes the activity through onPermissionGranted.
 */
package com.tortatia.ainovelwexpert.base;

import com.blankj.utilcode.util.PermissionUtils;
import com.tortatia.ainovelwexpert.ext.CommonExt;

public final class MediaPermissionCallback implements PermissionUtils.SimpleCallback {
    public final BaseViewModelActivity activity;

    public MediaPermissionCallback(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onGranted() {
        this.activity.onPermissionGranted();
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onDenied() {
        // On denial it shows a fixed toast and leaves the activity untouched.
        CommonExt.showToast("您拒绝了存储权限，无法为您提供识别服务");
    }
}
