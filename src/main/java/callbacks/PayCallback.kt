package callbacks

import com.tortatia.ainovelwexpert.fragment.VipFragment
import com.tortatia.ainovelwexpert.utils.PayUtils

/** A paid order posts 1011 to the VIP page, which refreshes the membership; failures stop here. */
class PayCallback(val fragment: VipFragment) : PayUtils.IPayUtilCallback {
    override fun onPayReturn(isSuccess: Boolean, msg: String) {
        if (isSuccess) {
            fragment.handler.sendEmptyMessage(1011)
        }
    }
}
