/*
 * Runs LaunchActivity through its start-up paths against a local AppServer. These are the
 * first-run protocol dialog, restoring a stored user, the splash ad, a failing splash and an
 * advert setting that skips the ad. Before each test the user and the server's request log are
 * cleared and the advert is reset. A test that needs a stored user therefore writes it to shared
 * preferences itself. The next screen is read from the shadow's started-activity queue, and the
 * splash is closed by clicking the first clickable view it added.
 */
package com.lannetia.android.ltxrht.ui.launch

import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.lannetia.android.common.AppData
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.common.util.getSpString
import com.lannetia.android.common.util.setSpString
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.main.MainActivity
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginActivity
import com.lannetia.android.ltxrht.util.WXApi
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LaunchActivityTest {

    @Before
    fun cleanStart() {
        AppData.userInfo = null
        server.received.clear()
        // Changing the second value to "2" skips the ad, and an empty last value makes the splash
        // fail, as the tests below show.
        server.setAdvert("1", "1", "2", "splash-001")
    }

    private fun launch() = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()

    /**
     * Each call removes the intent it returns, so a second call sees the next start or null.
     */
    private fun next(activity: LaunchActivity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    /** A later start: the protocol was accepted and a user is stored (its token now unknown to the server). */
    private fun signedInBefore() {
        // The same key the agree button sets to "1".
        setSpString("first_launch_app", "1")
        setSpString("user_info", Gson().toJson(UserInfoBean(token = "old", im_user_id = "100001", nick_name = "林会议")))
    }

    /**
     * Searches depth-first: a view with a click listener is returned before its children are
     * searched, and null comes back when no view has one.
     */
    private fun firstClickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstClickable(view.getChildAt(i))?.let { return it }
        return null
    }

    @Test
    fun aFirstRunAsksForTheProtocolAndAcceptingOpensSignIn() {
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Nothing is requested from the server while the protocol dialog is open.
        assertTrue(server.received.isEmpty())

        dialog.findViewById<View>(R.id.tv_agree)!!.performClick()
        assertEquals("1", getSpString("first_launch_app"))
        assertNotNull(WXApi.getApi())
        assertEquals(OneLoginActivity::class.java.name, next(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun decliningTheProtocolClosesTheApp() {
        val activity = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_no_agree)!!.performClick()
        assertTrue(activity.isFinishing)
        assertNull(next(activity))
        // Declining leaves the flag unset, and it reads back as an empty string.
        assertEquals("", getSpString("first_launch_app"))
    }

    @Test
    fun aLaterRunRestoresTheUserShowsTheSplashAdAndOpensMainWhenItCloses() {
        signedInBefore()
        val activity = launch()
        assertEquals("林会议", AppData.userInfo?.nick_name)
        waitFor { activity.binding.frameLayout.childCount > 0 }
        // Both the advert and the profile are fetched from the server on a later start.
        assertTrue(server.received.contains("GET /api/advert/getAdvert?type=1"))
        assertTrue(server.received.contains("GET /api/user/getUserInfo"))
        // The start keeps the server's settings (the daily tasks' interval).
        waitFor { AppData.getInitData()?.daily_tasks_interval == "10" }
        // No next screen is started while the splash is showing.
        assertNull(next(activity))

        firstClickable(activity.binding.frameLayout)!!.performClick()
        waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, next(activity))
    }

    @Test
    fun aLaterRunKeepsTheTokenThatSigningInGave() {
        // signIn returns a token the server knows; the stored copy differs from it only in its
        // nickname.
        val user = signIn(server, "13800000009")
        AppData.userInfo = null
        setSpString("first_launch_app", "1")
        setSpString("user_info", Gson().toJson(user.copy(nick_name = "stored before")))
        launch()
        // The launch refreshes the profile from the server. The token kept in memory and in
        // preferences still stays the one that signing in gave.
        waitFor { AppData.userInfo?.nick_name == "用户0009" }
        val token = user.token
        assertEquals(token, AppData.userInfo?.token)
        assertEquals(token, Gson().fromJson(getSpString("user_info"), UserInfoBean::class.java).token)
    }

    @Test
    fun aSplashClosedWhileTheScreenIsCoveredOpensMainOnlyOnReturn() {
        signedInBefore()
        val controller = Robolectric.buildActivity(LaunchActivity::class.java).setup()
        val activity = controller.get()
        waitFor { activity.binding.frameLayout.childCount > 0 }
        // Closing the splash while the activity is paused starts nothing; MainActivity is started
        // only on resume.
        controller.pause()
        firstClickable(activity.binding.frameLayout)!!.performClick()
        assertNull(next(activity))
        controller.resume()
        assertEquals(MainActivity::class.java.name, next(activity))
    }

    @Test
    fun aLaunchOverTheRunningAppOnlyClosesItself() {
        // With MainActivity already running, the launch finishes at once, without the dialog or
        // any start.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = launch()
        assertTrue(activity.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
        assertNull(next(activity))
    }

    @Test
    fun aSplashThatFailsShowsTheDefaultAdReportsItAndOpensTheNextScreenWhenItEnds() {
        signedInBefore()
        server.setAdvert("1", "1", "2", "")
        val activity = launch()
        // An empty advert code makes the splash fail. The default ad then shows, the failure is
        // posted with advertiser=2, and the screen stays open until the default ad ends.
        waitFor { activity.binding.defaultAdView.visibility == View.VISIBLE }
        waitFor { server.received.any { it.startsWith("POST /api/advert/adFail") } }
        assertTrue(server.received.last().contains("advertiser=2"))
        assertFalse(activity.isFinishing)
        waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, next(activity))
    }

    @Test
    fun anAdvertSettingThatSkipsTheAdOpensTheNextScreenAtOnce() {
        // The protocol is marked accepted but no user is stored, so the next screen is sign-in,
        // not main.
        setSpString("first_launch_app", "1")
        server.setAdvert("1", "2", "2", "splash-001")
        val activity = launch()
        waitFor { activity.isFinishing }
        assertEquals(OneLoginActivity::class.java.name, next(activity))
    }

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            // Set before any test launches, so the app's requests go to this server.
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
