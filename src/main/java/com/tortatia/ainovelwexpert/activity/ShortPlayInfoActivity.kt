/*
 * Shows one existing short play read-only, with no view model and no listeners. initData takes the
 * intent extra "data", parses it as the JSON of one WorkListEntity.DataBean with Gson and the type
 * from WorkListDataTypeToken, and copies its fields into the form. For each text field with a
 * length limit it also sets a counter, and it locks the episode and duration fields. No other
 * method of the class does any work.
 */
package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.google.gson.Gson
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayInfoBinding
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.viewModel.NoViewModel
import java.lang.reflect.Type

class ShortPlayInfoActivity : BaseViewModelActivity<NoViewModel, ActivityShortPlayInfoBinding>() {

    override fun getContentLayoutId(): Int {
        return R.layout.activity_short_play_info
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("创建（短剧）")
    }

    override fun initListener() {
    }

    override fun initData() {
        // Expects the extra to hold the JSON of a single DataBean whose novel_subject is present,
        // since every line below reads from it.
        val data = intent.getStringExtra("data").toString()
        val type: Type = WorkListDataTypeToken().type
        val dataBean: WorkListEntity.DataBean = Gson().fromJson<WorkListEntity.DataBean>(data, type)
        // The channel type decides which of the two perspective icons shows as checked. Any value
        // other than the two handled here leaves both icons as the layout sets them.
        if (dataBean.novel_subject.channel_type == "男频") {
            viewBinding.ivMale.setImageResource(R.mipmap.ane_create_perspective_checked)
            viewBinding.ivFemale.setImageResource(R.mipmap.ane_create_perspective_normal)
        } else if (dataBean.novel_subject.channel_type == "女频") {
            viewBinding.ivMale.setImageResource(R.mipmap.ane_create_perspective_normal)
            viewBinding.ivFemale.setImageResource(R.mipmap.ane_create_perspective_checked)
        }
        viewBinding.tvShortPlayType.text = dataBean.novel_subject.work_type
        viewBinding.tvShortPlayStyle.text = dataBean.novel_subject.work_style
        viewBinding.edShortPlayEpisodeNum.setText(dataBean.novel_subject.episode)
        viewBinding.edShortPlayDurationNum.setText(dataBean.novel_subject.duration)
        viewBinding.edShortPlayMainStoryline.setText(dataBean.novel_subject.main_storyline)
        // The counters are set after the text is loaded, so they show the loaded length against
        // each field's limit, e.g. 120/3000.
        viewBinding.tvShortPlayMainStorylineNum.text = "${viewBinding.edShortPlayMainStoryline.text.length}/3000"
        viewBinding.edShortPlayRoles.setText(dataBean.novel_subject.work_roles)
        viewBinding.tvShortPlayRolesNum.text = "${viewBinding.edShortPlayRoles.text.length}/2000"
        viewBinding.edShortPlayName.setText(dataBean.novel_name)
        // The name counter uses the smallest limit on the screen, 15. A loaded name of 6
        // characters shows 6/15.
        viewBinding.tvShortPlayNameNum.text = "${viewBinding.edShortPlayName.text.length}/15"
        // Requirement and introduction are optional. When isValidString fails, the field is
        // cleared and its counter is left unchanged, so it keeps the text from the layout.
        if (isValidString(dataBean.novel_subject.work_requirement)) {
            viewBinding.edShortPlayRequirement.setText(dataBean.novel_subject.work_requirement)
            viewBinding.tvShortPlayRequirementNum.text =
                "${viewBinding.edShortPlayRequirement.text.length}/1000"
        } else {
            viewBinding.edShortPlayRequirement.setText("")
        }
        if (isValidString(dataBean.novel_subject.work_introduction)) {
            viewBinding.edShortPlayIntroduction.setText(dataBean.novel_subject.work_introduction)
            viewBinding.tvShortPlayIntroductionNum.text =
                "${viewBinding.edShortPlayIntroduction.text.length}/1000"
        } else {
            viewBinding.edShortPlayIntroduction.setText("")
        }
        // Only the episode count and the duration are disabled. All other fields stay editable on
        // this screen.
        viewBinding.edShortPlayEpisodeNum.isEnabled = false
        viewBinding.edShortPlayDurationNum.isEnabled = false
    }

    override fun singeClick(v: View?) {
    }

    override fun normalClick(v: View?) {
    }

    override fun bindViewModel(
        viewBinding: ActivityShortPlayInfoBinding,
        viewMode: NoViewModel,
    ) {
    }

}
