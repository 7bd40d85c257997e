/*
 * Tests the daily sign-in calendar against its own AppServer, with a different phone number in
 * each test so sign-in state does not carry over. open waits for the month data and the ad data.
 * tapDay turns a day of the month into a touch at its cell, press taps a button of the latest
 * AlertDialog, and watchVideo taps the view the rewarded video adds over the screen. Signing in
 * today goes through confirmation, the video and the double-points dialog; a past day is made up
 * through the video alone; an unverified user is sent to the real-name form. The @After resets the
 * server's date.
 */
package com.lannetia.android.ltxrht.ui.sign

import android.content.DialogInterface
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.lannetia.android.common.AppData
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.prove.name.NameProveActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class SignInActivityTest {

    private fun open(): SignInActivity {
        val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
        // Waits for both, since the tests go on to tap days and play the video.
        waitFor { activity.binding.bean != null && activity.viewModel.adLiveData.value != null }
        return activity
    }

    /** Taps [day] of the month on the calendar, as a finger would. */
    private fun tapDay(activity: SignInActivity, day: Int) {
        val month = activity.binding.calendarView.getChildAt(0)
        val first = java.util.Calendar.getInstance().apply { set(java.util.Calendar.DAY_OF_MONTH, 1) }
        // Indexes cells from the first cell of the grid: DAY_OF_WEEK is 1 for Sunday, so
        // subtracting 1 gives the blank cells before day 1 in a grid whose weeks start on Sunday.
        // For a month starting on Wednesday (4) there are 3 blanks, and day 10 is index 3 + 9 =
        // 12, which is row 1, column 5.
        val index = first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + day - 1
        // Ceiling of (blanks + days) / 7; for 3 blanks and 31 days, (3 + 31 + 6) / 7 = 5 rows.
        val rows = (first.get(java.util.Calendar.DAY_OF_WEEK) - 1 + first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH) + 6) / 7
        // Centre of the cell: column or row plus half a cell, scaled to the month view's width and
        // height.
        val x = (index % 7 + 0.5f) * month.width / 7
        val y = (index / 7 + 0.5f) * month.height / rows
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point and time count as a tap, not a drag.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0))
    }

    private fun press(which: Int) = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()

    /** Watches the rewarded video to its end: the ad stand-in's placeholder closes on a tap. */
    private fun watchVideo(activity: SignInActivity) {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val before = content.childCount
        // The video adds a child to the content frame, so the child at index before is the new
        // view, and tapping it ends the video.
        waitFor { content.childCount > before }
        content.getChildAt(before).performClick()
    }

    private fun waitForPointsDialog() = waitFor {
        val dialog = ShadowDialog.getLatestDialog() as? AlertDialog
        // Matched by its negative button text, because the latest dialog may still be the earlier
        // confirmation.
        dialog != null && dialog.isShowing && dialog.getButton(DialogInterface.BUTTON_NEGATIVE)?.text == "直接领取"
    }

    /**
     * day_list is zero-based, so day n sits at n - 1.
     */
    private fun status(activity: SignInActivity, day: Int) = activity.binding.bean!!.day_list[day - 1].sign_in_status

    @Test
    fun signingInTodayAfterTheVideoMarksItOnTheCalendarAndShowsThePointsDialog() {
        // verified = true gives the account real-name verification, without which the tap leads to
        // the real-name form instead (see the last test).
        signIn(server, "13900000031", verified = true)
        val today = LocalDate.now().dayOfMonth
        val activity = open()
        // Today starts at status "1" and turns "2" once signed in.
        assertEquals("1", status(activity, today))

        tapDay(activity, today)
        press(DialogInterface.BUTTON_POSITIVE)
        watchVideo(activity)
        // The double-points offer after the first video; keeping the single reward signs in.
        waitForPointsDialog()
        press(DialogInterface.BUTTON_NEGATIVE)

        waitFor { status(activity, today) == "2" }
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast())
        // Keeping the single reward leaves the account with 5 points on the server.
        assertEquals("5", signIn(server, "13900000031").points)
    }

    @Test
    fun aSignedDayIgnoresTheTapSoTodayCannotBeSignedTwice() {
        signIn(server, "13900000032", verified = true)
        val today = LocalDate.now().dayOfMonth
        val activity = open()
        tapDay(activity, today)
        press(DialogInterface.BUTTON_POSITIVE)
        watchVideo(activity)
        waitForPointsDialog()
        press(DialogInterface.BUTTON_NEGATIVE)
        waitFor { status(activity, today) == "2" }

        // The latest dialog is kept and the log emptied so a second tap can be shown to open no
        // dialog and send no request.
        val last = ShadowDialog.getLatestDialog()
        server.received.clear()
        tapDay(activity, today)
        assertSame(last, ShadowDialog.getLatestDialog())
        assertEquals(emptyList<String>(), server.received.toList())
    }

    @Test
    fun aMakeUpSignInThroughTheRewardedVideoMarksThatDay() {
        // Pins the server's today to the 15th, so day 3 is in the past whatever the real date; the
        // calendar reports it as status "3".
        server.vipSign.today = LocalDate.now().withDayOfMonth(15)
        signIn(server, "13900000033", verified = true)
        val activity = open()
        assertEquals("3", status(activity, 3))

        tapDay(activity, 3)
        press(DialogInterface.BUTTON_POSITIVE)
        watchVideo(activity)

        // No points dialog follows a make-up sign-in; the end of the video alone marks the day.
        waitFor { status(activity, 3) == "2" }
        assertEquals("补签成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1", activity.binding.bean!!.cumulative_sign_numbers)
    }

    @After
    fun realToday() {
        // Runs after every test and clears the pinned date so later tests use the real one.
        server.vipSign.today = null
    }

    @Test
    fun aUserWithoutRealNameVerificationIsSentToTheRealNameFormFirst() {
        // Signed in without verified, real_auth_status stays "1" and the tap opens
        // NameProveActivity instead of the video.
        signIn(server, "13900000034")
        val activity = open()
        tapDay(activity, LocalDate.now().dayOfMonth)
        press(DialogInterface.BUTTON_POSITIVE)

        assertEquals(NameProveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("1", AppData.userInfo?.real_auth_status)
    }

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
