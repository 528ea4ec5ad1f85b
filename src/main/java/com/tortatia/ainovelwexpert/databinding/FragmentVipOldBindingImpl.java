/*
 * Builds and binds the older VIP screen layout. The constructor collects 24 views from the root
 * with mapBindings, hands them to the superclass and invalidates everything. A
 * VipFragmentViewModel supplies three observable fields: showAgreement checks agreementCheckBox,
 * explainText fills mboundView1 and privilegeTitle fills tvPrivileges. Field changes set bits in
 * mDirtyFlags, and executeBindings snapshots and clears them, re-reads and re-registers only the
 * flagged fields, and writes their views. Bit 0x8 means a new view model; bit 0x10 means a full
 * invalidation, which also installs mCheckedChangeListener.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;

import app.binding.listener.DispatchHolder;

public class FragmentVipOldBindingImpl extends FragmentVipOldBinding {

    /**
     * Covers slots 4 to 23 of the 24-slot binding array. Slots 0 to 3 are the tagged views whose
     * tags the constructor clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.user_avatar, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.user_id, 7);
        sViewsWithIds.put(R.id.view_vip_layout, 8);
        sViewsWithIds.put(R.id.vip_type_layout, 9);
        sViewsWithIds.put(R.id.checkBox_normal_vip, 10);
        sViewsWithIds.put(R.id.tv_super_vip, 11);
        sViewsWithIds.put(R.id.checkBox_super_vip, 12);
        sViewsWithIds.put(R.id.recyclerView_vip_types, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.view_space1, 15);
        sViewsWithIds.put(R.id.iv_vip_diff, 16);
        sViewsWithIds.put(R.id.recyclerView_vip_privileges, 17);
        sViewsWithIds.put(R.id.view_bottom_layout, 18);
        sViewsWithIds.put(R.id.wechat_pay_layout, 19);
        sViewsWithIds.put(R.id.view_space, 20);
        sViewsWithIds.put(R.id.ali_pay_layout, 21);
        sViewsWithIds.put(R.id.btn_open_vip, 22);
        sViewsWithIds.put(R.id.tv_vip_protocol, 23);
    }

    /**
     * Built once per binding instance and installed on agreementCheckBox in every pass that
     * carries bit 0x10.
     */
    public final DispatchHolder mCheckedChangeListener = new DispatchHolder(this, 24);
    /* flag mapping
        flag 0 (0x1L): viewModel.showAgreement
        flag 1 (0x2L): viewModel.explainText
        flag 2 (0x4L): viewModel.privilegeTitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Text view taken from binding slot 2; executeBindings writes explainText into it.
     */
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * Maps the root's view tree into a 24-element array, finding the views listed in sViewsWithIds
     * by id, then continues in the private constructor.
     */
    public FragmentVipOldBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    /**
     * Casts each array slot to the view type the superclass expects in that position. A slot
     * holding a different view type fails here with ClassCastException.
     */
    private FragmentVipOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[21]
            , (TextView) bindings[22]
            , (CheckBox) bindings[3]
            , (CheckBox) bindings[10]
            , (CheckBox) bindings[12]
            , (AppCompatImageView) bindings[16]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[23]
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[15]
            , (LinearLayout) bindings[19]
            );
        // The bound views' tags are cleared after mapping, and setRootTag then attaches this
        // binding to the root view.
        this.agreementCheckBox.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.tvPrivileges.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // complete bind. Until then hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every test below (0x19, 0x1a, 0x1c and the lone 0x10 listener
                // check), so this one bit triggers a complete rebind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; other ids return false.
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
            // 0x8 is in all three field masks but not in the 0x10 listener test. Swapping the view
            // model re-reads every field and keeps the installed listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are showAgreement, explainText and privilegeTitle, and a handled change on
        // slot n sets bit 1<<n.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAgreement((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelExplainText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelPrivilegeTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. Bit 0x1 lies only in 0x19, so just the check box state is refreshed.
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
     * Bit 0x2 lies only in 0x1a, so an explainText change rewrites only mboundView1.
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
    /**
     * Bit 0x4 lies only in 0x1c, so a privilegeTitle change rewrites only tvPrivileges.
     */
    private boolean onChangeViewModelPrivilegeTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelPrivilegeTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means changes arriving mid-bind start a new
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
        androidx.databinding.ObservableField<? extends java.lang.CharSequence> viewModelPrivilegeTitle = null;
        com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel viewModel = mViewModel;
        java.lang.CharSequence viewModelPrivilegeTitleGet = null;

        // 0x1f covers all five bits; an empty snapshot skips every read and registration.
        if ((dirtyFlags & 0x1fL) != 0) {


            // On the first bind dirtyFlags is 0x10. ANDed with 0x19, 0x1a, 0x1c and 0x10 it is
            // nonzero each time, so all three fields are read, registered and written, and the
            // listener is installed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showAgreement
                        viewModelShowAgreement = viewModel.getShowAgreement();
                    }
                    updateRegistration(0, viewModelShowAgreement);


                    // A null view model or field leaves the Boolean null, and safeUnbox maps that
                    // to false, so the check box shows unchecked.
                    if (viewModelShowAgreement != null) {
                        // read viewModel.showAgreement.get()
                        viewModelShowAgreementGet = viewModelShowAgreement.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showAgreement.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgreementGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowAgreementGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
            // With a null viewModel, registering null in slot 2 removes the old listener, and
            // tvPrivileges is set to null text.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.privilegeTitle
                        viewModelPrivilegeTitle = viewModel.getPrivilegeTitle();
                    }
                    updateRegistration(2, viewModelPrivilegeTitle);


                    if (viewModelPrivilegeTitle != null) {
                        // read viewModel.privilegeTitle.get()
                        viewModelPrivilegeTitleGet = viewModelPrivilegeTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, androidxDatabindingViewDataBindingSafeUnboxViewModelShowAgreementGet);
        }
        // Runs only on full invalidation. The null plain listener plus mCheckedChangeListener in
        // the inverse-binding position are set together.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, mCheckedChangeListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelExplainTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrivileges, viewModelPrivilegeTitleGet);
        }
    }
}
