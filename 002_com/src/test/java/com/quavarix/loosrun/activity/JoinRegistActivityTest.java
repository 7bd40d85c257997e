/*
 * Robolectric tests of the registration form, opened with a type extra. Type 2 is the 嗖嗖事业 form,
 * type 3 the business cooperation form and type 4 the operator form, and each is posted with its
 * own op. The helpers reuse RegisterCareerActivityTest's tap, edit and takePicture. fill taps a
 * row and hands the text to edit, pickArea turns the three wheels of the area popup and confirms,
 * and addPicture takes a photo through the photo popup. submitted presses submit and returns the
 * latest toast once loadingDialog has closed. The tests check what the backend's recorded
 * registrations hold, and what the screen refuses before anything is sent.
 */
package com.quavarix.loosrun.activity;

import static com.quavarix.loosrun.activity.RegisterCareerActivityTest.edit;
import static com.quavarix.loosrun.activity.RegisterCareerActivityTest.takePicture;
import static com.quavarix.loosrun.activity.RegisterCareerActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;
import com.quavarix.loosrun.util.AppConfig;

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
public class JoinRegistActivityTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        // Reports external storage as mounted for the photo steps.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Only the fans id is set; this form is used without marking the session logged in.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).setFansId("1001");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private JoinRegistActivity open(String type) throws InterruptedException {
        JoinRegistActivity activity = Robolectric.buildActivity(JoinRegistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinRegistActivity.class).putExtra("type", type))
                .setup().get();
        // serviceTypes is null until the service list arrives from the server. The offline case at
        // the end relies on it never arriving.
        StartHomePage.waitFor(() -> activity.serviceTypes != null);
        return activity;
    }

    private static void pickArea(JoinRegistActivity activity, String province, String city, String district) {
        activity.findViewById(R.id.rl_area).performClick();
        View area = activity.cityPopup.getContentView();
        // tap picks the entry with the given text on each wheel, and the province must come first
        // so the city and district wheels match it.
        tap(area.findViewById(R.id.popup_wheelview_province), province);
        tap(area.findViewById(R.id.popup_wheelview_city), city);
        tap(area.findViewById(R.id.popup_wheelview_district), district);
        area.findViewById(R.id.tv_confirm).performClick();
    }

    private static void fill(JoinRegistActivity activity, int row, String text) {
        activity.findViewById(row).performClick();
        edit(activity, text);
    }

    private static void addPicture(JoinRegistActivity activity) throws Exception {
        activity.findViewById(R.id.iv_add_pic5).performClick();
        activity.photoPopup.getContentView().findViewById(R.id.rl_takepic).performClick();
        takePicture(activity);
    }

    private String submitted(JoinRegistActivity activity) throws InterruptedException {
        activity.findViewById(R.id.tv_submit).performClick();
        // The toast is read only after loadingDialog closes, so it is the server's answer and not
        // an earlier message.
        StartHomePage.waitFor(() -> !activity.loadingDialog.isShowing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void theSouSouFormIsSignedAndKeptWithItsServiceAreaAndPicture() throws Exception {
        JoinRegistActivity activity = open("2");
        assertEquals("嗖嗖事业", ((android.widget.TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        activity.findViewById(R.id.rl_service_major).performClick();
        // Choosing 上门维修 (home repair) is sent as the service value repair.
        tap(activity.majorPopup.getContentView().findViewById(R.id.popup_wheelview_major), "上门维修");
        activity.majorPopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        fill(activity, R.id.rl_merchant_name, "杭州快修服务有限公司");
        fill(activity, R.id.rl_merchant_simple_name, "杭州快修");
        fill(activity, R.id.rl_merchant_linkman, "陈先生");
        fill(activity, R.id.rl_phone, "13912345678");
        pickArea(activity, "浙江省", "宁波市", "鄞州区");
        addPicture(activity);

        assertEquals("提交成功，我们会尽快与您联系", submitted(activity));
        JSONObject form = backend.registrations().get(0);
        assertEquals("industry_soso", form.getString("op"));
        JSONObject fields = form.getJSONObject("fields");
        assertEquals("1001", fields.getString("fans_id"));
        assertEquals("repair", fields.getString("service"));
        // The four text fields are joined with "|" so that a single assertion checks them all.
        assertEquals("杭州快修服务有限公司|杭州快修|陈先生|13912345678", fields.getString("company_name") + "|"
                + fields.getString("company_abbreviation") + "|" + fields.getString("name") + "|" + fields.getString("mobile"));
        assertEquals("浙江省宁波市鄞州区", fields.getString("province") + fields.getString("city") + fields.getString("area"));
        // image0 holds a positive value for the single picture added.
        assertTrue(form.getJSONObject("images").getInt("image0") > 0);
    }

    @Test
    public void theCooperationAndOperatorFormsGoToTheirOwnEndpoints() throws Exception {
        // Each pair maps a type extra to the op its form must be posted with.
        String[][] types = {{"3", "business_cooperation"}, {"4", "carrieroperator"}};
        for (String[] type : types) {
            JoinRegistActivity activity = open(type[0]);
            fill(activity, R.id.rl_merchant_name, "合作商家");
            fill(activity, R.id.rl_merchant_linkman, "刘女士");
            fill(activity, R.id.rl_phone, "13712345678");
            pickArea(activity, "上海市", "上海市", "徐汇区");
            // Only the operator form has a join-area row. join_province and join_city come out as
            // the province and city picked in the area popup (上海市, 上海市), and the district comes
            // from this popup.
            if (type[0].equals("4")) {
                activity.findViewById(R.id.ll_join_area).performClick();
                tap(activity.joinAreaPopup.getContentView().findViewById(R.id.popup_wheelview_district), "浦东新区");
                activity.joinAreaPopup.getContentView().findViewById(R.id.tv_confirm).performClick();
                assertEquals("浦东新区", activity.joinAreaText.getText().toString());
            }
            addPicture(activity);
            assertEquals("提交成功，我们会尽快与您联系", submitted(activity));
        }
        assertEquals(2, backend.registrations().size());
        for (int i = 0; i < types.length; i++) {
            JSONObject form = backend.registrations().get(i);
            assertEquals(types[i][1], form.getString("op"));
            // Both forms keep the picked area: province 上海市 and district 徐汇区.
            assertEquals("上海市徐汇区", form.getJSONObject("fields").getString("province")
                    + form.getJSONObject("fields").getString("area"));
        }
        JSONObject operator = backend.registrations().get(1).getJSONObject("fields");
        assertEquals("上海市上海市浦东新区", operator.getString("join_province") + operator.getString("join_city")
                + operator.getString("join_area"));
    }

    @Test
    public void missingOrMalformedFieldsAreRefusedAndThePickedProvinceBringsItsFirstCityAndDistrict() throws Exception {
        JoinRegistActivity sousou = open("2");
        // Submitting an untouched type 2 form stops at the first missing field, the industry.
        sousou.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择行业", ShadowToast.getTextOfLatestToast());

        JoinRegistActivity cooperation = open("3");
        fill(cooperation, R.id.rl_merchant_name, "合作商家");
        fill(cooperation, R.id.rl_merchant_linkman, "刘女士");
        // 12345678901 has 11 digits but is refused as malformed, while 13712345678 passes.
        fill(cooperation, R.id.rl_phone, "12345678901");
        cooperation.findViewById(R.id.tv_submit).performClick();
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());
        fill(cooperation, R.id.rl_phone, "13712345678");
        cooperation.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());
        cooperation.findViewById(R.id.rl_area).performClick();
        // Only a province is turned before confirming, and the city and district take their first
        // entries: 江苏省 gives 南京市 and 玄武区.
        tap(cooperation.cityPopup.getContentView().findViewById(R.id.popup_wheelview_province), "江苏省");
        cooperation.cityPopup.getContentView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("江苏省南京市玄武区", cooperation.provinceText.getText().toString() + cooperation.cityText.getText()
                + cooperation.districtText.getText());
        cooperation.findViewById(R.id.tv_submit).performClick();
        // With the picture missing nothing is sent: no registration is recorded, and the
        // business_cooperation op never reached the server.
        assertEquals("请上传资质证件", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.registrations().isEmpty());
        assertTrue(!backend.received.contains("business_cooperation"));

        // With nothing listening at port 1 the service list never loads, so tapping the industry
        // row builds no majorPopup.
        AppConfig.server = "http://127.0.0.1:1"; // no service list comes
        JoinRegistActivity offline = Robolectric.buildActivity(JoinRegistActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), JoinRegistActivity.class).putExtra("type", "2")).setup().get();
        offline.findViewById(R.id.rl_service_major).performClick();
        assertNull(offline.majorPopup);
    }
}
