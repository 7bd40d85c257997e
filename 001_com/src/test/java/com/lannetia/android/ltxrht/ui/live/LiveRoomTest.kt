/*
 * Drives the two live-room screens under Robolectric against a local AppServer that starts once
 * for the class and whose URL is published as a system property before any activity is built. Each
 * test builds its activity from a parcelable bean passed as an intent extra. It then polls with
 * waitFor until the server-fed views settle before clicking anything. The anchor test checks the
 * room name, the member strip, share-to-clipboard and close. The audience test checks the combined
 * count, the follow state handed back from the anchor's card, and the report body that the server
 * records.
 */
package com.lannetia.android.ltxrht.ui.live

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.LiveAnchorBean
import com.lannetia.android.ltxrht.bean.LiveAudienceBean
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.ui.live.anchor.LiveAnchorActivity
import com.lannetia.android.ltxrht.ui.live.audience.LiveAudienceActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class LiveRoomTest {

    /**
     * Packs all extras into one Bundle and runs the activity through create, start and resume via
     * setup(); callers take the instance with get().
     */
    private fun <T : FragmentActivity> open(type: Class<T>, vararg extras: Pair<String, Any?>): ActivityController<T> =
        Robolectric.buildActivity(type, Intent().putExtras(bundleOf(*extras))).setup()

    /**
     * Waits until some dialog fragment has inflated its view, then returns the view of the last
     * dialog fragment in the manager, so a dialog opened after an earlier one is the one picked.
     */
    private fun FragmentActivity.dialog(): View {
        waitFor { supportFragmentManager.fragments.any { it is DialogFragment && it.view != null } }
        return supportFragmentManager.fragments.last { it is DialogFragment }.requireView()
    }

    @Test
    fun anchorRoomShowsItsRoomAndAudienceAndTheStripsCloseEndsIt() {
        // Positional constructor: the first field is asserted as the room name, and the third,
        // "888", is the room number the share text must contain.
        val bean = LiveAnchorBean("周五分享会", "rec-1", "888", "L100002", "rtmp://push", "30")
        val activity = open(LiveAnchorActivity::class.java, "liveBean" to bean).get()
        val strip = activity.binding.viewMemberAvatar
        val count = strip.findViewById<TextView>(R.id.tv_member_num)!!

        assertEquals("周五分享会", activity.binding.tvRoomName.text.toString())
        // The room's group has three members online and no virtual audience.
        waitFor { count.text.toString() == "3" }
        // The adapter count equals the shown count only because no virtual audience is added here,
        // so each online member gets one avatar row.
        assertEquals(3, strip.findViewById<RecyclerView>(R.id.rv_audience)!!.adapter!!.itemCount)

        activity.binding.imageLiveShare.performClick()
        // The share dialog's button copies text to the clipboard instead of starting an activity,
        // so the clipboard is what gets checked.
        activity.dialog().findViewById<View>(R.id.tv_share)!!.performClick()
        assertTrue(ClipboardUtils.getText().toString().contains("房间号：888"))

        // The close button sits inside the avatar strip rather than the activity's own layout,
        // hence the lookup through the strip.
        strip.findViewById<View>(R.id.image_close)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun audienceCountsVirtualPlusOnlineFollowsAndReportsTheRecord() {
        // Sixteen positional string fields; "rec-7" is the record id the report must carry, and
        // "上海" is the address the anchor's card must show.
        val bean = LiveAudienceBean(
            "", "c-9", "100002", "王小明", "12", "", "2", "rec-7", "小明的直播间", "777", "880001",
            "上海", "2", "2", "", "20"
        )
        val activity = open(LiveAudienceActivity::class.java, "liveAudienceBean" to bean).get()
        val count = activity.binding.layoutAvatar.findViewById<TextView>(R.id.tv_member_num)!!
        // The shown count is virtual audience plus members online, so it reaches its final value
        // only after the server's member list arrives; polling skips the initial value.
        waitFor { count.text.toString() == "25" }
        // A visible follow button means the viewer does not follow this anchor when the room
        // opens.
        assertEquals(View.VISIBLE, activity.binding.tvFollow.visibility)

        // The anchor's card: follow hands the state back, report opens the report dialog.
        activity.binding.imageAvatar.performClick()
        val card = activity.dialog()
        assertEquals("上海", card.findViewById<TextView>(R.id.tv_address)!!.text.toString())
        card.findViewById<View>(R.id.tv_follow)!!.performClick()
        // The activity's own follow button must hide after the card's follow is clicked, which
        // proves the card passes the new state back to the activity.
        assertEquals(View.GONE, activity.binding.tvFollow.visibility)
        card.findViewById<View>(R.id.layout_report)!!.performClick()

        // The report dialog is found by its submit button rather than by type, because it opens
        // from the card and may sit beside it in the fragment list.
        waitFor { activity.supportFragmentManager.fragments.any { it.view?.findViewById<View>(R.id.tv_submit) != null } }
        val report = activity.supportFragmentManager.fragments.first { it.view?.findViewById<View>(R.id.tv_submit) != null }
        report.requireView().findViewById<EditText>(R.id.et_content)!!.setText("内容低俗")
        report.requireView().findViewById<View>(R.id.tv_submit)!!.performClick()
        // Submitting is asynchronous, so the test waits for the server to log the report before
        // reading fields from the request's JSON body.
        waitFor { server.liveReports.isNotEmpty() }
        assertEquals("rec-7", server.liveReports.last().get("record_id").asString)
        assertEquals("内容低俗", server.liveReports.last().get("content").asString)
    }

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            // Set before any activity is built so the app's requests go to this server.
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
