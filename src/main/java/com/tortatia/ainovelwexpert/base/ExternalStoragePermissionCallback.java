/*
 * Handles the result of a storage permission request. StoragePermissionRequest uses it for API
 * levels below 33. A grant hands control back to the activity's onPermissionGranted, and a denial
 * only shows a fixed toast.
 */
package com.tortatia.ainovelwexpert.base;

import com.blankj.utilcode.util.PermissionUtils;
import com.tortatia.ainovelwexpert.ext.CommonExt;

public final class ExternalStoragePermissionCallback implements PermissionUtils.SimpleCallback {
    public final BaseViewModelActivity activity;

    public ExternalStoragePermissionCallback(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onGranted() {
        this.activity.onPermissionGranted();
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onDenied() {
        // A denial does not call into the activity, so the flow that asked for permission goes no
        // further.
        CommonExt.showToast("您拒绝了存储权限，无法为您提供识别服务");
    }
}
