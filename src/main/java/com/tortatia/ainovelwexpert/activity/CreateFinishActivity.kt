/*
 * Final step of creating a novel or short play: it reads the work's settings from the launching
 * intent, shows them with the chosen cover, and lets the user submit the work or open the outline
 * screen. initData copies intent extras into the string fields and relabels the buttons by
 * jumpSource. singeClick later reads those fields to build either a request map for
 * viewModel.requestFinish or a Bundle for HasOutlineActivity, so initData must run before any
 * click. The cover URL is shared through RefreshFlags.coverUrl, which is set elsewhere and read
 * both on submit and on every onResume.
 */
package com.tortatia.ainovelwexpert.activity

import android.os.Bundle
import android.view.View
import app.login.RefreshFlags
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityCreateFinishBinding
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.utils.AIQuestionUtil
import com.tortatia.ainovelwexpert.utils.GlideUtil
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.CreateFinishActivityViewModel

/**
 * 作品创建完成
 */
class CreateFinishActivity : BaseViewModelActivity<CreateFinishActivityViewModel, ActivityCreateFinishBinding>() {

    /**
     * Set to true in onDestroy; no other code here reads or changes it.
     */
    private var isDestroyed = false

    override fun getContentLayoutId(): Int {
        return R.layout.activity_create_finish
    }

    override fun bindViewModel(viewBinding: ActivityCreateFinishBinding, viewMode: CreateFinishActivityViewModel) {

    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("创建完成")
    }

    /**
     * Chooses the branch in initData and in both click handlers; only
     * "NOVEL_CREATE_DETAIL_ACTIVITY" and "SHORT_PLAY_CREATE_DETAIL_ACTIVITY" are handled, and any
     * other value keeps the layout's labels and makes the create and outline clicks do nothing.
     */
    var jumpSource: String = ""

    var novelType: String = ""


    /**
     * Holds a display label mapped from the intent's integer extra, not the integer itself.
     */
    var channelType: String = ""

    /**
     *  作品字段
     */
    var workType: String = ""
    /**
     * Every field starts as ""; those filled only in one jumpSource branch stay "" for the other
     * kind of work.
     */
    var workLabel: String = ""
    var workStyle: String = ""
    var perspective: String = ""
    var totalVolumeNum: String = ""
    var totalChapterNum: String = ""
    var chapterNum: String = ""
    var workName: String = ""
    var mainStoryLine: String = ""
    var workRoles: String = ""
    var worldview: String = ""
    var cheat: String = ""
    var requirement: String = ""
    var introduction: String = ""
    var episode: String = ""
    var duration: String = ""


    override fun initListener() {
        setActivityClickListeners(viewBinding.tvSetNovelCover, viewBinding.tvModifyNovelInfo, viewBinding.btnCreate, viewBinding.tvHasOutline)

        // Results go to CreateFinishCallback with code 0 and loading updates with code 1, so one
        // callback class handles both streams.
        viewModel.resultData.observe(this, DelegatingObserver(CreateFinishCallback(this, 0), 0))

        viewModel.loading.observe { CreateFinishCallback(this, 1).invoke(it) }
    }

