/*
 * Binds a VipFragmentViewModel to the VIP screen: showAgreement drives agreementCheckBox's checked
 * state and explainText fills explainTextView. setViewModel and the field-change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * re-reads only the flagged fields and re-registers for their changes. Bit 0x4 marks a new view
 * model and 0x8 a full invalidation; only a 0x8 pass installs mCheckedChangeListener on the check
 * box.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;

import app.binding.listener.DispatchHolder;

public class FragmentVipBindingImpl extends FragmentVipBinding {

    /**
     * Associates twenty-five layout ids with slots 3 to 27; none of these views receive data in
     * this class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.vip_logo1, 4);
        sViewsWithIds.put(R.id.svip_logo0, 5);
        sViewsWithIds.put(R.id.svip_logo1, 6);
        sViewsWithIds.put(R.id.recyclerView_vip_types, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.svip_logo2, 9);
        sViewsWithIds.put(R.id.vip_logo2, 10);
        sViewsWithIds.put(R.id.base_parent, 11);
        sViewsWithIds.put(R.id.fix_background, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.vip_type_layout, 14);
        sViewsWithIds.put(R.id.checkBox_normal_vip, 15);
        sViewsWithIds.put(R.id.iv_checkBox_normal_vip, 16);
        sViewsWithIds.put(R.id.checkBox_super_vip, 17);
        sViewsWithIds.put(R.id.tv_checkBox_super_vip, 18);
        sViewsWithIds.put(R.id.tv_super_vip, 19);
        sViewsWithIds.put(R.id.iv_checkBox_super_vip, 20);
        sViewsWithIds.put(R.id.view_fix_space, 21);
        sViewsWithIds.put(R.id.view_bottom_layout, 22);
        sViewsWithIds.put(R.id.wechat_pay_layout, 23);
        sViewsWithIds.put(R.id.view_space, 24);
        sViewsWithIds.put(R.id.ali_pay_layout, 25);
        sViewsWithIds.put(R.id.btn_open_vip, 26);
        sViewsWithIds.put(R.id.tv_vip_protocol, 27);
    }

    /**
     * Handed to the check box only in a pass where bit 0x8 is set, so its value at that moment is
     * what gets installed.
     */
    public DispatchHolder mCheckedChangeListener;

    /* flag mapping
        flag 0 (0x1L): viewModel.showAgreement
        flag 1 (0x2L): viewModel.explainText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    public long mDirtyFlags;

    /**
     * Forwards the root and twenty-two child views to the superclass without setting any dirty
     * bit.
     */
    public FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout firstLayout,
            View firstView, TextView firstTextView, CheckBox firstCheckBox, CheckBox secondCheckBox,
            CheckBox thirdCheckBox, View secondView, AppCompatImageView firstImageView,
            AppCompatImageView secondImageView, LinearLayout secondLayout, RecyclerView recyclerView,
            NestedScrollView scrollView, AppCompatImageView thirdImageView, AppCompatImageView fourthImageView,
            AppCompatImageView fifthImageView, LinearLayout thirdLayout, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, View thirdView, AppCompatImageView sixthImageView,
            LinearLayout fourthLayout) {
        super(bindingComponent, root, firstLayout, firstView, firstTextView, firstCheckBox, secondCheckBox,
                thirdCheckBox, secondView, firstImageView, secondImageView, secondLayout, recyclerView, scrollView,
                thirdImageView, fourthImageView, fifthImageView, thirdLayout, secondTextView, thirdTextView,
                fourthTextView, thirdView, sixthImageView, fourthLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both field masks (0xd and 0xe) and is the only bit that re-installs
                // the check box listeners, so this refreshes everything.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xd and 0xe but is not the 0x8 listener test. A new view model therefore
            // re-reads both fields without touching the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is showAgreement and slot 1 is explainText, matching the updateRegistration
        // calls; each handler reacts only to fieldId 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExplainText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * A set on showAgreement marks 0x1, which only the 0xd tests match, so the check box state is
     * refreshed and the text view is not.
     */
    private boolean onChangeViewModelShowAgreement(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowAgreement, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A set on explainText marks 0x2, which only the 0xe tests match, so just explainTextView is
     * rewritten.
     */
    private boolean onChangeViewModelExplainText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelExplainText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock turns a change that lands during binding into a new pending
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowAgreement = null;
        java.lang.Boolean viewModelShowAgreementGet = null;
        androidx.databinding.ObservableField<? extends java.lang.CharSequence> viewModelExplainText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgreementGet = false;
        java.lang.CharSequence viewModelExplainTextGet = null;
        com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, after setViewModel dirtyFlags is 0x4. Both 0x4 & 0xd and 0x4 & 0xe are
            // nonzero, so both fields are re-read, while 0x4 & 0x8 is zero and the listeners stay
            // as they were.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAgreement
                        viewModelShowAgreement = viewModel.getShowAgreement();
                    }
                    updateRegistration(0, viewModelShowAgreement);


                    // When the view model or the field is null, the Boolean stays null and
                    // safeUnbox turns it into false, leaving the check box unchecked.
                    if (viewModelShowAgreement != null) {
                        // read viewModel.showAgreement.get()
                        viewModelShowAgreementGet = viewModelShowAgreement.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAgreement.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAgreementGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explainText
                        viewModelExplainText = viewModel.getExplainText();
                    }
                    updateRegistration(1, viewModelExplainText);


                    if (viewModelExplainText != null) {
                        // read viewModel.explainText.get()
                        viewModelExplainTextGet = viewModelExplainText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgreementGet);
        }
        // Only a full invalidation reaches this call. The null first argument means no separate
        // checked-change callback, and mCheckedChangeListener goes in the inverse-binding listener
        // position of setListeners.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedChangeListener);
        }
        // If viewModel is null, slot 1 is registered as null and explainTextView receives null
        // text.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.explainTextView, viewModelExplainTextGet);
        }
    }
}
