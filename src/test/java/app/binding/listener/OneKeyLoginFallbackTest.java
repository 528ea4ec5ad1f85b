package app.binding.listener;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.base.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One-key login is not available here, so asking for a token opens the app's own login screen. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginFallbackTest {
    @Test
    public void unavailableTokenOpensLoginActivityOnce() {
        App app = (App) RuntimeEnvironment.getApplication();
        Activity main = Robolectric.buildActivity(Activity.class).setup().get();
        app.setMainActivity(main);
        PhoneNumberAuthHelper helper = PhoneNumberAuthHelper.getInstance(app, new DispatchHolder(app, 0));

        helper.getLoginToken(app, 5000);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        helper.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
