/*
 * Drives the VIP meeting plan screen end to end against an AppServer whose URL is set through
 * App.HOST_SETTING before any activity is built. The test waits for the three plans to load and
 * checks that confirming with nothing picked only shows a toast. It then picks the second plan,
 * orders it, and follows the payment check across pause and resume until the server marks the
 * order paid. A final sign-in reads the user back from the server to show that the plan was
 * applied.
 */
package com.lannetia.android.ltxrht.ui.meeting.vip

import android.widget.TextView
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeetingVipActivityTest {

    @Before
    fun signedIn() {
        signIn(server, "13800000000")
    }

    @Test
    fun aPickedPlanIsOrderedAndTheScreenClosesOnceTheOrderIsPaid() {
        val controller = Robolectric.buildActivity(MeetingVipActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.binding.recyclerView
        // Both conditions are needed because the adapter can report three items before the row at
        // position 1 is laid out, and the !! on its holder below would then throw.
        waitFor { (list.adapter?.itemCount ?: 0) == 3 && list.findViewHolderForAdapterPosition(1) != null }
        assertEquals("500人包季", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.textView28)!!.text.toString())

        // Nothing picked yet: nothing is ordered.
        activity.binding.tvConfirm.performClick()
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast())

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The button takes one click in 500 ms (of the wall clock).
        Thread.sleep(510)
        activity.binding.tvConfirm.performClick()
        waitFor { activity.viewModel.orderLiveData.value != null }
        assertTrue(server.received.any { it.startsWith("POST /api/meeting/createMeetingVipOrder config_id=2") })
        // WeChat is not on this device, so the order stays unpaid until the payment service says otherwise.
        controller.pause().resume()
        // The test relies on resume to re-check the order; while it is unpaid the screen only
        // toasts and stays open.
        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        // The order is paid on the server by the id from the created order, so the next resume
        // sees it paid, closes the screen and toasts success.
        server.markPaid(activity.viewModel.orderLiveData.value!!.result.order_id)
        controller.pause().resume()
        waitFor { activity.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // signIn returns the user as the server now holds it, so max_number "500" shows the change
        // was stored on the server and not just in memory.
        assertEquals("500", signIn(server, "13800000000").max_number)
    }

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            // Set before any activity is built so the app's requests reach this server.
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
