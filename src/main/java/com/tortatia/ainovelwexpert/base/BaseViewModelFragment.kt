/*
 * Builds each fragment's view by inflating a shared container layout and, when the subclass gives
 * a nonzero layout id, data-binding that layout into it. It then creates the ViewModel from the
 * subclass's first type argument, sends its toast and navigation events to the fragment, and
 * passes both to setupBinding. setupBinding reads the lateinit mBinding and viewModel, so a
 * subclass needs a nonzero layout id and direct type arguments.
 */
package com.tortatia.ainovelwexpert.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.ext.showToast
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelFragment<VM : BaseViewModel, VB : ViewDataBinding> : BaseFragment() {

    private lateinit var mRootContainer: ViewGroup

    lateinit var mBinding: VB

    lateinit var viewModel: VM

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mRootContainer = inflater.inflate(
            R.layout.fragment_base_view_model,
            container,
            false
        ) as ViewGroup
        if (getLayoutId() != 0) {
            val contentView = LayoutInflater.from(mActivity).inflate(getLayoutId(), null)
            // bind returns null for a layout that is not a data binding layout, and the !! then
            // throws.
            mBinding = DataBindingUtil.bind<VB>(contentView)!!
            // Lets LiveData used in binding expressions update while the view lifecycle is active.
            mBinding.setLifecycleOwner(viewLifecycleOwner)
            // Inflating with a null parent leaves no layout params, so MATCH_PARENT for width
            // and height is set before adding.
            contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            mRootContainer.addView(contentView)
        }
        // The ViewModel class is taken from the subclass's first type argument
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            // Using this fragment's own viewModelStore scopes the ViewModel to the fragment rather
            // than to its activity.
            viewModel =
                ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(
                    type.actualTypeArguments[0] as Class<VM>
                )
            // Observing with viewLifecycleOwner drops these observers when the view is destroyed.
            viewModel.uiChange.toastEvent.observe(viewLifecycleOwner) {
                showToast(it)
            }

            viewModel.uiChange.navigateEvent.observe(viewLifecycleOwner) {
                navigateTo(it)
            }
        }
        setupBinding(mBinding, viewModel)
        return mRootContainer
    }

    abstract fun setupBinding(binding: VB, viewModel: VM)

}
