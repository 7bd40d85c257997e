/*
 * Exercises the meeting tab of the main screen for several signed-in accounts against a per-class
 * local AppServer. The tests check which live-service rows show, where each entry navigates, and
 * the dialogs that gate starting a live, entering a room by number, and using meeting features
 * without real-name proof. Navigation is read from the application shadow's queue of started
 * intents, which next() drains one intent at a time, so each assertion consumes the intent its
 * preceding click produced. Screens reached this way are then built from those intents to check
 * what the server feeds them.
 */
package com.lannetia.android.ltxrht.ui.main.meeting

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.LiveAnchorBean
import com.lannetia.android.ltxrht.bean.LiveAudienceBean
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.live.anchor.LiveAnchorActivity
import com.lannetia.android.ltxrht.ui.live.audience.LiveAudienceActivity
import com.lannetia.android.ltxrht.ui.live.service.buy.BuyLiveServiceActivity
import com.lannetia.android.ltxrht.ui.live.service.detail.LiveServiceDetailActivity
import com.lannetia.android.ltxrht.ui.live.statistics.LiveStatisticsActivity
import com.lannetia.android.ltxrht.ui.main.MainActivity
import com.lannetia.android.ltxrht.ui.main.meeting.normal.NormalMeetingFragment
import com.lannetia.android.ltxrht.ui.meeting.add.AddMeetingActivity
import com.lannetia.android.ltxrht.ui.meeting.create.CreateMeetingActivity
import com.lannetia.android.ltxrht.ui.prove.name.NameProveActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class MeetingTabTest {

    /**
     * Pops the oldest started intent from the application-wide queue; it returns null when nothing
     * was launched since the last pop, which is how the tests prove that a start was blocked.
     */
    private fun next(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The signed-in [phone]'s home screen, on its meeting tab once the live-service state arrived. */
    private fun meetingTab(phone: String): NormalMeetingFragment {
        // The phone passed in decides which live-service and real-name state the tab shows in each
        // test below.
        signIn(phone)
        // Cleared after sign-in so that later request counts, such as the live-info count, include
        // only calls made once this tab exists.
        server.received.clear()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() also asserts that the main screen hosts exactly one fragment at launch.
        val tab = main.supportFragmentManager.fragments.single() as NormalMeetingFragment
        // The live-info binding and the banner both load asynchronously; waiting for both keeps
        // the visibility checks from reading the layout's defaults.
        waitFor { tab.binding.userLiveInfoBean != null && tab.binding.layoutBannerAd.childCount > 0 }
        return tab
    }

    /**
     * Clicks DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE on the most recently shown dialog;
     * the cast throws if that dialog is not an AlertDialog.
     */
    private fun answer(which: Int) =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    /**
     * Reads the latest AlertDialog's standard message view, which is where each gating dialog puts
     * its text.
     */
    private fun message() = (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()

    @Test
    fun aUserWithoutTheLiveServiceSeesTheBuyEntryAndTheTabOpensJoinAndCreate() {
        val tab = meetingTab("13800000000")
        assertEquals(View.GONE, tab.binding.layoutStartLive.visibility)
        assertEquals(View.GONE, tab.binding.layoutLiveServiceDetail.visibility)
        assertEquals(View.VISIBLE, tab.binding.layoutBuyLive.visibility)
        assertEquals(View.VISIBLE, tab.binding.layoutLive.visibility)

        tab.binding.layoutAddMeeting.performClick()
        assertEquals(AddMeetingActivity::class.java.name, next()?.component?.className)
        tab.binding.layoutCreateMeeting.performClick()
        val create = next()!!
        assertEquals(CreateMeetingActivity::class.java.name, create.component?.className)
        // With no VIP size, the create intent still carries vipMember, as an empty string.
        assertEquals("", create.getStringExtra("vipMember"))
    }

    @Test
    fun anUnboughtLiveServiceKeepsStartingALiveShut() {
        val tab = meetingTab("13800000000")
        tab.binding.tvStartLive.performClick()
        assertEquals("您尚未购买主播服务\n请购买后开播", message())
        answer(DialogInterface.BUTTON_POSITIVE)
        val buy = next()!!
        assertEquals(BuyLiveServiceActivity::class.java.name, buy.component?.className)

        val activity = Robolectric.buildActivity(BuyLiveServiceActivity::class.java, buy).setup().get()
        waitFor { activity.binding.tvPrice.text.toString() == "¥99" }
        activity.binding.tvBuy.performClick()
        // Payment cannot complete in this environment, so buying ends in the not-completed toast
        // and the service stays unbought.
        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成" }

        // update() refetches the live info; the test then waits until the server has logged at
        // least three live-info requests since the clear, so the next click sees the refreshed
        // state.
        tab.update()
        waitFor { server.received.count { it == "GET /api/live_room/getUserLiveInfo" } >= 3 }
        tab.binding.tvStartLive.performClick()
        assertEquals("您尚未购买主播服务\n请购买后开播", message())
        // The absence of any checkLive request shows that the block happens in the client, before
        // any server check.
        assertFalse(server.received.any { it.startsWith("POST /api/live_room/checkLive") })
    }

    @Test
    fun anAnchorWithLittleTrafficIsWarnedAndMayStillGoLive() {
        val tab = meetingTab("13900000000")
        assertEquals(View.VISIBLE, tab.binding.layoutStartLive.visibility)
        assertEquals(View.GONE, tab.binding.layoutBuyLive.visibility)
        assertEquals("剩余流量：2G", tab.binding.textView75.text.toString())
        // After layout no two views of the live rows cover each other.
        val exactly = View.MeasureSpec.EXACTLY
        tab.binding.root.measure(View.MeasureSpec.makeMeasureSpec(1080, exactly), View.MeasureSpec.makeMeasureSpec(1920, exactly))
        tab.binding.root.layout(0, 0, 1080, 1920)
        for (row in listOf(tab.binding.layoutStartLive, tab.binding.layoutLiveServiceDetail)) {
            val rects = (0 until row.childCount).map { row.getChildAt(it).run { Rect(left, top, right, bottom) } }
            // Compares each pair once, child i against every later child, so a row of n children
            // makes n(n-1)/2 checks; 4 children give 6.
            rects.forEachIndexed { i, r -> rects.drop(i + 1).forEach { assertFalse(Rect.intersects(r, it)) } }
        }

        tab.binding.tvStartLive.performClick()
        // For this anchor the start dialog's positive button leads to the service detail screen
        // and its negative button goes live anyway, as the two clicks below show.
        answer(DialogInterface.BUTTON_POSITIVE)
        val detail = next()!!
        assertEquals(LiveServiceDetailActivity::class.java.name, detail.component?.className)
        val service = Robolectric.buildActivity(LiveServiceDetailActivity::class.java, detail).setup().get()
        waitFor { service.binding.tvFlow.text.toString() == "剩余流量：2G" }
        assertEquals("服务到期时间：2027-01-31", service.binding.tvTime.text.toString())

        tab.binding.tvStartLive.performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        // The live screen starts after an asynchronous step, so the test waits for a queued intent
        // before popping it.
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val live = next()!!
        assertEquals(LiveAnchorActivity::class.java.name, live.component?.className)
        // The anchor bean handed to the live screen carries the room number that the server
        // supplied.
        assertEquals("L100002", live.getParcelableExtra<LiveAnchorBean>("liveBean")?.room_number)

        // The VIP size goes with creating a meeting.
        tab.binding.layoutCreateMeeting.performClick()
        // This account's create entry passes its VIP size, unlike the empty extra sent for an
        // account without one.
        assertEquals("300", next()!!.getStringExtra("vipMember"))
    }

    @Test
    fun enteringALiveRoomByNumberOpensItAndAnOffAirOneIsRefused() {
        val tab = meetingTab("13800000000")
        tab.binding.etLiveNumber.setText("880001")
        tab.binding.tvAddLive.performClick()
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val live = next()!!
        assertEquals(LiveAudienceActivity::class.java.name, live.component?.className)
        // The number typed resolves on the server to a room whose audience bean names its anchor.
        assertEquals("王主播", live.getParcelableExtra<LiveAudienceBean>("liveAudienceBean")?.anchor_nick_name)
        // The room is an IM group: the strip shows its five members online.
        val room = Robolectric.buildActivity(LiveAudienceActivity::class.java, live).setup().get()
        waitFor { room.binding.layoutAvatar.findViewById<TextView>(R.id.tv_member_num)!!.text.toString() == "5" }
        assertEquals(3, room.binding.layoutAvatar.findViewById<RecyclerView>(R.id.rv_audience)!!.adapter!!.itemCount)

        // A tap within 500 ms (of the wall clock) of the last one is dropped.
        Thread.sleep(500)
        tab.binding.etLiveNumber.setText("123")
        tab.binding.tvAddLive.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("去其他直播间逛逛", message())
        // The off-air room starts nothing, so the queue stays empty.
        assertNull(next())
    }

    @Test
    fun liveStatisticsListTheAnchorsLivesAndAStartedOne() {
        val tab = meetingTab("13900000000")
        assertEquals(View.VISIBLE, tab.binding.layoutStartLive.visibility)
        tab.binding.tvStartLive.performClick()
        answer(DialogInterface.BUTTON_NEGATIVE)
        // Pops intents until the anchor screen's intent is found; any others popped while waiting
        // are discarded.
        waitFor { next()?.component?.className == LiveAnchorActivity::class.java.name }
        tab.binding.tvLiveStatistics.performClick()
        // The statistics screen starts right on the click, so next() here is its intent.
        val activity = Robolectric.buildActivity(LiveStatisticsActivity::class.java, next()).setup().get()
        val list = activity.binding.recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) >= 3 }
        // The last row is the live started above, so its start time begins with today's ISO date.
        assertTrue(activity.viewModel.liveStatisticsLiveData.value!!.last().start_time.startsWith(LocalDate.now().toString()))
        // measure(0, 0) passes UNSPECIFIED specs; the layout that follows binds view holders so
        // position 0 can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup
        // In the first row the start time is child 0 and the viewer count is child 2.
        assertEquals("开播时间：2026-12-01 20:00", (first.getChildAt(0) as TextView).text.toString())
        assertEquals("观看人数：18", (first.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun aUserWithoutRealNameIsSentToTheRealNameForm() {
        val tab = meetingTab("13700000000")
        tab.binding.layoutAddMeeting.performClick()
        // The real-name check blocks before navigation: a dialog shows, and nothing starts until
        // its positive button is tapped.
        assertEquals("未实名不能使用此功能", message())
        assertNull(next())
        answer(DialogInterface.BUTTON_POSITIVE)
        assertEquals(NameProveActivity::class.java.name, next()?.component?.className)
    }

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            // Set before any screen is built so the app talks to this class's server.
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
