/*
 * A loopback HTTP server answers every path with the current status and body, and NetConfig.host
 * points at it. Changing those two fields between calls gives each request a chosen reply. The
 * tests run the advert request, screens that open on an error reply, and one-click sign-in through
 * several replies. These are a success, a failing code, an HTTP error, an unparsable body and a
 * stopped server.
 */
package com.lannetia.android.ltxrht.ui.launch

import android.app.Activity
import android.content.Intent
import com.drake.brv.utils.models
import com.drake.net.NetConfig
import com.lannetia.android.ltxrht.ui.bank.pay.BankCardPayActivity
import com.lannetia.android.ltxrht.ui.meeting.vip.MeetingVipActivity
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginViewModel
import com.lannetia.android.ltxrht.ui.report.fraud.FraudReportActivity
import com.lannetia.android.ltxrht.ui.web.WebActivity
import com.lannetia.android.ltxrht.waitFor
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

/** How a reply {code, msg, data} is read, and what each way of failing leaves behind. */
@RunWith(RobolectricTestRunner::class)
class ReplyHandlingTest {

    private lateinit var server: HttpServer
    /**
     * Both fields are read on each request, so a change takes effect from the next reply.
     */
    private var status = 200
    private var body = ""

    @Before
    fun serve() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val bytes = body.toByteArray()
            // The length is the UTF-8 byte count, which differs from the string length once the
            // body holds Chinese text.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // Set in every test because each server gets a fresh port.
        NetConfig.host = "http://127.0.0.1:${server.address.port}"
    }

    @After
    fun stop() = server.stop(0)

    private fun advert(): LaunchViewModel {
        val model = LaunchViewModel()
        var posted = false
        // The observer also fires for a null value, so the wait ends when the request fails too.
        model.adLiveData.observeForever { posted = true }
        model.getAdvert()
        waitFor { posted }
        return model
    }

    @Test
    fun aSuccessfulReplyIsReadIntoItsBean() {
        body = """{"code":200,"msg":"成功","data":{"advert_id":"11","advert_code":"splash-001","app_id":"a",
            "is_disable":"1","advertiser":"3"}}"""
        val bean = advert().adLiveData.value!!
        assertEquals("splash-001", bean.advert_code)
        assertEquals("3", bean.advertiser)
    }

    @Test
    fun anAdvertThatCannotBeHadMeansNoAd() {
        // A failing code, an HTTP 500, a non-JSON body and a stopped server each leave the value
        // null.
        body = """{"code":500,"msg":"无广告","data":null}"""
        assertNull(advert().adLiveData.value)
        status = 500
        assertNull(advert().adLiveData.value)
        status = 200
        body = "<html>"
        assertNull(advert().adLiveData.value)
        server.stop(0)
        assertNull(advert().adLiveData.value)
    }

    private fun <T : Activity> toldOnOpening(activity: Class<T>): T {
        // Cleared so that a toast left by an earlier screen cannot end the wait.
        ShadowToast.reset()
        val opened = Robolectric.buildActivity(activity, Intent().putExtra("type", 2)).setup().get()
        waitFor { ShadowToast.getTextOfLatestToast() == "请先登录" }
        return opened
    }

    @Test
    fun anErrorInPlaceOfAScreensDataIsToldAndShowsNothing() {
        body = """{"code":401,"msg":"请先登录","data":null}"""
        // The reply's msg is toasted, and the list gets no models.
        assertTrue(toldOnOpening(FraudReportActivity::class.java).binding.recyclerView.models.isNullOrEmpty())
        toldOnOpening(WebActivity::class.java)
        toldOnOpening(BankCardPayActivity::class.java)
        toldOnOpening(MeetingVipActivity::class.java)
    }

    private fun failedSignIn(): String? {
        val model = OneLoginViewModel()
        model.oneLogin("onelogin:x")
        // requestResult turns false on failure, and the latest toast then says why.
        waitFor { model.requestResult.value == false }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun aFailedRequestReportsFalseAndTellsTheUserWhy() {
        body = """{"code":400,"msg":"登录失败，请重试","data":null}"""
        assertEquals("登录失败，请重试", failedSignIn())
        status = 502
        // An HTTP error, broken JSON and a stopped server each get their own message prefix. A
        // failing code shows the server's msg as it is.
        assertTrue(failedSignIn()!!.startsWith("服务器错误 502"))
        status = 200
        body = """{"code":"x"""
        assertTrue(failedSignIn()!!.startsWith("数据解析失败"))
        server.stop(0)
        assertTrue(failedSignIn()!!.startsWith("网络连接失败"))
    }
}
