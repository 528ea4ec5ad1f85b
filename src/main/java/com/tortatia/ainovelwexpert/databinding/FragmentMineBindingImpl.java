/*
 * Binds a MineFragmentViewModel's five observable string fields to five text views. setViewModel
 * and the field-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock, then re-reads only the flagged
 * fields. It re-registers for their changes and pushes the values into the matching text views.
 * Bit 0x20 marks a new view model and bit 0x40 marks a full invalidation; every per-field mask
 * contains both, so either one refreshes all five views.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.R;

/**
 * Writes into the superclass view fields titleText, nicknameText, followText, fansText and
 * likesText, and reads its viewModel field.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Associates six layout ids with binding slots 6 to 11; no data is written to those views
     * here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 6);
        sViewsWithIds.put(R.id.iv_vip_status, 7);
        sViewsWithIds.put(R.id.tv_remaining_char, 8);
        sViewsWithIds.put(R.id.vip_tips_layout, 9);
        sViewsWithIds.put(R.id.iv_vip_text_status, 10);
        sViewsWithIds.put(R.id.rvMy, 11);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.actionText
        flag 2 (0x4L): viewModel.userId
        flag 3 (0x8L): viewModel.loginBean
        flag 4 (0x10L): viewModel.vipValidity
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    public long mDirtyFlags;

    /**
     * Passes the root and ten child views straight to the superclass. mDirtyFlags starts at zero,
     * so nothing binds until invalidateAll, setViewModel or a field change sets a bit.
     */
    public FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstTextView,
            AppCompatImageView firstImageView, AppCompatImageView secondImageView, RecyclerView recyclerView,
            TextView secondTextView, TextView thirdTextView, AppCompatImageView thirdImageView,
            TextView fourthTextView, TextView fifthTextView, TextView sixthTextView) {
        super(bindingComponent, root, firstTextView, firstImageView, secondImageView, recyclerView, secondTextView,
                thirdTextView, thirdImageView, fourthTextView, fifthTextView, sixthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Dropping other pending bits is harmless because every
                // update mask in executeBindings contains 0x40, so all five fields are re-read
                // anyway.
                mDirtyFlags = 0x40L;
        }
        // Only schedules work; the dirty bits are consumed in executeBindings, not here.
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
        // Variable id 1 is the only one this layout accepts; any other id is ignored and reported
        // with false.
        if (1 == variableId) {
            setViewModel((com.tortatia.ainovelwexpert.viewModel.MineFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.tortatia.ainovelwexpert.viewModel.MineFragmentViewModel ViewModel) {
        // The field is stored before the bit is set, so the next executeBindings pass reads the
        // new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in all five field masks, so a new view model re-reads every field and moves
            // each registration to the new model's ObservableFields.
            mDirtyFlags |= 0x20L;
        }
        // Property id 1 is the same id setVariable accepts, so observers of this binding learn
        // that the view model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot passed to updateRegistration in executeBindings, and a
        // handled change on slot n sets bit 1<<n. Unknown slots return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUserId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLoginBean((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVipValidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change an ObservableField reports when set, marks bit 0x1.
     * Any other id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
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
     * An actionText change sets 0x2, which only the 0x62 tests in executeBindings match, so
     * titleText alone is refreshed.
     */
    private boolean onChangeViewModelActionText(androidx.databinding.ObservableField<java.lang.String> ViewModelActionText, int fieldId) {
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
     * A userId change sets 0x4, matched only by the 0x64 tests, so only followText is rewritten.
     */
    private boolean onChangeViewModelUserId(androidx.databinding.ObservableField<java.lang.String> ViewModelUserId, int fieldId) {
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
    /**
     * A loginBean change sets 0x8, matched only by the 0x68 tests, which feed nicknameText.
     */
    private boolean onChangeViewModelLoginBean(androidx.databinding.ObservableField<java.lang.String> ViewModelLoginBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A vipValidity change sets 0x10, matched only by the 0x70 tests, which feed likesText.
     */
    private boolean onChangeViewModelVipValidity(androidx.databinding.ObservableField<java.lang.String> ViewModelVipValidity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags happen in one locked step. A change that arrives mid-bind
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelActionTextGet = null;
        java.lang.String viewModelLoginBeanGet = null;
        java.lang.String viewModelVipValidityGet = null;
        com.tortatia.ainovelwexpert.viewModel.MineFragmentViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelActionText = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLoginBean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserId = null;
        java.lang.String viewModelUserIdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVipValidity = null;

        // 0x7f covers all seven bits; with none set, every read and registration below is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // For example, a nickName change leaves dirtyFlags at 0x1. 0x1 & 0x61 is nonzero,
            // while 0x1 & 0x62, 0x64, 0x68 and 0x70 are zero, so only this block runs and only
            // fansText is set later.
            if ((dirtyFlags & 0x61L) != 0) {

                    // With no view model the field stays null. Registering null in slot 0 drops
                    // any earlier listener, and fansText later receives null text.
                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(0, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGet = viewModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.actionText
                        viewModelActionText = viewModel.getActionText();
                    }
                    updateRegistration(1, viewModelActionText);


                    if (viewModelActionText != null) {
                        // read viewModel.actionText.get()
                        viewModelActionTextGet = viewModelActionText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userId
                        viewModelUserId = viewModel.getUserId();
                    }
                    updateRegistration(2, viewModelUserId);


                    if (viewModelUserId != null) {
                        // read viewModel.userId.get()
                        viewModelUserIdGet = viewModelUserId.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginBean
                        viewModelLoginBean = viewModel.getLoginBean();
                    }
                    updateRegistration(3, viewModelLoginBean);


                    if (viewModelLoginBean != null) {
                        // read viewModel.loginBean.get()
                        viewModelLoginBeanGet = viewModelLoginBean.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipValidity
                        viewModelVipValidity = viewModel.getVipValidity();
                    }
                    updateRegistration(4, viewModelVipValidity);


                    if (viewModelVipValidity != null) {
                        // read viewModel.vipValidity.get()
                        viewModelVipValidityGet = viewModelVipValidity.get();
                    }
            }
        }
        // Each setText reuses the mask of its read block above, so a view is written only in a
        // pass where its value was re-read.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelActionTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelLoginBeanGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followText, viewModelUserIdGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fansText, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesText, viewModelVipValidityGet);
        }
    }
}
