package com.tortatia.ainovelwexpert.fragment

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.login.RefreshFlags
import com.google.gson.Gson
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.activity.ActivityLambda
import com.tortatia.ainovelwexpert.activity.NovelListActivity
import com.tortatia.ainovelwexpert.activity.ShortPlayCreateActivity
import com.tortatia.ainovelwexpert.adapter.HomeAdapter
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelFragment
import com.tortatia.ainovelwexpert.databinding.FragmentHomeBinding
import com.tortatia.ainovelwexpert.dialog.HomeVipDialog2
import com.tortatia.ainovelwexpert.entity.BaseResult
import com.tortatia.ainovelwexpert.entity.HomeEntity
import com.tortatia.ainovelwexpert.ext.observeField
import com.tortatia.ainovelwexpert.ext.requestData
import com.tortatia.ainovelwexpert.ext.setFragmentClickListeners
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.viewModel.HomeDataRequest
import com.tortatia.ainovelwexpert.viewModel.HomeFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.HomeResultTypeToken
import java.io.IOException
import java.nio.charset.Charset
import org.json.JSONException

//首页
class HomeFragment : BaseViewModelFragment<HomeFragmentViewModel, FragmentHomeBinding>() {

    private val adapter = HomeAdapter(R.layout.adapter_home, null)

    // vip通知
    private lateinit var homeVipDialog2: HomeVipDialog2

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun initView() {

        // Built in initView because requireContext() needs the fragment to be attached.
        homeVipDialog2 = HomeVipDialog2(requireContext())
    }

    override fun initData() {
        setFragmentClickListeners(binding.writeNovel, binding.writeShortPlay)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // The observer is registered before the bundled defaults are set below, so it also
        // receives that first value.
        viewModel.entityField.observeField(ActivityLambda(this, 11))
        // The loading indicator is not hidden anywhere in this fragment.
        showLoading()

        val model = viewModel

        // 初始化默认数据
        val context1 = requireActivity()
        // Bundled HomeEntity.json fills entityField before the server answers, so the list has
        // content on first show.
        try {
            val stream = context1.assets.open("HomeEntity.json")
            val bytes = ByteArray(stream.available())
            stream.read(bytes)
            stream.close()
            val json = String(bytes, Charset.forName("UTF-8"))
            // Gson returns null for empty input, in which case entityField is set to null.
            val result: BaseResult<HomeEntity>? = Gson().fromJson(json, HomeResultTypeToken().type)
            model.entityField.set(result?.data)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // 请求后台
        model.requestData(HomeDataRequest(1, null), ActivityLambda(model, 6))

    }

    override fun initListener() {

        // The flag is cleared only once the dialog is actually shown. A logged-out or VIP user
        // keeps the flag set, so the dialog can still appear later once that changes.
        if (RefreshFlags.shouldShowVipDialog) {

            if (App.isLogin && !SPUtil.sVip && !SPUtil.vip) {
                homeVipDialog2.show()
                RefreshFlags.shouldShowVipDialog = false
            }
        }
    }

    override fun singleClick(v: View) {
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
