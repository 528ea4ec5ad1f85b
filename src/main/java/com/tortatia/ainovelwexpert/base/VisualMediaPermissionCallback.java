/*
 * Handles the result of the API 34+ request for image and user-selected visual media access. A
 * grant calls the activity's onPermissionGranted.
 */
package com.tortatia.ainovelwexpert.base;

import com.blankj.utilcode.util.PermissionUtils;
import com.tortatia.ainovelwexpert.ext.CommonExt;

public final class VisualMediaPermissionCallback implements PermissionUtils.SimpleCallback {
    public final BaseViewModelActivity activity;

    public VisualMediaPermissionCallback(BaseViewModelActivity baseViewModelActivity) {
        this.activity = baseViewModelActivity;
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onGranted() {
        this.activity.onPermissionGranted();
    }

    @Override // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
    public void onDenied() {
        // A refusal only shows a fixed toast, and the activity is not notified.
        CommonExt.showToast("您拒绝了存储权限，无法为您提供识别服务");
    }
}
