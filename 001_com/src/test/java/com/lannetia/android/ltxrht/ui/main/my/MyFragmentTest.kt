/*
 * Checks the "my" tab of the main screen as a ServerTest subclass, which supplies the server and
 * the start helper; signIn takes that server. Before each test, one account signs in; a test may
 * sign in another account before building MainActivity. myTab() switches to the tab by clicking
 * the second bottom button and waits for the tab's bound user and sign-in state. Navigation is
 * read from the activity shadow's started-intent queue. Changes made elsewhere are picked up by
 * pausing and resuming the kept controller and then waiting for the binding to change.
 */
package com.lannetia.android.ltxrht.ui.main.my

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ServerTest
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.diamond.balance.DiamondBalanceActivity
import com.lannetia.android.ltxrht.ui.feedback.IdeaFeedbackActivity
import com.lannetia.android.ltxrht.ui.follow.FollowActivity
import com.lannetia.android.ltxrht.ui.lettercoin.LetterCoinDetailsActivity
import com.lannetia.android.ltxrht.ui.lifeservice.LifeServiceActivity
import com.lannetia.android.ltxrht.ui.main.MainActivity
import com.lannetia.android.ltxrht.ui.meeting.vip.MeetingVipActivity
import com.lannetia.android.ltxrht.ui.moments.moments.MomentsActivity
import com.lannetia.android.ltxrht.ui.notice.NoticeActivity
import com.lannetia.android.ltxrht.ui.points.PointsDetailActivity
import com.lannetia.android.ltxrht.ui.qrcode.QrcodeActivity
import com.lannetia.android.ltxrht.ui.record.ConsumeRecordActivity
import com.lannetia.android.ltxrht.ui.report.fraud.FraudReportActivity
import com.lannetia.android.ltxrht.ui.setting.SettingActivity
import com.lannetia.android.ltxrht.ui.setting.avatar.DefaultAvatarActivity
import com.lannetia.android.ltxrht.ui.sign.task.DayTaskActivity
import com.lannetia.android.ltxrht.ui.vip.VipActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MyFragmentTest : ServerTest() {

    /**
     * Kept as a field so tests can pause and resume the same MainActivity after myTab() returns.
     */
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun signedIn() {
        // Runs before every test; a test that needs another account signs in again before it calls
        // myTab().
        signIn(server, "13800000000")
    }

    /** MainActivity with the "my" tab picked, once the tab shows the server's user. */
    private fun myTab(): Pair<MainActivity, MyFragment> {
        controller = start<MainActivity>()
        val main = controller.get()
        // Child 1 of the bottom bar is the button for this tab.
        main.binding.layoutBottom.getChildAt(1).performClick()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // bean and isSignIn are bound asynchronously; waiting for both avoids asserting the
        // layout's defaults.
        waitFor { tab.binding.bean != null && tab.binding.isSignIn != null }
        return main to tab
    }

    @Test
    fun theTabShowsTheUserTheirEntriesAndABanner() {
        val (_, tab) = myTab()
        val binding = tab.binding
        assertEquals("林会议", binding.textView55.text.toString())
        // The account line pads the id with spaces before the copy label, so the text is compared
        // whole.
        assertEquals("账号:100001     复制", binding.tvCopy.text.toString())
        assertEquals("暂无会议会员", binding.textView53.text.toString())
        // A user without a meeting membership gets no avatar frame drawable.
        assertNull(binding.imageAvatarFrame.drawable)
        assertEquals("签到", binding.tvSignIn.text.toString())
        waitFor { binding.tvLive.text.toString() == "关注(直播中)" }
        // The tab's advert setting names Turbo: its banner fills the slot.
        waitFor { binding.layoutBannerAd.childCount > 0 }

        // A newly signed-up user is no member yet (VIP can be bought) and has no points.
        signIn(server, "13700000041")
        controller.pause().resume()
        waitFor { binding.bean?.phone == "13700000041" }
        assertEquals(View.VISIBLE, binding.tvVip.visibility)
        assertEquals("0", (binding.layoutPoints.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun eachRowOpensItsScreen() {
        val (main, tab) = myTab()
        val b = tab.binding
        // Each row is paired with the activity it must start; the order does not matter because
        // each click's intent is popped before the next click.
        val rows = listOf<Pair<View, Class<*>>>(
            b.imageSetting to SettingActivity::class.java, b.tvVip to VipActivity::class.java,
            b.tvMeetingVip to MeetingVipActivity::class.java, b.layoutMoments to MomentsActivity::class.java,
            b.layoutService to LifeServiceActivity::class.java, b.imageQrCode to QrcodeActivity::class.java,
            b.layoutNotice to NoticeActivity::class.java, b.layoutFollow to FollowActivity::class.java,
            b.layoutLetterCoin to LetterCoinDetailsActivity::class.java, b.layoutDiamond to DiamondBalanceActivity::class.java,
            b.layoutConsumeRecord to ConsumeRecordActivity::class.java, b.layoutPoints to PointsDetailActivity::class.java,
            b.layoutIdeaFeedback to IdeaFeedbackActivity::class.java, b.layoutReport to FraudReportActivity::class.java
        )
        for ((row, screen) in rows) {
            row.performClick()
            // nextStartedActivity removes the intent it returns, so a row that started two screens
            // would make the next row's check fail.
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component?.className)
        }
        // The daily tasks are switched on, so the sign-in entry opens them, told the user has not signed in.
        b.layoutSignIn.performClick()
        val tasks = shadowOf(main).nextStartedActivity
        assertEquals(DayTaskActivity::class.java.name, tasks.component?.className)
        // The default of true means false can only come from an extra the tab actually set.
        assertFalse(tasks.getBooleanExtra("isSignIn", true))
        // WeChat is not on this device.
        b.layoutWxService.performClick()
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMeetingVipSeesTheirFrameAndTheirPlanInsteadOfThePlans() {
        signIn(server, "13800000001")
        val (main, tab) = myTab()
        assertEquals("季度会员：300人会议", tab.binding.textView53.text.toString())
        // createdFromResId ties the drawable to its resource, checking that this member gets the
        // blue frame.
        assertEquals(R.drawable.ic_avatar_frame_blue, shadowOf(tab.binding.imageAvatarFrame.drawable).createdFromResId)
        tab.binding.tvMeetingVip.performClick()
        // For a member the button opens a dialog instead of the plans screen, so no activity is
        // started.
        assertNull(shadowOf(main).nextStartedActivity)
        val dialog = ShadowDialog.getLatestDialog()
        // Walks the dialog's view tree level by level: each step maps a level to its children,
        // ifEmpty(null) ends the sequence at the leaves, and exactly one RecyclerView must exist
        // across all levels.
        val rows = generateSequence(listOf(dialog.window!!.decorView)) { views ->
            views.flatMap { v -> if (v is ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }.ifEmpty { null }
        }.flatten().filterIsInstance<RecyclerView>().single()
        // View holders exist only after the list lays out, so the test polls for position 1 before
        // reading it.
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        assertEquals("会议人数：300人", (rows.findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString())
    }

    @Test
    fun aChangedAvatarShowsOnTheTabOnReturn() {
        val (main, tab) = myTab()
        // The avatar URL points at the test server, so loading the image stays local.
        val picked = server.url() + "/avatar/5.png"
        val avatars = start<DefaultAvatarActivity>().get()
        // Calls the view model directly instead of tapping a grid item; the activity finishes once
        // the change is saved.
        avatars.viewModel.modifyAvatar(picked)
        waitFor { avatars.isFinishing }
        // Resuming the main screen makes the tab fetch the user again and show the new avatar.
        controller.pause().resume()
        waitFor { tab.binding.bean?.avatar == picked }
    }
}
