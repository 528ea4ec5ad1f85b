/*
 * Shows one novel's saved settings as a read-only form. It reads the novel from a JSON string in
 * the intent's "data" extra and parses it with Gson into a WorkListEntity.DataBean. initData then
 * uses the novel_subject fields to pick the checked channel, the perspective image, the title and
 * which count layouts are visible. It fills the text fields and their length counters, and finally
 * disables every input so the values cannot be edited.
 */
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
 * Uses NoViewModel, so all screen state comes from the intent extra and nothing is observed; the
 * listener and click overrides are left empty.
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
        // getStringExtra returns a nullable String; toString() turns that into a non-null String
        // before it is parsed.
        val data: String = intent.getStringExtra("data").toString()
        // The anonymous TypeToken subclass gives Gson the DataBean type to build from the JSON.
        val bean: WorkListEntity.DataBean = Gson().fromJson(data
            , object : TypeToken<WorkListEntity.DataBean>() {}.type)

        // Every channel box is cleared and every checked marker hidden first, so a channel_type
        // matching none of the branches below leaves nothing selected.
        viewBinding.checkBoxChannelMale.isChecked = false
        viewBinding.checkBoxChannelFemale.isChecked = false
        viewBinding.checkBoxChannelOther.isChecked = false
        viewBinding.checkBoxChannelMaleChecked.visibility = View.GONE
        viewBinding.checkBoxChannelFemaleChecked.visibility = View.GONE
        viewBinding.checkBoxChannelOtherChecked.visibility = View.GONE
        // Checks exactly one box and shows its marker; the when has no else branch.
        when(bean.novel_subject.channel_type){
            "男频"->{
                //男
                viewBinding.checkBoxChannelMale.isChecked = true
                viewBinding.checkBoxChannelMaleChecked.visibility = View.VISIBLE
            }
            "女频"->{
                //女
                viewBinding.checkBoxChannelFemale.isChecked = true
                viewBinding.checkBoxChannelFemaleChecked.visibility = View.VISIBLE
            }
            "无性别偏向"->{
                //通用
                viewBinding.checkBoxChannelOther.isChecked = true
                viewBinding.checkBoxChannelOtherChecked.visibility = View.VISIBLE
            }
        }

        viewBinding.tvNovelType.setText(bean.novel_subject.work_type)
        viewBinding.tvNovelLabel.setText(bean.novel_subject.work_label)
        viewBinding.tvNovelStyle.setText(bean.novel_subject.work_style)

        // Unlike the channel boxes, the perspective images are not reset beforehand, so an
        // unmatched value keeps the images the layout starts with.
        when(bean.novel_subject.perspective){
            "第一人称" ->{
                viewBinding.ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
                viewBinding.ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
            }
            "第三人称" ->{
                viewBinding.ivFirstPerson.setImageResource(R.mipmap.ane_create_perspective_normal)
                viewBinding.ivThirdPerson.setImageResource(R.mipmap.ane_create_perspective_checked)
            }
        }
        // novel_type sets the title and decides which count row is shown: NOVELLAS shows the
        // total-chapter row, NOVEL_LONG the total-volume row, NOVEL_SHORT neither. An unmatched
        // value changes none of these.
        when(bean.novel_subject.novel_type){
            "NOVELLAS"->{
                //中篇
                setTitleText("创建（中篇小说）")
                viewBinding.novelTotalChapterLayout.visibility = View.VISIBLE
                viewBinding.novelTotalVolumeLayout.visibility = View.GONE
                viewBinding.tvNovelChapterTitle.setText("首次生成章节")
                viewBinding.edNovelTotalChapterNum.setText(bean.novel_subject.total_chapter_num)
            }
            "NOVEL_LONG"->{
                //长篇
                setTitleText("创建（长篇小说）")
                viewBinding.novelTotalChapterLayout.visibility = View.GONE
                viewBinding.novelTotalVolumeLayout.visibility = View.VISIBLE
                // Only the long form relabels the shared chapter-count title; the other two
                // branches set the same label text.
                viewBinding.tvNovelChapterTitle.setText("每卷章节")
                viewBinding.edNovelTotalVolumeNum.setText(bean.novel_subject.total_volume_num)
            }
            "NOVEL_SHORT"->{
                //短篇
                setTitleText("创建（短篇小说）")
                viewBinding.novelTotalChapterLayout.visibility = View.GONE
                viewBinding.novelTotalVolumeLayout.visibility = View.GONE
                viewBinding.tvNovelChapterTitle.setText("首次生成章节")
            }
        }



        viewBinding.edNovelChapterNum.setText(bean.novel_subject.chapter_num)
        viewBinding.edNovelRoles.setText(bean.novel_subject.work_roles)
        // The counter is built from the field's length after setText, over a fixed limit. For
        // example, 37 characters of roles give "37/1000".
        viewBinding.tvNovelRolesNum.text = "${viewBinding.edNovelRoles.text.length}/1000"
        viewBinding.edNovelName.setText(bean.novel_name)
        viewBinding.tvNovelNameNum.text = "${viewBinding.edNovelName.text.length}/15"
        // The counter is only written when the text passes isValidString. Otherwise the field is
        // emptied and its counter keeps whatever text the layout gives it.
        if(isValidString(bean.novel_subject.cheat)) {
            viewBinding.edNovelCheat.setText(bean.novel_subject.cheat)
            viewBinding.tvNovelCheatNum.text = "${viewBinding.edNovelCheat.text.length}/500"
        }else{
            viewBinding.edNovelCheat.setText("")
        }
        if(isValidString(bean.novel_subject.work_introduction)) {
            viewBinding.edNovelIntroduction.setText(bean.novel_subject.work_introduction)
            viewBinding.tvNovelIntroductionNum.text = "${viewBinding.edNovelIntroduction.text.length}/500"
        }else{
            viewBinding.edNovelIntroduction.setText("")
        }
        // Disabling every input after it is filled is what makes this screen view-only, even
        // though it reuses the editable create-form widgets.
        viewBinding.checkBoxChannelMale.isEnabled =false
        viewBinding.checkBoxChannelFemale.isEnabled =false
        viewBinding.checkBoxChannelOther.isEnabled =false
        viewBinding.tvNovelType.isEnabled =false
        viewBinding.tvNovelLabel.isEnabled =false
        viewBinding.tvNovelStyle.isEnabled =false
        viewBinding.ivFirstPerson.isEnabled =false
        viewBinding.ivThirdPerson.isEnabled =false
        viewBinding.edNovelTotalVolumeNum.isEnabled =false
        viewBinding.edNovelTotalChapterNum.isEnabled =false
        viewBinding.edNovelChapterNum.isEnabled =false
        viewBinding.edNovelRoles.isEnabled =false
        viewBinding.edNovelName.isEnabled =false
        viewBinding.edNovelCheat.isEnabled =false
        viewBinding.edNovelIntroduction.isEnabled =false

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
