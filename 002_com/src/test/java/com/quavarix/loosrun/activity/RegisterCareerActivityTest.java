/*
 * Tests the three-step career registration against a local BackendServer. Step "0" needs an area
 * from the province, city and district wheels, a service from the major wheel, and texts entered
 * through EditTextActivity. Step "1" needs at least one picture. Step "2" is reached once the
 * server accepts the driver_register form. tap, edit and takePicture stand in for the user at each
 * popup, editor and camera. RealNameAuthenticationTest reuses takePicture. The last test checks
 * that deleting a picture in ImagePagerActivity hands back the remaining list, and that the
 * registration screen drops the deleted thumbnail.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;
import com.quavarix.loosrun.util.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONObject;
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
public class RegisterCareerActivityTest {
    private BackendServer backend;
    private RegisterCareerActivity activity;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        // Storage is reported mounted for the picture steps, which write the camera's output file.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity = Robolectric.buildActivity(RegisterCareerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterCareerActivity.class)).setup().get();
        // The service list comes from the server. The major popup is built from it, so each test
        // starts only after it has loaded.
        StartHomePage.waitFor(() -> activity.serviceItems != null);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Taps the wheel's item showing this text. */
    static void tap(View wheel, String text) {
        // Each child of the wheel must be a TextView. A missing text fails the test with an
        // AssertionError instead of a silent no-op.
        ViewGroup group = (ViewGroup) wheel;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (text.equals(((TextView) group.getChildAt(i)).getText().toString())) {
                group.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not on the wheel");
    }

    /** Fills the EditTextActivity that the activity opened and hands its result back. */
    static void edit(Activity opener, String text) {
        // Takes the last intent the opener started for a result, which must be the editor's.
        Intent opened = shadowOf(opener).getNextStartedActivityForResult().intent;
        assertEquals(EditTextActivity.class.getName(), opened.getComponent().getClassName());
        EditTextActivity editor = Robolectric.buildActivity(EditTextActivity.class, opened).setup().get();
        ((EditText) editor.findViewById(R.id.et_text)).setText(text);
        editor.findViewById(R.id.tv_right).performClick();
        // The editor's own result code and intent are passed back, so the opener sees exactly what
        // the editor set on confirm.
        shadowOf(opener).receiveResult(opened, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** Takes a picture with the camera the activity opened (a solid 800x600 image). */
    static void takePicture(Activity opener) throws Exception {
        // The camera intent's EXTRA_OUTPUT Uri gives the file path the image is written to.
        Intent camera = shadowOf(opener).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        File file = new File(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Bitmap picture = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3d8be8);
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries null data, so the opener has to read the picture from the file it
        // named, not from the intent.
        shadowOf(opener).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void threeStepsSendTheFormWithAreaIdsServiceAndPictureToTheServer() throws Exception {
        assertEquals("下一步", ((TextView) activity.findViewById(R.id.tv_submit)).getText().toString());
        activity.findViewById(R.id.rl_area).performClick();
        View area = activity.cityPopup.getContentView();
        tap(area.findViewById(R.id.popup_wheelview_province), "江苏省");
        tap(area.findViewById(R.id.popup_wheelview_city), "苏州市");
        tap(area.findViewById(R.id.popup_wheelview_district), "姑苏区");
        area.findViewById(R.id.tv_confirm).performClick();
        // The three labels read together give the picked province, city and district.
        assertEquals("江苏省苏州市姑苏区", activity.provinceTv.getText().toString() + activity.cityTv.getText()
                + ((TextView) activity.findViewById(R.id.tv_district)).getText());

        activity.findViewById(R.id.rl_service_major).performClick();
        tap(activity.majorPopup.getContentView().findViewById(R.id.popup_wheelview_major), "帮我送");
        activity.majorPopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        activity.findViewById(R.id.rl_license_name).performClick();
        edit(activity, "苏州嗖嗖商贸");
        activity.findViewById(R.id.rl_contact_man).performClick();
        edit(activity, "王经理");
        activity.findViewById(R.id.tv_submit).performClick();
        // All step-0 fields are filled, so the step moves from "0" to "1" and the upload area
        // shows.
        assertEquals("1", activity.step);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_upload).getVisibility());

        activity.findViewById(R.id.tv_submit).performClick();
        // In step 1, submitting with no picture is refused and stays in that step.
        assertEquals("请上传资质", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.iv_add_pic5).performClick();
        activity.uploadPopup.getContentView().findViewById(R.id.rl_takepic).performClick();
        takePicture(activity);
        // Each picture taken adds one thumbnail to join_image_linear.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.join_image_linear)).getChildCount());

        activity.findViewById(R.id.tv_submit).performClick();
        // Step "2" is set only after the server replies, hence the wait.
        StartHomePage.waitFor(() -> "2".equals(activity.step));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.in_submit_succ).getVisibility());
        assertEquals(1, backend.registrations().size());
        JSONObject form = backend.registrations().get(0);
        assertEquals("driver_register", form.getString("op"));
        JSONObject fields = form.getJSONObject("fields");
        assertEquals("王经理", fields.getString("name"));
        assertEquals("苏州嗖嗖商贸", fields.getString("company_name"));
        // The form sends the service's key "send", not its label "帮我送".
        assertEquals("send", fields.getString("service"));
        // The form sends the ids of the picked province, city and district, not their names.
        assertEquals("320000/320500/320508", fields.getString("province") + "/" + fields.getString("city") + "/"
                + fields.getString("area"));
        // A positive image0 entry shows that the picture from step 1 reached the server with the
        // form.
        assertTrue(form.getJSONObject("images").getInt("image0") > 0);
    }

    @Test
    public void anUnpickedAreaIsRefusedAndTheWheelsFollowTheProvince() throws Exception {
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择城市", ShadowToast.getTextOfLatestToast());
        assertEquals("0", activity.step);

        activity.findViewById(R.id.rl_area).performClick();
        View area = activity.cityPopup.getContentView();
        tap(area.findViewById(R.id.popup_wheelview_province), "江苏省");
        tap(area.findViewById(R.id.popup_wheelview_city), "苏州市");
        // Picking another province after a city resets city and district to that province's first
        // entries. That is why Zhejiang gives Hangzhou and Shangcheng.
        tap(area.findViewById(R.id.popup_wheelview_province), "浙江省");
        area.findViewById(R.id.tv_confirm).performClick();
        assertEquals("浙江省杭州市上城区", activity.provinceTv.getText().toString() + activity.cityTv.getText()
                + ((TextView) activity.findViewById(R.id.tv_district)).getText());
        activity.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());
        assertEquals("0", activity.step);

        // The screen built after this has no service list, so tapping the service row opens no
        // popup.
        AppConfig.server = "http://127.0.0.1:1"; // no service list comes
        RegisterCareerActivity offline = Robolectric.buildActivity(RegisterCareerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterCareerActivity.class)).setup().get();
        offline.findViewById(R.id.rl_service_major).performClick();
        assertNull(offline.majorPopup);
    }

    @Test
    public void thePagerShowsThePicturesAndHandsBackThoseLeft() throws Exception {
        for (int i = 0; i < 2; i++) {
            activity.findViewById(R.id.iv_add_pic5).performClick();
            activity.uploadPopup.getContentView().findViewById(R.id.rl_takepic).performClick();
            takePicture(activity);
        }
        LinearLayout images = activity.findViewById(R.id.join_image_linear);
        // Thumbnail 1 is the second picture, so the pager opens at "2/2".
        images.getChildAt(1).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        ImagePagerActivity pager = Robolectric.buildActivity(ImagePagerActivity.class, opened).setup().get();
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.title_tv)).getText().toString());
        assertNotNull(((android.widget.ImageView) pager.findViewById(R.id.zoom_in_image)).getDrawable());
        // Removing the shown picture leaves one, and the title becomes "1/1".
        pager.findViewById(R.id.tv_imageright).performClick();
        assertEquals("1/1", ((TextView) pager.findViewById(R.id.title_tv)).getText().toString());
        pager.findViewById(R.id.back_img).performClick();
        @SuppressWarnings("unchecked")
        ArrayList<String> left = (ArrayList<String>) shadowOf(pager).getResultIntent().getSerializableExtra("list");
        assertEquals(1, left.size());
        shadowOf(activity).receiveResult(opened, shadowOf(pager).getResultCode(), shadowOf(pager).getResultIntent());
        // Given the pager's result, the registration screen keeps only the pictures still listed.
        assertEquals(1, images.getChildCount());
    }
}
