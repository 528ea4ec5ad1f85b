package app.binding.listener

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log

import androidx.databinding.InverseBindingListener

import com.alipay.sdk.app.AuthTask
import com.alipay.sdk.app.PayTask
import com.tortatia.ainovelwexpert.activity.LoginActivity
import com.tortatia.ainovelwexpert.activity.NovelListActivity
import com.tortatia.ainovelwexpert.activity.NovelOptimizeActivity
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateActivity
import com.tortatia.ainovelwexpert.activity.WorkDetailActivity
import com.tortatia.ainovelwexpert.activity.WorkDetailChildActivity
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.databinding.ActivityNovelListBinding
import com.tortatia.ainovelwexpert.databinding.ActivityShortPlayCreateBinding
import com.tortatia.ainovelwexpert.databinding.FragmentVipBindingImpl
import com.tortatia.ainovelwexpert.databinding.FragmentVipOldBindingImpl
import com.tortatia.ainovelwexpert.event.LoginMessageEvent
import com.tortatia.ainovelwexpert.ext.CommonExt
import com.tortatia.ainovelwexpert.ext.ViewModelExt
import com.tortatia.ainovelwexpert.fragment.FileLibraryFragment
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.FileLibraryFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.FileLibraryResultHandler
import com.tortatia.ainovelwexpert.viewModel.GetFileLibraryDataFetch
import com.tortatia.ainovelwexpert.viewModel.NovelDetail2ActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelListActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelListCallback
import com.tortatia.ainovelwexpert.viewModel.NovelListFetch
import com.tortatia.ainovelwexpert.viewModel.NovelListPageRequest
import com.tortatia.ainovelwexpert.viewModel.NovelListRequest
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.ShortPlaySearchRequest
import com.tortatia.ainovelwexpert.viewModel.ShortPlayWorkHandler
import com.tortatia.ainovelwexpert.viewModel.WorkDetailActivityViewModel
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import h1.b0_2
import h1.q_2
import h1.r
import h1.y_2

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.LinkedHashMap
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import org.json.JSONArray

/**
 * The mode chosen at construction decides what delegate holds. Each method casts delegate to the
 * type its mode expects, so calling a method meant for another mode throws ClassCastException.
 */
