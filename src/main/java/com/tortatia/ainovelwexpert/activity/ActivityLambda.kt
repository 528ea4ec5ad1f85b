/*
 * Bundles unrelated callbacks into one function object. The constructor's caseIndex picks a
 * branch, and that branch casts target and the incoming value to the types it expects, so a
 * mismatched index, target or value throws a ClassCastException. Most branches update screens or
 * view models and return Unit. Indexes 9 and 10 build display strings, and any index above 11
 * calls target as a no-argument function.
 */
package com.tortatia.ainovelwexpert.activity

import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.base.BaseViewModel
import com.tortatia.ainovelwexpert.entity.BaseResult
import com.tortatia.ainovelwexpert.entity.ConfigBean
import com.tortatia.ainovelwexpert.entity.HomeEntity
import com.tortatia.ainovelwexpert.entity.LoginResponseBean
import com.tortatia.ainovelwexpert.ext.showToast
import com.tortatia.ainovelwexpert.fragment.HomeFragment
import com.tortatia.ainovelwexpert.fragment.MineFragment
import com.tortatia.ainovelwexpert.utils.GeneralUtil
import com.tortatia.ainovelwexpert.utils.GlideUtil
import com.tortatia.ainovelwexpert.viewModel.ContactActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.HomeFragmentViewModel
import com.tortatia.ainovelwexpert.viewModel.LoginActivityViewModel
import com.tortatia.ainovelwexpert.viewModel.ReportActivityViewModel

/**
 * Shared callback; [caseIndex] selects the behaviour and [target] is the object it acts on.
 */
class ActivityLambda(private val target: Any, private val caseIndex: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        when (caseIndex) {
            0 -> {
                // refresh the "mine" page after the state changed
                for (fragment in (target as MainActivity).fragmentsList) {
                    if (fragment is MineFragment) {
                        fragment.viewModel.refreshUser()
                    }
                }
            }
            1 -> {
                // The unchecked cast to ArrayList<Nothing> lets the list go to setList whatever
                // element type the adapter declares; no element is checked here.
                it as ArrayList<Nothing>
                val activity = target as Novel2ScriptChapterListActivity
                activity.dismissLoadingDialog()
                activity.chapterAdapter.setList(it)
            }
            2 -> {
                it as ArrayList<Nothing>
                val activity = target as Novel2ScriptNovelListActivity
                activity.dismissLoadingDialog()
                activity.adapter.setList(it)
            }
            3 -> {
                // report sent: clear the inputs and reset the images to the "add" placeholder
                val activity = target as ReportActivity
                activity.viewBinding.reportContent.setText("")
                activity.viewBinding.reportContact.setText("")
                val list = ArrayList<String>()
                list.add("add")
                activity.imageAdapter.setList(list)
                "举报成功".showToast()
            }
            4 -> {
                // Only true closes the screen; false leaves it open, and a null value makes the
                // Boolean cast throw.
                if (it as Boolean) {
                    (target as SettingActivity).finish()
                }
            }
            5 -> {
                // A null bean or any null link in contact.config.qq still sets the text, with the
                // word null appended, because string concatenation renders null that way.
                val bean = it as ConfigBean?
                (target as ContactActivityViewModel).contactText.set("联系QQ：" + bean?.contact?.config?.qq)
            }
            6 -> {
                val result = it as BaseResult<*>?
                (target as HomeFragmentViewModel).homeData.set(result?.data as HomeEntity?)
            }
            7 -> {
                // App.userInfo is read only after GeneralUtil.loginSuccess has run with the
                // response, so the field gets whatever state that call leaves.
                val bean = it as LoginResponseBean?
                GeneralUtil.loginSuccess(bean, "phone_auth")
                val model: BaseViewModel = target as LoginActivityViewModel
                model.userInfo.set(App.userInfo)
                model.uploadAdEvent(3, bean?.user_id, null)
            }
            8 -> {
                val count = (target as ReportActivityViewModel).uploadCount
                // Increments in place, e.g. 2 becomes 3; a null value stays null because of the
                // safe call.
                count.set(count.get()?.plus(1))
            }
            // Renders one collection element, with a marker when the element is the collection
            // itself so that a self-containing collection does not recurse; a null element becomes
            // the text null.
            9 -> return if (it === target as kotlin.collections.AbstractCollection<*>) "(this Collection)" else it.toString()
            10 -> {
                val entry = it as Map.Entry<*, *>
                val map = target as kotlin.collections.AbstractMap<*, *>
                val key = entry.key
                val value = entry.value
                // Applies the same self-reference guard to key and value separately: an entry
                // whose key is the map and whose value is 5 becomes "(this Map)=5".
                return (if (key === map) "(this Map)" else key.toString()) + "=" + (if (value === map) "(this Map)" else value.toString())
            }
            11 -> {
                val entity = it as HomeEntity
                val fragment = target as HomeFragment
                fragment.dismissLoading()
                // requireContext throws if the fragment is no longer attached when this result
                // arrives.
                GlideUtil(fragment.requireContext()).dspImage(entity.background, fragment.mBinding.homeBackground)
                GlideUtil(fragment.requireContext()).dspImage(entity.banner, fragment.mBinding.homeBanner)
                GlideUtil(fragment.requireContext()).dspImage(entity.write_novel, fragment.mBinding.writeNovel)
                GlideUtil(fragment.requireContext()).dspImage(entity.write_short_plays, fragment.mBinding.writeShortPlay)
                fragment.homeAdapter.setList(entity.list)
            }
            else -> return (target as () -> Any?).invoke()
        }
        return Unit
    }
}
