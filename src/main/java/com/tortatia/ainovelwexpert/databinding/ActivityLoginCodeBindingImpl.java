/*
 * Keeps the login screen's agreement checkbox and its phone and code fields in step with three
 * observable fields of LoginActivityViewModel. Field changes and setViewModel each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, re-reads only the fields whose bit, or the model or full-invalidation bit, is set, moves
 * listener registrations to them and writes the values to the views. The listeners for user edits
 * are attached only on a full invalidation.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;

import listener.ViewListener;

/**
 * Binds LoginActivityViewModel's agreed, account and captcha observables to
 * cbAgreement, etPhone and etVerCode.
 */
public class ActivityLoginCodeBindingImpl extends ActivityLoginCodeBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView30, 4);
        sViewsWithIds.put(R.id.textView29, 5);
        sViewsWithIds.put(R.id.view10, 6);
        sViewsWithIds.put(R.id.view11, 7);
        sViewsWithIds.put(R.id.tv_getcode, 8);
        sViewsWithIds.put(R.id.imageView61, 9);
        sViewsWithIds.put(R.id.imageView55, 10);
        sViewsWithIds.put(R.id.textView31, 11);
        sViewsWithIds.put(R.id.view_login_click, 12);
        sViewsWithIds.put(R.id.btn_login, 13);
        sViewsWithIds.put(R.id.image_wechat, 14);
        sViewsWithIds.put(R.id.tv_other_login, 15);
        sViewsWithIds.put(R.id.view12, 16);
        sViewsWithIds.put(R.id.view13, 17);
        sViewsWithIds.put(R.id.ivLeftBtnIcon, 18);
        sViewsWithIds.put(R.id.imageView11, 19);
        sViewsWithIds.put(R.id.tvLeftBtmText, 20);
        sViewsWithIds.put(R.id.tvRightBtmText, 21);
        sViewsWithIds.put(R.id.view_wechat_login_click, 22);
        sViewsWithIds.put(R.id.view_phone_login_click, 23);
        sViewsWithIds.put(R.id.group_wechat, 24);
        sViewsWithIds.put(R.id.group_normal, 25);
    }
    /**
     * Handed to the checkbox and text-watcher adapters only when executeBindings sees the
     * full-invalidation bit 0x10.
     */
    public ViewListener cbAgreementandroidCheckedAttrChanged;
    public ViewListener etPhonePhoneandroidTextAttrChanged;
    public ViewListener etVerCodeVerificationCodeandroidTextAttrChanged;
    /**
     * Bits: 0x1 agreed changed, 0x2 account, 0x4 captcha, 0x8 view model
     * replaced, 0x10 full invalidation. Starts at 0, so nothing is pending until invalidateAll or
     * setViewModel runs.
     */
    public long mDirtyFlags;

    /**
     * Takes its views ready-made instead of mapping them from the root.
     */
    public ActivityLoginCodeBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnLogin, CheckBox cbAgreement,
            ConstraintLayout layout, AppCompatEditText etPhone, AppCompatEditText etVerCode, AppCompatImageView imageView,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, View clickView) {
        super(bindingComponent, root, btnLogin, cbAgreement, layout, etPhone, etVerCode, imageView, firstTextView,
                secondTextView, thirdTextView, fourthTextView, clickView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: each branch mask in executeBindings (0x19, 0x1a, 0x1c)
                // includes it, and the listener wiring runs only on it.
                mDirtyFlags = 0x10L;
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
        // Only id 2 is the view model; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel viewModel) {
        // The model is stored before the flag is set, so the pass triggered below reads the new
        // model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read all three fields from the new model and move the
            // registrations to them.
            mDirtyFlags |= 0x8L;
        }
        // Reports property 2, the same id setVariable accepts, to callbacks registered on this
        // binding.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 agreed, 1 account,
        // 2 captcha.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowLoading, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what an ObservableField reports
        // on set; any other field id is ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelMobileNumber, int fieldId) {
        // Same rule as for agreed, marking bit 0x2 so only the account path is redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        // Same rule again, marking bit 0x4 for the captcha path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text
        // and an unchecked box.
        java.lang.String viewModelMobileNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileNumber = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowLoading = null;
        boolean viewModelIsShowLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        java.lang.String viewModelVerificationCodeGet = null;
        com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel viewModel = mViewModel;

        // Worked case: when only account changed, dirtyFlags is 0x2; it passes 0x1f and 0x1a but
        // fails 0x19 and 0x1c, so only account is re-read and only etPhone's text is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: full invalidation, new model, or agreed changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelIsShowLoading = viewModel.agreed;
                    }
                    // Registers slot 0 on the current agreed field so its changes reach
                    // onFieldChange; a null value, when there is no model, drops the listener left
                    // on a previous model's field.
                    updateRegistration(0, viewModelIsShowLoading);


                    if (viewModelIsShowLoading != null) {
                        // read viewModel.agreed.get()
                        viewModelIsShowLoadingGet = safeUnbox(viewModelIsShowLoading.get());
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: full invalidation, new model, or account changed.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.account
                        viewModelMobileNumber = viewModel.account;
                    }
                    // Slot 1, matching the account case in onFieldChange.
                    updateRegistration(1, viewModelMobileNumber);


                    if (viewModelMobileNumber != null) {
                        // read viewModel.account.get()
                        viewModelMobileNumberGet = viewModelMobileNumber.get();
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: full invalidation, new model, or captcha changed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.captcha
                        viewModelVerificationCode = viewModel.captcha;
                    }
                    // Slot 2, matching the captcha case in onFieldChange.
                    updateRegistration(2, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.captcha.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The checked state of cbAgreement follows viewModel.agreed, and is false when
            // that is unavailable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAgreement, viewModelIsShowLoadingGet);
        }
        // Runs only on a full invalidation, so a field change or a new model never re-attaches
        // these listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, null, cbAgreementandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhonePhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerCode, null, null, null, etVerCodeVerificationCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives null when either the model or its account field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelMobileNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerCode, viewModelVerificationCodeGet);
        }
    }
}
