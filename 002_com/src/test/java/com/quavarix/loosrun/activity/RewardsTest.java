/*
 * Robolectric tests for the coupon, friend-reward and VIP purchase screens. Each test runs against
 * a BackendServer that StartHomePage.prepareDevice wires up before the test and that is stopped
 * after it. A test builds an activity and polls with StartHomePage.waitFor until the asynchronous
 * load has filled a view. It then reads row views from the adapter, or checks what the backend
 * recorded or seeded. Switching the fans id in the shared UserSession singleton before building a
 * second activity lets one test cover a user with data and one without.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;
import com.quavarix.loosrun.util.AppConfig;
import com.quavarix.loosrun.wxapi.WXPayEntryActivity;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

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
public class RewardsTest {
    /**
     * Created fresh in signIn for each test and stopped in stopBackend; tests also read its
     * recorded payments, its received request names and its seed data.
     */
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        // Every test starts as user 1001; the tests that need the empty case sign in as 1002
        // afterwards.
        signInAs("1001");
    }

    /**
     * Writes through the UserSession singleton, so any activity built afterwards loads data for
     * this id; the logged-in flag is passed as the string "true".
     */
    private static void signInAs(String fansId) {
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId(fansId);
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * Reads the text of a TextView inside an adapter row; the cast throws ClassCastException if
     * the id belongs to another kind of view.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theCouponsOfTheUserShowWithTheUsedCount() throws Exception {
        TicketActivity ticket = Robolectric.buildActivity(TicketActivity.class).setup().get();
        // The adapter is set only once the coupon request has answered, so a non-null adapter is
        // the signal that the list is loaded.
        StartHomePage.waitFor(() -> ticket.ticketListView.getAdapter() != null);
        assertEquals(3, ticket.ticketListView.getAdapter().getCount());
        View first = ticket.ticketListView.getAdapter().getView(0, null, ticket.ticketListView);
        assertEquals("新用户代金券", text(first, R.id.ticket_name));
        assertEquals("5元", text(first, R.id.ticket_money));
        assertEquals("已使用1张", ticket.usedCountView.getText().toString());
        // usedImage is hidden when the user has coupons and visible for user 1002, who has none,
        // so it serves as the empty-state picture.
        assertEquals(View.GONE, ticket.usedImage.getVisibility());

        // The session must change before the second activity is built, so that this activity loads
        // data for user 1002.
        signInAs("1002");
        TicketActivity none = Robolectric.buildActivity(TicketActivity.class).setup().get();
        StartHomePage.waitFor(() -> none.ticketListView.getAdapter() != null);
        assertEquals(0, none.ticketListView.getAdapter().getCount());
        assertEquals(View.VISIBLE, none.usedImage.getVisibility());
    }

    @Test
    public void theFriendsRewardsShowAndNoneShowsTheInvitePicture() throws Exception {
        LookBonusActivity bonus = Robolectric.buildActivity(LookBonusActivity.class).setup().get();
        // Here the adapter exists right after setup, since getCount is called on it without a null
        // check, so the wait is for a non-zero count instead.
        StartHomePage.waitFor(() -> bonus.adapter.getCount() > 0);
        ListView list = bonus.findViewById(R.id.lv_friend_bonus);
        assertEquals(2, bonus.adapter.getCount());
        View row = bonus.adapter.getView(0, null, list);
        assertEquals("小王", text(row, R.id.bonus_name));
        assertEquals("+5.00元", text(row, R.id.bonus_count));
        assertEquals("已到账", text(row, R.id.bonus_status));
        assertEquals(View.GONE, bonus.findViewById(R.id.iv_invite).getVisibility());

        signInAs("1002");
        LookBonusActivity none = Robolectric.buildActivity(LookBonusActivity.class).setup().get();
        // With no rewards the count never rises above zero, so the test waits for the loading
        // dialog to close instead.
        StartHomePage.waitFor(() -> !none.dialog.isShowing());
        assertEquals(View.VISIBLE, none.findViewById(R.id.iv_invite).getVisibility());
    }

    @Test
    public void aRewardsReplyStampedFarAfterNowIsTakenAsUnsafeAMinuteAfterIsShown() throws Exception {
        // Held in a one-element array so that the handler lambda, which needs an effectively final
        // variable, sees the value the test changes later.
        long[] ahead = {60};
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer future = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        future.createContext("/", exchange -> {
            // nowtime is the current Unix time in seconds plus the offset, so the app sees a
            // server clock that far ahead of its own.
            String stamp = String.valueOf(System.currentTimeMillis() / 1000 + ahead[0]);
            // content: {"content":"[]"}, no rewards yet
            byte[] body = ("{\"status\":\"1\",\"message\":\"\",\"nowtime\":\"" + stamp
                    + "\",\"content\":\"eyJjb250ZW50IjoiW10ifQ==\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        future.start();
        try {
            // Points the app at this server for both activities built below.
            AppConfig.server = "http://127.0.0.1:" + future.getAddress().getPort();
            LookBonusActivity skewed = Robolectric.buildActivity(LookBonusActivity.class).setup().get();
            StartHomePage.waitFor(() -> !skewed.dialog.isShowing());
            // A 60-second lead is accepted: the activity stays open and, with an empty reward
            // list, shows the invite picture.
            assertFalse(skewed.isFinishing());
            assertEquals(View.VISIBLE, skewed.findViewById(R.id.iv_invite).getVisibility());

            // At 3600 seconds ahead the reply is rejected: the activity toasts the unsafe-network
            // message, finishes and starts LoginActivity.
            ahead[0] = 3600;
            LookBonusActivity bonus = Robolectric.buildActivity(LookBonusActivity.class).setup().get();
            StartHomePage.waitFor(bonus::isFinishing);
            assertEquals("网络不安全", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(),
                    shadowOf(bonus).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // stop(0) closes the server without waiting for open exchanges, and it runs even when
            // an assertion above fails.
            future.stop(0);
        }
    }

    @Test
    public void aVipPurchaseEndsUnpaidAndLeavesTheGrade() throws Exception {
        // The controller is kept so the activity can be paused and resumed after the payment
        // screen has run.
        ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
        MemberActivity member = controller.get();
        StartHomePage.waitFor(() -> member.vipAdapter != null);
        assertEquals(2, member.vipAdapter.getCount());
        assertEquals("(白银会员)", text(member.vipAdapter.getView(0, null, member.vipList), R.id.vip_name));
        // Clicking the second row selects grade id 3, which the next assertion checks.
        member.vipList.performItemClick(null, 1, 1);
        assertEquals(3, member.gradeId);
        member.findViewById(R.id.ture_member_btn).performClick();
        // payPending turning true marks that the order reached the backend, whose first recorded
        // payment is checked next.
        StartHomePage.waitFor(() -> member.payPending);
        JSONObject payment = backend.payments.get(0);
        assertEquals(3000, payment.getInt("total_fee"));
        assertEquals("会员充值", payment.getString("body"));

        // Builds WXPayEntryActivity from the intent the member screen started, then pauses and
        // resumes the member screen; after this the cancel toast is shown.
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(member).getNextStartedActivity()).setup();
        controller.pause().resume();
        assertEquals("您取消了本次支付", ShadowToast.getTextOfLatestToast());
        // No upgrade request reaches the backend and the first seeded user keeps gradeid 1, so the
        // cancelled purchase leaves the server unchanged.
        assertFalse(backend.received.contains("fans_upgrade"));
        assertEquals(1, backend.seed.getJSONArray("users").getJSONObject(0).getInt("gradeid"));
        assertFalse(member.isFinishing());
    }
}
