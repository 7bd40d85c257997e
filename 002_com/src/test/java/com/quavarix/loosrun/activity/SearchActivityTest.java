/*
 * Robolectric tests of SearchActivity with ShadowDeviceGeocoder installed. Typing filters
 * suggestions built from the shadow's addresses, and picking one finishes the screen with
 * RESULT_OK, the address and the latitude. The search button reports an empty or unknown address
 * by toast. open() idles the main looper once after setup, before a test types anything.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.ShadowDeviceGeocoder;
import com.quavarix.loosrun.server.StartHomePage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Address search: suggestions from the device's places, the picked one looked up with get_address. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class SearchActivityTest {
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

    private SearchActivity open() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(); // the position arrives
        return search;
    }

    @Test
    public void aSuggestedPlaceIsFoundAndHandedBack() throws Exception {
        // Edits the shadow's shared first address before the activity opens; the asserted
        // suggestion starts at the city and drops the text in front of it.
        ShadowDeviceGeocoder.addresses.get(0).setAddressLine(0, "中国上海市黄浦区南京东路"); // a line that begins before its city
        final SearchActivity search = open();
        search.addressEdit.setText("南京");
        // Idling runs the work the text change posted, so the adapter reflects the typed text
        // before its count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, search.suggestAdapter.getCount());
        assertEquals("上海市黄浦区南京东路", search.suggestAdapter.getItem(0));

        ((android.widget.ListView) search.findViewById(R.id.search_list)).performItemClick(null, 0, 0);
        // The screen finishes only after the get_address lookup answers, so the test polls for it.
        StartHomePage.waitFor(search::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent data = shadowOf(search).getResultIntent();
        assertEquals("上海市黄浦区南京东路", data.getStringExtra("address"));
        // The 1e-6 delta allows for floating-point comparison of the returned latitude.
        assertEquals(31.2304, data.getDoubleExtra("latitude", 0), 1e-6);
    }

    @Test
    public void anEmptyOrUnknownAddressIsSaidSo() throws Exception {
        final SearchActivity search = open();
        search.addressEdit.setText("");
        // An empty field is refused at once with a toast, so no wait is needed before the check.
        search.findViewById(R.id.true_search_btn).performClick();
        assertEquals("请输入地址", ShadowToast.getTextOfLatestToast());
        search.addressEdit.setText("火星");
        search.findViewById(R.id.true_search_btn).performClick();
        // An unknown place is reported only after the lookup answers, hence the poll before the
        // assertion.
        StartHomePage.waitFor(() -> "没有找到该地址".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("没有找到该地址", ShadowToast.getTextOfLatestToast());

        search.findViewById(R.id.img_return).performClick();
        assertTrue(search.isFinishing());
        // Leaving through the back icon sets result code 2, which differs from RESULT_OK (-1), so
        // a caller can tell a cancel from a pick.
        assertEquals(2, shadowOf(search).getResultCode());
    }
}
