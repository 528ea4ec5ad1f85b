/*
 * Binds the contact service layout to a ContactActivityViewModel and keeps one TextView showing
 * the model's contactText observable. A new model or a contactText change sets a dirty bit and
 * requests a rebind. executeBindings then atomically takes the bits, re-reads contactText,
 * re-registers the slot-0 listener on it and writes the text. The constructor maps the views once
 * and forces an initial full pass.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.ContactActivityViewModel;

public class ActivityContactServiceBindingImpl extends ActivityContactServiceBinding {

    /**
     * Gives the contact type text view index 2 and the image view index 3. The root is index 0 and
     * the bound text view index 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_contact_type, 2);
        sViewsWithIds.put(R.id.iv_qq, 3);
    }

    public ActivityContactServiceBindingImpl(View root, DataBindingComponent bindingComponent) {
        // One tree walk fills a 4-slot array. The null argument means there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityContactServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        AppCompatImageView ivQq = (AppCompatImageView) bindings[3];
        TextView tvContactType = (TextView) bindings[2];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Marker tags on the views have already been used by mapping, so they are cleared.
        this.textView.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating, so the first frame shows the text, or null if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit 0x4, which the 0x7 mask later
                // picks up.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has not yet been applied to the view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 reaches setViewModel. A non-null value of the wrong type throws
        // ClassCastException at the cast, and other ids report false.
        if (1 == variableId) {
            setViewModel((ContactActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ContactActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records a new model object, so contactText must be re-read from it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1, matching the id setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the registered contactText field, is handled, and other slots
                // return false.
                return onChangeViewModelContactText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactText(ObservableField<String> ViewModelContactText, int fieldId) {
        // Field id 0 means the field's value was replaced. Bit 0x1 is set, and returning true
        // makes the binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears together under the lock, so an update that lands mid-pass sets new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelContactText = null;
        String viewModelContactTextGet = null;
        ContactActivityViewModel viewModel = mViewModel;

        // Any of the three bits triggers the same read. For example, a contactText change sets
        // 0x1, 0x1 & 0x7 is nonzero, and the field's current value is fetched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contactText
                    viewModelContactText = viewModel.contactText;
                }
                // Re-points the slot-0 listener at the current field. Passing null when there is
                // no model removes the old listener, so a replaced model can no longer trigger
                // rebinds.
                updateRegistration(0, viewModelContactText);


                if (viewModelContactText != null) {
                    // read viewModel.contactText.get()
                    viewModelContactTextGet = viewModelContactText.get();
                }
        }
        // The text is written whenever the field was re-read. A missing model or an empty field
        // gives null text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelContactTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
