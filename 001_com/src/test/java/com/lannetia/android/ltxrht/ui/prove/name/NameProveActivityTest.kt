/*
 * Tests the real-name form against its own AppServer, with a different phone number in each test
 * so one test's verification cannot affect the other. A valid name and ID number are submitted,
 * the screen closes, and status "2" is checked both in AppData and in a fresh sign-in. An ID
 * number of the wrong length is rejected by a toast, no request is sent, and the screen stays
 * open.
 */
package com.lannetia.android.ltxrht.ui.prove.name

import com.lannetia.android.common.AppData
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class NameProveActivityTest {

    @Test
    fun aNewUserVerifiesTheirRealNameAndTheServerKeepsIt() {
        // The account starts at status "1"; a successful submission changes it to "2".
        assertEquals("1", signIn(server, "13900000011").real_auth_status)
        val activity = Robolectric.buildActivity(NameProveActivity::class.java).setup().get()
        activity.binding.etName.setText("张三")
        activity.binding.etIdCard.setText("11010519491231002X")
        activity.binding.tvSubmit.performClick()

        waitFor { activity.isFinishing }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        assertEquals("2", AppData.userInfo?.real_auth_status)
        // A later start reads the same status from the server.
        assertEquals("2", signIn(server, "13900000011").real_auth_status)
    }

    @Test
    fun anIdCardNumberOfTheWrongLengthSendsNothing() {
        signIn(server, "13900000012")
        // Cleared after signIn so its own requests do not count against the isEmpty check below.
        server.received.clear()
        val activity = Robolectric.buildActivity(NameProveActivity::class.java).setup().get()
        activity.binding.etName.setText("张三")
        // Ten characters, against the 18 of the number accepted in the first test.
        activity.binding.etIdCard.setText("1101051949")
        activity.binding.tvSubmit.performClick()

        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received.isEmpty())
        assertFalse(activity.isFinishing)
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
