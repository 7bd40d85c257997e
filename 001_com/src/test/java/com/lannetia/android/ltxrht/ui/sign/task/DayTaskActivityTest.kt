/*
 * Tests the daily task list against its own AppServer. A link task opens an ACTION_VIEW intent and
 * is completed when the user stays away for the interval in AppData's init data, but not when they
 * return sooner. A video task is completed when the rewarded video view is tapped, or, when the
 * server's advert setting turns video ads off, when the app's own ad view finishes. open keeps the
 * ActivityController in a field so awayFor can stop and restart the screen. The @After restores
 * the default init data and advert settings.
 */
package com.lannetia.android.ltxrht.ui.sign.task

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.lannetia.android.common.AppData
import com.lxj.xpopup.impl.LoadingPopupView
import com.lannetia.android.common.bean.InitDataBean
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DayTaskActivityTest {

    /**
     * Assigned by open and used by awayFor, so every test calls open first.
     */
    private lateinit var controller: ActivityController<DayTaskActivity>

    private fun open(): DayTaskActivity {
        controller = Robolectric.buildActivity(DayTaskActivity::class.java).setup()
        val activity = controller.get()
        // Two task rows: index 0 is the video task and index 1 the link task.
        waitFor { activity.binding.recyclerView.childCount == 2 }
        return activity
    }

    /**
     * getChildAt returns the laid-out rows in view order, not by adapter position.
     */
    private fun row(activity: DayTaskActivity, index: Int) = activity.binding.recyclerView.getChildAt(index) as ViewGroup

    /** What the rows say; a changed row may be drawn anew while the old one fades out. */
    private fun rows(activity: DayTaskActivity) = (0 until activity.binding.recyclerView.childCount)
        .map { (row(activity, it).getChildAt(0) as TextView).text.toString() }

    /** The user spends [seconds] in the app the task opened, then comes back. */
    private fun awayFor(seconds: Long) {
        // The screen is stopped, then the main looper and the wall clock both move on by the same
        // time, so a timer on either clock sees the full interval; restart and resume then bring
        // the screen back as a return from the opened app.
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        Thread.sleep(seconds * 1000)
        controller.restart().resume()
    }

    @After
    fun defaults() {
        AppData.setInitData(null)
        // Puts back the advert values the other tests expect, since the video-off test changes the
        // second one.
        server.setAdvert("4", "1", "2", "reward-001")
    }

    @Test
    fun aLinkTaskCompletesAfterTheIntervalAwayAndItsCountRises() {
        signIn(server, "13900000041")
        val activity = open()
        // The row shows completions as done/total, here 0 of 2.
        assertEquals("浏览推荐  +2积分（0/2）", rows(activity)[1])
        // The interval the start fetched from the server.
        AppData.setInitData(InitDataBean("2"))

        row(activity, 1).findViewById<TextView>(R.id.tv_task)!!.performClick()
        // peekNextStartedActivity waits without consuming the intent; nextStartedActivity then
        // takes it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val link = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.example.com/task", link.dataString)
        // Away for 2 seconds with an interval of 2, which meets the interval.
        awayFor(2)

        waitFor { server.received.any { it.startsWith("POST /api/task/completeDayTask id=2") } }
        waitFor { "浏览推荐  +2积分（1/2）" in rows(activity) }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The latest dialog shows the points awarded in its tv_position view.
        assertEquals("+2积分", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_position)!!.text.toString())
        // The server credited the 2 points to the account.
        assertEquals("2", signIn(server, "13900000041").points)
    }

    @Test
    fun comingBackBeforeTheIntervalCompletesNothing() {
        signIn(server, "13900000042")
        val activity = open()
        row(activity, 1).findViewById<TextView>(R.id.tv_task)!!.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        server.received.clear()
        // An interval of 3 seconds against 1 second away must not complete the task.
        AppData.setInitData(InitDataBean("3"))
        awayFor(1)

        // Gives any late completion request time to arrive before asserting that none was sent.
        Thread.sleep(500)
        assertFalse(server.received.any { it.contains("completeDayTask") })
        assertEquals("浏览推荐  +2积分（0/2）", rows(activity)[1])
        // The interval the start fetched from the server.
        AppData.setInitData(InitDataBean("2"))
    }

    @Test
    fun aVideoTaskCompletesWhenTheRewardedVideoEnds() {
        signIn(server, "13900000043")
        val activity = open()
        // Waits for the ad data before the tap that plays the video.
        waitFor { activity.viewModel.adLiveData.value != null }
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val before = content.childCount
        row(activity, 0).findViewById<TextView>(R.id.tv_task)!!.performClick()
        // The video shows over the screen (beside the loading spinner, which the reward closes).
        val video = { (before until content.childCount).map { content.getChildAt(it) }.firstOrNull { it !is LoadingPopupView } }
        waitFor { video() != null }
        video()!!.performClick()

        // The completion request carries the advertiser as well as the task id.
        waitFor { server.received.any { it.startsWith("POST /api/task/completeDayTask id=1&advertiser=2") } }
        waitFor { "观看视频  +3积分（1/3）" in rows(activity) }
    }

    @Test
    fun withVideoAdsOffTheAppsOwnAdStandsInAndItsEndCompletesTheTask() {
        // The second advert value is "2" here instead of "1", which turns video ads off; the
        // @After puts "1" back.
        server.setAdvert("4", "2", "2", "reward-001")
        signIn(server, "13900000044")
        val activity = open()
        waitFor { activity.viewModel.adLiveData.value != null }
        row(activity, 0).findViewById<TextView>(R.id.tv_task)!!.performClick()
        // The app's ad shows right after the tap and is hidden again once it ends and the task
        // completes.
        assertTrue(activity.binding.defaultAdView.isShown)

        waitFor { server.received.any { it.startsWith("POST /api/task/completeDayTask id=1") } }
        waitFor { "观看视频  +3积分（1/3）" in rows(activity) }
        assertFalse(activity.binding.defaultAdView.isShown)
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
