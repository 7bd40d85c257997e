package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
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
    }

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    private String balanceAtServer() throws Exception {
        return backend.seed.getJSONArray("users").getJSONObject(0).getString("account_price");
    }

    @Test
    public void theWalletHelpShowsEachQuestionWithItsAnswer() throws Exception {
        Aboutwallet about = Robolectric.buildActivity(Aboutwallet.class).setup().get();
        ExpandableListView list = about.findViewById(R.id.about_wallet_expandable_listview);
        StartHomePage.waitFor(() -> list.getExpandableListAdapter() != null);
        assertEquals("关于钱包", title(about));
        assertEquals(3, list.getExpandableListAdapter().getGroupCount());
        assertEquals("如何充值？", list.getExpandableListAdapter().getGroup(1));
        View answer = list.getExpandableListAdapter().getChildView(1, 0, true, null, list);
        assertEquals("在我的钱包点击充值，选择微信或支付宝付款。",
                ((TextView) answer.findViewById(R.id.about_wallet_expandablelistview_item2_content)).getText().toString());

        Intent question = new Intent(RuntimeEnvironment.getApplication(), Aboutwallet.class).putExtra("123", "question");
        Aboutwallet help = Robolectric.buildActivity(Aboutwallet.class, question).setup().get();
        ExpandableListView helpList = help.findViewById(R.id.about_wallet_expandable_listview);
        StartHomePage.waitFor(() -> helpList.getExpandableListAdapter() != null);
        assertEquals("问题帮助", title(help));
        assertEquals("为什么不能提现？", helpList.getExpandableListAdapter().getGroup(1));
    }

    private WithdrawDeposit withdrawScreen(String available) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithdrawDeposit.class).putExtra("format", available);
        return Robolectric.buildActivity(WithdrawDeposit.class, intent).setup().get();
    }

    private static void fill(WithdrawDeposit withdraw, String account, String name, String money) {
        withdraw.payAccountEdit.setText(account);
        withdraw.payeeAccountEdit.setText(name);
        withdraw.withAccountEdit.setText(money);
    }

    @Test
    public void aWithdrawalLowersTheBalanceAndShowsInTheHistory() throws Exception {
        WithdrawDeposit withdraw = withdrawScreen("88.50");
        assertEquals("可提现金额88.50元", withdraw.withAccountEdit.getHint().toString());
        fill(withdraw, "pay@example.com", "张三", "50");
        withdraw.nextAccountView.performClick();
        StartHomePage.waitFor(() -> withdraw.tipDialog != null);
        assertEquals("提现申请成功\n预计1-7个工作日到账",
                ((TextView) withdraw.tipDialog.findViewById(R.id.tvDialogContent)).getText().toString());
        withdraw.tipDialog.findViewById(R.id.btnDialogOk).performClick();
        assertTrue(withdraw.isFinishing());
        assertEquals("38.50", balanceAtServer());

        withdraw.findViewById(R.id.tv_right).performClick();
        Intent history = shadowOf(withdraw).getNextStartedActivity();
        WithdrawDepositSencond records = Robolectric.buildActivity(WithdrawDepositSencond.class, history).setup().get();
        ListView list = records.findViewById(R.id.withdrawdepositsecond_listview);
        StartHomePage.waitFor(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("50.00元", ((TextView) row.findViewById(R.id.withdrawals_money)).getText().toString());
        assertEquals("pay@example.com", ((TextView) row.findViewById(R.id.withdrawals_account)).getText().toString());
    }

    @Test
    public void anAmountAboveTheBalanceOrAnEmptyFieldIsRefused() throws Exception {
        WithdrawDeposit withdraw = withdrawScreen("88.50");
        fill(withdraw, "pay@example.com", "张三", "200");
        assertEquals(View.VISIBLE, withdraw.accountHintView.getVisibility());
        withdraw.nextAccountView.performClick();
        fill(withdraw, "", "张三", "20");
        withdraw.nextAccountView.performClick();
        Thread.sleep(300);
        assertFalse(backend.received.contains("tixian"));

        WithdrawDeposit empty = withdrawScreen("0.50");
        assertEquals("当前余额不支持提现", empty.withAccountEdit.getHint().toString());
        fill(empty, "pay@example.com", "张三", "0.5");
        empty.nextAccountView.performClick();
        assertEquals("当前余额不支持提现", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.received.contains("tixian"));
        assertEquals("88.50", balanceAtServer());
    }
}
