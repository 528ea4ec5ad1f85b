package com.tortatia.ainovelwexpert.activity

/**
 * Callbacks from the content view. kind is stored, but g() finishes the activity for every kind.
 */
class NovelResultStreamListener(private val activity: NovelResultActivity, private val kind: Int) : q2.e, n2.z_2 {
    override fun c(text: String) {}
    override fun d() {
        // Never scrolls up. For example, scrollY 300 and content height 800 gives 800, while
        // scrollY 900 stays at 900.
        activity.viewBinding.scrollView.scrollY = if (activity.viewBinding.scrollView.scrollY < activity.viewBinding.tvContent.height) activity.viewBinding.tvContent.height else activity.viewBinding.scrollView.scrollY
    }
    override fun e(text: String) {
        activity.viewBinding.tvWordCount.text = text.length.toString() + "字"
        activity.isUpdating = false
    }
    override fun f(text: String) {}
    override fun g() {
        when(kind) {
            1 -> {
                activity.finish() }
            else -> { activity.finish() }
        }
    }

    override fun b(count: Int, text: String) {
        activity.dismissProgressDialog()
        // isUpdating stays true until e() reports the final text and its length.
        activity.isUpdating = true
        activity.viewBinding.tvWordCount.text = "${count}字"
    }
}
