/*
 * Base activity, generic in its ViewModel and data-binding types, that wraps each screen's layout
 * in a shared frame with a title bar, a status-bar spacer and a content container. onCreate finds
 * the ViewModel class from the subclass's generic type, inflates the frame, binds the subclass
 * layout into the container and sets the content view. It then ties the ViewModel's uiChange
 * LiveData to the loading dialog and the state observers, and calls bindViewModel, initView,
 * initData and initListener in that order. The title-bar setters use views that exist only after
 * onCreate. Login events become auth requests through the ViewModel.
 */
package com.tortatia.ainovelwexpert.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.databinding.ActivityBaseViewModelBinding
import com.tortatia.ainovelwexpert.dialog.TextDialog
import com.tortatia.ainovelwexpert.event.LoginMessageEvent
import com.tortatia.ainovelwexpert.ext.request
import java.lang.reflect.ParameterizedType

abstract class BaseViewModelActivity<ViewModel : BaseViewModel, ViewBinding : ViewDataBinding> : BaseActivity(),
    View.OnClickListener {
    /**
     * This is assigned only when the direct superclass is parameterized, so a subclass must extend
     * this class directly with concrete type arguments.
     */
    lateinit var viewModel: ViewModel
    lateinit var viewBinding: ViewBinding

    /**
     * These lateinit views are looked up in onCreate, so calling the title and background setters
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var rootContainer: View
    private lateinit var rootView: RelativeLayout
    private lateinit var titleBackground: AppCompatImageView
    private lateinit var leftImage: AppCompatImageView
    private lateinit var titleBar: RelativeLayout
    private lateinit var stateBar: View
    private lateinit var backButton: RelativeLayout
    private lateinit var title: TextView
    private lateinit var rightText: TextView
    private lateinit var containerView: FrameLayout

    private var lastClickedView: View? = null
    private var lastClickTime: Long = 0

    /**
     * This replaces the default listener set in onCreate, which calls finish(), so back clicks
     * then go to the given activity's onClick.
     */
    fun setBackClickListener(listener: BaseViewModelActivity<*, *>) {
        backButton.setOnClickListener(listener)
    }

    fun setRightText(str: String) {
        rightText.visibility = View.VISIBLE
        rightText.text = str
    }

    fun setRootBackgroundColor(@ColorRes color: Int) {
        rootView.setBackgroundColor(ContextCompat.getColor(this@BaseViewModelActivity, color))
    }

    fun setTitleText(str: String) {
        title.text = str
    }

    fun setTitleBackground(@DrawableRes drawableId: Int, flag: Boolean) {

        // When flag is true, the drawable is shown; when false, the image is set to GONE so it
        // takes no space and drawableId is ignored.
        if (flag) {
            titleBackground.visibility = View.VISIBLE
            titleBackground.setImageResource(drawableId)
        } else {

            titleBackground.visibility = View.GONE
        }
    }

    fun setTitleBarColor(@ColorRes drawableId: Int) {
        // This also makes the back button visible. The colour resource is resolved through
        // ContextCompat.getColor.
        val backImg: View = rootContainer.findViewById(R.id.iv_back)!!
        backImg.visibility = View.VISIBLE
        titleBar.setBackgroundColor(ContextCompat.getColor(this, drawableId))
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initRootSoftKeyBoard(view: View) {
        // Touches on the root layout are passed to HideKeyboardTouchListener, which is built with
        // the given view and this activity.
        rootView.setOnTouchListener(HideKeyboardTouchListener(view, this))
    }



    /**
     * The cast throws if the event is not a LoginMessageEvent. Type 1 sends the message as
     * mb_token with ali_auth, and type 2 sends it as we_code with wx_auth. The request runs
     * authLogin, then hands the result to onAuthLoginSuccess with that auth type, and its failure
     * callback does nothing.
     */
    final override fun onLoginEvent(event: TagMessage) {
        val loginEvent = event as LoginMessageEvent
        val model = viewModel
        val type = loginEvent.type
        val message = event.message
        val params = LinkedHashMap<String, String?>()
        // 1: token login, 2: WeChat code login
        var authType = ""
        when (type) {
            1 -> {
                params["mb_token"] = message
                authType = "ali_auth"
            }

            2 -> {
                params["we_code"] = message
                authType = "wx_auth"
            }
        }
        model.request(
            { model.authLogin(params) },
            { model.onAuthLoginSuccess(authType, it) },
            { }
        )
    }


    /**
     * The rule is the same as in BaseFragment: a click on a different view, or a repeat more than
     * 1500 ms after the last click, calls singeClick and normalClick, while a quicker repeat calls
     * only normalClick.
     */
    override fun onClick(v: View) {
        val currentTime = TimeUtils.getNowMills()
        if (lastClickedView === v) {
            if (currentTime - lastClickTime > 1500) {
                singeClick(v)
                normalClick(v)
            } else {
                normalClick(v)
            }
        } else {
            singeClick(v)
            normalClick(v)
        }
        lastClickedView = v
        lastClickTime = currentTime
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 拿到当前Activity viewModel
        val type = this.javaClass.genericSuperclass
        // Example: for class MainActivity : BaseViewModelActivity<MainViewModel,
        // ActivityMainBinding>, actualTypeArguments[0] is MainViewModel. Because the provider uses
        // viewModelStore, the same instance is returned after a configuration change.
        if (type is ParameterizedType) {
            viewModel = ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory
            )[type.actualTypeArguments[0] as Class<ViewModel>]
        }
        rootContainer = LayoutInflater.from(this).inflate(R.layout.activity_base_view_model, null)
        val binding:ActivityBaseViewModelBinding? = DataBindingUtil.bind(rootContainer)
        rootView = rootContainer.findViewById(R.id.rl_root_view)!!
        titleBackground = rootContainer.findViewById(R.id.base_title_background)!!
        leftImage = rootContainer.findViewById(R.id.iv_left_image)!!
        titleBar = rootContainer.findViewById(R.id.base_title_bar)!!
        // The spacer is looked up under rootView, not rootContainer.
        stateBar = rootView.findViewById(R.id.base_parent)!!
        backButton = rootContainer.findViewById(R.id.iv_back)!!
        backButton.setOnClickListener { finish() }
        title = rootContainer.findViewById(R.id.base_title)!!
        rightText = rootContainer.findViewById(R.id.base_right)!!
        containerView = rootContainer.findViewById(R.id.fl_container)!!
        val emptyContainer: View = rootContainer.findViewById(R.id.empty_base)!!
        val reloadButton = rootContainer.findViewById<Button>(R.id.btn_re_load)!!
        // The reload button goes through onClick, so subclasses receive it in singeClick and
        // normalClick.
        reloadButton.setOnClickListener(this)

        // 适配全面屏
        val params: ViewGroup.LayoutParams = stateBar.layoutParams
        // Sizing the spacer to the status bar height keeps the title bar below the status bar.
        params.height = BarUtils.getStatusBarHeight()
        stateBar.layoutParams = params


        // 适配 WindowInsetsCompat
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { v, insets ->
            ViewCompat.onApplyWindowInsets(v, insets)
        }
        // Returning DEFAULT_LAYOUT_ID (0) means no content layout is inflated, and viewBinding is
        // assigned only when a layout is given.
        if (getContentLayoutId() != DEFAULT_LAYOUT_ID) {
            val cView = LayoutInflater.from(this)
                .inflate(getContentLayoutId(), null)
            viewBinding = DataBindingUtil.bind<ViewBinding>(cView)!!
            // The lifecycle owner lets LiveData expressions in the layout update while this
            // activity is active.
            viewBinding.setLifecycleOwner(this)
            containerView.addView(cView)
        }

        setContentView(binding?.root)
        initSelfConfig()

        // All four observers follow this activity's lifecycle; showDialog and dismissDialog drive
        // the loading dialog.
        viewModel.uiChange.stateChange.observe(this, ::onStateChangeObserver)
        viewModel.uiChange.stateError.observe(this, ::onStateErrorObserver)
        viewModel.uiChange.showDialog.observe(this) { showLoadingDialog() }
        viewModel.uiChange.dismissDialog.observe(this) { dismissLoadingDialog() }
        // The ViewModel is bound before initView, and initData runs before initListener, which is
        // a different order from BaseFragment.
        bindViewModel(viewBinding, viewModel)
        initView()
        initData()
        initListener()
    }



    /**
     * 获取布局
     */
    abstract fun getContentLayoutId(): Int

    abstract fun initView()
    abstract fun initListener()
    abstract fun initData()
    abstract fun normalClick(v: View?)
    abstract fun singeClick(v: View?)
    abstract fun bindViewModel(
        viewBinding: ViewBinding,
        viewModel: ViewModel
    )

    /** Explains why with tips, then asks for the storage or media permission. */
    fun requestMediaPermission(tips: String) {
        // StoragePermissionRequest is given to the dialog as its follow-up action after the tips
        // are shown.
        TextDialog(this).showMessage(tips, StoragePermissionRequest(this))
    }

    fun hideTitleBar() {
        // 把状态栏变成透明
        BarUtils.transparentStatusBar(this)
        // Light mode gives dark status-bar icons over the now transparent bar.
        BarUtils.setStatusBarLightMode(this, true)
        titleBar.visibility = View.GONE
        // With both views set to GONE, the content moves up beneath the transparent status bar.
        stateBar.visibility = View.GONE
    }

    /**
     * 设置全面屏
     */
    fun setFullScreenStyle() {
        // 把状态栏变成透明
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        BarUtils.setNavBarColor(this,getColor(R.color.colorFFFFFF))
        // INVISIBLE keeps the spacer's height, so the content still starts below the transparent
        // status bar; the navigation bar is set to the colorFFFFFF colour.
        stateBar.visibility = View.INVISIBLE
    }

    companion object {
        /**
         * This is the value getContentLayoutId returns to mean that no content layout should be
         * inflated.
         */
        const val DEFAULT_LAYOUT_ID = 0
    }
}
