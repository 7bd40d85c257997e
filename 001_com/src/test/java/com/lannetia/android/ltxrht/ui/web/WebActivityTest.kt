/*
 * Checks the two ways WebActivity fills its web view: a notice (type 5) shows the title it was
 * passed and loads the URL it was passed, while the user agreement (type 2) takes both its title
 * and its HTML from the AppServer started for the class.
 */
package com.lannetia.android.ltxrht.ui.web

import android.content.Intent
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    /**
     * Puts every given pair into the intent through bundleOf and runs the full create-start-resume
     * lifecycle before returning.
     */
    private fun open(vararg extras: Pair<String, Any?>): WebActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), WebActivity::class.java).putExtras(bundleOf(*extras))
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    @Test
    fun aNoticeShowsItsTitleAndOpensItsPage() {
        val activity = open("type" to 5, "title" to "系统维护通知", "noticeUrl" to "https://h5.app.example/notice/1")
        assertEquals("系统维护通知", activity.binding.tvTitle.text.toString())
        assertEquals("https://h5.app.example/notice/1", shadowOf(activity.binding.wb).lastLoadedUrl)
    }

    @Test
    fun theUserAgreementIsFetchedFromTheServer() {
        val activity = open("type" to 2)
        // The title stays empty until the server's agreement response arrives, so the test polls
        // for it.
        waitFor { activity.binding.tvTitle.text.isNotEmpty() }
        assertEquals("用户服务协议", activity.binding.tvTitle.text.toString())
        // The agreement is loaded as HTML data through loadDataWithBaseURL rather than as a URL,
        // so the check reads that call's data.
        assertTrue(shadowOf(activity.binding.wb).lastLoadDataWithBaseURL.data.contains("同意本协议"))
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
