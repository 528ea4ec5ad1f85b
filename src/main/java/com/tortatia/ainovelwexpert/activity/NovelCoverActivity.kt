/*
 * Lets the user pick a novel cover, either from a preset grid fetched from the server or from an
 * image chosen on the device. The current choice lives in two places: coverPath, and
 * RefreshFlags.hasLocalCover, which says whether coverPath is a local file. A preset tap clears
 * the flag and stores the adapter entry in coverPath. A picked file is copied into the temp cache,
 * sets the flag and stores the copy's path. Saving then uploads the local file as a multipart
 * part, or writes coverPath straight into RefreshFlags.coverUrl and finishes. initData shows the
 * stored cover and sets up the grid before initListener requests the preset list.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager
import app.login.RefreshFlags
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.NovelCoverAdapter
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityNovelCoverBinding
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.FileUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.GlideUtil
import com.tortatia.ainovelwexpert.viewModel.NovelCoverActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelCoverCallback
import com.tortatia.ainovelwexpert.viewModel.novelCoverListCall
import com.tortatia.ainovelwexpert.viewModel.uploadCustomerCover
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

@StabilityInferred(parameters = 0)
class NovelCoverActivity : BaseViewModelActivity<NovelCoverActivityViewModel, ActivityNovelCoverBinding>() {

    val coverAdapter = NovelCoverAdapter(R.layout.adapter_novel_cover, null)

    /**
     * Stays empty until the user picks something. An empty value on save leaves
     * RefreshFlags.coverUrl untouched.
     */
    var coverPath = ""

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("设置封面")
        setRightText("保存")
        // This listener lets the "保存" (save) text reach singeClick under the base_right id.
        findViewById<View>(R.id.base_right)?.setOnClickListener(this)
    }

    override fun initListener() {
        setActivityClickListeners(viewBinding.viewCustomerCover)
        // A tap on a preset cover picks it.
        coverAdapter.setOnItemClickListener { _, _, position ->
            RefreshFlags.hasLocalCover = false
            coverPath = coverAdapter.data[position]
            GlideUtil(this).dspImageCorner12(coverPath, viewBinding.novelCover, 12)
        }

        viewModel.cover.observe { NovelCoverActivityLambda(this, 0).invoke(it) }

        // The uploaded cover's URL is saved as the cover once the upload result arrives.
        viewModel.description.observe { NovelCoverActivityLambda(this, 1).invoke(it) }

        showLoadingDialog()
        val model = viewModel
        // The preset list is fetched once per creation from initListener, not on every resume. The
        // loading dialog is shown just before the request starts.
        model.request({ novelCoverListCall() }, NovelCoverCallback(model, 2), NovelCoverCallback(model, 3))
    }

    override fun initData() {
        val coverUrl = RefreshFlags.coverUrl
        //展示保存的封面
        GlideUtil(this).dspImageCorner12(coverUrl, viewBinding.novelCover, 12)

        //展示默认封面列表
        viewBinding.recyclerViewCover.setupRecyclerView(coverAdapter, GridLayoutManager(this, 3))
    }

    override fun onPermissionGranted() {
        // The request code 100001 is the one onResultReceived checks for. The picker is opened
        // here only, not from the click handler.
        GeneralUtil.openFileManager(this, 100001, 0)
    }

    override fun onResultReceived(requestCode: Int, data: Intent?) {
        // Any other request code, a result with no intent, or an intent without a Uri is ignored,
        // and the current choice stays as it was.
        if ((requestCode == 100001) && (data != null) && (data.data != null)) {
            // 用户选择文件成功
            val result = FileUtil.getFilePath(this, data.data!!) ?: GeneralUtil.getFileName(FileUtil.getRealPath(this, data.data!!))
            val copyFilePath = GeneralUtil.getTempFileCacheDirPath(result)
            // Copying the picked content into the cache gives the later upload a plain File to
            // read instead of the content Uri.
            FileIOUtils.writeFileFromIS(copyFilePath, contentResolver?.openInputStream(data.data!!))
            if (copyFilePath.isValidString() && result.isValidString()) {
                // If the copy left no file on disk, the pick is rejected with a "format not
                // supported" toast, and coverPath and the flag keep their previous values.
                val exist = File(copyFilePath).exists()
                if (!exist) {
                    showToast("格式暂不支持")
                } else {
                    RefreshFlags.hasLocalCover = true
                    coverPath = copyFilePath
                    GlideUtil(this).dspImageCorner12(coverPath, viewBinding.novelCover, 12)
                }
            } else {
                showToast("文件获取失败，请确保您给了文件权限")
            }
        }
    }

    override fun singeClick(view: View?) {
        when (view?.id) {
            R.id.base_right -> {
                // 上传自定义封面
                if (RefreshFlags.hasLocalCover) {
                    showLoadingDialog()
                    val uploadFile = File(coverPath)
                    val fileRequest =
                        uploadFile.asRequestBody(("image/" + GeneralUtil.getFileType(coverPath)).toMediaTypeOrNull())
                    val body = fileRequest.let { it1 ->
                        MultipartBody.Part.createFormData("file", GeneralUtil.getFileName(coverPath), it1)
                    }
                    val model = viewModel
                    model.request({ uploadCustomerCover(body) }, NovelCoverCallback(model, 0), NovelCoverCallback(model, 1))
                } else {
                    // The activity finishes whether or not a preset was tapped. Closing without a
                    // choice keeps the previously saved cover.
                    if (coverPath.isNotEmpty()) RefreshFlags.coverUrl = coverPath
                    finish()
                }
            }
            R.id.view_customer_cover -> {
                // This only asks for storage permission. The file picker itself opens from
                // onPermissionGranted.
                requestMediaPermission("您当前使用的功能需要存储权限，" +
                        "目的是方便您选择图片后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
        }
    }

    override fun bindViewModel(viewBinding: ActivityNovelCoverBinding, viewMode: NovelCoverActivityViewModel) {
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_novel_cover
    }

    override fun normalClick(view: View?) {
    }
}
