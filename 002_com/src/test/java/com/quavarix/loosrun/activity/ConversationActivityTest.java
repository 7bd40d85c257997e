package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ConversationActivityTest {
    @Test
    public void theRongUriOpensTheConversationWithItsTypeAndTarget() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("rong://com.quavarix.loosrun/conversation/customer_service?targetId=KEFU1447"));
        // Resolution goes through the package manager, so the test checks the declared intent
        // filter and not just the class.
        ResolveInfo handler = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(ConversationActivity.class.getName(), handler.activityInfo.name);

        ConversationActivity activity = Robolectric.buildActivity(ConversationActivity.class,
                intent.setClassName(app, handler.activityInfo.name)).setup().get();
        assertEquals("在线客服", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        // The fragment's view is a TextView whose text must contain both the customer_service path
        // segment and the targetId value.
        String shown = ((TextView) activity.getSupportFragmentManager().findFragmentById(R.id.conversation)
                .getView()).getText().toString();
        assertTrue(shown, shown.contains("customer_service") && shown.contains("KEFU1447"));

        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(qualifiers = "tr")
    public void aTurkishDeviceOpensTheConversationToo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .setData(Uri.parse("rong://com.quavarix.loosrun/conversation/private?targetId=KEFU1447"));
        Robolectric.buildActivity(ConversationActivity.class, intent).setup();
    }

    @Test
    public void theWeChatRefreshBroadcastReachesAppRegister() {
        Application app = RuntimeEnvironment.getApplication();
        Intent refresh = new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        List<android.content.BroadcastReceiver> receivers = shadowOf(app).getReceiversForIntent(refresh);
        // Exactly one receiver must answer this action, and it must be AppRegister.
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof AppRegister);
        // Calling onReceive directly only checks that handling the broadcast does not throw.
        receivers.get(0).onReceive(app, refresh);
    }
}
