/*
 * Robolectric tests of cancelling an order, which the cancel screen refuses until a reason is
 * picked, and of the appointment list. They open an appointment, cancel it from its detail screen,
 * go home from a just-sent appointment, and check that the booking view shows only in service
 * hours by Beijing time. Each test signs in as fans id 1001 against a new BackendServer, with
 * ShadowDeviceGeocoder installed as a shadow. The assertions read the backend's order and
 * reservation records to confirm that each step reached the server.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.model.TimeEvent;
import com.quavarix.loosrun.server.BackendServer;
import com.quavarix.loosrun.server.ShadowDeviceGeocoder;
import com.quavarix.loosrun.server.StartHomePage;

import de.greenrobot.event.EventBus;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Cancelling an order with a reason; appointments listed and cancelled. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowDeviceGeocoder.class)
public class CancelAndAppointmentTest {
    private BackendServer backend;

    @Before
    public void logIn() throws Exception {
        backend = new BackendServer();
        StartHomePage.prepareDevice(backend);
        UserSession session = UserSession.getInstance(RuntimeEnvironment.getApplication());
        session.setFansId("1001");
        session.setLoggedIn("true");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    private static void waitForToast(final String text) throws InterruptedException {
        // The assert after the wait fails with the toast actually shown, should the wait end
        // without a match.
        StartHomePage.waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderIsCancelledOnlyWithAReason() throws Exception {
        // placeOrder returns the backend's id for the new waiting order. It is passed as
        // real_orderId, with an empty fail_orderId.
        String orderId = backend.placeOrder(new JSONObject().put("fans_id", "1001").put("key", "send"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CancelReasonActivity.class)
                .putExtra("real_orderId", orderId).putExtra("fail_orderId", "");
        final CancelReasonActivity cancel = Robolectric.buildActivity(CancelReasonActivity.class, intent).setup().get();
        // The reasons arrive from the server, so the adapter is null until the reply; four reasons
        // are offered.
        StartHomePage.waitFor(() -> cancel.reasonAdapter != null);
        assertEquals(4, cancel.reasonList.getAdapter().getCount());

        // Cancelling with no reason picked only shows 请选择取消理由 (choose a reason); the order is
        // still waiting, so nothing reached the server.
        cancel.findViewById(R.id.btn_cancel).performClick();
        assertEquals("请选择取消理由", ShadowToast.getTextOfLatestToast());
        assertEquals("waiting", backend.orders().get(0).getString("status"));

        // Row 1 is 等待时间太长 (waited too long), and the backend stores it as the reason of the
        // cancelled order.
        cancel.reasonAdapter.getView(1, null, cancel.reasonList).performClick();
        cancel.findViewById(R.id.btn_cancel).performClick();
        waitForToast("订单已取消");
        assertEquals("cancelled", backend.orders().get(0).getString("status"));
        assertEquals("等待时间太长", backend.orders().get(0).getString("reason"));
        assertTrue(cancel.isFinishing());
    }

    @Test
    public void anAppointmentIsListedAndCancelled() throws Exception {
        ActivityController<AppointOrderActivity> controller = Robolectric.buildActivity(AppointOrderActivity.class).setup();
        final AppointOrderActivity list = controller.get();
        // Two reservations are seeded; the first is 家政保洁 (house cleaning).
        StartHomePage.waitFor(() -> list.orderAdapter.getCount() == 2);
        assertEquals("家政保洁", list.orderAdapter.getItem(0).get("voiceret"));

        list.listView.performItemClick(null, 0, 0);
        Intent intent = shadowOf(list).getNextStartedActivity();
        final AppointSucActivity suc = Robolectric.buildActivity(AppointSucActivity.class, intent).setup().get();
        // The detail line joins the service name and its time with one space.
        assertEquals("家政保洁 2026-12-20 09:00", ((TextView) suc.findViewById(R.id.tv_appoint_item)).getText().toString());
        suc.findViewById(R.id.tv_right).performClick();
        // The cancel action asks for confirmation first; the reservation is cancelled on the
        // server only after OK in cancelDialog.
        suc.cancelDialog.findViewById(R.id.btnDialogOk).performClick();
        waitForToast("预约已取消");
        assertTrue(suc.isFinishing());
        assertEquals("cancelled", backend.reservations().get(0).getString("status"));

        // Pausing and resuming the list reloads it, and now only 上门维修 (home repair) is left.
        controller.pause().resume();
        StartHomePage.waitFor(() -> list.orderAdapter.getCount() == 1);
        assertEquals("上门维修", list.orderAdapter.getItem(0).get("voiceret"));
    }

    @Test
    public void anAppointmentJustSentGoesBackHome() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AppointSucActivity.class)
                .putExtra("voiceret", "家政保洁").putExtra("isFrom", "sendorderactivity");
        // isFrom set to sendorderactivity marks an appointment that was just sent, and back from
        // it starts HomePageActivity.
        AppointSucActivity suc = Robolectric.buildActivity(AppointSucActivity.class, intent).setup().get();
        suc.findViewById(R.id.back_img).performClick();
        assertEquals(HomePageActivity.class.getName(),
                shadowOf(suc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theServiceHourIsTakenInBeijingTime() throws Exception {
        final AppointOrderActivity list = Robolectric.buildActivity(AppointOrderActivity.class).setup().get();
        StartHomePage.waitFor(() -> list.orderAdapter.getCount() == 2);
        // 20:00 UTC is 04:00 in Beijing: before service hours.
        EventBus.getDefault().post(new TimeEvent(java.time.Instant.parse("2026-12-16T20:00:00Z").toEpochMilli()));
        assertEquals(View.GONE, list.appointLayout.getVisibility());
        // 23:00 UTC is 07:00 in Beijing: service hours have begun.
        EventBus.getDefault().post(new TimeEvent(java.time.Instant.parse("2026-12-16T23:00:00Z").toEpochMilli()));
        // At 07:00 the booking layout becomes visible and the list is hidden in its place.
        StartHomePage.waitFor(() -> list.appointLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, list.appointLayout.getVisibility());
        assertEquals(View.GONE, list.listView.getVisibility());
    }
}
