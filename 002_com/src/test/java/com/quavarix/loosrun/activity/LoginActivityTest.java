/*
 * Drives the login screen under Robolectric against a local BackendServer. Before each test a new
 * backend is started, the device is pointed at it through StartHomePage.prepareDevice, and a
 * LoginActivity is built. Tests type into the activity's fields, click its buttons, and then poll
 * with StartHomePage.waitFor until the asynchronous reply shows, either as a toast or as the
 * activity finishing. One test points AppConfig.server at a hand-built HttpServer so the activity
 * receives a reply the backend would not send.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.StartHomePage;
import com.quavarix.loosrun.util.AppConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private BackendServer backend;
    private LoginActivity login;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        // setup() takes the activity through create, start and resume, so its views and click
        // listeners exist before any test touches them.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /**
     * The toast is raised only after the backend replies on another thread, so its text is polled
     * before it is asserted.
     */
    private void toastSays(String text) throws InterruptedException {
        StartHomePage.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each caller waits here for the send_sms toast, so by the time this returns the code request
     * has completed.
     */
    private void getCode(String phone) throws InterruptedException {
        login.phoneInput.setText(phone);
        login.getCodeButton.performClick();
        toastSays(login.getString(R.string.send_sms));
    }

    @Test
    public void theCodeTheServerSentLogsInAndStoresTheUser() throws Exception {
        getCode("13800138000");
        // The activity writes the code from the server's reply into the field itself, so six
        // characters there show that the round trip finished.
        assertEquals(6, login.codeInput.getText().length());
        assertFalse(login.loadingDialog.isShowing());
        login.loginButton.performClick();
        // A successful login finishes the activity, so isFinishing is the signal to stop waiting.
        StartHomePage.waitFor(() -> login.isFinishing());

        UserSession session = UserSession.getInstance(login);
        assertTrue(session.isLoggedIn());
        assertEquals("1001", session.getFansId());
        assertEquals("老用户", session.getNickname());
        // Result code 5, with a HomePageActivity component in the result intent, is what the
        // caller receives after a successful login.
        assertEquals(5, shadowOf(login).getResultCode());
        assertEquals(HomePageActivity.class.getName(), shadowOf(login).getResultIntent().getComponent().getClassName());
    }

    @Test
    public void aWrongCodeOrPhoneIsRefused() throws Exception {
        // The number is checked on the device and the check is synchronous, so the toast can be
        // read at once and no get_code request reaches the backend.
        login.phoneInput.setText("12345");
        login.getCodeButton.performClick();
        assertEquals("请输入11位有效的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.received.contains("get_code"));

        getCode("13912345678");
        // The field is set to a value that cannot match the code that arrived: 000000 normally, or
        // 111111 if the code was 000000.
        login.codeInput.setText("000000".equals(login.codeInput.getText().toString()) ? "111111" : "000000");
        login.loginButton.performClick();
        toastSays("验证码错误");
        assertFalse(UserSession.getInstance(login).isLoggedIn());
    }

    @Test
    public void aReplyOlderThanTheRequestIsTakenForAnAttack() throws Exception {
        // Port 0 lets the OS choose a free port, which is read back through getAddress.
        HttpServer stale = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        stale.createContext("/", exchange -> {
            // The reply claims success but carries nowtime 1000, which is far earlier than the
            // request's current time in seconds.
            byte[] body = "{\"status\":\"1\",\"message\":\"登录成功\",\"nowtime\":\"1000\",\"content\":\"e30=\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        stale.start();
        try {
            // AppConfig.server is a static field, so the activity's next request goes to this
            // server.
            AppConfig.server = "http://127.0.0.1:" + stale.getAddress().getPort();
            // requestLogin is called directly and the code step is skipped, because only the
            // reply's timestamp matters here.
            login.requestLogin("123456", "13800138000");
            toastSays("数据包被攻击, 请稍后再试");
            assertFalse(UserSession.getInstance(login).isLoggedIn());
        } finally {
            // The server is stopped in finally, so a failed assertion still releases the port.
            stale.stop(0);
        }
    }
}
