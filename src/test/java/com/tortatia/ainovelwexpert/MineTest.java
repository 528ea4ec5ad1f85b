/*
 * Drives the Mine tab and the screens it opens against the test server, with every test starting
 * logged out through LoginManager. Report tests fake a device photo library: they register the
 * nested Images provider under the "media" authority, write one PNG into app storage and grant the
 * media permissions, then either follow the picker activity or hand back a file URI as the
 * activity result. One test reads the server's recorded complaints by reflection to see what the
 * report sent; the last sets App's VIP flag and checks the file written to Documents and the share
 * intent.
 */
package com.tortatia.ainovelwexpert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tortatia.ainovelwexpert.activity.AboutActivity;
import com.tortatia.ainovelwexpert.activity.ContactActivity;
import com.tortatia.ainovelwexpert.activity.LoginActivity;
import com.tortatia.ainovelwexpert.activity.MainActivity;
import com.tortatia.ainovelwexpert.activity.PictureSelectorActivity;
import com.tortatia.ainovelwexpert.activity.ReportActivity;
import com.tortatia.ainovelwexpert.activity.SettingActivity;
import com.tortatia.ainovelwexpert.activity.SwapResultActivity;
import com.tortatia.ainovelwexpert.activity.VipActivity;
import com.tortatia.ainovelwexpert.activity.WebUrlActivity;
import com.tortatia.ainovelwexpert.base.App;

