/*
 * Tests the nearby-runners map screen against a local BackendServer, with the geocoder shadowed so
 * that Home shows 上海市. openFromHome builds Home, waits for the city, logs the user in and replays
 * the intent from the diamond button into NearbySouSouActivity, then waits for the markers of two
 * runners. Markers are added as avatars arrive, so tests poll markerMaps and find a runner by name
 * rather than by position. An order goes through a confirmation dialog and is checked in the
 * backend's order list; a second order while the first is under way is refused on the device.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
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

/** Nearby runners on the map and the one-tap order, opened from Home. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class NearbySouSouActivityTest {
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

    /** Home's diamond opens the map at Home's position; the first service's runners get markers. */
    private NearbySouSouActivity openFromHome() throws InterruptedException {
        final HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        StartHomePage.waitFor(() -> "上海市".equals(home.cityView.getText().toString()));
        UserSession session = UserSession.getInstance(home);
        // The session is set after Home's first run but before the diamond is clicked, so the map
        // screen starts out logged in.
        session.setFansId("1001");
        session.setLoggedIn("true");
        // The intent Home started during setup is discarded, so the next call returns the
        // diamond's intent.
        shadowOf(home).getNextStartedActivity();
        home.findViewById(R.id.img_goldmerchants_zuan).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        final NearbySouSouActivity nearby = Robolectric.buildActivity(NearbySouSouActivity.class, intent).setup().get();
        // markerMaps is null until the first runners reply arrives, so the wait checks for null
        // before checking for two entries.
        StartHomePage.waitFor(() -> nearby.markerMaps != null && nearby.markerMaps.size() == 2);
        return nearby;
    }

    @Test
    public void runnersNearbyAreMarkedAndOneTapOrdersThePickedService() throws Exception {
        final NearbySouSouActivity nearby = openFromHome();
        assertEquals("上海市", ((TextView) nearby.findViewById(R.id.tv_city_loc)).getText().toString());
        // Six services fill the list; the markers below are counted by the map itself.
        assertEquals(6, nearby.serviceAdapter.getCount());
        assertEquals(3, nearby.baiduMap.getMarkers().size()); // the user's position and two runners
        assertTrue(backend.received.contains("new_get_nearby_driver"));

        // A runner's marker opens the runner's detail.
        Marker zhang = null; // markers are added as the avatars arrive, in any order
        for (java.util.HashMap<String, Marker> markerMap : nearby.markerMaps) {
            if (markerMap.containsKey("张师傅")) {
                zhang = markerMap.get("张师傅");
            }
        }
        assertNotNull(zhang);
        // Clicking the marker opens a dialog showing the runner's name, company and distance.
        nearby.baiduMap.clickMarker(zhang);
        android.app.Dialog detail = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("张师傅", ((TextView) detail.findViewById(R.id.tv_driver)).getText().toString());
        assertEquals("嗖嗖跑腿浦东站", ((TextView) detail.findViewById(R.id.tv_company)).getText().toString());
        assertEquals("0.2km", ((TextView) detail.findViewById(R.id.tv_driver_km)).getText().toString());

        // Pick the second service (only 张师傅 nearby offers it) and order it.
        nearby.markerMaps.clear();
        ((android.widget.AdapterView<?>) nearby.findViewById(R.id.lv_service)).performItemClick(null, 1, 1);
        // The old markers were cleared before the click, so one entry means the map has been
        // redrawn for the second service.
        StartHomePage.waitFor(() -> nearby.markerMaps.size() == 1);
        assertEquals(1, nearby.driverMapList.size());
        assertTrue(nearby.markerMaps.get(0).containsKey("张师傅"));
        nearby.findViewById(R.id.tv_sendorder).performClick();
        // The confirmation dialog names the picked service before any request is sent.
        assertEquals("自动匹配帮我送嗖嗖？", nearby.dialogContent.getText().toString());
        nearby.okButton.performClick();
        // The order must reach the backend before the success toast is checked.
        StartHomePage.waitFor(() -> backend.orders().size() == 1);
        assertEquals("帮我送", backend.orders().get(0).getString("service"));
        StartHomePage.waitFor(() -> "下单成功，正在为您匹配嗖嗖".equals(ShadowToast.getTextOfLatestToast()));

        // With that order under way, a second one is refused by the app.
        nearby.findViewById(R.id.tv_sendorder).performClick();
        nearby.okButton.performClick();
        // The refusal appears in alertDialog, and the order count stays at one, so no second
        // request was sent.
        StartHomePage.waitFor(() -> nearby.alertDialog != null && nearby.alertDialog.isShowing());
        assertEquals(nearby.getString(R.string.is_order_ing), nearby.dialogContent.getText().toString());
        assertEquals(1, backend.orders().size());
    }

    @Test
    public void oneTapWithoutLoginOpensLogin() throws Exception {
        // The activity is built directly with a position under the keys lontitude and latitude and
        // with no session, so Home is skipped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearbySouSouActivity.class)
                .putExtra("lontitude", 121.4737).putExtra("latitude", 31.2304);
        NearbySouSouActivity nearby = Robolectric.buildActivity(NearbySouSouActivity.class, intent).setup().get();
        // Without a login, the one-tap button opens LoginActivity instead of the confirmation
        // dialog.
        nearby.findViewById(R.id.tv_sendorder).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(nearby).getNextStartedActivity().getComponent().getClassName());
    }
}
