/*
 * Hosts the main tab screen: a ViewPager2 with four fragments, moved only by the bottom tab bar,
 * where tab 2 opens VipActivity instead of paging. tabState and currentIndex are set in the tab
 * listener and let onBackPressed return to the tab shown before. The activity also registers
 * itself with LoginManager, reloads data through loadMain at bind time and after login, and clears
 * App and stored login state on logout.
 */
package com.tortatia.ainovelwexpert.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.login.LoginConfig
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModelActivity
import com.tortatia.ainovelwexpert.databinding.ActivityMainBinding
import com.tortatia.ainovelwexpert.fragment.FileLibraryFragment
import com.tortatia.ainovelwexpert.fragment.HomeFragment
import com.tortatia.ainovelwexpert.fragment.MineFragment
import com.tortatia.ainovelwexpert.fragment.VipFragment
import com.tortatia.ainovelwexpert.utils.SPUtil
import com.tortatia.ainovelwexpert.viewModel.MainViewModel
import login.LoginManager

class MainActivity : BaseViewModelActivity<MainViewModel, ActivityMainBinding>() {

    /**
     * The order sets the pager positions: 0 home, 1 file library, 2 vip, 3 mine. createFragment
     * hands back these same instances rather than building new ones.
     */
    lateinit var fragmentsList: ArrayList<Fragment>
    private var currentIndex: Int = 0;
    private var tabState: Int = 0;

    override fun getContentLayoutId(): Int {
        return R.layout.activity_main
    }


    override fun initSelfConfig() {
        setFullScreenStyle();
        hideTitleBar();
        useEventBus = true;
        // Registered before the one-tap config, and LoginConfig is built only when authHelper is
        // non-null.
        LoginManager.getInstance().mainActivity = this;
        //初始化一键登录配置
        LoginManager.getInstance().authHelper?.let {
            LoginConfig(this, it);
        };
        //初始化fragment
        fragmentsList = ArrayList();
        fragmentsList.add(HomeFragment());
        fragmentsList.add(FileLibraryFragment());
        fragmentsList.add(VipFragment());
        fragmentsList.add(MineFragment());
        viewBinding.mainViewPager.run {
            adapter = object : FragmentStateAdapter(this@MainActivity) {
                override fun createFragment(position: Int): Fragment {
                    return this@MainActivity.fragmentsList[position];
                }

                override fun getItemCount(): Int {
                    return this@MainActivity.fragmentsList.size;
                }
            };
            // With four pages, a limit of 4 keeps every fragment alive. Swiping is disabled, so
            // only the tab bar changes pages.
            offscreenPageLimit = 4;
            isUserInputEnabled = false
        };
    }

    override fun onBackPressed() {
        if (tabState == 2) {
            // tabState 2 means tab 2 opened VipActivity without moving the pager. Back restores
            // the previous tab instead of exiting.
            // The pager moves first: selectTab's listener overwrites currentIndex.
            viewBinding.mainViewPager.setCurrentItem(currentIndex, false)
            viewBinding.bottomTabView.selectTab(currentIndex + 1)
            return
        }
        super.onBackPressed()
    }

    override fun initListener() {
        //tab切换
        viewBinding.bottomTabView.setTabChangeListener { lastIndex, newIndex ->
            currentIndex = lastIndex;
            if (newIndex != 2) {
                tabState = 0;
                viewBinding.mainViewPager.setCurrentItem(newIndex, false);
            } else {
                tabState = 2;
                val intent = Intent(this, VipActivity::class.java);
                startActivity(intent);
            }
        }
    }


    override fun singeClick(v: View?) {
    }

    override fun normalClick(v: View?) {

    }

    override fun initView() {
    }

    override fun initData() {
    }


    /**
     * Drops the session both in App memory and in the stored token and login info.
     */
    override fun onLogout() {
        App.isLogin = false;
        App.isVip = false;
        App.isSVip = false;
        App.userToken = null;
        App.loginResponse = null;
        SPUtil.putToken(null)
        SPUtil.putLoginInfoBean(null)
    }


    override fun onLoginSuccess() {
        viewModel.loadMain()
    }


    override fun bindViewModel(viewBinding: ActivityMainBinding, viewMode: MainViewModel) {
        viewModel.loadMain()
        // The event code depends on the stored flag: 1 if not yet uploaded, 4 otherwise.
        val ad = SPUtil.getHasUploadADZZ();
        if (!ad) {
            viewModel.uploadAdEvent(1, null, null);
        } else {
            viewModel.uploadAdEvent(4, null, null);
        }
    }
}
