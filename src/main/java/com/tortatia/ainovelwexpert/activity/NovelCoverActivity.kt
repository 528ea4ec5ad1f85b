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
import com.tortatia.ainovelwexpert.ext.observeField
import com.tortatia.ainovelwexpert.ext.observeWithMoreParam
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.FileUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.GlideUtil
import com.tortatia.ainovelwexpert.viewModel.NovelCoverActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelCoverCallback
import com.tortatia.ainovelwexpert.viewModel.NovelCoverListCall
import com.tortatia.ainovelwexpert.viewModel.UploadCustomerCoverAction
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

@StabilityInferred(parameters = 0)
class NovelCoverActivity : BaseViewModelActivity<NovelCoverActivityViewModel, ActivityNovelCoverBinding>() {

    val coverAdapter = NovelCoverAdapter(R.layout.adapter_novel_cover, null)

    /**
     * Holds either a preset cover value from the list or the path of a copied local file;
     * RefreshFlags.hasLocalCover tells which.
     */
    var coverPath = ""

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorF8F8F8)
        setTitleText("设置封面")
        setRightText("保存")
        baseRight.setOnClickListener(this)
    }

    override fun initListener() {
        setActivityClickListeners(binding.viewCustomerCover)
        // This handler only reacts to taps whose view id is novel_cover_option.
        coverAdapter.c = { _: Int, coverValue: String, v: View? ->
            when (v?.id) {
                R.id.novel_cover_option -> {
                    // Picking a preset clears the local flag, so saving stores the preset and does
                    // not upload an earlier chosen file.
                    RefreshFlags.hasLocalCover = false
                    coverPath = coverValue
                    GlideUtil(this).dspImageCorner12(coverPath, binding.novelCover, 12)
                }
            }
        }

        observeField(viewModel.coverData) {
            dismissLoadingDialog()
            coverAdapter.q(it)
        }

        observeField(viewModel.saveResult) {
            dismissLoadingDialog()
            // The uploaded file's path is saved as the cover once the upload result arrives.
            RefreshFlags.savedCover = coverPath
            finish()
        }

        showLoadingDialog()
        val model = viewModel
        model.observeWithMoreParam(NovelCoverListCall(1, null), NovelCoverCallback(model, 2), NovelCoverCallback(model, 3))
    }

    override fun initData() {
        // Shows the cover saved last time before any new choice is made.
        val coverUrl = RefreshFlags.savedCover
        //展示保存的封面
        GlideUtil(this).dspImageCorner12(coverUrl, binding.novelCover, 12)

        //展示默认封面列表
        binding.recyclerViewCover.setupRecyclerView(coverAdapter, GridLayoutManager(this, 3))
    }

    override fun onPermissionGranted() {
        // Request code 100001 must match the check in onResultReceived, or the picked file is
        // ignored.
        GeneralUtil.openFileManager(this, 100001, 0)
    }

    override fun onResultReceived(requestCode: Int, data: Intent?) {
        // Anything other than a successful pick with a content Uri is ignored.
        if ((requestCode == 100001) && (data != null) && (data.data != null)) {
            // 用户选择文件成功
            val result = FileUtil.getFilePath(this, data.data!!) ?: GeneralUtil.getFileName(FileUtil.getRealPath(this, data.data!!))
            val copyFilePath = GeneralUtil.getTempleFileCacheDirPath(result)
            // Copies the picked content into a cache file so the upload can read it as a plain
            // File.
            FileIOUtils.writeFileFromIS(copyFilePath, contentResolver?.openInputStream(data.data!!))
            if (copyFilePath.isValidString() && result.isValidString()) {
                // A missing copy means the content could not be written out, which is reported as
                // an unsupported format.
                val exist = File(copyFilePath).exists()
                if (!exist) {
                    showToast("格式暂不支持")
                } else {
                    RefreshFlags.hasLocalCover = true
                    coverPath = copyFilePath
                    GlideUtil(this).dspImageCorner12(coverPath, binding.novelCover, 12)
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
                    model.observeWithMoreParam(UploadCustomerCoverAction(body, null), NovelCoverCallback(model, 0), NovelCoverCallback(model, 1))
                } else {
                    // A preset cover is saved without a network call.
                    RefreshFlags.savedCover = coverPath
                    finish()
                }
            }
            R.id.view_customer_cover -> {
                // Picking a custom cover goes through the permission request first;
                // onPermissionGranted then opens the file manager.
                requestMediaPermission("您当前使用的功能需要存储权限，" +
                        "目的是方便您选择图片后能正常传递至服务器，若拒绝该权限将无法正常使用哦。")
            }
        }
    }

    override fun initBinding(viewBinding: ActivityNovelCoverBinding, viewMode: NovelCoverActivityViewModel) {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_novel_cover
    }

    override fun normalClick(view: View?) {
    }
}
