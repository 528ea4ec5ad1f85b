/*
 * Builds the home page: a vertical list fed by the view model's homeData, two buttons that open
 * the novel list and short-play creation screens, and a VIP dialog. initData attaches the list and
 * subscribes to homeData. It then fills homeData from a bundled JSON asset and starts the server
 * request, whose result goes through ActivityLambda. initListener reads the showVipDialog flag
 * from MainActivity's MainViewModel and shows the dialog for a logged-in non-VIP user.
 */
package com.tortatia.ainovelwexpert.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.ActivityLambda
import com.tortatia.ainovelwexpert.activity.MainActivity
import com.tortatia.ainovelwexpert.activity.NovelListActivity
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateActivity
import com.tortatia.ainovelwexpert.adapter.HomeAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.databinding.FragmentHomeBinding
import com.tortatia.ainovelwexpert.dialog.HomeVipDialog2
import com.tortatia.ainovelwexpert.entity.BaseResult
import com.tortatia.ainovelwexpert.entity.HomeEntity
import com.tortatia.ainovelwexpert.ext.observe
import com.tortatia.ainovelwexpert.ext.request
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.viewModel.homeDataRequest
import com.tortatia.ainovelwexpert.viewModel.HomeFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.HomeResultTypeToken
import com.tortatia.ainovelwexpert.viewModel.MainViewModel
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException

//首页
class HomeFragment : BaseViewModelFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    val homeAdapter = HomeAdapter(R.layout.adapter_home, null)

    // vip通知
    private lateinit var homeVipDialog2: HomeVipDialog2

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {

        // The dialog needs a context, so it is built in initView rather than at declaration, where
        // requireContext would throw because the fragment is not yet attached.
        homeVipDialog2 = HomeVipDialog2(requireContext())
    }

    override fun initData() {
        setFragmentClickListeners(mBinding.writeNovel, mBinding.writeShortPlay)

        mBinding.homeRecyclerView.adapter = homeAdapter
        mBinding.homeRecyclerView.layoutManager = LinearLayoutManager(context)
        // Subscribed before homeData is first set below, so the asset value is not set ahead of
        // the subscription.
        viewModel.homeData.observe { ActivityLambda(this, 11).invoke(it) }
        showLoading()

        val model = viewModel

        // 初始化默认数据
        val context1 = requireActivity()
        // Bundled HomeEntity.json fills homeData before the server answers, so the list has
        // content on first show.
        try {
            val stream = context1.assets.open("HomeEntity.json")
            // The buffer is sized from available(), and the bytes are decoded as UTF-8 into one
            // JSON string.
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            val json = String(bytes, Charset.forName("UTF-8"))
            // Gson returns null for empty input, in which case homeData is set to null.
            val result: BaseResult<HomeEntity>? = Gson().fromJson(json, HomeResultTypeToken().type)
            model.homeData.set(result?.data)
        } catch (e: IOException) {
            // A failed read or parse is only logged; homeData keeps its earlier value and the
            // server request below still runs.
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // 请求后台
        model.request({ homeDataRequest() }, { ActivityLambda(model, 6).invoke(it) })

    }

    override fun initListener() {

        // The main screen's user-info result raises the flag, before or after this page observes it.
        // It is cleared only once the dialog is actually shown, so a logged-out or VIP user keeps it set.
        val showVipDialog = ((mActivity as? MainActivity)?.viewModel as? MainViewModel)?.showVipDialog
        val onShowVipDialog: (Boolean) -> Unit = {
            if (it && App.isLogin && !SPUtil.sVip && !SPUtil.vip) {
                homeVipDialog2.show()
                // Setting false notifies the observer again, but that call does nothing because
                // the flag is now false.
                showVipDialog?.set(false)
            }
        }
        // If mActivity is not a MainActivity, showVipDialog is null, so neither the observer nor
        // the initial check below runs.
        showVipDialog?.observe(onShowVipDialog)
        // Covers a flag that was already true before the observer was added; for example, if it
        // was raised before this page existed, the dialog appears here at once.
        showVipDialog?.get()?.let(onShowVipDialog)
    }

    override fun singleClick(v: View) {
        // Only the two views registered in initData are handled here.
        when (v.id) {
            R.id.write_novel -> {
                startActivity(Intent(mActivity, NovelListActivity::class.java))
            }

            R.id.write_short_play -> {
                startActivity(Intent(mActivity, ShortPlayCreateActivity::class.java))
            }
        }
    }

    override fun normalClick(v: View) {

    }

    override fun setupBinding(viewBinding: FragmentHomeBinding, viewMode: HomeFragmentViewModel) {

    }
}
