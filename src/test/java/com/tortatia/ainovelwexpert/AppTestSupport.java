package com.tortatia.ainovelwexpert;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.base.App;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/** The host's part for the tests and the start command: the stand-in server and the main looper. */
public final class AppTestSupport {
    private static StandInServer server;

    private AppTestSupport() {
    }

    /** Starts the stand-in server once per run and points the app's base-URL setting at it. */
    public static synchronized StandInServer server() {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty("ainovel.base_url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out after " + millis + " ms");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Like waitFor, but moves the main looper's clock on, so typewriters and timed polls run. */
    public static void runUntil(BooleanSupplier condition, long millis) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return condition.getAsBoolean();
        }, millis);
    }

    /** Lets time pass as a user would between taps (the app drops quick repeat taps). */
    public static void sleep(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor(() -> System.currentTimeMillis() > end, millis + 2000);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Logs in through the code login screen as a user would; the stand-in's code is the phone's
     * last six digits. Waits for the code request's answer before logging in, and for the new token.
     */
    public static void logIn(String phone) {
        server();
        String before = App.Companion.getUserToken();
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class,
                new Intent().putExtra("LOGIN_ACT_TYPE", 1)).setup().get();
        MutableLiveData<Boolean> answered = a.getViewModel().getUiChange().getDismissDialog();
        answered.setValue(null);
        ((EditText) a.findViewById(R.id.et_login_phone)).setText(phone);
        a.findViewById(R.id.tv_getcode).performClick();
        waitFor(() -> answered.getValue() != null, 15000);
        ((EditText) a.findViewById(R.id.et_login_identify_code)).setText(phone.substring(5));
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        a.findViewById(R.id.view_login_click).performClick();
        waitFor(() -> App.Companion.isLogin() && !java.util.Objects.equals(before, App.Companion.getUserToken()), 15000);
    }

    /** The text of the latest toast; the app's toasts (ToastUtils) carry it in their own view. */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return ((TextView) toast.getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** Starts the activity that the last one started, as Android would. */
    public static <T extends Activity> T followStart(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) throw new AssertionError("nothing started from " + from);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
            return Robolectric.buildActivity(type, next).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts a user sees on the screen: the activity's views and a showing dialog's. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The shown view with exactly this text, or null. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }

    /** Draws the screen (and a showing dialog over it) into a PNG file. */
    public static void screenshot(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View dialogView = dialog.getWindow().getDecorView();
            canvas.save();
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
