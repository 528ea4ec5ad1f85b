/*
 * Runs each login path against the server started before every test: phone code with its input
 * checks, WeChat through an SDK answer delivered to WXEntryActivity, one-key login through the
 * auth helper's listener, logout by a session ended on the server or from settings, and restoring
 * a login in Application.onCreate. The two assertion helpers compare App.Companion's in-memory
 * login with what SPUtil has stored, so every check covers both. Asynchronous answers are awaited
 * by polling App.Companion.isLogin or the screen's dismiss-dialog LiveData.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.WebUrlActivity;
import com.tortatia.ainovelwexpert.activity.WorkDetailActivity;
import com.tortatia.ainovelwexpert.base.App;
import com.tortatia.ainovelwexpert.entity.LoginResponseBean;
import com.tortatia.ainovelwexpert.utils.SPUtil;
import com.tortatia.ainovelwexpert.wxapi.WXEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;

import login.LoginManager;

/** Logging in by code, WeChat and one-key login, logging out, and the login across a restart. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void server() {
        AppTestSupport.server();
    }

    /**
     * The in-memory token has to be non-empty and equal to the stored one, and both records must
     * give the same user id.
     */
    private static void assertLoggedInAndStored() {
        assertTrue(App.Companion.isLogin());
        assertFalse(App.Companion.getUserToken().isEmpty());
        assertEquals(App.Companion.getUserToken(), SPUtil.INSTANCE.getToken());
        assertEquals(App.Companion.getLoginResponse().getUser_id(), SPUtil.INSTANCE.getLoginInfoBean().getUser_id());
    }

    private static void assertLoggedOutAndCleared() {
        assertFalse(App.Companion.isLogin());
        // Accepts either a null or an empty stored token as cleared.
        assertTrue(SPUtil.INSTANCE.getToken() == null || SPUtil.INSTANCE.getToken().isEmpty());
        assertEquals(null, SPUtil.INSTANCE.getLoginInfoBean());
    }

    private static String toast() {
        // A zero-time wait first lets a toast posted by the click appear before it is read.
        AppTestSupport.waitFor(() -> true, 0);
        return AppTestSupport.toastText();
    }

    /** The Mine tab's name opens the login the app chooses. */
    private static MainActivity tapMineName() {
        // Returns the main screen so the caller can read or follow the login activity it started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_my).performClick();
        main.findViewById(R.id.user_name).performClick();
        return main;
    }

    /** Delivers WeChat's answer to an auth request to the app's WXEntryActivity, as WeChat does. */
    private static WXEntryActivity weChatAnswers(int errCode, String code) {
        // The response is written into a Bundle along with the token key the SDK expects, then
        // sent to this app's package; the intent that starts is taken from the application's
        // shadow and used to build WXEntryActivity, just as an intent coming from WeChat would be.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp?appid=" + App.WX_APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    /** Each wrong or missing input is refused with its message; a wrong code logs nobody in. */
    @Test
    public void phoneCodeLoginRefusesBadInputThenStoresTheToken() {
        // With LOGIN_ACT_TYPE 1 the screen shows the phone and code fields this test fills in.
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_ACT_TYPE", 1)).setup().get();
        EditText phone = a.findViewById(R.id.et_login_phone);
        EditText code = a.findViewById(R.id.et_login_identify_code);
        // The order of the checks below: empty phone → 请输入手机号; a 7-digit phone with no code on
        // login → 请输入验证码, since the code is checked before the phone; the same phone on get-code
        // or with a code → 请输入正确的手机号; a valid phone with 5 digits → 请输入正确的验证码.
        a.findViewById(R.id.tv_getcode).performClick();
        assertEquals("请输入手机号", toast());
        phone.setText("1380013");
        a.findViewById(R.id.view_login_click).performClick();
        assertEquals("请输入验证码", toast());
        a.findViewById(R.id.tv_getcode).performClick();
        assertEquals("请输入正确的手机号", toast());
        code.setText("12345");
        a.findViewById(R.id.view_login_click).performClick();
        assertEquals("请输入正确的手机号", toast());
        phone.setText("13800138000");
        a.findViewById(R.id.view_login_click).performClick();
        assertEquals("请输入正确的验证码", toast());

        // The dismiss-dialog LiveData signals that a request has been answered; it is set to null
        // before each request so the wait only sees the new answer.
        MutableLiveData<Boolean> answered = a.getViewModel().getUiChange().getDismissDialog();
        answered.setValue(null);
        a.findViewById(R.id.tv_getcode).performClick();
        AppTestSupport.waitFor(() -> answered.getValue() != null, 15000);
        // Once the code has been sent, the get-code button stays disabled.
        assertFalse(a.findViewById(R.id.tv_getcode).isEnabled());
        code.setText("000000");
        a.findViewById(R.id.view_login_click).performClick();
        // The agreement box is still unchecked, so the login tap shows the agreement dialog; 同意
        // then checks the box.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree).performClick();
        AppTestSupport.waitFor(((CheckBox) a.findViewById(R.id.checkBox))::isChecked, 1000);
        answered.setValue(null);
        a.findViewById(R.id.view_login_click).performClick();
        AppTestSupport.waitFor(() -> answered.getValue() != null, 15000);
        // The wrong code 000000 is answered by the server but logs nobody in.
        assertFalse(App.Companion.isLogin());

        // 138000, the last six digits of 13800138000, logs in where 000000 did not, and the login
        // screen finishes.
        code.setText("138000");
        a.findViewById(R.id.view_login_click).performClick();
        AppTestSupport.waitFor(App.Companion::isLogin, 15000);
        assertLoggedInAndStored();
        assertTrue(a.isFinishing());
    }

    /** The agreement gates WeChat login and links its texts; a cancelled auth logs nobody in. */
    @Test
    public void weChatLoginNeedsTheAgreementAndAnAcceptedAuth() {
        // The login screen the app chose for the Mine tab's name, followed from the start it made.
        LoginActivity a = AppTestSupport.followStart(tapMineName());
        // The first tap only shows the agreement tip; after 同意, the second tap reports that WeChat
        // is not installed on the test device.
        a.findViewById(R.id.view_login_click).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_agree).performClick();
        assertFalse(tip.isShowing());
        a.findViewById(R.id.view_login_click).performClick();
        assertEquals(a.getString(R.string.wechat_not_install), toast());

        TextView agreement = a.getViewBinding().tvAgreement;
        // Each link in the agreement text starts WebUrlActivity, and the title it passes appears
        // in the text inside 《》.
        for (ClickableSpan link : ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class)) {
            link.onClick(agreement);
            Intent web = shadowOf(a).getNextStartedActivity();
            assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
            assertTrue(agreement.getText().toString().contains("《" + web.getStringExtra("TITLE_TEXT") + "》"));
        }

        assertTrue(weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL, null).isFinishing());
        // Leaves 500 ms for any login the cancelled answer might trigger before asserting that
        // none happened.
        AppTestSupport.waitFor(() -> true, 500);
        assertFalse(App.Companion.isLogin());
        // nanoTime gives each run a new auth code, so the server never sees the same code twice.
        weChatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code-" + System.nanoTime());
        AppTestSupport.waitFor(App.Companion::isLogin, 15000);
        assertLoggedInAndStored();
        assertTrue(a.isFinishing());
    }

    /** Unavailable one-key login falls back to the login screen each time; its token logs in. */
    @Test
    public void oneKeyLoginFallsBackAndItsTokenLogsIn() throws Exception {
        LoginManager.getInstance().loadDevice();
        MainActivity main = tapMineName();
        // Both the name and the avatar open LoginActivity while one-key login is unavailable.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.user_avatar).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Reflection reaches the listener the app registered on its PhoneNumberAuthHelper, so the
        // test can report a successful token the way the SDK's callback would.
        Field listener = PhoneNumberAuthHelper.class.getDeclaredField("listener");
        listener.setAccessible(true);
        ((TokenResultListener) listener.get(App.Companion.getInstance().getAuthHelper()))
                .onTokenSuccess("{\"code\":\"600000\",\"token\":\"mb-" + System.nanoTime() + "\"}");
        AppTestSupport.waitFor(App.Companion::isLogin, 15000);
        assertLoggedInAndStored();
    }

    /** A 4003 answer (the session ended on the server) logs out; so does 退出登录 in settings. */
    @Test
    public void a4003AnswerAndLogoutEndLoggedOut() throws Exception {
        AppTestSupport.logIn("13800138401");
        // Ends the session on the server directly, using the app's own token, while the app still
        // believes it is logged in.
        HttpURLConnection end = (HttpURLConnection) new URL(AppTestSupport.server().baseUrl() + "api/loginout").openConnection();
        end.setRequestProperty("token", App.Companion.getUserToken());
        assertEquals(200, end.getResponseCode());
        // WorkDetailActivity's request goes out with the ended session, and the answer to it logs
        // the app out.
        Robolectric.buildActivity(WorkDetailActivity.class, new Intent().putExtra("novelId", "1")).setup();
        AppTestSupport.waitFor(() -> !App.Companion.isLogin(), 15000);
        assertLoggedOutAndCleared();

        AppTestSupport.logIn("13800138402");
        com.tortatia.ainovelwexpert.activity.SettingActivity settings =
                Robolectric.buildActivity(com.tortatia.ainovelwexpert.activity.SettingActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = settings.findViewById(R.id.recyclerView);
        // Row 1 of the settings list is 退出登录; its confirmation dialog follows.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        AppTestSupport.waitFor(settings::isFinishing, 15000);
        assertLoggedOutAndCleared();
    }

    /** A new start of the app restores the stored login. */
    @Test
    public void loginSurvivesARestart() {
        AppTestSupport.logIn("13800138501");
        String token = App.Companion.getUserToken();
        String userId = App.Companion.getLoginResponse().getUser_id();
        // Clears only the in-memory login, so onCreate can restore it from storage alone.
        App.Companion.setLogin(false);
        App.Companion.setUserToken(null);
        App.Companion.setLoginResponse((LoginResponseBean) null);
        RuntimeEnvironment.getApplication().onCreate();
        assertTrue(App.Companion.isLogin());
        assertEquals(token, App.Companion.getUserToken());
        assertEquals(userId, App.Companion.getLoginResponse().getUser_id());
    }
}
