/*
 * Binds the about screen's layout to an AboutActivityViewModel and keeps the single bound TextView
 * in step with the model's aboutText observable. Setting the model, or a change to aboutText, sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits
 * under the lock, re-reads aboutText, re-registers a listener on it at slot 0, and writes the
 * text. The constructor maps the layout's views into an array once, then invalidates everything so
 * the first pass always runs.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.AboutActivityViewModel;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * Maps view ids to indices in the bindings array: the image goes to 2 and the second text view
     * to 3. Index 0 is the root and index 1 is the text view with the bound text.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView34, 2);
        sViewsWithIds.put(R.id.textView53, 3);
    }

    public ActivityAboutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Walks the view tree once and collects 4 views into an array indexed as sViewsWithIds
        // describes. The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        AppCompatImageView imageView34 = (AppCompatImageView) bindings[2];
        TextView textView53 = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The marker tags have already served to locate views during mapping, so they are cleared
        // here.
        this.textView.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Makes the first executeBindings write the text even before any model is set. With no
        // model, the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them. 0x4 is the full-refresh bit, and the
                // 0x7 mask in executeBindings makes sure it triggers a complete rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been written to the view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it goes to setViewModel. A non-null value of another
        // type makes the cast throw ClassCastException. Other ids return false so the caller knows
        // the variable was not taken.
        if (1 == variableId) {
            setViewModel((AboutActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AboutActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records that the model object itself changed, so aboutText must be read
            // again from the new one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1, the same id setVariable accepts, and then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the aboutText field registered in executeBindings. Changes on any
                // other slot are ignored.
                return onChangeViewModelAboutText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAboutText(ObservableField<String> ViewModelAboutText, int fieldId) {
        // Field id 0 means the ObservableField's whole value changed. Setting bit 0x1 and
        // returning true tells the binding to schedule a rebind.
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
            // Copying and clearing happen in one locked step. A change that arrives during this
            // pass therefore sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelAboutText = null;
        String viewModelAboutTextGet = null;
        AboutActivityViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three bits, so a model change, a field change or a full refresh all
        // lead to the same work. For example, after setViewModel the flags are 0x2, 0x2 & 0x7 is
        // nonzero, and aboutText is read from the new model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.aboutText
                    viewModelAboutText = viewModel.aboutText;
                }
                // Moves the slot-0 listener to the current field. With a null model this is null,
                // so the earlier listener is dropped and an old model's field stops triggering
                // rebinds.
                updateRegistration(0, viewModelAboutText);


                if (viewModelAboutText != null) {
                    // read viewModel.aboutText.get()
                    viewModelAboutTextGet = viewModelAboutText.get();
                }
        }
        // Uses the same mask, so the text is written exactly when the field was re-read. A null
        // model or a null field value gives null text.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.textView, viewModelAboutTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aboutText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
