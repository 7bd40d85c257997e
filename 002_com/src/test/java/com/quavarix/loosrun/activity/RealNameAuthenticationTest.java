/*
 * Tests real-name verification against a local BackendServer, reusing the camera helper from
 * RegisterCareerActivityTest. The form checks its name, ID number and photo in that order before
 * it sends real_name. The confirm button of the dialog that follows closes the screen and leaves
 * the ID number in UserSession. VerifiedNameActivity then loads the stored data with realname_info
 * and shows the ID masked. For a user with nothing stored it leaves both fields empty.
 */
package com.quavarix.loosrun.activity;

import static com.quavarix.loosrun.activity.RegisterCareerActivityTest.takePicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        // Storage is reported mounted for the photo step, which writes the camera's output file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Only the fans id is set here. The tests never set the login flag.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).setFansId("1001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Fills both fields and taps save, so each call runs the form's checks once.
     */
    private static void type(RealNameAuthenticationAcitvity activity, String name, String card) {
        ((EditText) activity.findViewById(R.id.real_name_edit_name)).setText(name);
        ((EditText) activity.findViewById(R.id.real_name_edit_cdcard)).setText(card);
        activity.findViewById(R.id.real_name_tv_save).performClick();
    }

    @Test
    public void theSubmittedNameAndPictureComeBackWithTheIdMasked() throws Exception {
        RealNameAuthenticationAcitvity activity = open(RealNameAuthenticationAcitvity.class);
        assertEquals("实名认证", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        activity.findViewById(R.id.real_name_img_photo).performClick();
        takePicture(activity);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.real_name_tv_photo_modify_the).getVisibility());

        type(activity, "张三", "110101199003071234");
        // The dialog appears after the server answers, so the test waits until it exists and
        // shows.
        StartHomePage.waitFor(() -> activity.loadingDialog != null && activity.loadingDialog.isShowing());
        assertEquals("您的认证信息已提交,请耐心等待",
                ((TextView) activity.loadingDialog.findViewById(R.id.tvDialogContent)).getText().toString());
        activity.loadingDialog.findViewById(R.id.btnDialogOk).performClick();
        assertTrue(activity.isFinishing());
        assertEquals("110101199003071234", UserSession.getInstance(activity).getString("id_card"));

        VerifiedNameActivity verified = open(VerifiedNameActivity.class);
        EditText card = verified.findViewById(R.id.et_name_card);
        StartHomePage.waitFor(() -> card.getText().length() > 0);
        assertEquals("张三", ((EditText) verified.findViewById(R.id.et_name_renzheng)).getText().toString());
        // Only the first and last characters of the ID number are kept, and the rest are starred.
        assertEquals("1****************4", card.getText().toString());
    }

    @Test
    public void missingDataIsRefusedAndAnUnverifiedUserSeesNoData() throws Exception {
        RealNameAuthenticationAcitvity activity = open(RealNameAuthenticationAcitvity.class);
        // A name of only spaces is refused like an empty one.
        type(activity, "  ", "110101199003071234");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        type(activity, "张三", "");
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        type(activity, "张三", "110101199003071234");
        assertEquals("请上传身份证照片", ShadowToast.getTextOfLatestToast());
        // None of the three refusals sent a real_name request.
        assertFalse(backend.received.contains("real_name"));

        VerifiedNameActivity verified = open(VerifiedNameActivity.class);
        StartHomePage.waitFor(() -> backend.received.contains("realname_info"));
        // The backend has received realname_info but may not have replied yet. Waiting a further
        // 300 ms gives the reply time to fill the fields before they are checked for emptiness.
        long replied = System.currentTimeMillis() + 300;
        StartHomePage.waitFor(() -> System.currentTimeMillis() > replied);
        assertEquals("", ((EditText) verified.findViewById(R.id.et_name_renzheng)).getText().toString());
        assertEquals("", ((EditText) verified.findViewById(R.id.et_name_card)).getText().toString());
    }
}
