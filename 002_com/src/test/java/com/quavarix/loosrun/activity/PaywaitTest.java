/*
 * Tests the prepayment screen against a local BackendServer and a stubbed WeChat payment API whose
 * answer is set statically through WXAPIFactory.answerPayments. A payment starts from the pay
 * button and marks the screen paying. weChatAnswers() then plays WeChat taking the screen over and
 * returning, and the screen acts on the answer only when it resumes. A cancelled answer leaves the
 * order unpaid. A success answer with a paid payment record leads to order_paypre and closes the
 * screen.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;
import com.quavarix.loosrun.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaywaitTest {
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId("1001");
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The answer code is static, so it is put back to -2 here. A test that switched it to 0
        // therefore cannot change what the next test sees.
        WXAPIFactory.answerPayments(-2);
    }

    /** WeChat covers the screen, answers, and the screen comes back. */
    private static void weChatAnswers(ActivityController<PaywaitActivity> controller) {
        // Pausing and stopping the screen before the entry activity runs matches WeChat covering
        // it. restart().resume() afterwards is what makes the paywait screen read the answer.
        controller.pause().stop();
        // The intent last started from the paywait screen is built into WXPayEntryActivity, which
        // receives the stubbed answer.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup();
        controller.restart().resume();
    }

    @Test
    public void aPrepaymentShowsTheRunnerAndAmountAndLearnsWeChatsAnswerWhenTheScreenComesBack() throws Exception {
        String orderId = backend.placeOrder(new JSONObject().put("fans_id", "1001").put("key", "buy")
                .put("longitude", 121.4737).put("latitude", 31.2304).put("address", "上海市黄浦区南京东路"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaywaitActivity.class).putExtra("o_orderid", orderId);
        ActivityController<PaywaitActivity> controller = Robolectric.buildActivity(PaywaitActivity.class, intent).setup();
        PaywaitActivity paywait = controller.get();
        // inFlowSn and username come from the order reply, so the fields are checked only once
        // they are set.
        StartHomePage.waitFor(() -> paywait.inFlowSn != null && paywait.username != null);
        assertEquals("张师傅", paywait.driverNameView.getText().toString());
        assertEquals("8.00", paywait.moneyNumView.getText().toString());
        assertEquals("SS" + orderId, paywait.orderNumView.getText().toString());
        assertEquals("余额88.50元", paywait.ePayView.getText().toString());

        paywait.findViewById(R.id.img_tel_phone).performClick();
        // The call button dials the runner's number from the order data.
        assertEquals("tel:13900000501", shadowOf(paywait).getNextStartedActivity().getDataString());

        paywait.truePayWaitBtn.performClick();
        StartHomePage.waitFor(() -> paywait.paying);
        // The amount shown as "8.00" goes to the payment request as 800, in hundredths.
        assertEquals(800, backend.payments.get(0).getInt("total_fee"));
        assertEquals("支付预付款", backend.payments.get(0).getString("body"));
        weChatAnswers(controller);

        StartHomePage.waitFor(() -> !paywait.paying);
        assertFalse(paywait.paying);
        assertEquals("您取消了本次支付", ShadowToast.getTextOfLatestToast());
        // A cancelled answer gives only a toast. No order_paypre request reaches the backend.
        assertFalse(backend.received.contains("order_paypre"));

        // Paid this time (the test's own calls): the answer leads to order_paypre.
        WXAPIFactory.answerPayments(0);
        paywait.truePayWaitBtn.performClick();
        StartHomePage.waitFor(() -> paywait.paying);
        // The backend's second payment record is marked paid before the answer comes back, so the
        // check that follows the answer finds it paid.
        backend.payments.get(1).put("paid", true);
        weChatAnswers(controller);
        StartHomePage.waitFor(paywait::isFinishing);
        assertTrue(paywait.isFinishing());
        // After order_paypre the order carries the prepaid amount, and the screen finishes.
        assertEquals("8.00", backend.orders().get(0).getString("prepaid"));
    }

    @Test
    public void aPrepaymentWithCentsAsksWeChatForEveryCent() throws Exception {
        // With a start price of 1.13, the prepayment has to reach WeChat as 113, with no cent lost
        // to rounding.
        backend.seed.getJSONObject("fees").put("start_price", 1.13);
        String orderId = backend.placeOrder(new JSONObject().put("fans_id", "1001").put("key", "buy")
                .put("longitude", 121.4737).put("latitude", 31.2304).put("address", "上海市黄浦区南京东路"));
        PaywaitActivity paywait = Robolectric.buildActivity(PaywaitActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaywaitActivity.class).putExtra("o_orderid", orderId)).setup().get();
        StartHomePage.waitFor(() -> paywait.inFlowSn != null);
        paywait.truePayWaitBtn.performClick();
        StartHomePage.waitFor(() -> paywait.paying);
        assertEquals(113, backend.payments.get(0).getInt("total_fee"));
    }
}
