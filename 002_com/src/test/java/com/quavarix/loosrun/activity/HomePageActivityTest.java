/*
 * Robolectric tests of the home screen against a local BackendServer. They cover the city, service
 * grid, carousel and runner figures it loads, the one-time guide, login and order matching on a
 * service tap, the double back press, and the new-version notice. They also cover a server that is
 * down or sends an unreadable reply. launch builds a new HomePageActivity and waits until the grid
 * adapter and carousel exist and the runner count is no longer 0, so the assertions see a loaded
 * screen. Tests that need a signed-in user call logIn after launch.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.ShadowDeviceGeocoder;
import com.quavarix.loosrun.server.StartHomePage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class HomePageActivityTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private HomePageActivity launch() throws InterruptedException {
        final HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        // The runner count reads 0 until the server's reply is shown; the unreadable-reply test
        // relies on it staying 0.
        StartHomePage.waitFor(() -> home.gridAdapter != null && home.cycleViewPager != null
                && !"0".equals(home.runnerNumberView.getText().toString()));
        return home;
    }

    private void logIn() {
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId("1001");
        session.setLoggedIn("true");
    }

    @Test
    public void showsCityServicesCarouselAndRunnersFromTheServer() throws Exception {
        HomePageActivity home = launch();
        assertEquals("上海市", home.cityView.getText().toString());
        // Six services come from the server, and the first is 帮我买 (buy for me).
        assertEquals(6, home.homeGridView.getAdapter().getCount());
        assertEquals("帮我买", home.orderList.get(0).getName());
        assertEquals("新用户首单立减", ((TextView) home.findViewById(R.id.cycle_title)).getText().toString());
        assertEquals("2", home.runnerNumberView.getText().toString());
        assertEquals("0.2", home.kmView.getText().toString());
        // A launch also asks the server for the latest version.
        assertTrue(backend.received.contains("get_latest_version"));
    }

    @Test
    public void firstRunShowsTheGuideOnce() throws Exception {
        HomePageActivity first = launch();
        // The first launch starts GuideActivity; a second launch in the same test starts nothing,
        // so the first-run mark outlives the activity.
        assertEquals(GuideActivity.class.getName(),
                shadowOf(first).getNextStartedActivity().getComponent().getClassName());
        HomePageActivity second = launch();
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void serviceTapWithoutLoginOpensLogin() throws Exception {
        HomePageActivity home = launch();
        // Discards the guide intent from the first run, so the next started activity is the one
        // caused by the tap.
        shadowOf(home).getNextStartedActivity();
        home.homeGridView.performItemClick(null, 0, 0);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void matchDialogSendsTheOrderAndShowsTheAnswer() throws Exception {
        final HomePageActivity home = launch();
        logIn(); // after the first run, which clears the session
        // Position 1 is the 帮我送 (send for me) service; tapping it while signed in asks for
        // confirmation in matchDialog.
        home.homeGridView.performItemClick(null, 1, 1);
        StartHomePage.waitFor(() -> home.matchDialog != null && home.matchDialog.isShowing());
        assertEquals("自动匹配帮我送嗖嗖？", home.dialogContent.getText().toString());

        home.okButton.performClick();
        // Confirming posts exactly one order. The wait also needs a toast, so the success message
        // is there before it is checked.
        StartHomePage.waitFor(() -> backend.orders().size() == 1 && ShadowToast.getLatestToast() != null);
        assertEquals("帮我送", backend.orders().get(0).getString("service"));
        assertEquals("下单成功，正在为您匹配嗖嗖", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, home.suspensionLayout.getVisibility());
        // The cart count reaches 1 only after the launch-time count is refreshed, hence a separate
        // wait.
        StartHomePage.waitFor(() -> "1".equals(home.cartCountView.getText().toString()));
        assertEquals("1", home.cartCountView.getText().toString());

        // The order is now in progress: the next tap says so instead of sending another one.
        home.homeGridView.performItemClick(null, 0, 0);
        // The in-progress message comes in alertDialog rather than matchDialog, and the backend
        // still holds a single order.
        StartHomePage.waitFor(() -> home.alertDialog != null && home.alertDialog.isShowing());
        assertEquals(home.getString(R.string.string_order_start_dialog), home.dialogContent.getText().toString());
        assertEquals(1, backend.orders().size());

        // Home opened again reports the waiting order and the user's unread news.
        final HomePageActivity again = launch();
        StartHomePage.waitFor(() -> "1".equals(again.cartCountView.getText().toString())
                && again.signView.getVisibility() == View.VISIBLE);
        assertEquals("1", again.cartCountView.getText().toString());
        assertEquals(View.VISIBLE, again.signView.getVisibility());
    }

    @Test
    public void aServiceTapWhileTheServerIsDownSaysSoAndFreesTheScreen() throws Exception {
        final HomePageActivity home = launch();
        logIn();
        // Stopping the backend after a full launch makes only the tap's request fail.
        // loadingDialog must close, the toast reads 请检查网络 (check the network), and matchDialog is
        // never created.
        backend.stop();
        home.homeGridView.performItemClick(null, 0, 0);
        StartHomePage.waitFor(() -> !home.loadingDialog.isShowing());
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());
        assertNull(home.matchDialog);
    }

    @Test
    public void backTwiceLeavesForTheLauncher() throws Exception {
        HomePageActivity home = launch();
        shadowOf(home).getNextStartedActivity();
        android.view.KeyEvent back = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN,
                android.view.KeyEvent.KEYCODE_BACK);
        // The first back press is consumed (true), shows the exit hint and starts nothing. The
        // second starts an intent in the HOME category, which leaves the app for the launcher.
        assertTrue(home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次返回键退出嗖嗖跑腿", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
        home.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(android.content.Intent.CATEGORY_HOME));
    }

    @Test
    public void aNewerVersionOnTheServerIsAnnounced() throws Exception {
        // Raising the seeded version to code 2, named 2.0, makes launch announce 发现新版本2.0 (new
        // version 2.0 found).
        backend.seed.getJSONObject("version").put("version_code", 2).put("version_name", "2.0");
        launch();
        StartHomePage.waitFor(() -> "发现新版本2.0".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发现新版本2.0", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreadableRepliesShowANetworkErrorAndFreeTheScreen() throws Exception {
        backend.stop();
        // A JDK HttpServer on a free port (port 0) answers every path with status 200 and an HTML
        // body, so the app gets a successful status with a reply it cannot read.
        com.sun.net.httpserver.HttpServer garbage =
                com.sun.net.httpserver.HttpServer.create(new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        garbage.createContext("/", exchange -> {
            byte[] body = "<html>502</html>".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        garbage.start();
        try {
            // Overrides the server address set in @Before, so every request of the new screen goes
            // to the HTML-only server.
            com.quavarix.loosrun.util.AppConfig.server = "http://127.0.0.1:" + garbage.getAddress().getPort();
            final HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
            StartHomePage.waitFor(() -> !home.waitDialog.isShowing());
            assertEquals("网络错误", ShadowToast.getTextOfLatestToast());
            // Nothing from the reply is used: gridAdapter stays null and the runner count stays 0.
            assertNull(home.gridAdapter);
            assertEquals("0", home.runnerNumberView.getText().toString());
        } finally {
            // Stopped in finally, so a failed assertion still frees the port.
            garbage.stop(0);
        }
    }
}
