/*
 * Binds the work detail layout, handing thirteen views, among them a Group and a
 * SwiperRecyclerView, to the superclass through the constructor. A dirty-flag cycle links three
 * methods: invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reports any
 * non-zero value, and executeBindings clears it. Each of these holds the instance lock.
 * setVariable takes only variable id 1 with a WorkDetailActivityViewModel or null, and
 * onFieldChange never reports a change.
 */
package com.tortatia.ainovelwexpert.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.tortatia.ainovelwexpert.R;
import com.tortatia.ainovelwexpert.viewModel.WorkDetailActivityViewModel;
import com.tortatia.ainovelwexpert.widget.SwiperRecyclerView;

public class ActivityWorkDetailBindingImpl extends ActivityWorkDetailBinding {

    /**
     * Static table shared by all instances. It pairs each listed R.id with a number from 1 through
     * 20, in the order added.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. This class writes it only under synchronized(this).
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.novel_cover, 1);
        sViewsWithIds.put(R.id.tv_novel_name, 2);
        sViewsWithIds.put(R.id.tv_total_words, 3);
        sViewsWithIds.put(R.id.tv_total_words_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.tv_update_words, 6);
        sViewsWithIds.put(R.id.tv_update_words_title, 7);
        sViewsWithIds.put(R.id.btn_download, 8);
        sViewsWithIds.put(R.id.btn_outline, 9);
        sViewsWithIds.put(R.id.view_list_background, 10);
        sViewsWithIds.put(R.id.tv_list_name, 11);
        sViewsWithIds.put(R.id.btn_order, 12);
        sViewsWithIds.put(R.id.iv_order, 13);
        sViewsWithIds.put(R.id.tv_order, 14);
        sViewsWithIds.put(R.id.recyclerView_chapter, 15);
        sViewsWithIds.put(R.id.no_data_view, 16);
        sViewsWithIds.put(R.id.iv_no_data, 17);
        sViewsWithIds.put(R.id.tv_no_data, 18);
        sViewsWithIds.put(R.id.btn_no_data_create, 19);
        sViewsWithIds.put(R.id.group_no_data, 20);
    }

    /**
     * The thirteen views are forwarded in the order received. Eight of them are TextView and two
     * are AppCompatImageView, so swapping two of the same type compiles but binds the wrong field,
     * for example tvTotalWords with tvUpdateWords.
     */
    public ActivityWorkDetailBindingImpl(DataBindingComponent bindingComponent, View root, TextView btnDownload,
            TextView btnNoDataCreate, View btnOrder, TextView btnOutline, Group groupNoData, AppCompatImageView ivOrder,
            AppCompatImageView novelCover, SwiperRecyclerView recyclerViewChapter, TextView tvListName, TextView tvNovelName,
            TextView tvOrder, TextView tvTotalWords, TextView tvUpdateWords) {
        super(bindingComponent, root, btnDownload, btnNoDataCreate, btnOrder, btnOutline, groupNoData, ivOrder,
                novelCover, recyclerViewChapter, tvListName, tvNovelName, tvOrder, tvTotalWords, tvUpdateWords);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 under the lock makes hasPendingBindings return true until
                // executeBindings resets it.
                mDirtyFlags = 0x2L;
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
        // Only id 1 is accepted. null passes the cast and returns true, and any other id returns
        // false.
        if (1 == variableId) {
            // The cast rejects values of the wrong type.
            WorkDetailActivityViewModel viewModel = (WorkDetailActivityViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to 0 clears the pending state, and no views are updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
