/*
 * Routes callbacks from several listener interfaces to the object held in delegate, which may be a
 * screen, a fragment, a binding or the App object. Where one callback can serve more than one
 * target, mode picks the cast. The caller must pair each mode with the matching delegate, because
 * a mismatch throws ClassCastException at the first cast. load builds string parameter maps and
 * hands them to the delegate's view model, onChange copies the agreement checkbox into the view
 * model, and the token callbacks clear the App's loading UI and then either post a login event or
 * open LoginActivity.
 */
package app.binding.listener

import android.content.Intent
import android.text.TextUtils

import androidx.databinding.InverseBindingListener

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
import com.tortatia.ainovelwexpert.dialog.NovelOptimizeDialog
import com.tortatia.ainovelwexpert.event.LoginMessageEvent
import com.tortatia.ainovelwexpert.ext.isValidString
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.fragment.FileLibraryFragment
import com.tortatia.ainovelwexpert.utils.LogUtil
import com.tortatia.ainovelwexpert.viewModel.FileLibraryFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.getFileLibraryResultList
import com.tortatia.ainovelwexpert.viewModel.NovelDetail2ActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelListActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.NovelListCallback
import com.tortatia.ainovelwexpert.viewModel.novelListPageRequest
import com.tortatia.ainovelwexpert.viewModel.novelListRequest
import com.tortatia.ainovelwexpert.viewModel.ShortPlayCreateActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.WorkDetailActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.getWorkListResultList
import com.tortatia.ainovelwexpert.widget.seekbar.IndicatorSeekBar
import com.tortatia.ainovelwexpert.widget.seekbar.OnSeekChangeListener
import app.novel.widget.PageLoadListener
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

import java.util.LinkedHashMap
import org.greenrobot.eventbus.EventBus

/**
 * delegate is a var, so one holder can be pointed at a new object, while mode stays fixed for the
 * holder's life; onSeeking and setOptimizeParams ignore mode and always cast to their one target.
 */
