/*
 * Checks the home screen's side menu against a local BackendServer, with the device geocoder
 * shadowed. Setup builds HomePageActivity once before setting the session, so the sign-out on that
 * first run does not undo the login. The tests open the menu, wait for the profile and the menu
 * list to arrive, and follow each row to the screen it starts. One test changes the profile and
 * reads the messages in other activities, then restarts the same home activity to see the menu
 * refresh.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.ShadowDeviceGeocoder;
import com.quavarix.loosrun.server.StartHomePage;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class MenuTest {
    private BackendServer backend;
    private UserSession session;

    @Before
    public void start() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        Robolectric.buildActivity(HomePageActivity.class).setup(); // the first run shows the guide and signs out
        session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId("1001");
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static String nick(HomePageActivity home) {
        return ((TextView) home.findViewById(R.id.nick_tv_my)).getText().toString();
    }

    private static Object row(ListView list, int position, String key) {
        // Each adapter item is a map, read by the key info for its text and img for its drawable
        // id.
        return ((Map<?, ?>) list.getAdapter().getItem(position)).get(key);
    }

    @Test
    public void theMenuShowsTheUserAndOpensEachRow() throws Exception {
        final HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.personal_img).performClick();
        final ListView list = home.findViewById(R.id.my_list);
        // The nickname and the list adapter arrive separately, so the wait requires both.
        StartHomePage.waitFor(() -> "老用户".equals(nick(home)) && list.getAdapter() != null);
        assertEquals("老用户", nick(home));
        assertEquals("先生", ((TextView) home.findViewById(R.id.tv_sex)).getText().toString());
        // Loading the menu also stores the served balance in the session as the string 88.50.
        assertEquals("88.50", session.getBalance());
        assertEquals("消息中心", row(list, 2, "info"));
        // Row 2 shows the menu_news icon while there are unread messages; the second test expects
        // menu_icon once they have been read.
        assertEquals(R.drawable.menu_news, row(list, 2, "img"));

        // One earlier intent is discarded, so the queue holds only the intents the clicks below
        // start.
        shadowOf(home).getNextStartedActivity();
        Class<?>[] screens = {MyOrderActivity.class, BalanceActivity.class, MessageCenterActivity.class,
                InviteBonusActivity.class, ServiceProtocolActivity.class, MoreActivity.class};
        for (int i = 0; i < screens.length; i++) {
            list.performItemClick(null, i, i);
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.ll_myinfo).performClick();
        assertEquals(PersonalCenterActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aChangedProfileShowsOnTheMenuAndReadMessagesLoseTheirMarker() throws Exception {
        // The controller is kept so this same home activity can later be taken through a restart.
        ActivityController<HomePageActivity> controller = Robolectric.buildActivity(HomePageActivity.class).setup();
        final HomePageActivity home = controller.get();
        StartHomePage.waitFor(() -> "老用户".equals(nick(home)));

        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        center.nameEdit.setText("小李");
        // Clicking ll_gril chooses the female option, and tv_right saves it along with the new
        // name.
        center.findViewById(R.id.ll_gril).performClick();
        center.findViewById(R.id.tv_right).performClick();
        ProfileTest.toastSays("修改成功");
        // Opening the message center marks the messages read on the backend, which the menu
        // reflects after the restart.
        final MessageCenterActivity messages = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        StartHomePage.waitFor(() -> messages.messageList.getAdapter() != null);

        // The pause-to-resume sequence takes the home screen through its restart path, which is
        // expected to reload the profile and the menu.
        controller.pause().stop().restart().start().resume();
        final ListView list = home.findViewById(R.id.my_list);
        StartHomePage.waitFor(() -> "小李".equals(nick(home)) && R.drawable.menu_icon == (Integer) row(list, 2, "img"));
        assertEquals("小李", nick(home));
        assertEquals("女士", ((TextView) home.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals(R.drawable.menu_icon, row(list, 2, "img"));
    }

    @Test
    public void signedOutTheToolbarLeadsToLogin() throws Exception {
        // With the session cleared, the toolbar avatar opens LoginActivity instead of the menu.
        session.clearSession();
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        home.findViewById(R.id.personal_img).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
