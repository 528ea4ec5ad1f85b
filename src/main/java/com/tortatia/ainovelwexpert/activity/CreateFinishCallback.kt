/*
 * Handles the two outcomes of creating a novel or short-play work on a CreateFinishActivity, with
 * kind choosing the branch: kind 0 receives an AppException and any other kind receives a
 * CreateNovelEntity. Error codes are checked before the "start" and "end" marker messages, and
 * those markers only log a timestamp and leave every dialog open. On success, the activity's
 * jumpSource picks which of the activity's fields are copied into a Bundle for
 * OutlineResultActivity. The callback reads those fields when the result arrives, not when it is
 * constructed.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.entity.CreateNovelEntity
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.net.AppException
import com.tortatia.ainovelwexpert.utils.LogUtil
import login.LoginManager

/**
 * Implementing (Any?) -> Any? lets DelegatingObserver wrap this callback. The cast at the top of
 * each branch throws ClassCastException if the value does not match kind.
 */
class CreateFinishCallback(private val activity: CreateFinishActivity, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        if (this.kind == 0) {
            val exc = it as AppException
            // Codes 4031 and 4035 close the loading dialog and open VipActivity, and show no
            // toast.
            if (exc.errCode == 4031 || exc.errCode == 4035) {
                this.activity.dismissLoadingDialog()
                this.activity.openActivity(VipActivity::class.java)
            } else if (exc.errCode == 4003) {
                this.activity.dismissLoadingDialog()
                val app = App.instance
                // Code 4003 closes the dialog and then logs the user out through LoginManager.
                LoginManager.getInstance().logout()
            } else if (exc.errCode == 4072) {
                this.activity.dismissLoadingDialog()
                showToast(exc.message)
            } else if (exc.errCode == 4073) {
                this.activity.dismissLoadingDialog()
                showToast("无法协助创作不符合社会主流价值观的内容，请修改输入信息")
            } else if (exc.errorMsg == "start") {
                LogUtil.d("测试一下,开始进行普通网络请求articleResource传参===时间为" + TimeUtils.getNowString())
            } else if (exc.errorMsg == "end") {
                LogUtil.d("测试一下,普通网络请求结束了===时间为" + TimeUtils.getNowString())
            } else {
                // For any other error, this branch closes the progress dialog. It shows errorMsg
                // only while the activity is neither paused nor stopped, so no toast appears once
                // the screen is in the background.
                this.activity.dismissProgressDialog()
                if (!this.activity.isPaused && !this.activity.isStopped) {
                    showToast(exc.errorMsg)
                }
            }
        } else {
            val createNovelEntity = it as CreateNovelEntity
            this.activity.dismissLoadingDialog()
            // A jumpSource other than the two checked values leaves the user on this screen with
            // only the loading dialog closed.
            val str = this.activity.jumpSource
            if (str == "NOVEL_CREATE_DETAIL_ACTIVITY") {
                val bundle = Bundle()
                bundle.putString("jumpSource", "NOVEL_CREATE_DETAIL_ACTIVITY")
                // The new work's id travels as a string, so id 42 becomes "42".
                bundle.putString("novelId", createNovelEntity.id.toString())
                bundle.putString("novelType", this.activity.novelType)
                bundle.putString("channelType", this.activity.channelType)
                bundle.putString("workType", this.activity.workType)
                bundle.putString("workLabel", this.activity.workLabel)
                bundle.putString("workStyle", this.activity.workStyle)
                bundle.putString("perspective", this.activity.perspective)
                bundle.putString("mainStoryLine", this.activity.mainStoryLine)
                bundle.putString("workRoles", this.activity.workRoles)
                bundle.putString("worldview", this.activity.worldview)
                bundle.putString("cheat", this.activity.cheat)
                bundle.putString("requirement", this.activity.requirement)
                bundle.putString("chapterNum", this.activity.chapterNum)
                bundle.putString("totalVolumeNum", this.activity.totalVolumeNum)
                bundle.putString("totalChapterNum", this.activity.totalChapterNum)
                this.activity.openActivityWithBundle(OutlineResultActivity::class.java, bundle)
            } else if (str == "SHORT_PLAY_CREATE_DETAIL_ACTIVITY") {
                // The short-play bundle carries episode, workName, introduction and duration in
                // place of the novel-only fields, but it opens the same OutlineResultActivity.
                val bundle = Bundle()
                bundle.putString("jumpSource", "SHORT_PLAY_CREATE_DETAIL_ACTIVITY")
                bundle.putString("novelId", createNovelEntity.id.toString())
                bundle.putString("channelType", this.activity.channelType)
                bundle.putString("workType", this.activity.workType)
                bundle.putString("workStyle", this.activity.workStyle)
                bundle.putString("episode", this.activity.episode)
                bundle.putString("mainStoryLine", this.activity.mainStoryLine)
                bundle.putString("workRoles", this.activity.workRoles)
                bundle.putString("requirement", this.activity.requirement)
                bundle.putString("workName", this.activity.workName)
                bundle.putString("introduction", this.activity.introduction)
                bundle.putString("duration", this.activity.duration)
                this.activity.openActivityWithBundle(OutlineResultActivity::class.java, bundle)
            }
        }
        // Returns Unit because the function type needs a value, and DelegatingObserver discards
        // it.
        return Unit
    }
}
