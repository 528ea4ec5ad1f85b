/*
 * Updates the profile screen from results, and mode picks the action. Mode 0 loads the result
 * string into the message image as a rounded image. Any other mode redraws the membership badge,
 * the remaining-character text and the tip image from the global App login and VIP flags.
 */
package ui.callbacks

import android.view.View
import com.tortatia.ainovelwexpert.R
import com.tortatia.ainovelwexpert.base.App
import com.tortatia.ainovelwexpert.ext.loadRoundImage
import com.tortatia.ainovelwexpert.fragment.MineFragment
import app.login.RefreshFlags

class MineVipStatusCallback(val fragment: MineFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        // The cast runs before the mode check, so result must be a String or null in every mode,
        // even though only mode 0 uses it.
        val avatar = result as String?
        when (mode) {
            0 -> {
                val binding = fragment.mBinding
                binding.messageImage.loadRoundImage(avatar)
            }
            else -> {
                if (!App.isLogin) {
                    val binding = fragment.mBinding
                    binding.avatarImage.visibility = View.GONE
                    binding.vipText.visibility = View.GONE
                    binding.settingsImage.setImageResource(R.mipmap.mine_become_vip_tips)
                } else {
                    val binding = fragment.mBinding
                    binding.avatarImage.visibility = View.VISIBLE
                    binding.vipText.visibility = View.VISIBLE
                    // Super VIP is checked first, so a user with both isSVip and isVip set gets
                    // the super VIP badge and the unlimited text. Only plain VIP and normal users
                    // are shown RefreshFlags.remainingCharacters.
                    when {
                        App.isSVip -> {
                            binding.avatarImage.setImageResource(R.mipmap.ane_vip_status_super_vip)
                            binding.vipText.text = "剩余字符：不限"
                            binding.settingsImage.setImageResource(R.mipmap.mine_become_vip_tips2)
                        }
                        App.isVip -> {
                            binding.avatarImage.setImageResource(R.mipmap.ane_vip_status_vip)
                            binding.vipText.text = "剩余字符：" + RefreshFlags.remainingCharacters
                            binding.settingsImage.setImageResource(R.mipmap.mine_become_vip_tips2)
                        }
                        else -> {
                            binding.avatarImage.setImageResource(R.mipmap.ane_vip_status_normal)
                            binding.vipText.text = "剩余字符：" + RefreshFlags.remainingCharacters
                            binding.settingsImage.setImageResource(R.mipmap.mine_become_vip_tips)
                        }
                    }
                }
            }
        }
    }
}
