/*
 * Builds a report from text content, a contact field and up to three picked images, then uploads
 * it through ReportActivityViewModel.reportSignUp. The image grid's list starts with an "add"
 * placeholder. Picked files come back through onResultReceived, are copied into a temp cache path
 * and are inserted at the front of the list. On submit, every entry except the placeholder becomes
 * a "file[]" multipart part. Results arrive through viewModel.uploadCount. Request code 100001
 * ties the file manager opened in onPermissionGranted to the result handling.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.FileIOUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.adapter.ReportImageAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityReportBinding
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.setActivityClickListeners
import com.tortatia.ainovelwexpert.ext.setupRecyclerView
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.utils.FileUtil
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.viewModel.ReportActivityViewModel
import login.LoginManager
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.InputStream

class ReportActivity : BaseViewModelActivity<ReportActivityViewModel, ActivityReportBinding>() {

    /**
     * Holds image paths plus the "add" placeholder string, and is limited to three entries.
     */
    val imageAdapter = ReportImageAdapter()

    override fun getContentLayoutId(): Int {
        return R.layout.activity_report
    }

    override fun bindViewModel(viewBinding: ActivityReportBinding, viewModel: ReportActivityViewModel) {
    }

    override fun initView() {
        setFullScreenStyle()
        setRootBackgroundColor(R.color.colorFFFFFF)
        setTitleBarColor(R.color.colorFFFFFF)
        setTitleBackground(DEFAULT_FLAG, false)
        setTitleText("举报")
    }

    override fun initListener() {
        setActivityClickListeners(viewBinding.reportText)

        viewBinding.reportImages.setupRecyclerView(
            imageAdapter,
            GridLayoutManager(this, 3)
        )
        imageAdapter.setOnItemClickListener(ReportActivityClickListener(this))
        imageAdapter.setOnItemChildClickListener(ReportActivityClickListener(this))

        // Each report that goes through clears both inputs, resets the images to the placeholder
        // and shows 举报成功.
        viewModel.uploadCount.observe { ActivityLambda(this, 3).invoke(it) }

        // The single "add" entry is the slot the user taps to pick an image.
        val list = arrayListOf<String>()
        list.add("add")
        imageAdapter.setNewInstance(list)
    }

    override fun initData() {
    }

    override fun onResultReceived(requestCode: Int, data: Intent?) {
        // Only results for the request code passed to openFileManager in onPermissionGranted,
        // carrying a content Uri, are handled.
        if (requestCode == 100001 && data != null && data.data != null) {
            var fileName = FileUtil.getFilePath(this@ReportActivity, data.data)
            // If no path comes back for the Uri, the name is taken from the real path instead.
            if (fileName == null) {
                fileName = GeneralUtil.getFileName(
                    FileUtil.getRealPath(
                        this@ReportActivity,
                        data.data
                    )
                )
            }
            val filePath = GeneralUtil.getTempFileCacheDirPath(fileName)
            // The picked content is copied into the temp cache file, and that copy's path is what
            // the list and the upload use.
            val resourceFile: InputStream? = contentResolver?.openInputStream(data.data!!)
            FileIOUtils.writeFileFromIS(filePath, resourceFile)

            if (!isValidString(filePath) || !isValidString(fileName)) {
                showToast("文件获取失败，请确保您给了文件权限")
                return
            }

            if (File(filePath).exists()) {
                // With three entries the last one is dropped before inserting: [b, a, add] plus c
                // gives [c, b, a], then d gives [d, c, b]. So the placeholder disappears once
                // three images are chosen, and after that the oldest image is replaced.
                if (imageAdapter.data.size == 3) {
                    imageAdapter.data.removeAt(2)
                    imageAdapter.data.add(0, filePath)
                } else {
                    imageAdapter.data.add(0, filePath)
                }

                imageAdapter.notifyDataSetChanged()
            } else {
                showToast("格式暂不支持")
            }
        }
    }

    override fun singeClick(v: View?) {
        when (v?.id) {
            R.id.tvReport -> {
                if (App.isLogin) {
                    // 举报
                    val reportContent = viewBinding.reportContent.text.toString()
                    val reportContact = viewBinding.reportContact.text.toString()
                    if (TextUtils.isEmpty(reportContent)) {
                        showToast("举报内容不能为空")
                        return
                    }
                    if (TextUtils.isEmpty(reportContact)) {
                        showToast("联系人不能为空")
                        return
                    }
                    // Size 1 means only the placeholder is left, because the placeholder is
                    // removed only when the list holds three entries.
                    if (imageAdapter.data.size == 1) {
                        showToast("上传的图片不能为空")
                        return
                    }

                    val fileList = ArrayList<MultipartBody.Part>()
                    for (path in imageAdapter.data) {
                        if (path != "add") {
                            val file = File(path)
                            // The MIME type is "image/" followed by whatever
                            // GeneralUtil.getFileType returns for the path.
                            val mimeType =
                                "image/" + GeneralUtil.getFileType(path)
                            val requestFile =
                                file.asRequestBody(mimeType.toMediaTypeOrNull())
                            fileList.add(
                                MultipartBody.Part.createFormData(
                                    "file[]",
                                    GeneralUtil.getFileName(path),
                                    requestFile
                                )
                            )
                        }
                    }

                    viewModel.reportSignUp(
                        reportContent,
                        reportContact,
                        fileList
                    )
                } else {
                    // Without a login the report is not built and the login flow starts instead.
                    LoginManager.getInstance().startLogin()
                }
            }
        }
    }

    override fun normalClick(v: View?) {
    }

    override fun onPermissionGranted() {
        // 100001 must match the request code checked in onResultReceived, or picked files are
        // ignored.
        GeneralUtil.openFileManager(this, 100001, 0)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
