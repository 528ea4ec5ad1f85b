/*
 * Collects 92 views of an inflated layout into a 93-slot array by resource id, with slot 0 for the
 * root ConstraintLayout. None of these views are handed to ActivityNovelInfoOldBinding, whose
 * constructor takes only the component, the root and a local field count of 0. After construction
 * the only view touched is the root: its tag is cleared and this binding is stored on it.
 * mDirtyFlags becomes nonzero through invalidateAll and returns to 0 in executeBindings, always
 * under the object's lock. hasPendingBindings reports whether it is nonzero.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.view.View;

import com.tortatia.ainovelwexpert.R;

public class ActivityNovelInfoOldBindingImpl extends ActivityNovelInfoOldBinding {

    /**
     * R.id.btn_create takes slot 92, the last, which is why the array has 93 entries. Ids shared
     * with the other info binding sit at different slots, for example R.id.ed_novel_name is 60
     * here but 50 there. Slot numbers therefore cannot be carried over between the two classes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.view_novel_type, 2);
        sViewsWithIds.put(R.id.tv_novel_type_title1, 3);
        sViewsWithIds.put(R.id.checkBox_channel_male, 4);
        sViewsWithIds.put(R.id.checkBox_channel_male_checked, 5);
        sViewsWithIds.put(R.id.checkBox_channel_female, 6);
        sViewsWithIds.put(R.id.checkBox_channel_female_checked, 7);
        sViewsWithIds.put(R.id.checkBox_channel_other, 8);
        sViewsWithIds.put(R.id.checkBox_channel_other_checked, 9);
        sViewsWithIds.put(R.id.view_novel_summarize, 10);
        sViewsWithIds.put(R.id.tv_novel_type_title2, 11);
        sViewsWithIds.put(R.id.tv_novel_type, 12);
        sViewsWithIds.put(R.id.divider_novel_type, 13);
        sViewsWithIds.put(R.id.tv_novel_label_title, 14);
        sViewsWithIds.put(R.id.tv_novel_label, 15);
        sViewsWithIds.put(R.id.divider_novel_label, 16);
        sViewsWithIds.put(R.id.tv_novel_style_title, 17);
        sViewsWithIds.put(R.id.tv_novel_style, 18);
        sViewsWithIds.put(R.id.divider_novel_style, 19);
        sViewsWithIds.put(R.id.tv_novel_perspective_title, 20);
        sViewsWithIds.put(R.id.iv_first_person, 21);
        sViewsWithIds.put(R.id.tv_first_person, 22);
        sViewsWithIds.put(R.id.iv_third_person, 23);
        sViewsWithIds.put(R.id.tv_third_person, 24);
        sViewsWithIds.put(R.id.divider_novel_perspective, 25);
        sViewsWithIds.put(R.id.duplex_layout1, 26);
        sViewsWithIds.put(R.id.novel_total_chapter_layout, 27);
        sViewsWithIds.put(R.id.tv_novel_total_chapter_title, 28);
        sViewsWithIds.put(R.id.ed_novel_total_chapter_num, 29);
        sViewsWithIds.put(R.id.divider_novel_total_chapter, 30);
        sViewsWithIds.put(R.id.novel_total_volume_layout, 31);
        sViewsWithIds.put(R.id.tv_novel_total_volume_title, 32);
        sViewsWithIds.put(R.id.ed_novel_total_volume_num, 33);
        sViewsWithIds.put(R.id.divider_novel_total_volume, 34);
        sViewsWithIds.put(R.id.tv_novel_chapter_title, 35);
        sViewsWithIds.put(R.id.ed_novel_chapter_num, 36);
        sViewsWithIds.put(R.id.view_instructions, 37);
        sViewsWithIds.put(R.id.tv_instructions, 38);
        sViewsWithIds.put(R.id.view_space1, 39);
        sViewsWithIds.put(R.id.view_novel_main_storyline, 40);
        sViewsWithIds.put(R.id.tv_novel_main_storyline_title, 41);
        sViewsWithIds.put(R.id.btn_ai_write_main_storyline, 42);
        sViewsWithIds.put(R.id.ed_novel_main_storyline, 43);
        sViewsWithIds.put(R.id.iv_delete_novel_main_storyline, 44);
        sViewsWithIds.put(R.id.tv_novel_main_storyline_num, 45);
        sViewsWithIds.put(R.id.view_bottom_novel_main_storyline, 46);
        sViewsWithIds.put(R.id.view_novel_roles, 47);
        sViewsWithIds.put(R.id.tv_novel_roles_title, 48);
        sViewsWithIds.put(R.id.btn_ai_write_roles, 49);
        sViewsWithIds.put(R.id.ed_novel_roles, 50);
        sViewsWithIds.put(R.id.iv_delete_novel_roles, 51);
        sViewsWithIds.put(R.id.tv_novel_roles_num, 52);
        sViewsWithIds.put(R.id.view_bottom_novel_roles, 53);
        sViewsWithIds.put(R.id.divider_start, 54);
        sViewsWithIds.put(R.id.tv_tips, 55);
        sViewsWithIds.put(R.id.divider_end, 56);
        sViewsWithIds.put(R.id.view_novel_name, 57);
        sViewsWithIds.put(R.id.tv_novel_name_title, 58);
        sViewsWithIds.put(R.id.btn_ai_write_name, 59);
        sViewsWithIds.put(R.id.ed_novel_name, 60);
        sViewsWithIds.put(R.id.iv_delete_novel_name, 61);
        sViewsWithIds.put(R.id.tv_novel_name_num, 62);
        sViewsWithIds.put(R.id.view_bottom_novel_name, 63);
        sViewsWithIds.put(R.id.view_novel_worldview, 64);
        sViewsWithIds.put(R.id.tv_novel_worldview_title, 65);
        sViewsWithIds.put(R.id.btn_ai_write_worldview, 66);
        sViewsWithIds.put(R.id.ed_novel_worldview, 67);
        sViewsWithIds.put(R.id.iv_delete_novel_worldview, 68);
        sViewsWithIds.put(R.id.tv_novel_worldview_num, 69);
        sViewsWithIds.put(R.id.view_bottom_novel_worldview, 70);
        sViewsWithIds.put(R.id.view_novel_cheat, 71);
        sViewsWithIds.put(R.id.tv_novel_cheat_title, 72);
        sViewsWithIds.put(R.id.btn_ai_write_cheat, 73);
        sViewsWithIds.put(R.id.ed_novel_cheat, 74);
        sViewsWithIds.put(R.id.iv_delete_novel_cheat, 75);
        sViewsWithIds.put(R.id.tv_novel_cheat_num, 76);
        sViewsWithIds.put(R.id.view_bottom_novel_cheat, 77);
        sViewsWithIds.put(R.id.view_novel_requirement, 78);
        sViewsWithIds.put(R.id.tv_novel_requirement_title, 79);
        sViewsWithIds.put(R.id.btn_ai_write_requirement, 80);
        sViewsWithIds.put(R.id.ed_novel_requirement, 81);
        sViewsWithIds.put(R.id.iv_delete_novel_requirement, 82);
        sViewsWithIds.put(R.id.tv_novel_requirement_num, 83);
        sViewsWithIds.put(R.id.view_bottom_novel_requirement, 84);
        sViewsWithIds.put(R.id.view_novel_introduction, 85);
        sViewsWithIds.put(R.id.tv_novel_introduction_title, 86);
        sViewsWithIds.put(R.id.btn_ai_write_introduction, 87);
        sViewsWithIds.put(R.id.ed_novel_introduction, 88);
        sViewsWithIds.put(R.id.iv_delete_novel_introduction, 89);
        sViewsWithIds.put(R.id.tv_novel_introduction_num, 90);
        sViewsWithIds.put(R.id.view_bottom_novel_introduction, 91);
        sViewsWithIds.put(R.id.btn_create, 92);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    /**
     * The 93 must stay one above the highest slot in sViewsWithIds (92) so that every mapped view
     * has an entry.
     */
    public ActivityNovelInfoOldBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 93, null, sViewsWithIds));
    }
    /**
     * Only bindings[0] is read, so the other mapped views are not kept in any field of this class.
     * The 0 passed to super is the local field count, meaning no observable fields are tracked,
     * which fits onFieldChange always returning false.
     */
    private ActivityNovelInfoOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view, so lookups made from the root return it.
        setRootTag(root);
        // Starts the binding dirty and queues a pass; until that pass runs, hasPendingBindings is
        // true.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with the read in hasPendingBindings and the reset in executeBindings, so
        // all three see one consistent value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True for -1 before the first invalidateAll and for 0x2L after it, since only
            // executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 with a NoViewModel or null returns true, and another type for id 1 fails the cast
        // with ClassCastException. Any other id returns false and leaves the value untouched.
        if (1 == variableId) {
            // The view model is accepted but not bound to any view
            com.tortatia.ainovelwexpert.viewModel.NoViewModel vModel = (com.tortatia.ainovelwexpert.viewModel.NoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * With a local field count of 0 nothing is observed, so every change notification is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flags without setting any view property; this is the entire effect of a
        // binding pass for this layout.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
