/*
 * Switches the VIP page header between its scrolled and top states on every scroll change. Any
 * positive scrollY gives a dark status bar and shows fixBackground; a scrollY of 0 or less
 * restores a fully transparent status bar and hides fixBackground.
 */
package ui.callbacks

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.tortatia.ainovelwexpert.fragment.VipFragment

class VipScrollListener(val fragment: VipFragment) : View.OnScrollChangeListener {

    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val binding = fragment.mBinding
        if (scrollY > 0) {
            BarUtils.setStatusBarColor(fragment.requireActivity(), Color.parseColor("#171613"))
            binding.fixBackground.visibility = View.VISIBLE
        } else {
            BarUtils.setStatusBarColor(fragment.requireActivity(), Color.parseColor("#00000000"))
            binding.fixBackground.visibility = View.GONE
        }
    }
}
