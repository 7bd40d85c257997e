/*
 * Robolectric tests of the wallet screens against a local BackendServer. They cover the balance
 * and paged history, a withdrawal that shows up once the wallet comes back to the front, and
 * top-ups by WeChat and Alipay. @Before marks the session signed in as fans id 1001, and
 * openWallet waits until the balance has loaded before anything is asserted. openTopUp builds on
 * openWallet: it opens the recharge screen from the wallet, picks 50 and leaves the payment popup
 * open. It keeps that screen's controller in topUp so a test can pause and resume it after the
 * payment screen. The seeded server balance of 88.50 is the reference checked before and after
 * each payment.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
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
public class BalanceTest {
    /**
     * A new local backend for each test; its seed data, received operations and recorded payments
     * are what the assertions read back.
     */
    private BackendServer backend;

    @Before
    public void signIn() throws Exception {
        backend = new BackendServer();
        // Sets the device up against this backend before any activity is built.
        StartHomePage.prepareDevice(backend);
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        // The session is marked signed in with fans id 1001 before any wallet screen is created,
        // so every screen below opens for that user.
        session.setFansId("1001");
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
        // The payment answer is static state, so it is reset after every test; otherwise the paid
        // answer set by answerPayments(0) in one test would carry into the next.
        WXAPIFactory.answerPayments(-2);
    }

    /**
     * Reads account_price of the first seeded user straight from the backend's seed, so a test can
     * show that an unpaid top-up left the server balance at 88.50.
     */
    private String balanceAtServer() throws Exception {
        return backend.seed.getJSONArray("users").getJSONObject(0).getString("account_price");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The wallet as the menu opens it, with its balance and first page loaded. */
    private ActivityController<BalanceActivity> openWallet() throws Exception {
        // setup() takes the activity through create, start and resume, so the screen has already
        // sent its requests when the wait below begins.
        ActivityController<BalanceActivity> controller = Robolectric.buildActivity(BalanceActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class)).setup();
        BalanceActivity wallet = controller.get();
        // The wait skips a balance of 0.00 as well as an empty one, so this helper only suits a
        // user whose balance is not 0.00; the new-user check further down waits on the session
        // instead.
        StartHomePage.waitFor(() -> !wallet.progressDialog.isShowing() && wallet.balanceTextView.getText().length() > 0
                && !"0.00".equals(wallet.balanceTextView.getText().toString()));
        return controller;
    }

    @Test
    public void theWalletShowsTheBalanceAndPagesThroughTheHistory() throws Exception {
        BalanceActivity wallet = openWallet().get();
        assertEquals("我的钱包", ((TextView) wallet.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("88.50", wallet.balanceTextView.getText().toString());
        // The first page holds 10 entries, and the newest, a 50.00 top-up, is first.
        assertEquals(10, wallet.detailAdapter.getCount());
        View first = wallet.detailAdapter.getView(0, null, wallet.detailList);
        assertEquals("充值", text(first, R.id.detail_tv));
        assertEquals("50.00", text(first, R.id.detail_money_tv));
        assertEquals("收入", text(first, R.id.inout_tv));

        // The list's own adapter wraps detailAdapter with a footer, so its last row is the
        // load-more view rather than a history entry.
        ListAdapter rows = wallet.detailList.getAdapter();
        View more = rows.getView(rows.getCount() - 1, null, wallet.detailList);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // Clicking the footer fetches the next page: 10 + 2 = 12 entries. After that the footer is
        // GONE, and the empty-history view stays GONE.
        StartHomePage.waitFor(() -> wallet.detailAdapter.getCount() == 12);
        assertEquals(12, wallet.detailAdapter.getCount());
        // Index 11 is the last of the 12 entries, the oldest one on the second page.
        assertEquals("2026-11-01 18:11", text(wallet.detailAdapter.getView(11, null, wallet.detailList), R.id.detail_time_tv));
        assertEquals(View.GONE, more.getVisibility());
        assertEquals(View.GONE, wallet.findViewById(R.id.not_detail).getVisibility());
        assertTrue(((HeaderViewListAdapter) rows).getWrappedAdapter() == wallet.detailAdapter);

        // The right-hand title image opens the wallet's about screen.
        wallet.findViewById(R.id.tv_imageright).performClick();
        assertEquals(Aboutwallet.class.getName(), shadowOf(wallet).getNextStartedActivity().getComponent().getClassName());

        // A user who has just signed up by SMS has a wallet at 0.00.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Sign-up goes through the SMS flow: after the get-code tap, the code field is filled with
        // 6 characters from the backend before login is pressed.
        login.phoneInput.setText("13912345678");
        login.getCodeButton.performClick();
        StartHomePage.waitFor(() -> login.codeInput.getText().length() == 6);
        login.loginButton.performClick();
        StartHomePage.waitFor(login::isFinishing);
        // Opening a wallet for the new user stores its balance in the session. The wait is on the
        // session, not on the view, because openWallet's wait would skip a 0.00 balance.
        Robolectric.buildActivity(BalanceActivity.class).setup();
        StartHomePage.waitFor(() -> "0.00".equals(UserSession.getInstance(login).getBalance()));
        assertEquals("0.00", UserSession.getInstance(login).getBalance());
    }

    @Test
    public void aWithdrawalFromTheWalletShowsInItsBalanceAndHistory() throws Exception {
        ActivityController<BalanceActivity> controller = openWallet();
        BalanceActivity wallet = controller.get();
        wallet.findViewById(R.id.tv_wallet_Withdraw).performClick();
        // The withdraw screen receives the current balance, 88.50, as the "format" extra.
        Intent next = shadowOf(wallet).getNextStartedActivity();
        assertEquals("88.50", next.getStringExtra("format"));
        WithdrawDeposit withdraw = Robolectric.buildActivity(WithdrawDeposit.class, next).setup().get();
        withdraw.payAccountEdit.setText("pay@example.com");
        withdraw.payeeAccountEdit.setText("张三");
        // Withdrawing 20.5 should leave 88.50 − 20.50 = 68.00 once the server has recorded it.
        withdraw.withAccountEdit.setText("20.5");
        withdraw.nextAccountView.performClick();
        // tipDialog is created only when the withdraw screen has dealt with the request, so its
        // presence is the signal to go on.
        StartHomePage.waitFor(() -> withdraw.tipDialog != null);

        // Stopping and restarting the wallet controller is how the test brings the wallet back to
        // the front; the reload that shows 68.00 happens on this way back.
        controller.stop().restart().start().resume();
        StartHomePage.waitFor(() -> "68.00".equals(wallet.balanceTextView.getText().toString())
                && wallet.detailAdapter.getCount() == 10);
        assertEquals("68.00", wallet.balanceTextView.getText().toString());
        View first = wallet.detailAdapter.getView(0, null, wallet.detailList);
        assertEquals("提现", text(first, R.id.detail_tv));
        assertEquals("20.50", text(first, R.id.detail_money_tv));
        assertEquals("支出", text(first, R.id.inout_tv));
    }

    /**
     * Controller of the recharge screen opened by openTopUp, kept so a test can pause and resume
     * it after the payment screen returns.
     */
    private ActivityController<BalanceRecharge> topUp;

    private BalanceRecharge openTopUp() throws Exception {
        BalanceActivity wallet = openWallet().get();
        wallet.findViewById(R.id.recharge_tv).performClick();
        // Built from the intent started by the wallet's recharge button.
        topUp = Robolectric.buildActivity(BalanceRecharge.class, shadowOf(wallet).getNextStartedActivity()).setup();
        BalanceRecharge recharge = topUp.get();
        // The recharge screen shows the current balance, 88.50, once it has loaded.
        StartHomePage.waitFor(() -> "88.50".equals(recharge.rechargeNumText.getText().toString()));
        recharge.amount50Text.performClick();
        recharge.findViewById(R.id.ture_balance_btn).performClick();
        // Choosing 50 and confirming opens payPopup showing 50.0. The WeChat order later carries
        // 5000 as total_fee, which is 50.0 × 100.
        assertEquals("50.0", ((TextView) recharge.payPopup.getContentView().findViewById(R.id.popupwind_text_money)).getText());
        return recharge;
    }

    @Test
    public void aWeChatTopUpEndsUnpaidAndChangesNothing() throws Exception {
        BalanceRecharge recharge = openTopUp();
        recharge.payPopup.getContentView().findViewById(R.id.popupwind_weixin).performClick();
        // isPaying turns true once the WeChat request is under way, and only then has the payment
        // screen intent been started.
        StartHomePage.waitFor(() -> recharge.isPaying);
        Intent answer = shadowOf(recharge).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
        // The test builds WXPayEntryActivity itself from the started intent, so the scripted
        // payment answer is delivered.
        Robolectric.buildActivity(WXPayEntryActivity.class, answer).setup();
        // Pausing and resuming the recharge screen, as happens when the payment screen is left, is
        // when it reacts to the answer. An unpaid answer shows the cancelled toast and leaves the
        // screen open.
        topUp.pause().resume();

        assertEquals("您取消了本次支付", ShadowToast.getTextOfLatestToast());
        assertFalse(recharge.isFinishing());
        // The WeChat order is the second payment the backend recorded: 5000 for the 50.0 chosen,
        // with the body 余额充值 (balance top-up).
        JSONObject payment = backend.payments.get(1);
        assertEquals(5000, payment.getInt("total_fee"));
        assertEquals("余额充值", payment.getString("body"));
        assertEquals("88.50", balanceAtServer());
    }

    @Test
    public void anAlipayTopUpEndsUnpaidAndChangesNothing() throws Exception {
        BalanceRecharge recharge = openTopUp();
        recharge.payPopup.getContentView().findViewById(R.id.popupwind_zhifubao).performClick();
        // The Alipay attempt ends with the 支付失败 (payment failed) toast. Its order is the first
        // recorded payment, with op zhifubao.
        StartHomePage.waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("zhifubao", backend.payments.get(0).getString("op"));
        assertEquals("88.50", balanceAtServer());
    }

    @Test
    public void aWeChatPaymentAnsweredPaidOpensTheProfileAndClosesTheTopUp() throws Exception {
        // Set before the recharge screen opens, so the WeChat answer this time is paid.
        WXAPIFactory.answerPayments(0);
        BalanceRecharge recharge = openTopUp();
        recharge.payPopup.getContentView().findViewById(R.id.popupwind_weixin).performClick();
        StartHomePage.waitFor(() -> recharge.isPaying);
        Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(recharge).getNextStartedActivity()).setup();
        topUp.pause().resume();
        // A paid answer opens the profile screen, finishes the recharge screen and stores "1" as
        // the session's pay result.
        assertEquals(MyPageActivity.class.getName(), shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
        assertTrue(recharge.isFinishing());
        assertEquals("1", UserSession.getInstance(recharge).getPayResult());
    }
}
