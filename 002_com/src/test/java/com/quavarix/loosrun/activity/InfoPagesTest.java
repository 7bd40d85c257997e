/*
 * Checks that the two web-page screens, the charging rules and the about page, load their page
 * from AppConfig.server, and that the URL they load answers with HTML. @Before sets
 * AppConfig.server directly to the backend's URL, so the expected URLs are built from
 * backend.url(). Each screen titles itself, and the rules page turns on JavaScript and closes on
 * back.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.util.AppConfig;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        AppConfig.server = backend.url();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** A GET of the page a web screen loaded answers 200 with HTML. */
    static void servesHtml(String url) throws Exception {
        // getLastLoadedUrl only records the URL, so the page is fetched here over a plain
        // connection to show the backend really serves it.
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, conn.getResponseCode());
        // startsWith accepts a charset suffix such as text/html; charset=utf-8.
        assertTrue(conn.getContentType().startsWith("text/html"));
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void chargingRulesLoadsTheRulesPageWithScripts() throws Exception {
        ChargingRulesActivity activity = Robolectric.buildActivity(ChargingRulesActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.charge_rule_webview);
        assertEquals("收费规则", title(activity));
        // The rules page is the backend address plus /index.php/Index/member/chargerole/types/app.
        assertEquals(backend.url() + "/index.php/Index/member/chargerole/types/app", shadowOf(page).getLastLoadedUrl());
        servesHtml(shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutLoadsTheAboutPage() throws Exception {
        AboutSsDriverActivity activity = Robolectric.buildActivity(AboutSsDriverActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wv_about);
        assertEquals("关于嗖嗖抢客", title(activity));
        // The about page is the backend address plus /index.php/Fansserver/Index/sousoujoin.
        assertEquals(backend.url() + "/index.php/Fansserver/Index/sousoujoin", shadowOf(page).getLastLoadedUrl());
        servesHtml(shadowOf(page).getLastLoadedUrl());
    }
}
