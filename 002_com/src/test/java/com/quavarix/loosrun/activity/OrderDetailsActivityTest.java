/*
 * Drives the order detail screen and the screens it opens against a local BackendServer, in
 * Robolectric with the device geocoder shadowed. Each test first places one order for fans id 1001
 * and signs that user in. open() then reaches the order the way a user does: the order list's
 * first row starts the detail screen. Ratings, call requests, cost disputes and complaints are
 * checked twice, once in what the screens show and once in the order as the backend stored it.
 * Most steps wait, because the screens fill from server replies that come back asynchronously.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.ShadowDeviceGeocoder;
import com.quavarix.loosrun.server.StartHomePage;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** An order's detail, its cost and fee dispute and complaints. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class OrderDetailsActivityTest {
    /**
     * Started fresh for each test and stopped after it, so orders and counters never carry over
     * from one test to the next.
     */
    private BackendServer backend;
    /**
     * Id the backend gave the order placed in placeOrder(). The order number shown on screen is
     * "SS" followed by this id.
     */
    private String orderId;

    @Before
    public void placeOrder() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        // The fans_id matches the session set just below, so the order shows in that user's order
        // list.
        orderId = backend.placeOrder(new JSONObject().put("fans_id", "1001").put("key", "buy")
                .put("longitude", 121.4737).put("latitude", 31.2304).put("address", "上海市黄浦区南京东路"));
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId("1001");
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Opens the order from the menu's order list. */
    private ActivityController<OrderDetailsActivity> open() throws InterruptedException {
        final MyOrderActivity list = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The list fills from a server reply, so the item click waits until the adapter exists.
        StartHomePage.waitFor(() -> list.orderList.getAdapter() != null);
        // Position 0 is the only row, since each test places exactly one order.
        list.orderList.performItemClick(null, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Opening the row stores the order id in the session before the detail screen is built
        // from the started intent.
        assertEquals(orderId, UserSession.getInstance(list).getOrderId());
        ActivityController<OrderDetailsActivity> controller =
                Robolectric.buildActivity(OrderDetailsActivity.class, intent).setup();
        final OrderDetailsActivity details = controller.get();
        // driverId and shareUrl are filled only by the detail reply, so a screen returned by
        // open() has finished loading.
        StartHomePage.waitFor(() -> details.driverId != null && details.shareUrl != null);
        return controller;
    }

    /**
     * Toasts here follow a server reply, so the text is polled for before it is asserted.
     */
    private static void waitForToast(final String text) throws InterruptedException {
        StartHomePage.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheOrderAndItsRunnerAndTakesOneRating() throws Exception {
        OrderDetailsActivity details = open().get();
        assertEquals("张师傅", details.nicknameText.getText().toString());
        assertEquals("SS" + orderId, details.orderSnText.getText().toString());
        assertEquals("等待嗖嗖接单", details.orderStatusText.getText().toString());
        assertEquals("8.46", details.moneyText.getText().toString());
        assertEquals(View.VISIBLE, details.inviteImage.getVisibility());
        for (int id : new int[] {R.id.tv_nickname, R.id.rb_OrderScore, R.id.tv_orderNumber, R.id.order_image_phone}) {
            assertTrue(details.findViewById(id).getWidth() > 0); // the runner's views beside the avatar
        }

        details.evaluateBar.getOnRatingBarChangeListener().onRatingChanged(details.evaluateBar, 4, true);
        StartHomePage.waitFor(() -> "服务热情".equals(details.selectTextA.getText().toString()));
        assertEquals(View.VISIBLE, details.submitLayout.getVisibility());
        details.evaluateBar.setRating(4);
        details.selectTextA.performClick();
        details.selectTextC.performClick();
        details.evaluateEditText.setText("很快");
        // The counter shows typed length over the limit: the two characters typed give "2/100".
        assertEquals("2/100", details.numberText.getText().toString());
        details.findViewById(R.id.orderdata_button_submit).performClick();
        waitForToast("评价成功");
        StartHomePage.waitFor(() -> details.submitLayout.getVisibility() == View.GONE);

        JSONObject order = backend.orders().get(0);
        assertEquals(4.0, order.getDouble("service_star"), 0);
        // Each picked tag is followed by a comma, the last one included. Tags A and C give this
        // string.
        assertEquals("服务热情,仪表整洁,", order.getString("service_text"));
        assertEquals("很快", order.getString("content"));
        assertEquals("已评价", details.evaluateText.getText().toString());

        // The call request goes out once; the runner's number comes from the order.
        details.findViewById(R.id.order_image_phone).performClick();
        waitForToast("正在为您接通嗖嗖，请注意接听");
        // The second tap sends no new request, so the order's calls count stays at 1.
        details.findViewById(R.id.order_image_phone).performClick();
        assertEquals(1, backend.orders().get(0).getInt("calls"));

        // Sharing without WeChat on the device says so.
        details.inviteImage.performClick();
        details.invitePopup.getContentView().findViewById(R.id.popup_invite_share_friend).performClick();
        // Asserted without waiting, so this toast has to appear on the click itself and not after
        // a server reply.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());

        details.findViewById(R.id.back_img).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void aRatingWithoutStarsIsRefused() throws Exception {
        OrderDetailsActivity details = open().get();
        details.findViewById(R.id.orderdata_button_submit).performClick();
        waitForToast("请先为嗖嗖评星");
        // Submitting with no stars sends nothing, and the stored star value stays 0.
        assertEquals(0, backend.orders().get(0).getDouble("service_star"), 0);
    }

    @Test
    public void theCostIsShownAndDisputedOnce() throws Exception {
        OrderDetailsActivity details = open().get();
        details.moneyText.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        CostDetailActivity cost = Robolectric.buildActivity(CostDetailActivity.class, intent).setup().get();
        assertEquals("8.46", ((TextView) cost.findViewById(R.id.cost_text_bigmoney)).getText().toString());
        assertEquals("在线支付", ((TextView) cost.findViewById(R.id.cost_text_type_money)).getText().toString());

        cost.findViewById(R.id.tv_right).performClick();
        cost.popupWindow.getContentView().findViewById(R.id.costdeta_popup_text_yes).performClick();
        waitForToast("费用异议已提交，客服会尽快与您联系");
        cost.findViewById(R.id.tv_right).performClick();
        cost.popupWindow.getContentView().findViewById(R.id.costdeta_popup_text_yes).performClick();
        waitForToast("您已提交过费用异议");

        cost.findViewById(R.id.cost_lookserve_text).performClick();
        assertEquals(ChargingRulesActivity.class.getName(),
                shadowOf(cost).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aComplaintIsFiledOnceAndThenShownAsFiled() throws Exception {
        ActivityController<OrderDetailsActivity> controller = open();
        OrderDetailsActivity details = controller.get();
        details.complaintImage.performClick();
        Intent intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ComplaintActivity.class.getName(), intent.getComponent().getClassName());
        final ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class, intent).setup().get();
        StartHomePage.waitFor(() -> complaint.complaintAdapter != null);
        // The complaint screen lists four reasons from the server. The wait is for its adapter to
        // exist.
        assertEquals(4, complaint.complaintList.getAdapter().getCount());

        complaint.findViewById(R.id.complaint_button).performClick();
        // With no reason picked and no text typed, the first check refuses the complaint.
        assertEquals("请选择条件或输入内容", ShadowToast.getTextOfLatestToast());
        complaint.complaintEditText.setText("太慢了");
        complaint.findViewById(R.id.complaint_button).performClick();
        assertEquals("请输入5字以上内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.orders().get(0).optJSONObject("complaint"));

        // Picking reason 1 together with the typed text lets the complaint through.
        complaint.complaintList.performItemClick(null, 1, 1);
        complaint.findViewById(R.id.complaint_button).performClick();
        waitForToast("投诉成功");
        assertTrue(complaint.isFinishing());

        // Back on the detail, the order now opens the filed complaint.
        controller.pause().stop().restart().start().resume();
        StartHomePage.waitFor(() -> "1".equals(details.complaintState));
        details.complaintImage.performClick();
        intent = shadowOf(details).getNextStartedActivity();
        assertEquals(ComplaintsSuccessfullyActivity.class.getName(), intent.getComponent().getClassName());
        final ComplaintsSuccessfullyActivity filed =
                Robolectric.buildActivity(ComplaintsSuccessfullyActivity.class, intent).setup().get();
        StartHomePage.waitFor(() -> filed.complaintContentText.length() > 0);
        // The filed content is the picked reason's text, a space, then the typed text.
        assertEquals("未按时送达 太慢了", filed.complaintContentText.getText().toString());
    }
}
