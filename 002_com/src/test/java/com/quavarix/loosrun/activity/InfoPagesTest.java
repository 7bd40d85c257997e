package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InfoPagesTest {
    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title_tv)).getText().toString();
    }

    @Test
    public void chargingRulesLoadsTheRulesPageWithScripts() {
        ChargingRulesActivity activity = Robolectric.buildActivity(ChargingRulesActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.charge_rule_webview);
        assertEquals("收费规则", title(activity));
        assertEquals("http://www.server.example/index.php/Index/member/chargerole/types/app",
                shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutLoadsTheAboutPage() {
        AboutSsDriverActivity activity = Robolectric.buildActivity(AboutSsDriverActivity.class).setup().get();
        WebView page = activity.findViewById(R.id.wv_about);
        assertEquals("关于嗖嗖抢客", title(activity));
        assertEquals("http://www.app-server.example/index.php/Fansserver/Index/sousoujoin",
                shadowOf(page).getLastLoadedUrl());
    }
}
