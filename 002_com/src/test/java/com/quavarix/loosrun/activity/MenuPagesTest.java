/*
 * Exercises the screens reached from the side menu against a local BackendServer: orders,
 * messages, the info and guide pages, the activity centre, invite and feedback. Before each test
 * the session is set to fans id 1001 and marked as logged in. Some tests first seed data by
 * posting signed requests straight to the backend with post(), which builds its body the way the
 * app does, and then open an activity and read what it shows. A ListView creates its row views
 * only during layout, so the lists are measured and laid out by hand before getChildAt is used.
 * Web pages are checked through the last URL each WebView was asked to load, and served pages are
 * fetched through InfoPagesTest.servesHtml.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;
import com.quavarix.loosrun.util.CryptoUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {
    private BackendServer backend;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        // The activities built later read this same session, so they start out logged in as 1001.
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId("1001");
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    private static String next(Activity activity) {
        // getNextStartedActivity removes and returns the oldest intent the activity started, so
        // consecutive calls walk through the starts in order.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String page(Activity activity, int webView) {
        // This reads only the URL the shadowed WebView was asked to load; the WebView itself
        // fetches nothing.
        return shadowOf((WebView) activity.findViewById(webView)).getLastLoadedUrl();
    }

    /** A signed request to the stand-in, as the app sends one. */
    private String post(String op, JSONObject json) throws Exception {
        // The timestamp is in seconds, and the same value goes both into the body and into the
        // signed string, so the backend can check the two against each other.
        long now = System.currentTimeMillis() / 1000;
        // The JSON is encoded with CryptoUtil, URL-encoded for the form body, and signed together
        // with the salt and the timestamp; the signature is then digested into the verify field.
        String params = CryptoUtil.encode(json.toString());
        String body = "params=" + URLEncoder.encode(params, "UTF-8") + "&nowtime=" + now + "&verify="
                + CryptoUtil.digest(CryptoUtil.sign(params + "YOUR_SIGN_SALT" + now));
        // Each op is a path segment under /index.php/Fansserver/Index/ on the backend.
        HttpURLConnection conn = (HttpURLConnection) new URL(backend.url() + "/index.php/Fansserver/Index/" + op).openConnection();
        // Enabling output turns the connection into a POST with the form as its body.
        conn.setDoOutput(true);
        try (OutputStream out = conn.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the input stream sends the request and returns the raw reply text; an HTTP error
        // status makes this call throw.
        return new String(conn.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    @Test
    public void myOrdersListsTheOrdersTheUserSent() throws Exception {
        // The order is created on the backend first, so the list has exactly one row, and its key
        // send is expected to appear as 帮我送.
        post("send_order", new JSONObject().put("fans_id", "1001").put("key", "send").put("address", "人民广场"));
        final MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        // The adapter is set only once the list reply has been handled, so a non-null adapter
        // means the list is loaded.
        StartHomePage.waitFor(() -> orders.orderList.getAdapter() != null);
        assertEquals("我的订单", title(orders));
        assertEquals(1, orders.orderList.getAdapter().getCount());
        // A 480 by 800 layout is enough to create the first row, which getChildAt(0) then reads.
        orders.orderList.measure(0, 0);
        orders.orderList.layout(0, 0, 480, 800);
        assertEquals("帮我送", ((TextView) orders.orderList.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void messageCenterShowsTheMessagesMaskedAndMarksThemRead() throws Exception {
        final MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        StartHomePage.waitFor(() -> center.messageList.getAdapter() != null);
        center.messageList.measure(0, 0);
        center.messageList.layout(0, 0, 480, 800);
        // The message is expected to show the phone number with its middle four digits replaced by
        // asterisks.
        assertEquals("订单通知：138****8000您的帮我买订单已完成", ((TextView) center.messageList.getChildAt(0)
                .findViewById(R.id.message_center_item_content)).getText().toString());
        // The is_news reply nests a JSON string under data, so it is parsed twice; status 0 shows
        // that opening the center marked the messages read on the backend.
        assertEquals("0", new JSONObject(new JSONObject(post("is_news", new JSONObject().put("fans_id", "1001")))
                .getString("data")).getString("status"));
    }

    @Test
    public void aShortMessageIsShownAsItIs() throws Exception {
        // The first seeded message is replaced by one that contains no phone number, so the
        // masking has nothing to change.
        backend.seed.getJSONArray("users").getJSONObject(0).getJSONArray("messages")
                .put(0, new JSONObject().put("year", "2026-12-02").put("time", "10:00").put("content", "订单已取消"));
        final MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        StartHomePage.waitFor(() -> center.messageList.getAdapter() != null);
        center.messageList.measure(0, 0);
        center.messageList.layout(0, 0, 480, 800);
        assertEquals("订单已取消", ((TextView) center.messageList.getChildAt(0)
                .findViewById(R.id.message_center_item_content)).getText().toString());
    }

    @Test
    public void moreOpensEachInfoPage() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        ListView list = more.findViewById(R.id.list);
        // Rows map to screens in this order by position; rows 0 and 4 both open UserGuideActivity.
        Class<?>[] pages = {UserGuideActivity.class, CentercOfActionActivty.class, AssistantActivity.class,
                FeedbackActivity.class, UserGuideActivity.class, AboutMeActivity.class};
        for (int i = 0; i < pages.length; i++) {
            // performItemClick with a null view still calls the list's item listener for that
            // position.
            list.performItemClick(null, i, i);
            assertEquals(pages[i].getName(), next(more));
        }
    }

    @Test
    public void aboutMeShowsWhatTheServerServed() throws Exception {
        final AboutMeActivity about = Robolectric.buildActivity(AboutMeActivity.class).setup().get();
        // desc1 stays empty until the reply is shown, so a non-empty text means the page has
        // loaded.
        StartHomePage.waitFor(() -> about.desc1Text.getText().length() > 0);
        assertEquals(backend.seed.getJSONObject("aboutus").getString("desc1"), about.desc1Text.getText().toString());
        assertEquals(backend.seed.getJSONObject("aboutus").getString("desc2"), about.desc2Text.getText().toString());
    }

    @Test
    public void aboutMeWithTheServerDownSaysSo() throws Exception {
        // With the backend stopped the request cannot connect, and the activity is expected to
        // report this with a toast.
        backend.stop();
        Robolectric.buildActivity(AboutMeActivity.class).setup();
        ProfileTest.toastSays("请检查网络");
    }

    @Test
    public void userGuideLoadsThePageOfEachType() throws Exception {
        // The three arrays line up by index: type 2 has no op, so its WebView is expected to have
        // loaded nothing and getLastLoadedUrl returns null.
        int[] types = {11, 2, 4, 51, 52, 13};
        String[] titles = {"使用技巧", "收费规则", "嗒嗒抢客注册协议", "关于我们", "版本介绍", "服务协议"};
        String[] ops = {"use_skill", null, "qiangke_version", "dada_yingyong", "version_introduction", "reg_html"};
        for (int i = 0; i < types.length; i++) {
            UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class,
                    new Intent().putExtra("type", types[i])).setup().get();
            assertEquals(titles[i], title(guide));
            assertEquals(ops[i] == null ? null : backend.url() + "/index.php/Fansserver/Index/" + ops[i],
                    page(guide, R.id.webview_service));
            if (ops[i] != null) {
                InfoPagesTest.servesHtml(page(guide, R.id.webview_service));
            }
        }
        // Type 30 takes its title and URL from the extras rather than from a fixed type.
        UserGuideActivity item = Robolectric.buildActivity(UserGuideActivity.class, new Intent().putExtra("type", 30)
                .putExtra("title", "活动").putExtra("itemUrl", "http://www.app.example/a.html")).setup().get();
        assertEquals("活动", title(item));
        WebView web = item.findViewById(R.id.webview_service);
        // The page's WebViewClient loads a followed link in the same WebView, so the link becomes
        // the last loaded URL.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.app.example/b.html");
        assertEquals("http://www.app.example/b.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webViewItemKeepsLinksInThePage() {
        WebViewItem item = Robolectric.buildActivity(WebViewItem.class).setup().get();
        WebView web = item.findViewById(R.id.woaiwojia_web_view);
        assertEquals("我爱我家", title(item));
        assertEquals("http://t.5i5j.com", shadowOf(web).getLastLoadedUrl());
        // A true return means the client has loaded the link itself, so the link stays inside this
        // view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://t.5i5j.com/x"));
        assertEquals("http://t.5i5j.com/x", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void assistantOpensEachServiceProtocol() throws Exception {
        AssistantActivity assistant = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        assistant.findViewById(R.id.ll_private_assistant).performClick();
        Intent first = shadowOf(assistant).getNextStartedActivity();
        assistant.findViewById(R.id.ll_professinal_assistant).performClick();
        Intent second = shadowOf(assistant).getNextStartedActivity();
        // The first row sends type as the string "1", so it is read with getStringExtra.
        assertEquals("1", first.getStringExtra("type"));
        // The second row's intent is replayed into ServiceProtocolActivity to check which page
        // that screen loads.
        ServiceProtocolActivity protocol = Robolectric.buildActivity(ServiceProtocolActivity.class, second).setup().get();
        assertEquals("嗖嗖事业", title(protocol));
        assertEquals(backend.url() + "/index.php/Fansserver/Index/sousoujoin", page(protocol, R.id.woaiwojia_web_view));
        InfoPagesTest.servesHtml(page(protocol, R.id.woaiwojia_web_view));
    }

    @Test
    public void activityCentreListsTheServedActivitiesAndOpensThem() throws Exception {
        final CentercOfActionActivty centre = Robolectric.buildActivity(CentercOfActionActivty.class).setup().get();
        StartHomePage.waitFor(() -> centre.listView.getAdapter() != null);
        // Three activities are served. Row 0 has type 1 and starts nothing, row 1 opens a web
        // page, and row 2 opens the invite screen.
        assertEquals(3, centre.listView.getAdapter().getCount());

        centre.listView.performItemClick(null, 0, 0); // type "1": nothing
        assertNull(shadowOf(centre).getNextStartedActivity());
        centre.listView.performItemClick(null, 1, 1);
        Intent web = shadowOf(centre).getNextStartedActivity();
        assertEquals("嗖嗖招募中", web.getStringExtra("title"));
        // The intent carries the address of the fixed app server, while ShowWebView is expected to
        // load the same path on the local backend.
        assertEquals("http://www.app-server.example/index.php/Fansserver/Index/sousoujoin", web.getStringExtra("url"));
        centre.listView.performItemClick(null, 2, 2);
        assertEquals(InviteBonusActivity.class.getName(), next(centre));

        ShowWebView show = Robolectric.buildActivity(ShowWebView.class, web).setup().get();
        assertEquals("嗖嗖招募中", title(show));
        assertEquals(backend.url() + "/index.php/Fansserver/Index/sousoujoin", page(show, R.id.woaiwojia_web_view));
        InfoPagesTest.servesHtml(page(show, R.id.woaiwojia_web_view));
    }

    @Test
    public void loginsProtocolOpensInTheCommonWebPage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_ss_protocol).performClick();
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // This page's title is read from the activity itself rather than from a title_tv view.
        assertEquals("示例应用用户注册协议", web.getTitle().toString());
        assertEquals(backend.url() + "/app/Web/protocol.html",
                shadowOf(findWebView(web)).getLastLoadedUrl());
        InfoPagesTest.servesHtml(shadowOf(findWebView(web)).getLastLoadedUrl());
    }

    private static WebView findWebView(Activity activity) {
        // The WebView is taken as the first child of android.R.id.content, the frame that holds
        // the activity's content view.
        return (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void inviteBonusSharesTheUsersLink() {
        InviteBonusActivity invite = Robolectric.buildActivity(InviteBonusActivity.class).setup().get();
        // The link is built from the fixed server address plus the session's fans id.
        assertEquals("http://www.app-server.example/index.php/Fansserver/Red/lead?fans_id=1001",
                invite.linkText.getText().toString());
        invite.findViewById(R.id.invite_share_btn).performClick();
        // The started intent is a chooser that carries the real share intent under EXTRA_INTENT,
        // so it is unwrapped first.
        Intent share = shadowOf(invite).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("fans_id=1001"));
    }

    @Test
    public void feedbackReachesTheServerAndAnEmptyOneIsRefused() throws Exception {
        final FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        feedback.submitButton.performClick(); // nothing typed yet: the button does nothing
        assertFalse(backend.received.contains("suggestion_feedback"));

        feedback.feedbackEdit.setText("   ");
        feedback.submitButton.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // The counter reads 197 because the three typed spaces are subtracted from a 200-character
        // limit.
        assertEquals("197", feedback.countView.getText().toString());

        feedback.feedbackEdit.setText(" 希望增加夜间服务 ");
        feedback.submitButton.performClick();
        ProfileTest.toastSays("感谢您的反馈");
        assertTrue(feedback.isFinishing());
        // The recorded content has its surrounding spaces removed, and it carries the session's
        // fans id.
        assertEquals("希望增加夜间服务", backend.feedback.get(0).getString("content"));
        assertEquals("1001", backend.feedback.get(0).getString("fans_id"));
    }
}
