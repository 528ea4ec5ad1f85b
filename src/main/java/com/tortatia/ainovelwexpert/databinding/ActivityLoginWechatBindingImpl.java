/*
 * Binds the WeChat login screen by receiving its root and layout directly, without binding any
 * data. The dirty flags start at 0. invalidateAll sets 0x1 and schedules a pass, and
 * executeBindings only clears the flags. hasPendingBindings is therefore true just between those
 * two calls.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;

public class ActivityLoginWechatBindingImpl extends ActivityLoginWechatBinding  {

    /**
     * Gives each of the 27 view ids a slot index from 1 upward; the constructor takes its views
     * directly and does not map them through this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 1);
        sViewsWithIds.put(R.id.textView29, 2);
        sViewsWithIds.put(R.id.et_login_phone, 3);
        sViewsWithIds.put(R.id.view10, 4);
        sViewsWithIds.put(R.id.et_login_identify_code, 5);
        sViewsWithIds.put(R.id.view11, 6);
        sViewsWithIds.put(R.id.tv_getcode, 7);
        sViewsWithIds.put(R.id.imageView61, 8);
        sViewsWithIds.put(R.id.imageView55, 9);
        sViewsWithIds.put(R.id.checkBox, 10);
        sViewsWithIds.put(R.id.textView31, 11);
        sViewsWithIds.put(R.id.view_user_agreement_click, 12);
        sViewsWithIds.put(R.id.view_user_privacy_policy_click, 13);
        sViewsWithIds.put(R.id.view_login_click, 14);
        sViewsWithIds.put(R.id.btn_login, 15);
        sViewsWithIds.put(R.id.image_wechat, 16);
        sViewsWithIds.put(R.id.tv_other_login, 17);
        sViewsWithIds.put(R.id.view12, 18);
        sViewsWithIds.put(R.id.view13, 19);
        sViewsWithIds.put(R.id.ivLeftBtnIcon, 20);
        sViewsWithIds.put(R.id.imageView11, 21);
        sViewsWithIds.put(R.id.tvLeftBtmText, 22);
        sViewsWithIds.put(R.id.tvRightBtmText, 23);
        sViewsWithIds.put(R.id.view_wechat_login_click, 24);
        sViewsWithIds.put(R.id.view_phone_login_click, 25);
        sViewsWithIds.put(R.id.group_wechat, 26);
        sViewsWithIds.put(R.id.group_normal, 27);
    }
    /**
     * Zero after construction, since the constructor does not call invalidateAll, so no pass is
     * pending at first.
     */
    public long mDirtyFlags;

    public ActivityLoginWechatBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do, because executeBindings writes nothing to the views
                // and hasPendingBindings only tests for zero.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every id and keeps nothing, so callers see any variable as accepted.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to track.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
