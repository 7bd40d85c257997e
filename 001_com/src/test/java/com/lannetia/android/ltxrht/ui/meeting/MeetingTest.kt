/*
 * Covers joining and creating meetings under Robolectric against a local AppServer shared by the
 * class, with a fresh sign-in and a cleared request log before each test. A join goes through
 * AddMeetingActivity, then an interstitial that the test closes by tapping its view, then a
 * started ConferenceMainActivity whose intent carries JoinConferenceParams. Creation goes through
 * CreateMeetingActivity, where size and duration are picked from bottom lists and the confirm text
 * shows the result. The paid, points and VIP paths are followed into their own screens. The
 * helpers rely on each started intent being popped once and on waitFor polling for server replies.
 */
package com.lannetia.android.ltxrht.ui.meeting

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.meeting.add.AddMeetingActivity
import com.lannetia.android.ltxrht.ui.meeting.create.CreateMeetingActivity
import com.lannetia.android.ltxrht.ui.meeting.pay.MeetingPayActivity
import com.lannetia.android.ltxrht.ui.meeting.points.MeetingPointsActivity
import com.lannetia.android.ltxrht.waitFor
import com.tencent.cloud.tuikit.roomkit.ConferenceDefine
import com.tencent.cloud.tuikit.roomkit.ConferenceMainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MeetingTest {

    @Before
    fun signedIn() {
        signIn("13800000000")
        server.received.clear()
    }

    /**
     * Pops the next intent started from this activity; null means nothing was launched.
     */
    private fun next(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    /**
     * The room parameters travel as one Serializable extra; the cast throws if another type is
     * stored under that key.
     */
    private fun params(intent: Intent) =
        intent.getSerializableExtra("KEY_JOIN_CONFERENCE_PARAMS") as ConferenceDefine.JoinConferenceParams

    /** Joins [number] on the join screen, closing the interstitial shown before the room. */
    private fun join(number: String, mic: Boolean = true): AddMeetingActivity {
        // Each call builds a new join screen, so one test can join several times.
        val activity = Robolectric.buildActivity(AddMeetingActivity::class.java).setup().get()
        activity.binding.etMeetingId.setText(number)
        // The switch state becomes the microphone flag in the join parameters, checked in the
        // first test.
        activity.binding.sbMic.isChecked = mic
        activity.binding.tvAddMeeting.performClick()
        return activity
    }

    private fun closeInterstitial(activity: Activity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        // A lambda so that each call rescans the content view; the ad is a TextView added there
        // and found by its text.
        val ad = { (0 until content.childCount).map { content.getChildAt(it) }.firstOrNull { it is TextView && it.text == "Turbo ad" } }
        waitFor { ad() != null }
        // The room intent is checked only after this tap, which closes the ad.
        ad()!!.performClick()
    }

    /** Picks [row] in the bottom list the last tap opened. */
    private fun pick(row: String) {
        // The list lives in the latest dialog's window and is found by searching its decor view.
        val list = findList(ShadowDialog.getLatestDialog().window!!.decorView as ViewGroup)
        // Matches by the adapter item's value; first() throws if no row equals the text.
        val index = (0 until list.adapter.count).first { list.adapter.getItem(it) == row }
        list.performItemClick(null, index, 0)
    }

    private fun findList(group: ViewGroup): ListView {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is ListView) return child
            // A subtree with no list throws, and runCatching swallows that so the loop moves on to
            // the next sibling; because runCatching is inline, a found list returns straight out
            // of findList.
            if (child is ViewGroup) runCatching { return findList(child) }
        }
        // Thrown when neither this group nor any of its descendants holds a ListView.
        throw NoSuchElementException()
    }

    private fun create(vip: String = "") = createScreen(vip).get()

    private fun createScreen(vip: String = ""): ActivityController<CreateMeetingActivity> {
        // Returns the controller so that the points test can pause and resume the same screen.
        val controller = Robolectric.buildActivity(CreateMeetingActivity::class.java, Intent().putExtra("vipMember", vip)).setup()
        val activity = controller.get()
        // With a VIP size only the config is awaited; without one the confirm text must also be
        // non-empty before tests read it.
        waitFor { activity.meetingConfigBean != null && (vip != "" || activity.binding.tvConfirm.text.isNotEmpty()) }
        return controller
    }

    @Test
    fun joiningAMeetingByItsNumberOpensItsRoomAfterTheInterstitial() {
        val activity = join("123456", mic = false)
        closeInterstitial(activity)
        val intent = next(activity)!!
        assertEquals(ConferenceMainActivity::class.java.name, intent.component?.className)
        assertEquals("123456", params(intent).roomId)
        assertFalse(params(intent).isOpenMicrophone)
        assertTrue(params(intent).isOpenSpeaker)
        // The join-count request goes out asynchronously, so it is polled rather than asserted at
        // once.
        waitFor { server.received.any { it.startsWith("POST /api/advert/joinMeetingAdvertNum") } }

        val room = Robolectric.buildActivity(ConferenceMainActivity::class.java, intent).setup().get()
        // The room screen's first content child is a TextView that lists the room number and
        // microphone state.
        val text = (room.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as TextView).text
        assertTrue(text.contains("123456"))
        assertTrue(text.contains("麦克风：关"))
    }

    @Test
    fun anAdvertiserWithNoSdkHereJoinsWithoutAnAd() {
        // Changes the server's advert setting for this test only; finally restores it even if an
        // assertion fails, because the other tests share this server.
        server.setAdvert("5", "1", "1", "insert-005")
        try {
            val activity = join("123456")
            // With no ad to close, the room intent is queued on its own after an asynchronous
            // check, so it is polled.
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals("123456", params(next(activity)!!).roomId)
        } finally {
            server.setAdvert("5", "1", "2", "insert-005")
        }
    }

    @Test
    fun anUnknownOrEmptyNumberIsRefused() {
        val activity = join("999999")
        waitFor { ShadowToast.getTextOfLatestToast() == "会议不存在" }
        assertNull(next(activity))

        val empty = join("")
        // The empty number is refused before any request, so the toast is checked without waiting.
        assertEquals("请输入房间号", ShadowToast.getTextOfLatestToast())
        assertNull(next(empty))
        // No request may carry an empty room_number, whether it ends the query or is followed by
        // another parameter.
        assertFalse(server.received.any { it.contains("room_number=&") || it.endsWith("room_number=") })
    }

    @Test
    fun aFreeMeetingIsCreatedAndCanBeJoinedByItsNumber() {
        val activity = create()
        assertEquals("免费", activity.binding.tvConfirm.text.toString())
        activity.binding.tvConfirm.performClick()
        // Creating a free meeting finishes the create screen and starts the room, whose number is
        // then joined like any other.
        waitFor { activity.isFinishing }
        val room = params(next(activity)!!).roomId

        val joining = join(room)
        closeInterstitial(joining)
        assertEquals(room, params(next(joining)!!).roomId)
    }

    @Test
    fun aPaidSizeGoesToPaymentWhichEndsUnpaid() {
        val activity = create()
        activity.binding.tvMeetingNum.performClick()
        pick("300人")
        waitFor { activity.binding.tvConfirm.text.toString() == "需支付¥30" }
        activity.binding.tvConfirm.performClick()
        val intent = next(activity)!!
        assertEquals(MeetingPayActivity::class.java.name, intent.component?.className)
        // No duration was picked, so "60" is the duration the screen falls back to.
        assertEquals("60", intent.getStringExtra("duration"))

        val pay = Robolectric.buildActivity(MeetingPayActivity::class.java, intent).setup().get()
        pay.binding.tvPay.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成" }
        // An unpaid payment leaves the pay screen open and starts nothing.
        assertFalse(pay.isFinishing)
        assertNull(next(pay))
    }

    @Test
    fun pointsPayLowersThePointsAndOpensTheRoomOnReturn() {
        val controller = createScreen()
        val activity = controller.get()
        activity.binding.tvMeetingTime.performClick()
        pick("1小时")
        waitFor { activity.binding.tvPointsPay.text.toString() == "使用30积分兑换" }
        activity.binding.tvPointsPay.performClick()
        waitFor { next(activity)?.component?.className == MeetingPointsActivity::class.java.name }
        // Pausing and resuming the create screen acts as the return from the points screen, and
        // the room starts on that return.
        controller.pause().resume()
        assertEquals(ConferenceMainActivity::class.java.name, next(activity)?.component?.className)

        // 35 points paid 30: the 5 left do not pay again.
        val again = create()
        again.binding.tvMeetingTime.performClick()
        pick("1小时")
        waitFor { again.binding.tvPointsPay.isShown }
        again.binding.tvPointsPay.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "积分不足" }
        // Even with too few points a screen is started, and its intent carries result set to
        // false; the default of true shows that the false was set.
        assertEquals(false, next(again)!!.getBooleanExtra("result", true))
    }

    @Test
    fun theVipSizeIsCreatedFreeAndAnUnsoldPairAsksForASizeFirst() {
        val vip = create(vip = "300")
        // The VIP size is created without payment, so the confirm reads as create instead of
        // showing a price.
        assertEquals("创建", vip.binding.tvConfirm.text.toString())

        val activity = create()
        activity.binding.tvMeetingNum.performClick()
        pick("500人")
        // This size pick is rejected and the size text goes back to its placeholder, so the
        // duration picked next has no size to pair with.
        waitFor { activity.binding.tvMeetingNum.text.toString() == "请选择" }
        activity.binding.tvMeetingTime.performClick()
        pick("2小时")
        assertEquals("请选择参会人数", ShadowToast.getTextOfLatestToast())
        // The confirm text stays on the pick-again prompt while the size is unset.
        assertEquals("请选择正确时长及人数", activity.binding.tvConfirm.text.toString())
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
