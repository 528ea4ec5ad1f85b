/*
 * Handles async results for ShortPlayCreateActivity, with kind fixing what value holds. On the
 * load path it hands the page to the list with a has-more flag, then switches between the list and
 * the empty state. On the delete path it drops the work from both the cached WorkListEntity and
 * the adapter's data, redraws the list, and closes the loading dialog.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import androidx.constraintlayout.widget.Group
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.WorkListEntity

class ShortPlayCreateCallback(
    val activity: ShortPlayCreateActivity,
    val kind: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        return when (kind) {
            // 0: the work list was loaded
            0 -> {
                // For kind 0, value must be a WorkListEntity, or the cast throws.
                val result = value as WorkListEntity
                activity.workListEntity = result
                // The flag is true while pages remain. For example, current_page 2 of last_page 3
                // gives true, while 3 of 3 gives false.
                activity.viewBinding.recyclerViewShortPlay.setPageData(
                    result.data,
                    result.current_page < result.last_page
                )
                //数据不为空
                if (result.data.isNotEmpty()) {
                    activity.viewBinding.groupNoData.visibility = Group.GONE
                    activity.viewBinding.recyclerViewShortPlay.visibility = View.VISIBLE
                    activity.viewBinding.btnCreate.visibility = View.VISIBLE
                    activity.viewBinding.btnNoDataCreate.visibility = View.GONE
                    activity.viewBinding.viewBackground.setImageResource(R.mipmap.ane_create_background2)
                } else {
                    showNoData()
                }
            }

            // otherwise: the id of a deleted work
            else -> {
                val deleteResult = value as String
                // The work is removed from the cached entity and the adapter list separately, so
                // later reads of either leave the deleted id out.
                val dataBean = activity.workListEntity.data.find { it.id == deleteResult }
                activity.workListEntity.data.remove(dataBean)
                val adapterBean = activity.novelListAdapter.data.find { it.id == deleteResult }
                activity.novelListAdapter.data.remove(adapterBean)
                // A full refresh redraws every row after the removal.
                activity.novelListAdapter.notifyDataSetChanged()
                if (activity.novelListAdapter.data.isNotEmpty()) {
                    activity.viewBinding.recyclerViewShortPlay.visibility = View.VISIBLE
                    activity.viewBinding.noDataView.visibility = View.GONE
                } else {
                    // The empty case shows noDataView as well as the group that showNoData
                    // toggles.
                    activity.viewBinding.noDataView.visibility = View.VISIBLE
                    showNoData()
                }
                // Only the delete path closes the loading dialog; the load path leaves it as it
                // is.
                activity.dismissLoadingDialog()
            }
        }
    }

    /** The empty state, after an empty load or once the last shown work is deleted. */
    private fun showNoData() {
        activity.viewBinding.groupNoData.visibility = Group.VISIBLE
        activity.viewBinding.recyclerViewShortPlay.visibility = View.GONE
        activity.viewBinding.btnCreate.visibility = View.GONE
        activity.viewBinding.btnNoDataCreate.visibility = View.VISIBLE
        activity.viewBinding.viewBackground.setImageResource(R.mipmap.ane_create_background)
    }
}
