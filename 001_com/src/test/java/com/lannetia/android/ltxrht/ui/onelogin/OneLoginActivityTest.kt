/*
 * Tests the one-tap sign-in screen against its own AppServer. Before each test, AppData.userInfo
 * is cleared and the request log emptied, so every check starts signed out. A valid mobile number
 * is posted to the login endpoint, the returned user is kept in AppData and stored as JSON under
 * "user_info" in shared preferences, and MainActivity opens. A malformed number is stopped by a
 * toast before any request is made.
 */
package com.lannetia.android.ltxrht.ui.onelogin

import com.google.gson.Gson
import com.lannetia.android.common.AppData
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.common.util.getSpString
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.ui.main.MainActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class OneLoginActivityTest {

    @Before
    fun signedOut() {
        AppData.userInfo = null
        // An empty log lets the tests assert on exactly the requests they caused, through single()
        // and isEmpty().
        server.received.clear()
    }

    @Test
    fun signingInStoresTheServersUserAndOpensMain() {
        val activity = Robolectric.buildActivity(OneLoginActivity::class.java).setup().get()
        activity.binding.etPhone.setText("13800000000")
        activity.binding.tvOneLogin.performClick()

        waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("林会议", AppData.userInfo?.nick_name)
        // What the next start reads: the same user, with the token its requests carry.
        val stored = Gson().fromJson(getSpString("user_info"), UserInfoBean::class.java)
        assertEquals("100001", stored.im_user_id)
        assertTrue(stored.token.isNotEmpty())
        // The line is cut at " token=" so the comparison does not depend on the token's value;
        // single() also fails if more than one request was sent.
        assertEquals("POST /api/login/oneLogin", server.received.single().substringBefore(" token="))
    }

    @Test
    fun aNumberThatIsNoMobileNumberSendsNothing() {
        val activity = Robolectric.buildActivity(OneLoginActivity::class.java).setup().get()
        // Five digits fail the phone number check.
        activity.binding.etPhone.setText("12345")
        activity.binding.tvOneLogin.performClick()

        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received.isEmpty())
        assertNull(AppData.userInfo)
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