class DispatchHolder(
    @JvmField var delegate: Any?,
    @JvmField val mode: Int
) : q2.a_2, q2.c, TokenResultListener, v0.f,
    r, b1.c, k1.m_2, InverseBindingListener, r2.d
{
    constructor(mode: Int) : this(null, mode) {
        delegate = buildDefaultDelegate(mode)
    }

    private fun buildDefaultDelegate(mode: Int): Any? {
        return when (mode) {
            17 -> b0_2(7)
            18 -> h1.n(500L)
            // The default delegate for mode 20 is a mode-18 holder, which the else branch of k()
            // casts back to DispatchHolder.
            20 -> DispatchHolder(18)
            21 -> null
            29 -> okhttp3.internal.connection.o_2(c4.e.i)
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    // Expects a JSON array of [key, value] pairs, e.g. [["a","1"],["b","2"]] gives {a=1, b=2} in
    // that order. A repeated key keeps its first position with the last value. On a parse error,
    // pairs read before it stay and the rest are dropped.
    constructor(healthState: String?) : this(LinkedHashMap<String, String>(), 1) {
        try {
            val jsonObject = JSONArray(healthState)
            for (i in 0 until jsonObject.length()) {
                val item = jsonObject.getJSONArray(i)
                @Suppress("UNCHECKED_CAST")
                (delegate as LinkedHashMap<String, String>).put(item.getString(0), item.getString(1))
            }
        } catch (throwable: Throwable) {
            m.b.a(throwable)
        }
    }

    constructor(context: Context) : this(f1.e(context, 0), 13)

    // With no core threads and a SynchronousQueue, each task goes straight to an idle thread or a
    // new one. Idle threads end after 60 seconds.
    constructor(factory: b4.a_2) : this(ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), factory), 2)

    // Mode 15 holds an AuthTask; every other mode using this method must hold a PayTask.
    override fun a() {
        when(mode){
            15 -> {
                AuthTask.a(delegate as AuthTask)
            }
            else -> {
                (delegate as PayTask).dismissLoading()
            }
        }
    }

    // Writes the map in the same [key, value] pair format the String constructor reads. On any
    // failure it returns an empty array, "[]".
    fun toJsonString(): String {
        return try {
            val jsonArray = JSONArray()
            for ((key, value) in (delegate as LinkedHashMap<*, *>).entries) {
                jsonArray.put(JSONArray().put(key).put(value))
            }
            jsonArray.toString()
        } catch (th: Throwable) {
            m.b.a(th)
            JSONArray().toString()
        }
    }

    @Throws(IOException::class)
    override fun c(): Int {
        // Reads two bytes, high byte first, since the left call runs first. Bytes 0x12 then 0x34
        // give 0x1234 = 4660.
        return (f().toInt() shl 8) or f().toInt()
    }

    override fun d(
        data: Any,
        file: File,
        opts: b1.k_2
    ): Boolean {
        val inputStream: InputStream = data as InputStream
        val arrayPool: e1.g_2 = delegate as e1.g_2
        // Borrows a 64 KiB buffer from the pool; the finally block always returns it, even when
        // the copy fails.
        val buffer = arrayPool.c(ByteArray::class.java, 65536) as ByteArray
        var error = false
        var fos: FileOutputStream? = null
        try {
            fos = FileOutputStream(file)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                fos.write(buffer, 0, read)
            }
            // Closing inside the try means a failed close also makes the method return false. The
            // close in finally only matters when the copy threw first.
            fos.close()
            error = true
        } catch (e: IOException) {
            if (Log.isLoggable(
                    "StreamEncoder",
                    Log.DEBUG
                )
            ) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            error = false
        } finally {
            if (fos != null) {
                try {
                    fos.close()
                } catch (e2: IOException) {
                    // ignored
                }
            }
            arrayPool.g(buffer)
        }
        // The result is true only when every byte was written and the file closed without error.
        return error
    }

    @Throws(IOException::class)
    override fun e(output: ByteArray, size: Int): Int {
        // Reads until size bytes arrive or the stream ends, so a short count is returned at end of
        // stream. It throws only when the stream is already at its end and nothing was read. With
        // size 0 it returns 0 without reading.
        var totalRead = 0
        var read: Int = 0
        while (totalRead < size) {
            read = (delegate as InputStream).read(output, totalRead, size - totalRead)
            if (read == -1) {
                break
            }
            totalRead += read
        }
        if (totalRead == 0 && read == -1) {
            throw k1.l()
        }
        return totalRead
    }

    @Throws(IOException::class)
    override fun f(): Short {
        // End of stream throws instead of returning -1. The short value is always 0..255.
        val read = (delegate as InputStream).read()
        if (read != -1) {
            return read.toShort()
        }
        throw k1.l()
    }

    fun setOptimizeParams(
        progressItem: String,
        wordsItem: String,
        styleItem: String,
        languageItem: String
    ) {
        with(delegate as NovelOptimizeActivity){
            strengthLevel = progressItem
            wordCountLimit = wordsItem
            tone = styleItem
            language = languageItem
        }
    }

    override fun k(
        factory: y_2,
    ): q_2 {
        return when(mode){
            17 -> h1.c(delegate as b0_2, 1)
            else -> i1.a_2(delegate as DispatchHolder)
        }
    }

    // Copies the checkbox state into the view model's showAgreement; nothing happens while
    // viewModel is null.
    override fun onChange() {
        when(mode){
            23 -> {
                var showAgreement = (delegate as FragmentVipBindingImpl).checkBox.isChecked
                with((delegate as FragmentVipBindingImpl).viewModel){
                    this?.showAgreement?.set(showAgreement)
                }
            }
            else -> {
                var showAgreement = (delegate as FragmentVipOldBindingImpl).checkBox.isChecked
                with((delegate as FragmentVipOldBindingImpl).viewModel){
                    this?.showAgreement?.set(showAgreement)
                }
            }
        }
    }

    // The loading dialog is dismissed before the parse, so it closes even when ret is malformed.
    // quitLoginPage sits after the try block, so it runs on every path.
    override fun onTokenFailed(ret: String) {
        LogUtil.d((delegate as App).logTag, "获取token失败：$ret")
        (delegate as App).loadingDialog?.dismiss()
        (delegate as App).loadingDialog = null;
        (delegate as App).authHelper?.hideLoginLoading()
        try {
            var tokenRet = TokenRet.fromJson(ret)
            if ("700000" != tokenRet?.code) {
                // Opens LoginActivity only while authState is 1. The increment stops later
                // failures from opening it again.
                if ((delegate as App).authState == 1) {
                    (delegate as App).mainActivity?.startActivity(
                        Intent((delegate as App).mainActivity, LoginActivity::class.java)
                    )
                    (delegate as App).authState = (delegate as App).authState + 1
                }
                if (TextUtils.equals("600008", tokenRet?.code)) {
                    CommonExt.showToast("移动网络未开启,可以重打开后再次尝试")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (delegate as App).authHelper?.quitLoginPage()
    }

    //验证信息
    override fun onTokenSuccess(ret: String) {
        LogUtil.d((delegate as App).logTag, "获取token成功：$ret")
        try {
            var tokenRet = TokenRet.fromJson(ret);
            // For any other code, the loading dialog and the login page are left as they are.
            if ("600001" == tokenRet.code) {
                (delegate as App).loadingDialog?.dismiss()
                (delegate as App).loadingDialog = null;
            }
            if ("600000" == tokenRet.code) {
                d.b()
                    .e(LoginMessageEvent("LOGIN_EVENT", tokenRet.token, 1))
                (delegate as App).authHelper?.hideLoginLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Throws(IOException::class)
    override fun skip(total: Long): Long {
        // A negative count skips nothing.
        if (total < 0L) {
            return 0L
        }
        var remaining = total
        while (remaining > 0L) {
            val stream = delegate as InputStream
            val skipped = stream.skip(remaining)
            if (skipped > 0L) {
                remaining -= skipped
                continue
            }
            // skip() made no progress: read one byte to detect the end of the stream
            if (stream.read() == -1) {
                break
            }
            remaining -= 1L
        }
        // This is the number of bytes actually passed. For example, asking for 100 when 40 remain
        // returns 40.
        return total - remaining
    }

    // Every mode does nothing unless logged in. Search keywords are read fresh from the search box
    // on each call, so the next page follows the text shown now. Page size is always 10.
    override fun a(pageNo: Int) {
        when(mode){
            5 -> {
                if (App.isLogin) {
                    (delegate as NovelListActivity).keyword = ((delegate as NovelListActivity).viewBinding as ActivityNovelListBinding).searchEdit.text.toString()
                    if (CommonExt.isValidString((delegate as NovelListActivity).keyword)) {
                        val viewModel =
                            (delegate as NovelListActivity).viewModel as NovelListActivityViewModel
                        //搜索小说请求数据作品库列表数据
                        val searchParams: MutableMap<String, String> = LinkedHashMap()
                        searchParams["type"] = "1"
                        searchParams["page_no"] = pageNo.toString()
                        searchParams["page_size"] = "10"
                        searchParams["novel_name"] = (delegate as NovelListActivity).keyword
                        ViewModelExt.launchRequest(
                            viewModel,
                            NovelListRequest(searchParams, null),
                            NovelListCallback(viewModel, 0),
                            NovelListCallback(viewModel, 1),
                            24
                        )
                    } else {
                        val viewModel =
                            (delegate as NovelListActivity).viewModel as NovelListActivityViewModel
                        //请求数据作品库列表数据
                        val params: MutableMap<String, String> = LinkedHashMap()
                        params["type"] = "1"
                        params["page_no"] = pageNo.toString()
                        params["page_size"] = "10"
                        ViewModelExt.launchRequest(
                            viewModel,
                            NovelListPageRequest(params, null),
                            NovelListCallback(viewModel, 2),
                            NovelListCallback(viewModel, 3),
                            24
                        )
                    }
                }
            }
            7 -> {
                if (App.isLogin) {
                    (delegate as ShortPlayCreateActivity).searchKeyword = ((delegate as ShortPlayCreateActivity).viewBinding as ActivityShortPlayCreateBinding).searchEdit.text.toString()
                    if (CommonExt.isValidString((delegate as ShortPlayCreateActivity).searchKeyword)) {
                        val viewModel =
                            (delegate as ShortPlayCreateActivity).viewModel as ShortPlayCreateActivityViewModel
                        //搜索小说请求数据作品库列表数据
                        val searchParams: MutableMap<String, String> = LinkedHashMap()
                        searchParams["type"] = "1"
                        searchParams["page_no"] = pageNo.toString()
                        searchParams["page_size"] = "10"
                        searchParams["novel_name"] = (delegate as ShortPlayCreateActivity).searchKeyword
                        ViewModelExt.launchRequest(
                            viewModel,
                            ShortPlaySearchRequest(searchParams, null),
                            ShortPlayWorkHandler(viewModel, 2),
                            ShortPlayWorkHandler(viewModel, 3),
                            24
                        )
                    } else {
                        val viewModel =
                            (delegate as ShortPlayCreateActivity).viewModel as ShortPlayCreateActivityViewModel
                        //请求数据作品库列表数据
                        val params: MutableMap<String, String> = LinkedHashMap()
                        // The unfiltered short-play listing sends type 2, while the search branch
                        // above sends type 1.
                        params["type"] = "2"
                        params["page_no"] = pageNo.toString()
                        params["page_size"] = "10"
                        ViewModelExt.launchRequest(
                            viewModel,
                            NovelListFetch(params, null),
                            ShortPlayWorkHandler(viewModel, 0),
                            ShortPlayWorkHandler(viewModel, 1),
                            24
                        )
                    }
                }
            }
           10 -> {
               if (App.isLogin) {
                   // orderType 1 loads chapters ascending; any other value loads them descending.
                   if((delegate as WorkDetailActivity).orderType == 1){
                       ((delegate as WorkDetailActivity).viewModel as WorkDetailActivityViewModel).loadChapters(
                           pageNo.toString(),
                           (delegate as WorkDetailActivity).novelId,
                           "asc",
                       )
                   }else{
                       ((delegate as WorkDetailActivity).viewModel as WorkDetailActivityViewModel).loadChapters(
                           pageNo.toString(),
                           (delegate as WorkDetailActivity).novelId,
                           "desc",
                       )
                   }
               }
           }
           11 -> {
               (delegate as WorkDetailChildActivity).defaultPage = pageNo
               if (App.isLogin) {
                   if((delegate as WorkDetailChildActivity).orderType == 1){
                       ((delegate as WorkDetailChildActivity).viewModel as NovelDetail2ActivityViewModel).loadChapterList(
                           pageNo.toString(),
                           (delegate as WorkDetailChildActivity).novelId.toString(),
                           (delegate as WorkDetailChildActivity).chapterId.toString(),
                           "asc",
                       )
                   }else{
                       ((delegate as WorkDetailChildActivity).viewModel as NovelDetail2ActivityViewModel).loadChapterList(
                           pageNo.toString(),
                           (delegate as WorkDetailChildActivity).novelId.toString(),
                           (delegate as WorkDetailChildActivity).chapterId.toString(),
                           "desc",
                       )
                   }
               }
           }
            else -> {
                // Every mode not listed above must hold a FileLibraryFragment as delegate.
                if (App.isLogin) {
                    var viewModel =
                        (delegate as FileLibraryFragment).viewModel as FileLibraryFragmentViewModel
                    //请求数据作品库列表数据
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["page_no"] = pageNo.toString()
                    params["page_size"] = "10"
                    ViewModelExt.launchRequest(
                        viewModel,
                        GetFileLibraryDataFetch(params, null),
                        FileLibraryResultHandler(viewModel, 0),
                        FileLibraryResultHandler(viewModel, 1),
                        24
                    )
                }
            }
        }
    }
}
