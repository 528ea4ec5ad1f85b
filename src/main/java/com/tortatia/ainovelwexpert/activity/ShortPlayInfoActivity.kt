package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayInfoBinding
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.CommonExt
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
        // The caller must pass a DataBean as JSON under "data". A missing extra becomes the text
        // "null".
        val data = intent.getStringExtra("data").toString()
        val type: Type = object : TypeToken<WorkListEntity.DataBean>() {}.type
        val dataBean: WorkListEntity.DataBean = Gson().fromJson<WorkListEntity.DataBean>(data, type)
        // Only "男频" or "女频" marks one of the two images as checked. Any other value keeps the
        // layout's images.
        if (dataBean.getNovel_subject().getChannel_type() == "男频") {
            viewBinding.ivStars.setImageResource(R.mipmap.ane_create_perspective_checked)
            viewBinding.ivGoddess.setImageResource(R.mipmap.ane_create_perspective_normal)
        } else if (dataBean.getNovel_subject().getChannel_type() == "女频") {
            viewBinding.ivStars.setImageResource(R.mipmap.ane_create_perspective_normal)
            viewBinding.ivGoddess.setImageResource(R.mipmap.ane_create_perspective_checked)
        }
        viewBinding.tvWorkType.text = dataBean.getNovel_subject().getWork_type()
        viewBinding.tvPrototype.text = dataBean.getNovel_subject().getWork_style()
        viewBinding.etEpisodes.setText(dataBean.getNovel_subject().getEpisode())
        viewBinding.etDuration.setText(dataBean.getNovel_subject().getDuration())
        viewBinding.etPlot.setText(dataBean.getNovel_subject().getMain_storyline())
        // The counters are set after the text is loaded, so they show the loaded length against
        // each field's limit, e.g. 120/2000.
        viewBinding.tvEtPlotCount.text = "${viewBinding.etPlot.text.length}/2000"
        viewBinding.etRoles.setText(dataBean.getNovel_subject().getWork_roles())
        viewBinding.tvEtRolesCount.text = "${viewBinding.etRoles.text.length}/1000"
        viewBinding.etWorkName.setText(dataBean.getNovel_name())
        viewBinding.tvEtWorkNameCount.text = "${viewBinding.etWorkName.text.length}/15"
        // The requirement and introduction counters are filled only when text is present;
        // otherwise they keep their layout value.
        if (CommonExt.isValidString(dataBean.getNovel_subject().getWork_requirement())) {
            viewBinding.etCreateRequirement.setText(dataBean.getNovel_subject().getWork_requirement())
            viewBinding.etRequirementCount.text =
                "${viewBinding.etCreateRequirement.text.length}/500"
        } else {
            viewBinding.etCreateRequirement.setText("")
        }
        if (CommonExt.isValidString(dataBean.getNovel_subject().getWork_introduction())) {
            viewBinding.etStoryIntroduction.setText(dataBean.getNovel_subject().getWork_introduction())
            viewBinding.etIntroductionCount.text =
                "${viewBinding.etStoryIntroduction.text.length}/500"
        } else {
            viewBinding.etStoryIntroduction.setText("")
        }
        // Episodes and duration are shown but cannot be edited on this screen.
        viewBinding.etEpisodes.isEnabled = false
        viewBinding.etDuration.isEnabled = false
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
