/*
 * Handles results for the novel list screen, and flag picks what obj holds. With flag 0, obj is a
 * WorkListEntity page: it is stored on activity.workList, passed to the recycler, and the list or
 * the empty state is shown. With any other flag, obj is the id of a deleted work: that id is
 * removed from workList.data and from adapter.data, the list is refreshed, the empty state is
 * updated, and the loading dialog is closed.
 */
package com.tortatia.ainovelwexpert.activity

import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import android.view.View

// 作品列表加载与删除结果的处理
class NovelListResultHandler(
    val activity: NovelListActivity,
    val flag: Int
) : (Any?) -> Unit {

    override operator fun invoke(obj: Any?) {
        when (flag) {

            //作品列表信息获取成功
            0 -> {
                // The cast throws if flag 0 is paired with any other type.
                val workListVO = obj as WorkListEntity
                activity.workList = workListVO
                // The second argument tells the recycler whether more pages follow. For example,
                // page 2 of 3 gives true and page 3 of 3 gives false.
                activity.viewBinding.recyclerViewNovel.setPageData(workListVO.data,
                    workListVO.current_page < workListVO.last_page)
                if (workListVO.data.isNotEmpty()) {
                    activity.viewBinding.groupNoData.visibility = View.GONE
                    activity.viewBinding.recyclerViewNovel.visibility = View.VISIBLE
                    activity.viewBinding.btnCreate.visibility = View.VISIBLE
                    activity.viewBinding.viewBackground.setImageResource(R.mipmap.ane_create_background2)
                } else {
                    // An empty page still goes to setPageData first, and the empty state is shown
                    // only afterwards.
                    showNoData()
                }
            }

            //成功删除作品
            else -> {
                val workId = obj as String
                val dataBeans = activity.workList.data
                // The break right after remove ends the loop before the iterator moves again, so
                // editing the list inside the for loop does not throw. Only the first matching id
                // is removed.
                for (dataBean in dataBeans) {
                    if (dataBean.id == workId) {
                        activity.workList.data.remove(dataBean)
                        break
                    }
                }
                for (dataBean in activity.adapter.data) {
                    if (dataBean.id == workId) {
                        activity.adapter.data.remove(dataBean)
                        break
                    }
                }
                // The whole list is redrawn after the removal.
                activity.adapter.notifyDataSetChanged()
                // Visibility follows the adapter's list, which holds every loaded page.
                if (activity.adapter.data.isNotEmpty()) {
                    activity.viewBinding.recyclerViewNovel.visibility = View.VISIBLE
                    activity.viewBinding.noDataView.visibility = View.GONE
                } else {
                    // noDataView is shown as well as the groupNoData views that showNoData
                    // reveals.
                    activity.viewBinding.noDataView.visibility = View.VISIBLE
                    showNoData()
                }
                // The loading dialog is closed only in the delete branch.
                activity.dismissLoadingDialog()
            }
        }
    }

    /** The empty state, after an empty load or once the last shown work is deleted. */
    private fun showNoData() {
        activity.viewBinding.groupNoData.visibility = View.VISIBLE
        activity.viewBinding.recyclerViewNovel.visibility = View.GONE
        activity.viewBinding.btnCreate.visibility = View.GONE
        // This swaps back to the empty-state background, the counterpart of ane_create_background2
        // set in the load branch.
        activity.viewBinding.viewBackground.setImageResource(R.mipmap.ane_create_background)
    }
}
