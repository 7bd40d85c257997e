/*
 * Runs the bank-card payment screen against a local AppServer. The server starts once for the
 * class, and its URL is put in the App.HOST_SETTING system property before any screen opens. Each
 * test signs in its own phone number and opens the screen with price, configId and payType extras.
 * It then waits for the card list and reads the server's recorded request lines.
 */
package com.lannetia.android.ltxrht.ui.bank.pay

import android.content.Intent
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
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
class BankCardPayActivityTest {

    private fun open() = Robolectric.buildActivity(
        BankCardPayActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), BankCardPayActivity::class.java)
            .putExtras(bundleOf("price" to "30.00", "configId" to "1", "payType" to "2"))
    ).setup().get()

    @Test
    fun aCardPaymentWithItsSmsCodeEndsUnpaidAndGrantsNoVip() {
        signIn(server, "13900000021")
        val activity = open()
        assertEquals("￥30.00", activity.binding.tvPrice.text.toString())
        // Polls until the single card served by the server is listed.
        waitFor { activity.binding.recyclerView.adapter?.itemCount == 1 }

        activity.binding.tvGetCode.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码已发送" }
        // The code request carries payType as type, the price, and configId as config_id.
        assertTrue(server.received.last().endsWith("type=2&bank_card_id=1&price=30.00&config_id=1"))
        activity.binding.etCode.setText("123456")
        activity.binding.tvPay.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() == "支付未完成，银行未确认扣款" }
        assertTrue(server.received.last().contains("POST /api/pay/bankCardPay ") && server.received.last().contains("sms_code=123456"))
        assertFalse(activity.isFinishing)
        // Signing in again re-reads the profile. An empty vip_type counts as "0", so no VIP was
        // granted.
        assertEquals("0", signIn(server, "13900000021").vip_type.ifEmpty { "0" })
    }

    @Test
    fun payingBeforeTheSmsCodeWasSentSendsNothing() {
        signIn(server, "13900000022")
        val activity = open()
        waitFor { activity.binding.recyclerView.adapter?.itemCount == 1 }
        // Cleared after the list loads, so any entry left afterwards can only come from the pay
        // tap.
        server.received.clear()
        activity.binding.etCode.setText("123456")
        activity.binding.tvPay.performClick()

        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast())
        // Without a code request first, the tap only shows a toast.
        assertTrue(server.received.isEmpty())
    }

    companion object {
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            // Set before any activity opens, so the app's requests go to this server.
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