    override fun initData() {
        // The string template turns a missing extra into the literal text "null", so these fields
        // are never Kotlin null but can hold "null".
        jumpSource = "${intent.getStringExtra("jumpSource")}"
        // A missing extra defaults to 1 and gives "男频"; any value other than 0, 1 or 2 leaves
        // channelType as "".
        when (intent.getIntExtra("channelType", 1)) {
            0 -> {
                channelType = "女频"
            }

            1 -> {
                channelType = "男频"
            }

            2 -> {
                channelType = "无性别倾向"
            }
        }
        workType = "${intent.getStringExtra("workType")}"

        workStyle = "${intent.getStringExtra("workStyle")}"
        workName = "${intent.getStringExtra("workName")}"
        mainStoryLine = "${intent.getStringExtra("mainStoryLine")}"
        workRoles = "${intent.getStringExtra("workRoles")}"
        requirement = "${intent.getStringExtra("requirement")}"
        introduction = "${intent.getStringExtra("introduction")}"

        if (jumpSource == "NOVEL_CREATE_DETAIL_ACTIVITY") {
            novelType = "${intent.getStringExtra("novelType")}"
            workLabel = "${intent.getStringExtra("workLabel")}"
            // Only 1 and 3 are mapped; a missing extra defaults to 1 (first person), while any
            // other value leaves perspective as "".
            when (intent.getIntExtra("perspective", 1)) {
                1 -> {
                    perspective = "第一人称"
                }

                3 -> {
                    perspective = "第三人称"
                }
            }
            totalVolumeNum = "${intent.getStringExtra("totalVolumeNum")}"
            totalChapterNum = "${intent.getStringExtra("totalChapterNum")}"
            // The extra is read under the key "chapter" but stored as chapterNum and sent on as
            // "chapter_num".
            chapterNum = "${intent.getStringExtra("chapter")}"
            worldview = "${intent.getStringExtra("worldview")}"
            cheat = "${intent.getStringExtra("cheat")}"

            viewBinding.btnCreate.text = "开始写小说"
            viewBinding.tvSetNovelCover.text = "更换小说封面"
            viewBinding.tvModifyNovelInfo.text = "修改小说信息"
        } else if (jumpSource == "SHORT_PLAY_CREATE_DETAIL_ACTIVITY") {
            episode = "${intent.getStringExtra("episode")}"
            duration = "${intent.getStringExtra("duration")}"

            viewBinding.btnCreate.text = "开始写短剧"
            viewBinding.tvSetNovelCover.text = "更换短剧封面"
            viewBinding.tvModifyNovelInfo.text = "修改短剧信息"
        }


        // Logs every field in both modes, so a short-play run shows the novel-only fields as
        // empty.
        LogUtil.d("测试一下：作品创建完成页面接收的参数：\n" +
                "jumpSource->${jumpSource}\n" +
                "novelType->${novelType}\n" +
                "channelType->${channelType}\n" +
                "perspective->${perspective}\n" +
                "totalVolume->${totalVolumeNum}\n" +
                "totalChapter->${totalChapterNum}\n" +
                "chapterNum->${chapterNum}\n" +
                "episodeNum->${episode}\n" +
                "duration->${duration}\n" +
                "workType->${workType}\n" +
                "workLabel->${workLabel}\n" +
                "workStyle->${workStyle}\n" +
                "mainStoryLine->${mainStoryLine}\n" +
                "workRoles->${workRoles}\n" +
                "worldview->${worldview}\n" +
                "cheat->${cheat}\n" +
                "requirement->${requirement}\n" +
                "introduction->${introduction}")
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            // Opens the cover screen with an empty bundle; the cover chosen there is picked up
            // through RefreshFlags.coverUrl when onResume runs on return.
            R.id.tv_set_novel_cover -> {
                openActivityWithBundle(
                    NovelCoverActivity::class.java, Bundle()
                )
            }

            R.id.tv_modify_novel_info -> {
                // Closing this screen returns to the previous one, where the details can be
                // edited.
                finish()
            }

            R.id.btn_create -> {
                // Set before the branch, so it is raised even when jumpSource matches neither kind
                // of work.
                RefreshFlags.needRefresh = true
                if (jumpSource == "NOVEL_CREATE_DETAIL_ACTIVITY") {
                    showLoadingDialog()
                    // LinkedHashMap keeps insertion order, so the request fields and the JSON
                    // produced from subjectMap follow the order of the puts below.
                    val map = LinkedHashMap<String, String>()
                    if (isValidString(workName)) {
                        map["novel_name"] = workName
                    } else {
                        // The novel request falls back to an empty name, while the short-play
                        // branch falls back to "短剧名称".
                        map["novel_name"] = ""
                    }
                    val subjectMap = LinkedHashMap<String, String>()
                    subjectMap["channel_type"] = channelType
                    subjectMap["work_type"] = workType
                    subjectMap["work_label"] = workLabel
                    subjectMap["work_style"] = workStyle
                    subjectMap["main_storyline"] = mainStoryLine
                    subjectMap["work_roles"] = workRoles
                    subjectMap["perspective"] = perspective
                    subjectMap["total_volume_num"] = totalVolumeNum
                    subjectMap["total_chapter_num"] = totalChapterNum
                    subjectMap["chapter_num"] = chapterNum
                    subjectMap["worldview"] = worldview
                    if (isValidString(cheat)) {
                        subjectMap["cheat"] = cheat
                    } else {
                        subjectMap["cheat"] = ""
                    }
                    subjectMap["work_requirement"] = requirement
                    if (isValidString(introduction)) {
                        subjectMap["work_introduction"] = introduction
                    } else {
                        subjectMap["work_introduction"] = ""
                    }
                    subjectMap["novel_type"] = novelType
                    // The subject fields are sent as a single JSON string nested inside the outer
                    // map, not as separate top-level fields.
                    map["novel_subject"] = GsonUtils.toJson(subjectMap)
                    map["img_url"] = RefreshFlags.coverUrl
                    // Type "1" marks a novel; the short-play branch sends "2".
                    map["type"] = "1"
                    // Only the novel request carries a "model" value, built by novelSensitive from
                    // the type, label, roles, name, cheat and introduction, with an empty last
                    // argument.
                    map["model"] = AIQuestionUtil().novelSensitive(
                        workType, workLabel, workRoles, workName, cheat, introduction, ""
                    )
                    viewModel.requestFinish(map)
                } else if (jumpSource == "SHORT_PLAY_CREATE_DETAIL_ACTIVITY") {
                    // The short-play request has no perspective, volume, chapter, worldview,
                    // cheat, label, novel_type or model fields, and its missing introduction
                    // becomes "暂无简介" rather than "".
                    showLoadingDialog()
                    val map = LinkedHashMap<String, String>()
                    if (isValidString(workName)) {
                        map["novel_name"] = workName
                    } else {
                        map["novel_name"] = "短剧名称"
                    }
                    val subjectMap = LinkedHashMap<String, String>()
                    subjectMap["channel_type"] = channelType
                    subjectMap["work_type"] = workType
                    subjectMap["work_style"] = workStyle
                    subjectMap["episode"] = episode
                    subjectMap["duration"] = duration
                    subjectMap["main_storyline"] = mainStoryLine
                    subjectMap["work_roles"] = workRoles
                    subjectMap["work_requirement"] = requirement

                    if (isValidString(introduction)) {
                        subjectMap["work_introduction"] = introduction
                    } else {
                        subjectMap["work_introduction"] = "暂无简介"
                    }
                    map["novel_subject"] = GsonUtils.toJson(subjectMap)
                    map["img_url"] = RefreshFlags.coverUrl
                    map["type"] = "2"
                    viewModel.requestFinish(map)
                }
            }

            R.id.tv_has_outline -> {
                // Only this branch passes volume, chapter, label and perspective values to the
                // outline screen.
                if (jumpSource == "NOVEL_CREATE_DETAIL_ACTIVITY") {
                    val bundle = Bundle()
                    bundle.putString("jumpSource", jumpSource)
                    if (isValidString(workName)) {
                        bundle.putString("work_name", workName)
                    } else {
                        bundle.putString("work_name", "小说名称")
                    }
                    // The introduction is passed twice: with a fallback under "work_introduction"
                    // and unchanged under "introduction".
                    if (isValidString(introduction)) {
                        bundle.putString("work_introduction", introduction)
                    } else {
                        bundle.putString("work_introduction", "暂无简介")
                    }
                    // The update time is the current moment formatted by TimeUtils.getNowString,
                    // not a time stored for the work.
                    bundle.putString("update_time", TimeUtils.getNowString())
                    bundle.putString("total_volume_num", totalVolumeNum)
                    bundle.putString("total_chapter_num", totalChapterNum)
                    bundle.putString("chapter_num", chapterNum)

                    bundle.putString("novel_type", novelType)
                    bundle.putString("channel_type", channelType)
                    bundle.putString("work_type", workType)
                    bundle.putString("work_label", workLabel)
                    bundle.putString("work_style", workStyle)
                    bundle.putString("perspective", perspective)

                    bundle.putString("main_storyline", mainStoryLine)
                    bundle.putString("work_roles", workRoles)
                    bundle.putString("cheat", cheat)
                    bundle.putString("introduction", introduction)
                    openActivityWithBundle(HasOutlineActivity::class.java, bundle)
                } else if (jumpSource == "SHORT_PLAY_CREATE_DETAIL_ACTIVITY") {
                    // The short-play bundle adds "requirement", which the novel bundle omits, and
                    // leaves out cheat and the raw introduction.
                    val bundle = Bundle()
                    bundle.putString("jumpSource", jumpSource)
                    if (isValidString(workName)) {
                        bundle.putString("work_name", workName)
                    } else {
                        bundle.putString("work_name", "短剧名称")
                    }
                    bundle.putString("requirement", requirement)
                    if (isValidString(introduction)) {
                        bundle.putString("work_introduction", introduction)
                    } else {
                        bundle.putString("work_introduction", "暂无简介")
                    }
                    bundle.putString("update_time", TimeUtils.getNowString())

                    // novelType is only set in the novel branch of initData, so the short-play
                    // bundle always carries "" here.
                    bundle.putString("novel_type", novelType)
                    bundle.putString("channel_type", channelType)
                    bundle.putString("work_type", workType)
                    bundle.putString("work_style", workStyle)
                    bundle.putString("episode", episode)
                    bundle.putString("duration", duration)

                    bundle.putString("main_storyline", mainStoryLine)
                    bundle.putString("work_roles", workRoles)

                    openActivityWithBundle(HasOutlineActivity::class.java, bundle)
                }
            }
        }
    }

    /**
     * Left empty; all clicks registered in initListener are handled by singeClick.
     */
    override fun normalClick(v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume shows a cover picked in NovelCoverActivity once the user comes
        // back, with a corner radius of 12.
        GlideUtil(this).dspImageCorner12(RefreshFlags.coverUrl, viewBinding.novelCover, 12)
    }

}
