/*
 * Routes several kinds of results for HasOutlineActivity through one function object, with the
 * branch fixed by kind when the object is built. Kind 0 receives an AppException and turns error
 * codes into dialog dismissal, navigation, logout or toasts. Kind 1 unwinds the back stack
 * according to the activity's jumpSource. Kind 2 copies a work-list item into a Bundle and opens
 * WorkDetailActivity. Any other kind hands an AI response to submitOutline. Each branch casts p1
 * without checking, so an argument that does not match the kind throws ClassCastException.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.entity.AIResponseEntity
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import login.LoginManager

/**
 * kind stays the same for the instance's whole life, and invoke dispatches on it, so a caller
 * needs one instance for each kind of result it wires up.
 */
class HasOutlineHandler(private val activity: HasOutlineActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val error = p1 as AppException
                // Error codes are tested before errorMsg, so an exception that carries one of the
                // listed codes never reaches the "start"/"end" checks.
                if (error.errCode == 4031 || error.errCode == 4035) {
                    activity.dismissLoadingDialog()
                    activity.openActivity(VipActivity::class.java)
                } else if (error.errCode == 4003) {
                    activity.dismissLoadingDialog()
                    LoginManager.getInstance().logout()
                } else if (error.errCode == 4072) {
                    activity.dismissLoadingDialog()
                    showToast(error.message)
                } else if (error.errCode == 4073) {
                    activity.dismissLoadingDialog()
                    showToast("无法协助创作不符合社会主流价值观的内容，请修改输入信息")
                } else if (error.errorMsg == "start") {
                    LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())

                } else if (error.errorMsg == "end") {
                    LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
                } else {
                    // The fallback closes the progress dialog, while the coded branches close the
                    // loading dialog. Its toast appears only while the activity is neither paused
                    // nor destroyed.
                    activity.dismissProgressDialog()
                    if (!activity.isPaused && !activity.destroyed) {
                        showToast(error.errorMsg)
                    }
                }
            }
            1 -> {
                val entity = p1 as CreateNovelEntity
                // Only these two jumpSource values do anything, and any other value, including
                // null, is ignored. Passing false to finishToActivity finishes the activities
                // above the target but keeps the target itself.
                when(activity.jumpSource) {
                    "NOVEL_CREATE_DETAIL_ACTIVITY" -> {
                        ActivityUtils.finishToActivity(NovelListActivity::class.java, false)
                    }

                    "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" -> {
                        ActivityUtils.finishToActivity(ShortPlayCreateActivity::class.java, false)
                    }
                }
            }

            2 -> {
                val data = p1 as WorkListEntity.DataBean
                activity.dismissLoadingDialog()
                val bundle = Bundle()
                bundle.putString("jumpSource", activity.jumpSource)
                bundle.putString("novelId", data.id)
                bundle.putString("workName", data.novel_name)
                bundle.putString("novelType", data.novel_subject.novel_type)
                bundle.putString("totalWords", data.num_sum)
                bundle.putString("updateWords", data.current_month_num_sum)
                bundle.putString("outlineContent", data.response)
                // A work with no library entry falls back to chapter ID "1"; otherwise the library
                // entry's id is passed on.
                if (data.ai_novel_library == null) {
                    bundle.putString("latestChapterID", "1")
                } else {
                    bundle.putString("latestChapterID", data.ai_novel_library.id)
                }
                bundle.putString("channelType", data.novel_subject.channel_type)
                bundle.putString("workType", data.novel_subject.work_type)
                bundle.putString("workLabel", data.novel_subject.work_label)
                bundle.putString("workStyle", data.novel_subject.work_style)
                bundle.putString("perspective", data.novel_subject.perspective)
                bundle.putString("workRoles", data.novel_subject.work_roles)
                bundle.putString("totalVolumeNum", data.novel_subject.total_volume_num)
                bundle.putString("totalChapterNum", data.novel_subject.total_chapter_num)
                bundle.putString("chapterNum", data.novel_subject.chapter_num)
                bundle.putString("novelCover", data.image_url)
                bundle.putString("duration", data.novel_subject.duration)
                bundle.putString("episode", data.novel_subject.episode)
                // workStatus is the only Int extra. "data" also carries the whole item as Gson
                // JSON, so the detail screen can read fields that are not copied one by one.
                bundle.putInt("workStatus", data.status)
                bundle.putString("data", GsonUtils.toJson(data))
                activity.openActivityWithBundle(WorkDetailActivity::class.java, bundle)
            }


            else -> {
                // Every kind above 2 or below 0 lands here and is treated as a finished AI
                // response.
                val entity = p1 as AIResponseEntity
                activity.loadingDialog.dismiss()
                activity.submitOutline(entity.response)

            }
        }
    }

}
