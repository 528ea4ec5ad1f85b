/*
 * Binds the character setting screen: keyword input, gender and perspective choices, type, label
 * and style rows, and a create button. It declares a NoViewModel variable but binds no
 * expressions. The constructor maps 31 views in one pass and hands twelve of them to the
 * superclass. The flag methods only record whether a pass is pending, and executeBindings just
 * clears that state.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.NoViewModel;
import com.tortatia.ainovelwexpert.widget.MyEditText;

public class ActivityCharacterSettingBindingImpl extends ActivityCharacterSettingBinding {

    /**
     * Gives every view an index from 1 to 30, and index 0 is the root. No view is located by tag,
     * so the id map alone fills the array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_novel_summarize, 2);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 3);
        sViewsWithIds.put(R.id.iv_male, 4);
        sViewsWithIds.put(R.id.tv_male, 5);
        sViewsWithIds.put(R.id.iv_female, 6);
        sViewsWithIds.put(R.id.tv_female, 7);
        sViewsWithIds.put(R.id.divider_novel_roles, 8);
        sViewsWithIds.put(R.id.tv_novel_type_title2, 9);
        sViewsWithIds.put(R.id.tv_novel_type, 10);
        sViewsWithIds.put(R.id.divider_novel_type, 11);
        sViewsWithIds.put(R.id.tv_novel_label_title, 12);
        sViewsWithIds.put(R.id.tv_novel_label, 13);
        sViewsWithIds.put(R.id.divider_novel_label, 14);
        sViewsWithIds.put(R.id.tv_novel_style_title, 15);
        sViewsWithIds.put(R.id.tv_novel_style, 16);
        sViewsWithIds.put(R.id.divider_novel_style, 17);
        sViewsWithIds.put(R.id.tv_novel_perspective_title, 18);
        sViewsWithIds.put(R.id.iv_first_person, 19);
        sViewsWithIds.put(R.id.tv_first_person, 20);
        sViewsWithIds.put(R.id.iv_third_person, 21);
        sViewsWithIds.put(R.id.tv_third_person, 22);
        sViewsWithIds.put(R.id.group_novel_perspective, 23);
        sViewsWithIds.put(R.id.view_space1, 24);
        sViewsWithIds.put(R.id.view_novel_keywords, 25);
        sViewsWithIds.put(R.id.tv_novel_keywords_title, 26);
        sViewsWithIds.put(R.id.ed_novel_keywords, 27);
        sViewsWithIds.put(R.id.iv_delete_novel_keywords, 28);
        sViewsWithIds.put(R.id.tv_novel_keywords_num, 29);
        sViewsWithIds.put(R.id.btn_create, 30);
    }

    public ActivityCharacterSettingBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size of 31 must be one more than the highest index in sViewsWithIds, otherwise
        // mapping would run past the array end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private ActivityCharacterSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters. Each cast checks
        // that the view at that index has the expected type, and a mismatch throws
        // ClassCastException during construction.
        super(bindingComponent, root
            , (TextView) bindings[30]
            , (MyEditText) bindings[27]
            , (AppCompatImageView) bindings[28]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[19]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[21]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[29]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            );
        // These casts also run during construction, so a layout whose views change type fails at
        // once instead of at first use.
        Group groupNovelPerspective = (Group) bindings[23];
        TextView tvFemale = (TextView) bindings[7];
        TextView tvFirstPerson = (TextView) bindings[20];
        TextView tvMale = (TextView) bindings[5];
        TextView tvNovelKeywordsTitle = (TextView) bindings[26];
        TextView tvNovelLabelTitle = (TextView) bindings[12];
        TextView tvNovelPerspectiveTitle = (TextView) bindings[18];
        TextView tvNovelRolesTitle = (TextView) bindings[3];
        TextView tvNovelStyleTitle = (TextView) bindings[15];
        TextView tvNovelTypeTitle2 = (TextView) bindings[9];
        TextView tvThirdPerson = (TextView) bindings[22];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh. Any non-zero value keeps hasPendingBindings true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because invalidateAll leaves
            // the flags non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 returns true. A non-null value that is not a NoViewModel makes the cast throw
        // ClassCastException, and any other id returns false.
        if (1 == variableId) {
            NoViewModel viewModel = (NoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to write, a pass only resets the pending flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
