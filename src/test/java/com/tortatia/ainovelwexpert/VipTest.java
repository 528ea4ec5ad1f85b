/*
 * Exercises the VIP purchase page under Robolectric against the local server, reached from the
 * main screen's VIP tab or from VIPUpDialog. Plan lists, price, member type and payment method are
 * read from the fragment's VipFragmentViewModel. Outcomes come from recorded intents, toasts and
 * App.Companion.isVip. Payment runs only as far as the order: both app payments end unpaid, and a
 * successful WeChat answer is injected through WXPayEntryActivity.onResp after TestAccounts has
 * made the server's user a member. TestAccounts also sets up a prorated upgrade and a used-up
 * allowance.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.activity.WebUrlActivity;
import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.dialog.VIPUpDialog;
import com.tortatia.ainovelwexpert.fragment.VipFragment;
import com.tortatia.ainovelwexpert.viewModel.VipFragmentViewModel;
import com.tortatia.ainovelwexpert.widget.NovelFileTabView2;
import com.tortatia.ainovelwexpert.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import callbacks.PayCallback;
import standin.TestAccounts;

/** The VIP page: plans from the server, the price, the agreement, paying (never paid here) and the paid answer. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    private static VipActivity openFromVipTab() {
        AppTestSupport.server();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_vip).performClick();
        VipActivity vip = AppTestSupport.followStart(main);
        // The plan 终身卡 appears once the server's plans have loaded. The sleep after it clears the
        // repeated-tap window so the test's first tap counts.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(vip).contains("终身卡"), 15000);
        AppTestSupport.sleep(1600);
        return vip;
    }

    private static VipFragmentViewModel model(VipActivity vip) {
        // The view model belongs to the VipFragment the activity hosts.
        return vip.getVipFragment().viewModel;
    }

    private static void tapPlan(VipActivity vip, int position) {
        RecyclerView plans = vip.findViewById(R.id.recyclerView_vip_types);
        // While adapter updates are pending no view holders exist, and
        // findViewHolderForAdapterPosition would return null.
        AppTestSupport.waitFor(() -> !plans.hasPendingAdapterUpdates(), 15000);
        plans.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Logged out: the server's plans and the first plan's price; picking a tier and plan prices it; agreement link; back offers to stay. */
    @Test
    public void pageShowsServerPlansAndTheChosenPlansPrice() {
        VipActivity vip = openFromVipTab();
        assertTrue(AppTestSupport.visibleTexts(vip).containsAll(List.of("终身卡", "￥168", "年卡", "￥99", "月卡", "￥69")));
        // The first plan, lifetime at 168, is selected by default.
        assertEquals("168", model(vip).getAmountText().get());
        vip.findViewById(R.id.checkBox_super_vip).performClick();
        // Switching to the super tier reloads the list with the SVIP plans.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(vip).containsAll(List.of("超级终身卡", "￥699", "超级年卡", "￥365")), 10000);
        AppTestSupport.sleep(1600);
        // Position 1 of the SVIP list is the year plan: 365, member type svip-year.
        tapPlan(vip, 1);
        assertEquals("365", model(vip).getAmountText().get());
        assertEquals("svip-year", model(vip).getMemberType().get());
        vip.findViewById(R.id.ali_pay_layout).performClick();
        assertEquals("ali", model(vip).getPayMethod().get());

        Spanned agreement = (Spanned) ((TextView) vip.findViewById(R.id.tv_vip_protocol)).getText();
        // The first clickable span in the protocol text opens the agreement page at its VIP
        // section.
        agreement.getSpans(0, agreement.length(), ClickableSpan.class)[0].onClick(vip.findViewById(R.id.tv_vip_protocol));
        Intent page = shadowOf(vip).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(AppTestSupport.server().baseUrl() + "page/agreement#vip", page.getStringExtra("WEB_URL"));

        // Back does not leave at once: a retention dialog appears, and only its confirm finishes
        // the page.
        vip.onBackPressed();
        assertTrue(AppTestSupport.visibleTexts(vip).contains("残忍离开"));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(vip.isFinishing());
    }

    /** 开通 needs the agreement (else its message) and a login (else the login page). */
    @Test
    public void openNeedsAgreementAndLogin() {
        VipActivity vip = openFromVipTab();
        vip.findViewById(R.id.btn_open_vip).performClick();
        // Logged out, 开通 opens the login page; the start is read from the application's record of
        // started activities.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        CheckBox agree = vip.getVipFragment().mBinding.agreementCheckBox;
        // The agreement box starts checked, so one tap unchecks it.
        agree.performClick();
        assertFalse(agree.isChecked());
        AppTestSupport.sleep(1600);
        vip.findViewById(R.id.btn_open_vip).performClick();
        assertEquals("请先阅读同意会员服务协议", AppTestSupport.toastText());
    }

    /** With no WeChat or Alipay app here, both payments end unpaid and the user stays a non-member. */
    @Test
    public void weChatAndAlipayAttemptsEndUnpaid() {
        AppTestSupport.logIn("13900001103");
        VipActivity vip = openFromVipTab();
        VipFragment fragment = vip.getVipFragment();
        List<Boolean> results = new ArrayList<>();
        // Each result is recorded and then passed on to the page's own PayCallback, so the page
        // still reacts as usual.
        PayCallback page = new PayCallback(fragment);
        fragment.getPayUtils().setIPayUtilCallback((isSuccess, msg) -> {
            results.add(isSuccess);
            page.onPayReturn(isSuccess, msg);
        });
        // WeChat is chosen first; with no WeChat app installed, the attempt reports false.
        vip.findViewById(R.id.wechat_pay_layout).performClick();
        vip.findViewById(R.id.btn_open_vip).performClick();
        AppTestSupport.waitFor(() -> results.size() == 1, 15000);
        // The WeChat order id is kept before the Alipay attempt replaces the cached value.
        String weChatOrder = model(vip).getLastCacheValue();
        vip.findViewById(R.id.ali_pay_layout).performClick();
        vip.findViewById(R.id.btn_open_vip).performClick();
        AppTestSupport.waitFor(() -> results.size() == 2, 10000);

        assertEquals(List.of(false, false), results);
        assertTrue(weChatOrder.startsWith("SI"));
        // Each attempt created its own order, so the cached id changed.
        assertNotEquals(weChatOrder, model(vip).getLastCacheValue());
        assertFalse(App.Companion.isVip());
        assertNotEquals("开通成功", AppTestSupport.toastText());
    }

    /** A paid WeChat answer (set by the test: the server's user made a member) refreshes the user to VIP. */
    @Test
    public void paidWeChatAnswerRefreshesTheUserToVip() {
        String phone = "13900001104";
        AppTestSupport.logIn(phone);
        VipActivity vip = openFromVipTab();
        vip.findViewById(R.id.btn_open_vip).performClick();
        // A non-empty cached value means the order now exists on the server.
        AppTestSupport.waitFor(() -> !model(vip).getLastCacheValue().isEmpty(), 15000);

        // The server's user is made a lifetime member before the paid answer, so the refresh it
        // triggers finds VIP status.
        TestAccounts.setMember(AppTestSupport.server(), phone, "lifetime", "");
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // Delivers an ERR_OK WeChat result the way the WeChat SDK does, through the entry
        // activity's onResp.
        Robolectric.buildActivity(WXPayEntryActivity.class).setup().get().onResp(paid);
        AppTestSupport.waitFor(App.Companion::isVip, 15000);
        assertEquals("开通成功", AppTestSupport.toastText());
        assertEquals(model(vip).getLastCacheValue(), model(vip).getInputAmount().get());
    }

    /** A month member sent to the SVIP page (VIPUpDialog) is charged the plan less 69/31 per day left, and the fraction is sent. */
    @Test
    public void monthMemberPaysProratedSvipPrice() {
        String phone = "13900001105";
        AppTestSupport.logIn(phone);
        // The month membership ends 11 days from today.
        TestAccounts.setMember(AppTestSupport.server(), phone, "month", LocalDate.now().plusDays(11).toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the main screen has loaded the user as a member before the upgrade dialog is
        // used.
        AppTestSupport.waitFor(App.Companion::isVip, 15000);
        VIPUpDialog up = new VIPUpDialog(main);
        up.show();
        up.findViewById(R.id.btn_vip_up).performClick();
        VipActivity vip = AppTestSupport.followStart(main);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(vip).contains("超级终身卡"), 15000);
        // 10 whole days left
        double credit = 10 * 2.225806451612903;
        // The credit per day is 69/31 ≈ 2.2258, so 10 days give ≈ 22.258 and the super lifetime
        // plan costs 699 − 22.258 ≈ 676.74.
        assertEquals(String.valueOf(699 - credit), model(vip).getAmountText().get());
        assertEquals("svip-lifetime", model(vip).getMemberType().get());

        // Going to the normal tier, picking plan 1 and back to super must keep the credit: the
        // super year plan gives 365 − 22.258 ≈ 342.742.
        vip.findViewById(R.id.checkBox_normal_vip).performClick();
        AppTestSupport.sleep(1600);
        tapPlan(vip, 1);
        AppTestSupport.sleep(1600);
        vip.findViewById(R.id.checkBox_super_vip).performClick();
        assertEquals(String.valueOf(365 - credit), model(vip).getAmountText().get());
        assertEquals(Boolean.TRUE, model(vip).getCheckAmount().get());

        vip.findViewById(R.id.ali_pay_layout).performClick();
        vip.findViewById(R.id.btn_open_vip).performClick();
        AppTestSupport.waitFor(() -> model(vip).getSelectedAmount().get() != null, 15000);
        // The Alipay order string carries the prorated price at two decimals: 342.742 becomes
        // 342.74.
        assertTrue(model(vip).getSelectedAmount().get().getAlipay().contains("total_amount=342.74&"));
    }

    /** A non-member whose free characters are used up asks 小说续写 on Home: the server refuses (4031) and the app opens the VIP page. */
    @Test
    public void usedUpAllowanceSendsAHomeToolToVip() {
        String phone = "13900001106";
        AppTestSupport.logIn(phone);
        // The server records this account's free characters as used up.
        TestAccounts.useUpAllowance(AppTestSupport.server(), phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tools = main.findViewById(R.id.home_recyclerView);
        int[] at = {0};
        // Scrolls one position further on each check until a view bound to the 小说续写 tile exists.
        AppTestSupport.waitFor(() -> {
            tools.scrollToPosition(at[0]++);
            return AppTestSupport.find(tools, "小说续写") != null;
        }, 15000);
        View tile = AppTestSupport.find(tools, "小说续写");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        Activity form = AppTestSupport.followStart(main);
        ((NovelFileTabView2) form.findViewById(R.id.file_tab_view)).getEditText().setText("雨停了，他推开门。");
        form.findViewById(R.id.btn_start_create).performClick();
        Activity result = AppTestSupport.followStart(form);
        // The refusal comes back from the server, so the test waits for the result screen to start
        // the VIP page.
        AppTestSupport.waitFor(() -> shadowOf(result).peekNextStartedActivity() != null, 15000);
        assertEquals(VipActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
    }
}
