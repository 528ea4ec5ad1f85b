/*
 * Routes selection results from three listener interfaces into the owning
 * CharacterSettingActivity. Each method first stores the chosen values on the activity's fields
 * and then updates one TextView. That TextView shows the stored text in a dark color when
 * isValidString accepts it, and otherwise a placeholder prompt in grey. The callback keeps no
 * state of its own; all reads and writes go through the activity.
 */
package com.tortatia.ainovelwexpert.activity

import android.graphics.Color
import com.tortatia.ainovelwexpert.entity.NovelDataEntity
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.utils.LogUtil
import app.ui.listener.NovelLabelListener
import app.ui.listener.NovelTextCallback
import app.ui.listener.TextCallback

class CharacterSettingCallback(val activity:CharacterSettingActivity) : TextCallback,NovelLabelListener,
    NovelTextCallback {
    /**
     * The result is stored before it is checked, so an invalid result still overwrites the
     * previous novelType.
     */
    override fun deliver(result: String) {
        activity.novelType = result
        if(isValidString(activity.novelType)){
            activity.viewBinding.tvNovelType.setText(activity.novelType)
            activity.viewBinding.tvNovelType.setTextColor(Color.parseColor("#1C1C18"))
        }else{
            activity.viewBinding.tvNovelType.text = "请选择"
            activity.viewBinding.tvNovelType.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }

    override fun accept(
        styleListData: ArrayList<*>,
        customerStyleData: String
    ) {
        // Because of generic erasure this cast does not check the elements; a list of another type
        // fails only later, when an element is read as NovelDataEntity.
        @Suppress("UNCHECKED_CAST")
        activity.novelStyles = styleListData as ArrayList<NovelDataEntity>
        activity.keywords = customerStyleData

        // Only the free-text keywords decide what the label shows; the style list is stored but
        // not displayed here.
        if(isValidString(activity.keywords)){
            activity.viewBinding.tvNovelStyle.text = activity.keywords
            activity.viewBinding.tvNovelStyle.setTextColor(Color.parseColor("#1C1C18"))
        }else{
            activity.viewBinding.tvNovelStyle.text = "请选择"
            activity.viewBinding.tvNovelStyle.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }

    override fun submit(
        novelInfoCharacters: ArrayList<*>,
        novelInfoBackground: ArrayList<*>,
        novelInfoPlot: ArrayList<*>,
        NovelInfoCustom: String?
    ) {
        LogUtil.d("novelInfoCharacters："+novelInfoCharacters+"\nnovelInfoBackground："+novelInfoBackground+"\nnovelInfoPlot："+novelInfoPlot+"\nnovelInfoCustom："+NovelInfoCustom+"\n")

        // Both fields are cleared first, so a repeated submit replaces the earlier text instead of
        // adding to it.
        activity.novelLabel = ""
        activity.remark = ""
        // Each non-empty group adds a newline, a heading and its items joined by 、. For example,
        // characters [A, B] give "\n人设:A、B". An empty group adds nothing.
        if(novelInfoCharacters.isNotEmpty()){
            var text = "\n人设:"
            repeat(novelInfoCharacters.size){
                if(it == 0){
                    text += novelInfoCharacters[it]

                }else{
                    text += "、" + novelInfoCharacters[it]
                }
            }
            activity.novelLabel += text
            // remark gets only the character segment; background, plot and custom text go into
            // novelLabel alone.
            activity.remark += text

        }

        if(novelInfoBackground.isNotEmpty()){
            var text = "\n背景:"
            repeat(novelInfoBackground.size){
                if(it == 0){
                    text += novelInfoBackground[it]

                }else{
                    text += "、" + novelInfoBackground[it]
                }
            }
            activity.novelLabel += text

        }

        if(novelInfoPlot.isNotEmpty()){
            var text = "\n剧情:"
            repeat(novelInfoPlot.size){
                if(it == 0){
                    text += novelInfoPlot[it]

                }else{
                    text += "、" + novelInfoPlot[it]
                }
            }
            activity.novelLabel += text

        }

        if(isValidString(NovelInfoCustom)){
            // The custom text is joined with a dash and no newline, straight after the last
            // segment.
            activity.novelLabel += "-其他:"+NovelInfoCustom
        }

        LogUtil.d("当前添加的内容为："+activity.novelLabel)


        // If every list is empty and the custom text fails isValidString, novelLabel stays empty
        // and the placeholder is shown.
        if(isValidString(activity.novelLabel)){
            activity.viewBinding.tvNovelLabel.text = activity.novelLabel
            activity.viewBinding.tvNovelLabel.setTextColor(Color.parseColor("#1C1C18"))
        }else{
            activity.viewBinding.tvNovelLabel.text = "请选择"
            activity.viewBinding.tvNovelLabel.setTextColor(Color.parseColor("#9B9B9A"))
        }
    }
}
