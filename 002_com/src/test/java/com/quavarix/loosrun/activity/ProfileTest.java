/*
 * Tests the personal center and "my" page against a local BackendServer, with fans 1001 signed in
 * as "老用户" with sex 1. The personal center validates the name, saves nickname and sex through the
 * server into UserSession, and logs out through a confirm dialog. The my page shows profile,
 * balance and coupon count from the server and routes each row to its screen. It also uploads an
 * avatar picked either by camera or from the gallery. The Pictures provider, registered under the
 * "media" authority, lets a gallery Uri resolve to a file path that the test controls.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Button;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private BackendServer backend;
    private UserSession session;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId("1001");
        session.setNickname("老用户");
        session.setSex(1);
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Some toasts follow a server reply, so the text is polled for before it is asserted.
     */
    static void toastSays(String text) throws InterruptedException {
        StartHomePage.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalCenterSavesNicknameAndSexAndLogsOut() throws Exception {
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        assertEquals("老用户", center.nameEdit.getText().toString());
        center.nameEdit.setText("");
        center.findViewById(R.id.tv_right).performClick();
        // An empty name is refused on the spot, with no wait, before any request goes out.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        center.nameEdit.setText("小李");
        center.findViewById(R.id.ll_gril).performClick();
        center.findViewById(R.id.tv_right).performClick();
        toastSays("修改成功");
        assertEquals("小李", session.getNickname());
        // Tapping the ll_gril row sets sex from 1 to 2, and a successful save writes it into the
        // session.
        assertEquals(2, session.getSex());

        center.findViewById(R.id.tv_exit).performClick();
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogOk)).performClick();
        assertFalse(session.isLoggedIn());
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRefusedChangeKeepsTheStoredNickname() throws Exception {
        // The backend refuses a fans id it has no user for, so the session keeps the nickname it
        // already had.
        session.setFansId("999");
        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        center.nameEdit.setText("小李");
        center.findViewById(R.id.tv_right).performClick();
        toastSays("用户不存在");
        assertEquals("老用户", session.getNickname());
    }

    @Test
    public void myPageShowsTheProfileAndUploadsACameraPicture() throws Exception {
        backend.seed.getJSONArray("coupons").getJSONObject(0).put("status", "1"); // one more used: one unused left
        final MyPageActivity page = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        StartHomePage.waitFor(() -> "老用户".equals(page.nickText.getText().toString()));
        assertEquals("88.50", page.accountNumText.getText().toString());
        // Only coupons whose status differs from "1" are counted, which leaves one.
        assertEquals("1", page.voucherNumText.getText().toString());
        assertEquals("13800138000", page.phoneText.getText().toString());
        // rows[i] must open screens[i]. Both arrays have to stay the same length and in the same
        // order.
        int[] rows = {R.id.my_account_linear, R.id.my_voucher_linear, R.id.grade_linear, R.id.nick_my};
        Class<?>[] screens = {BalanceActivity.class, TicketActivity.class, MemberActivity.class, PersonalCenterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            page.findViewById(rows[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }

        page.avatarImage.performClick();
        // Dialog item 0 opens the camera. Item 1, used in the gallery test, opens the picker.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The bytes are written to the path the activity gave the camera as EXTRA_OUTPUT. The
        // empty result intent then leaves that file as the only source of the picture.
        Files.write(new File(output.getPath()).toPath(), picture);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent());

        toastSays("头像修改成功");
        // The upload carries the file's bytes unchanged.
        assertArrayEquals(picture, backend.avatars.get("1001"));
        assertTrue(session.getAvatar().startsWith(backend.url() + "/avatars/1001"));
    }

    /** The device's picture store: one picture, at the path it names. */
    public static class Pictures extends android.content.ContentProvider {
        /**
         * Static because Robolectric creates the provider itself. The test sets the path before
         * the query runs, and null yields a row naming no file.
         */
        static String path;

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only a one-column projection works: MatrixCursor.addRow throws when the row's length
            // differs from the column count. The row is the same whatever the Uri's id.
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(projection);
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPictureFromTheGalleryIsUploaded() throws Exception {
        MyPageActivity page = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        // A gallery result with null data gets the error toast, with no upload.
        page.onActivityResult(1, Activity.RESULT_OK, null);
        assertEquals("选择图片文件出错", ShadowToast.getTextOfLatestToast());

        File picture = new File(page.getExternalCacheDir(), "beach.PNG");
        Files.write(picture.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        Pictures.path = picture.getPath();
        android.content.pm.ProviderInfo info = new android.content.pm.ProviderInfo();
        // "media" is the authority of MediaStore Uris, so EXTERNAL_CONTENT_URI lookups reach
        // Pictures.
        info.authority = "media";
        Robolectric.buildContentProvider(Pictures.class).create(info);

        page.avatarImage.performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The trailing row id is never read by Pictures, which always answers with its one path.
        shadowOf(page).receiveResult(gallery, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7")));
        toastSays("头像修改成功");
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, backend.avatars.get("1001"));
        // The picked file's name is kept with its upper-case extension, so the extension check
        // accepts ".PNG".
        assertEquals("beach.PNG", com.quavarix.loosrun.util.AppConfig.imageFileName);

        Pictures.path = null; // a picture the store names no file for
        page.onActivityResult(1, Activity.RESULT_OK,
                new Intent().setData(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/8")));
        assertEquals("选择图片文件不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedFileThatIsNoPictureIsRefused() throws Exception {
        MyPageActivity page = Robolectric.buildActivity(MyPageActivity.class).setup().get();
        // The activity reads the picture from imageUri, set here straight to a text file. The name
        // is refused before any update_fans_avatar request goes out.
        page.imageUri = Uri.fromFile(new File(page.getExternalCacheDir(), "notes.txt"));
        page.onActivityResult(0, Activity.RESULT_OK, new Intent());
        assertEquals("选择图片文件不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.received.contains("update_fans_avatar"));
    }
}
