/*
 * Binds the chapter list screen without binding any data. mapBindings fills six slots from the
 * root. The list and the three filter buttons go to the base class, and the radio group is only
 * cast. The constructor then schedules a first pass, and that pass only clears the dirty flags.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.Novel2ScriptChapterListActivityViewModel;

public class ActivityNovel2ScriptChapterListBindingImpl extends ActivityNovel2ScriptChapterListBinding  {

    /**
     * Slot numbers for the five ids: for example tv_filter_all at 2 becomes filterAllButton and
     * recyclerView_chapter at 5 becomes chapterRecyclerView in the base constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_filter, 1);
        sViewsWithIds.put(R.id.tv_filter_all, 2);
        sViewsWithIds.put(R.id.tv_filter_finish, 3);
        sViewsWithIds.put(R.id.tv_filter_un_finish, 4);
        sViewsWithIds.put(R.id.recyclerView_chapter, 5);
    }
    /**
     * Starts at -1 so the binding reads as pending until the first executeBindings; invalidateAll
     * sets 0x2 in between.
     */
    public long mDirtyFlags = -1L;

    public ActivityNovel2ScriptChapterListBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Six slots: the root ConstraintLayout at 0 plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityNovel2ScriptChapterListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            );
        // the filter group has no field in the binding but is still type-checked
        RadioGroup filterGroup = (RadioGroup) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind after the root tag links the root to this
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted, and any other id returns false; the cast throws
        // ClassCastException for a model of another class.
        if (1 == variableId) {
            // the view model is only type-checked, nothing is bound from it
            Novel2ScriptChapterListActivityViewModel viewModel = (Novel2ScriptChapterListActivityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
