/*
 * Tests the report screens against its own AppServer. details builds ReportDetailsActivity for a
 * report id passed as the "reportId" extra, and each test then waits for the binding's bean before
 * reading it. The second test files a report from ReportActivity, opened with "account" and "name"
 * extras. It then expects that report under id "2", with its content and no proof images.
 */
package com.lannetia.android.ltxrht.ui.report

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.ui.report.details.ReportDetailsActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReportTest {

    /**
     * Only builds and sets up the screen; the report loads afterwards, so callers wait for
     * binding.bean.
     */
    private fun details(id: String) = Robolectric.buildActivity(
        ReportDetailsActivity::class.java, Intent().putExtras(bundleOf("reportId" to id))
    ).setup().get()

    @Test
    fun reportDetailsShowTheReportAndItsImages() {
        val activity = details("1")
        waitFor { activity.binding.bean != null }
        assertEquals("以中奖为名索要转账", activity.binding.bean!!.content)
        val images = activity.binding.rvImage
        // Waits until both image rows exist and the second holds a drawable, so the images have
        // loaded and are not just laid out.
        waitFor { images.childCount == 2 && (images.getChildAt(1) as ImageView).drawable != null }
        // The result text has no id here and is found by its view tag.
        assertTrue(activity.binding.root.findViewWithTag<TextView>("binding_7")!!.text.contains("已核实并处理"))
    }

    @Test
    fun aContactReportedShowsInItsDetailsAwaitingAnswer() {
        val activity = Robolectric.buildActivity(
            ReportActivity::class.java, Intent().putExtras(bundleOf("account" to "100003", "name" to "李华"))
        ).setup().get()
        activity.binding.etContent.setText("冒充客服")
        activity.binding.tvSubmit.performClick()
        waitFor { activity.isFinishing }

        // The new report is expected under id "2", after the report that test one reads as id "1".
        val details = details("2")
        waitFor { details.binding.bean != null }
        assertEquals("李华", details.binding.bean!!.nick_name)
        assertEquals("冒充客服", details.binding.bean!!.content)
        assertTrue(details.binding.bean!!.proof_images.isEmpty())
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