class DispatchHolder(
    @JvmField var delegate: Any?,
    @JvmField val mode: Int
) : TokenResultListener, InverseBindingListener, PageLoadListener, OnSeekChangeListener
{
    // Copies the four chosen option strings onto the NovelOptimizeActivity delegate as given, with
    // no checks or conversion.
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

    // Mode 25: the tick the thumb stands on (弱/中/强) becomes the dialog's optimise strength.
    override fun onSeeking(seekBar: IndicatorSeekBar, progress: Float, tickText: String?, fromUser: Boolean) {
        // A null tickText leaves progressLevel unchanged, and because progress and fromUser are
        // ignored, moves made by code update the level the same way as drags by the user.
        tickText?.let { (delegate as NovelOptimizeDialog).progressLevel = it }
    }

    override fun onChange() {
        // Data binding calls this when the two-way bound checkbox changes. Mode 23 reads the
        // FragmentVipBindingImpl binding and every other mode reads the old layout's binding. A
        // null viewModel or showAgreement makes the safe calls skip the write.
        when(mode){
            23 -> {
                var showAgreement = (delegate as FragmentVipBindingImpl).agreementCheckBox.isChecked
                with((delegate as FragmentVipBindingImpl).viewModel){
                    this?.showAgreement?.set(showAgreement)
                }
            }
            else -> {
                var showAgreement = (delegate as FragmentVipOldBindingImpl).agreementCheckBox.isChecked
                with((delegate as FragmentVipOldBindingImpl).viewModel){
                    this?.showAgreement?.set(showAgreement)
                }
            }
        }
    }

    override fun onTokenFailed(ret: String) {
        // Cleanup runs before parsing, so the loading dialog and login loading close even when ret
        // is not valid JSON, and quitLoginPage after the try block runs in either case.
        LogUtil.d((delegate as App).logTag, "获取token失败：$ret")
        (delegate as App).loadingDialog?.dismiss()
        (delegate as App).loadingDialog = null;
        (delegate as App).authHelper?.hideLoginLoading()
        try {
            var tokenRet = TokenRet.fromJson(ret)
            // A null tokenRet counts as not equal to 700000 and takes this branch.
            if ("700000" != tokenRet?.code) {
                // LoginActivity opens only while authState is exactly 1; the increment makes it 2,
                // so later failures do not open it again while authState stays above 1.
                if ((delegate as App).authState == 1) {
                    (delegate as App).mainActivity?.startActivity(
                        Intent((delegate as App).mainActivity, LoginActivity::class.java)
                    )
                    (delegate as App).authState = (delegate as App).authState + 1
                }
                if (TextUtils.equals("600008", tokenRet?.code)) {
                    showToast("移动网络未开启,可以重打开后再次尝试")
                }
            }
        } catch (e: Exception) {
            // Parse errors are only printed, and the method goes on to quit the login page.
            e.printStackTrace()
        }
        (delegate as App).authHelper?.quitLoginPage()
    }

    //验证信息
    override fun onTokenSuccess(ret: String) {
        LogUtil.d((delegate as App).logTag, "获取token成功：$ret")
        try {
            var tokenRet = TokenRet.fromJson(ret);
            // tokenRet is used without a safe call here, so a null result throws inside the try
            // and is only printed. Code 600001 only closes the loading dialog.
            if ("600001" == tokenRet.code) {
                (delegate as App).loadingDialog?.dismiss()
                (delegate as App).loadingDialog = null;
            }
            // Code 600000 hands the token to EventBus subscribers in a LoginMessageEvent tagged
            // LOGIN_EVENT with type 1, then hides the login loading.
            if ("600000" == tokenRet.code) {
                EventBus.getDefault()
                    .post(LoginMessageEvent("LOGIN_EVENT", tokenRet.token, 1))
                (delegate as App).authHelper?.hideLoginLoading()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun load(pageNo: Int) {
        // pageNo is passed on as the page_no string and page_size is fixed at 10. Nothing is
        // requested while App.isLogin is false, though mode 11 still records the page.
        when(mode){
            5 -> {
                if (App.isLogin) {
                    (delegate as NovelListActivity).keyword = ((delegate as NovelListActivity).viewBinding as ActivityNovelListBinding).edSearchNovel.text.toString()
                    // A valid keyword selects the search request with callback indices 0 and 1;
                    // otherwise the plain page request uses indices 2 and 3. Example: pageNo 3 and
                    // keyword abc give {type=1, page_no=3, page_size=10, novel_name=abc}, kept in
                    // insertion order by LinkedHashMap.
                    if (isValidString((delegate as NovelListActivity).keyword)) {
                        val viewModel =
                            (delegate as NovelListActivity).viewModel as NovelListActivityViewModel
                        //搜索小说请求数据作品库列表数据
                        val searchParams: MutableMap<String, String> = LinkedHashMap()
                        searchParams["type"] = "1"
                        searchParams["page_no"] = pageNo.toString()
                        searchParams["page_size"] = "10"
                        searchParams["novel_name"] = (delegate as NovelListActivity).keyword
                        viewModel.request(
                            { novelListRequest(searchParams) },
                            NovelListCallback(viewModel, 0),
                            NovelListCallback(viewModel, 1)
                        )
                    } else {
                        val viewModel =
                            (delegate as NovelListActivity).viewModel as NovelListActivityViewModel
                        //请求数据作品库列表数据
                        val params: MutableMap<String, String> = LinkedHashMap()
                        params["type"] = "1"
                        params["page_no"] = pageNo.toString()
                        params["page_size"] = "10"
                        viewModel.request(
                            { novelListPageRequest(params) },
                            NovelListCallback(viewModel, 2),
                            NovelListCallback(viewModel, 3)
                        )
                    }
                }
            }
            // Same flow as mode 5, but with type 2, and both cases call getWorkListResultList;
            // only the novel_name entry tells a search apart from plain paging.
            7 -> {
                if (App.isLogin) {
                    (delegate as ShortPlayCreateActivity).searchKeyword = ((delegate as ShortPlayCreateActivity).viewBinding as ActivityShortPlayCreateBinding).edSearchNovel.text.toString()
                    if (isValidString((delegate as ShortPlayCreateActivity).searchKeyword)) {
                        val viewModel =
                            (delegate as ShortPlayCreateActivity).viewModel as ShortPlayCreateActivityViewModel
                        //搜索小说请求数据作品库列表数据
                        val searchParams: MutableMap<String, String> = LinkedHashMap()
                        searchParams["type"] = "2"
                        searchParams["page_no"] = pageNo.toString()
                        searchParams["page_size"] = "10"
                        searchParams["novel_name"] = (delegate as ShortPlayCreateActivity).searchKeyword
                        viewModel.getWorkListResultList(searchParams)
                    } else {
                        val viewModel =
                            (delegate as ShortPlayCreateActivity).viewModel as ShortPlayCreateActivityViewModel
                        //请求数据作品库列表数据
                        val params: MutableMap<String, String> = LinkedHashMap()
                        params["type"] = "2"
                        params["page_no"] = pageNo.toString()
                        params["page_size"] = "10"
                        viewModel.getWorkListResultList(params)
                    }
                }
            }
           10 -> {
               if (App.isLogin) {
                   // orderType 1 loads chapters in asc order and any other value loads them in
                   // desc order.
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
               (delegate as WorkDetailChildActivity).currentPage = pageNo
               if (App.isLogin) {
                   // Same order rule as mode 10; novelId and chapterId are turned into strings for
                   // the request.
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
                // Any mode not matched above is treated as a FileLibraryFragment, and its request
                // has no type entry.
                if (App.isLogin) {
                    var viewModel =
                        (delegate as FileLibraryFragment).viewModel as FileLibraryFragmentViewModel
                    //请求数据作品库列表数据
                    val params: MutableMap<String, String> = LinkedHashMap()
                    params["page_no"] = pageNo.toString()
                    params["page_size"] = "10"
                    viewModel.getFileLibraryResultList(params)
                }
            }
        }
    }
}