import login.LoginManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** The mine tab, its menu screens (web pages, contact, settings, about, report) and save/share. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @Before
    public void loggedOut() {
        AppTestSupport.server();
        // App's login fields are process-wide and outlive the test that logged in
        LoginManager.getInstance().logout();
    }

    private static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rl_tab_my).performClick();
        // 100 ms for the tab's page to appear after the click.
        AppTestSupport.waitFor(() -> true, 100);
        return main;
    }

    /**
     * Fails if the latest dialog is not showing; otherwise confirms it with its tv_confirm button.
     */
    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void mineTabShowsTheLoggedInUserAndCopiesTheId() {
        AppTestSupport.logIn("13912120001");
        MainActivity main = mineTab();
        // The remaining character count is the value waited on; once it shows 50000 the user data
        // has arrived.
        AppTestSupport.waitFor(() -> AppTestSupport.text(main, R.id.tv_remaining_char).equals("剩余字符：50000"), 15000);
        // The name 用户0001 matches the last four digits of the phone 13912120001.
        assertEquals("用户0001", AppTestSupport.text(main, R.id.user_name));
        assertEquals(App.Companion.getLoginResponse().getUser_id(), AppTestSupport.text(main, R.id.user_id));
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_vip_status).getVisibility());
        assertTrue(AppTestSupport.text(main, R.id.tv_version).startsWith("版本号："));

        main.findViewById(R.id.user_id).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // Tapping the id copies exactly the text shown and confirms it with a toast.
        assertEquals(AppTestSupport.text(main, R.id.user_id), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", AppTestSupport.toastText());

        main.findViewById(R.id.btn_become_vip).performClick();
        assertEquals(VipActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutTabShowsDefaultsAndTheNameOpensLogin() {
        MainActivity main = mineTab();
        // Logged out, the tab shows fixed texts and hides the VIP badge.
        assertEquals("去登陆/注册", AppTestSupport.text(main, R.id.user_name));
        assertEquals("欢迎使用", AppTestSupport.text(main, R.id.user_id));
        assertEquals(View.GONE, main.findViewById(R.id.iv_vip_status).getVisibility());
        main.findViewById(R.id.user_name).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void eachMenuRowOpensItsScreen() {
        MainActivity main = mineTab();
        RecyclerView menu = main.findViewById(R.id.rvMy);
        String[] rows = {"联系客服", "用户协议", "隐私协议", "设置", "举报"};
        Class<?>[] screens = {ContactActivity.class, WebUrlActivity.class, WebUrlActivity.class,
                SettingActivity.class, ReportActivity.class};
        Activity[] opened = new Activity[rows.length];
        for (int i = 0; i < rows.length; i++) {
            // Row i must show rows[i] and open screens[i]; each opened screen is kept for the
            // checks below.
            View row = menu.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(rows[i], ((TextView) row.findViewById(R.id.tv_left_text)).getText().toString());
            row.performClick();
            opened[i] = AppTestSupport.followStart(main);
            assertEquals(screens[i], opened[i].getClass());
        }
        Activity contact = opened[0];
        // The contact screen gets its QQ number from the server, so the check waits up to 15 s.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(contact).contains("联系QQ：10001000"), 15000);
        assertTrue(AppTestSupport.visibleTexts(opened[2]).contains("隐私政策"));
        // The privacy row loads its page into the WebView over https.
        assertTrue(shadowOf((android.webkit.WebView) opened[2].findViewById(R.id.web)).getLastLoadedUrl().startsWith("https://"));

        RecyclerView settings = opened[3].findViewById(R.id.recyclerView);
        // Row 0 of the settings list opens AboutActivity.
        settings.findViewHolderForAdapterPosition(0).itemView.performClick();
        AboutActivity about = AppTestSupport.followStart(opened[3]);
        assertTrue(AppTestSupport.visibleTexts(about).contains("关于我们"));
        assertTrue(AppTestSupport.visibleTexts(about).stream().anyMatch(t -> t.startsWith("版本号：")));
    }

    @Test
    public void emptyReportIsRefused() {
        AppTestSupport.logIn("13912120002");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class).setup().get();
        report.findViewById(R.id.tvReport).performClick();
        assertEquals("举报内容不能为空", AppTestSupport.toastText());
    }

    /** A ContentProvider for MediaStore that lists one PNG image. */
    public static class Images extends ContentProvider {
        /**
         * Set by reportScreen before any query reaches the provider.
         */
        static File png;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                c.addRow(new Object[]{png.getName(), png.getAbsolutePath(), png.length(), 1L, 0L});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A device with one PNG in its MediaStore, the media permission granted, and a user logged in. */
    private static ReportActivity reportScreen(String phone) throws Exception {
        // Writes a 1×1 PNG into the app's files directory and makes it the file that Images lists.
        Images.png = new File(RuntimeEnvironment.getApplication().getFilesDir(), "shot.png");
        Files.write(Images.png.toPath(), Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==", 0));
        ShadowContentResolver.registerProviderInternal("media", new Images());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED");
        AppTestSupport.logIn(phone);
        return Robolectric.buildActivity(ReportActivity.class).setup().get();
    }

    /** Taps the picture of the tile at position, as a finger on the tile would, and confirms the permission notice. */
    private static ShadowActivity.IntentForResult tapAddTile(ReportActivity report, int position) {
        RecyclerView images = report.findViewById(R.id.rvReportImages);
        // The picture inside the tile is what listens for clicks, so it is clicked rather than the
        // whole row; the permission notice that follows is confirmed.
        images.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivShow).performClick();
        confirmDialog();
        return shadowOf(report).getNextStartedActivityForResult();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void reportWithTextAndOneImageReachesTheStandIn() throws Exception {
        ReportActivity report = reportScreen("13912120003");
        RecyclerView images = report.findViewById(R.id.rvReportImages);
        ShadowActivity.IntentForResult pick = tapAddTile(report, 0);
        PictureSelectorActivity picker = Robolectric.buildActivity(PictureSelectorActivity.class, pick.intent).setup().get();
        RecyclerView files = picker.findViewById(R.id.rvFiles);
        // Waits for the one listed image and for the picker's loading dialog to close.
        AppTestSupport.waitFor(() -> files.getAdapter().getItemCount() == 1 && !ShadowDialog.getLatestDialog().isShowing(), 15000);
        files.findViewHolderForAdapterPosition(0).itemView.performClick();
        picker.findViewById(R.id.base_right).performClick();
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are passed back to the report screen as its
        // activity result.
        shadowOf(report).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The picked image plus the add tile.
        assertEquals(2, images.getAdapter().getItemCount());

        ((EditText) report.findViewById(R.id.etReportContent)).setText("抄袭他人作品");
        ((EditText) report.findViewById(R.id.etReportContact)).setText("13912120003");
        report.findViewById(R.id.tvReport).performClick();
        AppTestSupport.waitFor(() -> "举报成功".equals(AppTestSupport.toastText()), 15000);
        // After a successful report the list shrinks back to the add tile alone.
        assertEquals(1, images.getAdapter().getItemCount());

        // The server keeps every complaint it receives in api.complaints; the last entry is the
        // one just sent.
        Object api = field(AppTestSupport.server(), "api");
        List<Map<String, Object>> complaints = (List<Map<String, Object>>) field(api, "complaints");
        Map<String, Object> last = complaints.get(complaints.size() - 1);
        assertEquals("抄袭他人作品", last.get("content"));
        assertEquals("13912120003", last.get("contact_information"));
        assertEquals(1, ((List<?>) last.get("images")).size());
    }

    /** The third picture takes the add tile's place; deleting one brings the add tile back last. */
    @Test
    public void threePicturesAtMostAndDeletingBringsBackTheAddTile() throws Exception {
        ReportActivity report = reportScreen("13912120005");
        RecyclerView images = report.findViewById(R.id.rvReportImages);
        for (int i = 0; i < 3; i++) {
            // After each pick the add tile moves one place right, so the i-th add tile sits at
            // position i.
            ShadowActivity.IntentForResult pick = tapAddTile(report, i);
            shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(Images.png)));
            AppTestSupport.waitFor(() -> true, 100);
        }
        assertEquals(3, report.getImageAdapter().getData().size());
        assertFalse(report.getImageAdapter().getData().contains("add"));

        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDeleteIcon).performClick();
        // Deleting one of the three images leaves two images plus the add tile at the end.
        assertEquals(3, report.getImageAdapter().getData().size());
        assertEquals("add", report.getImageAdapter().getData().get(2));
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField only looks at the exact class of owner, not its superclasses.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @Test
    public void vipResultIsSavedToDocumentsAndShared() throws Exception {
        // The VIP flag lets save and export go ahead instead of opening VipActivity.
        App.Companion.setVip(true);
        SwapResultActivity result = Robolectric.buildActivity(SwapResultActivity.class, new Intent()
                .putExtra("jumpSource", "show").putExtra("title", "第一章").putExtra("response", "剧本正文")).setup().get();
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "aiNovel");

        result.findViewById(R.id.tv_save).performClick();
        AppTestSupport.waitFor(() -> AppTestSupport.toastText() != null
                && AppTestSupport.toastText().startsWith("保存成功"), 5000);
        File[] saved = dir.listFiles();
        // Relies on the folder holding only the file this save created.
        assertEquals(1, saved.length);
        // The saved text ends with a header closed by "-->", a line break, then the response.
        assertTrue(new String(Files.readAllBytes(saved[0].toPath()), "UTF-8").endsWith("-->\n剧本正文"));

        result.findViewById(R.id.tv_export).performClick();
        Intent chooser = shadowOf(result).getNextStartedActivity();
        // Export starts a chooser whose EXTRA_INTENT holds the actual ACTION_SEND intent carrying
        // the text.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("剧本正文", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
