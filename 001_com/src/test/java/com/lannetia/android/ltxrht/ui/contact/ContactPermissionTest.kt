/*
 * Checks that friend-circle permissions changed on the contact-permission screen for user 100003
 * are stored on a local AppServer. A new instance of the screen must read them back. The server
 * starts once per class with its URL in App.HOST_SETTING, and each test signs in first.
 */
package com.lannetia.android.ltxrht.ui.contact

import android.content.Intent
import android.view.View
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.contact.permission.ContactPermissionActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactPermissionTest {

    @Before
    fun signedIn() {
        signIn(server, "13800000000")
    }

    private fun open() = Robolectric.buildActivity(
        ContactPermissionActivity::class.java, Intent().putExtra("userId", "100003")
    ).setup().get()

    @Test
    fun permissionsSavedAreReadBack() {
        val activity = open()
        // Nothing set yet: all allowed, the friend-circle rows shown.
        waitFor { activity.chatOnly == "1" }
        activity.binding.layoutSeeMe.performClick()
        // Each tap sends its request without waiting for it: a user's second tap comes after the first arrived.
        waitFor { server.received.count { it.contains("setFriendCirclePermissions") } == 1 }
        activity.binding.layoutChat.performClick()
        waitFor { server.received.count { it.contains("setFriendCirclePermissions") } == 2 }

        // A second screen loads its values from the server, so what is checked is the stored state
        // and not the first screen's fields.
        val again = open()
        waitFor { again.chatOnly == "2" }
        // After the two taps, chatOnly and seeMe are "2" while seeHim keeps its "1". In chat-only
        // mode the chat mark shows and the see-me row is hidden.
        assertEquals("2", again.seeMe)
        assertEquals("1", again.seeHim)
        assertEquals(View.VISIBLE, again.binding.imageChat.visibility)
        assertEquals(View.GONE, again.binding.layoutSeeMe.visibility)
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
