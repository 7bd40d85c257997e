/*
 * Robolectric tests of the nearby-runner list and the two merchant screens, run against a per-test
 * BackendServer with ShadowDeviceGeocoder installed as a shadow. openRunners passes a position
 * through the intent and waits for the loading dialog to close. The first test then follows the
 * title icon into GoldMerchants2, building it from the intent DriverActivity started. It checks
 * that clicking a merchant starts a dial intent with that merchant's number.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.ShadowDeviceGeocoder;
import com.quavarix.loosrun.server.StartHomePage;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The runner list and the brand merchants. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class RunnersAndMerchantsTest {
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

    /**
     * The longitude is passed under the key spelled lontitude, and the latitude under latitude.
     */
    private DriverActivity openRunners(double longitude, double latitude) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DriverActivity.class)
                .putExtra("lontitude", longitude).putExtra("latitude", latitude);
        final DriverActivity drivers = Robolectric.buildActivity(DriverActivity.class, intent).setup().get();
        // The dialog closes once the runner request has answered, with or without runners found,
        // so the same wait serves both runner tests.
        StartHomePage.waitFor(() -> !drivers.loadingDialog.isShowing());
        return drivers;
    }

    @Test
    public void theRunnersNearThePositionAreListedAndTheDiamondOpensTheMerchants() throws Exception {
        // This position returns two seeded runners; each row is a LinkedHashMap of string fields,
        // with apartkm holding the distance as a string.
        DriverActivity drivers = openRunners(121.4737, 31.2304);
        assertEquals(2, drivers.listView.getAdapter().getCount());
        @SuppressWarnings("unchecked")
        LinkedHashMap<String, String> first = (LinkedHashMap<String, String>) drivers.listView.getAdapter().getItem(0);
        assertEquals("张师傅", first.get("name"));
        assertEquals("0.2", first.get("apartkm"));
        assertEquals(View.GONE, drivers.noDriverView.getVisibility());

        // The right-hand title icon starts the merchant list, whose intent is read back and used
        // to build it.
        drivers.findViewById(R.id.tv_imageright).performClick();
        Intent intent = shadowOf(drivers).getNextStartedActivity();
        final GoldMerchants2 merchants = Robolectric.buildActivity(GoldMerchants2.class, intent).setup().get();
        StartHomePage.waitFor(() -> merchants.adapter != null);
        assertEquals(2, merchants.adapter.getGroupCount());
        assertEquals("南翔馒头店", merchants.adapter.getChild(0, 1).getName());
        // Calls the child-click listener directly for group 0, child 1, the same merchant read
        // above; the result is an ACTION_DIAL intent with a tel: URI, which opens the dialer
        // rather than placing a call.
        merchants.childClickListener.onChildClick(merchants.expandableListView, null, 0, 1, 1);
        Intent dial = shadowOf(merchants).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-60000002", dial.getDataString());
    }

    @Test
    public void noRunnerNearbySaysSo() throws Exception {
        // A position with no seeded runners gives an empty list and makes noDriverView visible.
        DriverActivity drivers = openRunners(100.0, 20.0);
        assertEquals(0, drivers.listView.getAdapter().getCount());
        assertEquals(View.VISIBLE, drivers.noDriverView.getVisibility());
    }

    @Test
    public void thePinnedMerchantListShowsTheSameGroups() throws Exception {
        // GoldMerchants is built without an intent and loads the same groups; its group 1 holds a
        // single merchant.
        final GoldMerchants merchants = Robolectric.buildActivity(GoldMerchants.class).setup().get();
        StartHomePage.waitFor(() -> merchants.adapter != null);
        assertEquals("生鲜超市", merchants.adapter.getGroup(1).getName());
        assertEquals(1, merchants.adapter.getChildrenCount(1));
    }
}
