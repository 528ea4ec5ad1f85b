package com.tortatia.ainovelwexpert.activity

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelInfoBinding
import com.tortatia.ainovelwexpert.entity.WorkListEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.viewModel.NoViewModel

/**
 * Read-only screen that shows the settings a novel was created with, taken from the JSON passed in
 * the "data" extra.
 */
class NovelInfoActivity : BaseViewModelActivity<NoViewModel,ActivityNovelInfoBinding>() {
    override fun getContentLayoutId(): Int {
        return R.layout.activity_novel_info
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
    }

    override fun initListener() {
    }

    override fun initData() {
        // toString() turns a missing extra into the text "null" instead of a Kotlin null, so the
        // value handed to Gson is never null itself.
        val data: String = intent.getStringExtra("data").toString()
        val bean: WorkListEntity.DataBean = Gson().fromJson(data
            , object : TypeToken<WorkListEntity.DataBean>() {}.type)

        // All three channel boxes and their check marks are cleared first, so a channel_type
        // matching none of the branches below leaves nothing selected.
        getViewBinding().checkBoxChannelMale.isChecked = false
        getViewBinding().checkBoxChannelFemale.isChecked = false
        getViewBinding().checkBoxChannelOther.isChecked = false
        getViewBinding().checkBoxChannelMaleChecked.visibility = View.GONE
        getViewBinding().checkBoxChannelFemaleChecked.visibility = View.GONE
        getViewBinding().checkBoxChannelOtherChecked.visibility = View.GONE
        // Matching is on the exact stored strings; any other value keeps the cleared state from
        // above.
        when(bean.novel_subject.channel_type){
            "男频"->{
                //男
                getViewBinding().checkBoxChannelMale.isChecked = true
                getViewBinding().checkBoxChannelMaleChecked.visibility = View.VISIBLE
            }
            "女频"->{
                //女
                getViewBinding().checkBoxChannelFemale.isChecked = true
                getViewBinding().checkBoxChannelFemaleChecked.visibility = View.VISIBLE
            }
            "无性别偏向"->{
                //通用
                getViewBinding().checkBoxChannelOther.isChecked = true
                getViewBinding().checkBoxChannelOtherChecked.visibility = View.VISIBLE
            }
        }

        getViewBinding().tvType.setText(bean.novel_subject.work_type)
        getViewBinding().tvLabel.setText(bean.novel_subject.work_label)
        getViewBinding().tvStyle.setText(bean.novel_subject.work_style)

        // Only these two values swap the images; any other perspective keeps the images set by the
        // layout.
        when(bean.novel_subject.perspective){
            "第一人称" ->{
                getViewBinding().ivPerspectiveFirst.setImageResource(R.mipmap.ane_create_perspective_checked)
                getViewBinding().ivPerspectiveThird.setImageResource(R.mipmap.ane_create_perspective_normal)
            }
            "第三人称" ->{
                getViewBinding().ivPerspectiveFirst.setImageResource(R.mipmap.ane_create_perspective_normal)
                getViewBinding().ivPerspectiveThird.setImageResource(R.mipmap.ane_create_perspective_checked)
            }
        }
        // novel_type picks the title and which total field is visible: chapters for NOVELLAS,
        // volumes for NOVEL_LONG, neither for NOVEL_SHORT.
        when(bean.novel_subject.novel_type){
            "NOVELLAS"->{
                //中篇
                setTitleText("创建（中篇小说）")
                getViewBinding().novelTotalChapterLayout.visibility = View.VISIBLE
                getViewBinding().novelTotalVolumeLayout.visibility = View.GONE
                getViewBinding().tvChapterNumTitle.setText("首次生成章节")
                getViewBinding().etTotalChapter.setText(bean.novel_subject.total_chapter_num)
            }
            "NOVEL_LONG"->{
                //长篇
                setTitleText("创建（长篇小说）")
                getViewBinding().novelTotalChapterLayout.visibility = View.GONE
                getViewBinding().novelTotalVolumeLayout.visibility = View.VISIBLE
                getViewBinding().tvChapterNumTitle.setText("每卷章节")
                getViewBinding().etTotalVolume.setText(bean.novel_subject.total_volume_num)
            }
            "NOVEL_SHORT"->{
                //短篇
                setTitleText("创建（短篇小说）")
                getViewBinding().novelTotalChapterLayout.visibility = View.GONE
                getViewBinding().novelTotalVolumeLayout.visibility = View.GONE
                getViewBinding().tvChapterNumTitle.setText("首次生成章节")
            }
        }



        getViewBinding().etChapterNum.setText(bean.novel_subject.chapter_num)
        getViewBinding().etRoles.setText(bean.novel_subject.work_roles)
        // Counters are set after setText so they show the loaded length, for example 120
        // characters gives "120/1000".
        getViewBinding().tvRolesCount.text = "${getViewBinding().etRoles.text.length}/1000"
        getViewBinding().etNovelName.setText(bean.novel_name)
        getViewBinding().tvNameCount.text = "${getViewBinding().etNovelName.text.length}/15"
        // When cheat is not a valid string, the field is emptied but its counter is left at
        // whatever the layout shows.
        if(isValidString(bean.novel_subject.cheat)) {
            getViewBinding().etCheat.setText(bean.novel_subject.cheat)
            getViewBinding().tvCheatCount.text = "${getViewBinding().etCheat.text.length}/500"
        }else{
            getViewBinding().etCheat.setText("")
        }
        // Same rule as cheat: the counter is only written when an introduction is present.
        if(isValidString(bean.novel_subject.work_introduction)) {
            getViewBinding().etIntroduction.setText(bean.novel_subject.work_introduction)
            getViewBinding().tvIntroductionCount.text = "${getViewBinding().etIntroduction.text.length}/500"
        }else{
            getViewBinding().etIntroduction.setText("")
        }
        // Every input and stepper is disabled after filling, so the values can be read but not
        // edited.
        getViewBinding().checkBoxChannelMale.isEnabled =false
        getViewBinding().checkBoxChannelFemale.isEnabled =false
        getViewBinding().checkBoxChannelOther.isEnabled =false
        getViewBinding().tvType.isEnabled =false
        getViewBinding().tvLabel.isEnabled =false
        getViewBinding().tvStyle.isEnabled =false
        getViewBinding().ivPerspectiveFirst.isEnabled =false
        getViewBinding().ivPerspectiveThird.isEnabled =false
        getViewBinding().etTotalVolume.isEnabled =false
        getViewBinding().etTotalChapter.isEnabled =false
        getViewBinding().etChapterNum.isEnabled =false
        getViewBinding().etRoles.isEnabled =false
        getViewBinding().etNovelName.isEnabled =false
        getViewBinding().etCheat.isEnabled =false
        getViewBinding().etIntroduction.isEnabled =false
        getViewBinding().btnVolumePlus.isEnabled =false
        getViewBinding().btnVolumeMinus.isEnabled =false
        getViewBinding().btnChapterMinus.isEnabled =false
        getViewBinding().btnChapterPlus.isEnabled =false
        getViewBinding().ivTotalVolumePlus.isEnabled =false
        getViewBinding().ivTotalVolumeMinus.isEnabled =false
        getViewBinding().ivTotalChapterMinus.isEnabled =false
        getViewBinding().ivTotalChapterPlus.isEnabled =false

    }

    override fun singeClick(v: View?) {
    }

    override fun normalClick(v: View?) {

    }

    override fun bindViewModel(
        viewBinding: ActivityNovelInfoBinding,
        viewMode: NoViewModel
    ) {
    }
}
