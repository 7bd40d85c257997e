/*
 * Drives the VIP purchase screen under Robolectric against an in-process AppServer, with one test
 * per outcome: Alipay declined, a WeChat cancel delivered through its entry activity, UnionPay
 * status polls that run out, the bank card hand-off, points redemption, a paid order, and the
 * real-name gate. Each test signs in its own phone number, so VIP state written by one test is not
 * read by another. open() builds the activity and waits for both configs before ticking the
 * agreement. Assertions read server.received, the server's request log, and sign in again to read
 * vip_type. reset() restores the Alipay answer and pay configs that some tests change, because one
 * server serves the whole class.
 */
package com.lannetia.android.ltxrht.ui.vip

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.alipay.sdk.app.PayTask
import com.lannetia.android.ltxrht.App
import com.lannetia.android.ltxrht.server.AppServer
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.bank.pay.BankCardPayActivity
import com.lannetia.android.ltxrht.ui.prove.name.NameProveActivity
import com.lannetia.android.ltxrht.util.WXApi
import com.lannetia.android.ltxrht.waitFor
import com.lannetia.android.ltxrht.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VipActivityTest {

    /**
     * Kept between steps so a test can call pause().resume() on the same activity, standing in for
     * a return from another app.
     */
    private lateinit var controller: ActivityController<VipActivity>

    /** Opens VIP with the first plan picked, the agreement ticked and the pay methods shown. */
    private fun open(): VipActivity {
        controller = Robolectric.buildActivity(VipActivity::class.java).setup()
        val activity = controller.get()
        // The agreement click and the plan and price assertions depend on the recharge config and
        // the pay config, so open() polls until the server has answered both.
        waitFor { activity.rechargeConfigBean != null && activity.payConfig != null }
        activity.binding.layoutAgreement.performClick()
        return activity
    }

    /**
     * Signs in again to read the current vip_type; a blank value is read as "0", so an unpaid user
     * compares equal to "0" either way.
     */
    private fun vipType(phone: String) = signIn(server, phone).vip_type.ifEmpty { "0" }

    /**
     * Takes the last order-status poll in the request log and keeps everything after "order_id=",
     * so this relies on order_id being the final query parameter.
     */
    private fun orderId() = server.received.last { it.startsWith("GET /api/pay/getOrderStatus") }.substringAfter("order_id=")

    @Test
    fun alipayEndsUnpaidAndTheVipStateIsUnchanged() {
        signIn(server, "13900000051", verified = true)
        val activity = open()
        activity.binding.layoutZfb.performClick()
        activity.binding.tvConfirm.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" }
        // The first plan goes out as recharge_id 1 at price 30.00, and Alipay is pay_type 1.
        assertTrue(server.received.any { it.startsWith("POST /api/pay/createVipOrder recharge_id=1&pay_type=1&price=30.00") })
        assertFalse(activity.loadingPopupView.isShow)
        assertEquals("0", vipType("13900000051"))
    }

    @Test
    fun weChatPayAnswersThroughItsEntryScreenAndEndsUnpaid() {
        signIn(server, "13900000052", verified = true)
        WXApi().init(RuntimeEnvironment.getApplication())
        val activity = open()
        activity.binding.layoutWx.performClick()
        activity.binding.tvConfirm.performClick()
        // createOrderLiveData becomes non-null once the order request has returned, so the request
        // log is complete before it is checked.
        waitFor { activity.viewModel.createOrderLiveData.value != null }
        assertTrue(server.received.any { it.startsWith("POST /api/pay/createVipOrder recharge_id=1&pay_type=2") })

        // WeChat answers the app: the user left without paying (errCode -2).
        val answer = Bundle().also { PayResp().apply { errCode = -2 }.toBundle(it) }
        val app = RuntimeEnvironment.getApplication() as App
        // MMessageActV2.send starts the named entry activity with the response bundle; Robolectric
        // only records that start, so the test takes the recorded intent and builds the activity
        // itself.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            token = "com.tencent.mm.openapi.token"
            content = "weixin://sendresp"
            bundle = answer
        })
        // WeChat marks what it sends with its token.
        val intent = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        // setup() runs the entry activity's lifecycle, which reads the -2 response from the
        // intent.
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, intent).setup().get()

        assertTrue(entry.isFinishing)
        waitFor { ShadowToast.getTextOfLatestToast() == "支付失败" }
        assertFalse(activity.loadingPopupView.isShow)
        assertEquals("0", vipType("13900000052"))
    }

    @Test
    fun unionPayEndsUnpaidAfterThePollsRunOut() {
        signIn(server, "13900000053", verified = true)
        // bank_card_type 2 with alipay_type 2 makes the bank row read 云闪付 and send pay_type 3.
        server.vipSign.setPayConfig("bank_card_type", "2")
        server.vipSign.setPayConfig("alipay_type", "2")
        val activity = open()
        assertEquals("云闪付", activity.binding.tvBank.text.toString())
        activity.binding.layoutBank.performClick()
        activity.binding.tvConfirm.performClick()
        waitFor { server.received.any { it.startsWith("POST /api/pay/createVipOrder recharge_id=1&pay_type=3") } }

        // Back from UnionPay's cashier: the order is asked for until the polls run out.
        controller.pause().resume()
        waitFor { server.received.any { it.startsWith("GET /api/pay/getOrderStatus") } }
        // Each round moves the main looper one second of fake time ahead and sleeps 50 ms of real
        // time so the server's answers can arrive. At most 60 rounds run, and rounds stop
        // advancing once the screen is finishing.
        repeat(60) {
            if (!activity.isFinishing) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                Thread.sleep(50)
            }
        }
        assertTrue(activity.isFinishing)
        assertEquals("获取超时,请稍后查看支付结果", ShadowToast.getTextOfLatestToast())
        // The screen gives up after exactly four status requests.
        assertEquals(4, server.received.count { it.startsWith("GET /api/pay/getOrderStatus") })
        assertEquals("0", vipType("13900000053"))
    }

    @Test
    fun theBankCardHandsThePlanToTheBankCardPayScreen() {
        signIn(server, "13900000054", verified = true)
        val activity = open()
        activity.binding.layoutBank.performClick()
        activity.binding.tvConfirm.performClick()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(BankCardPayActivity::class.java.name, next.component?.className)
        // All three extras travel as strings: price "30.00", configId "1" and bank card payType
        // "2".
        assertEquals(listOf("30.00", "1", "2"), listOf("price", "configId", "payType").map { next.getStringExtra(it) })
        // Back on VIP under the spinner: the first Back closes the spinner, not the screen.
        controller.pause().resume()
        activity.onBackPressed()
        assertFalse(activity.loadingPopupView.isShow)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pointsGrantVipAndCostThePlansPoints() {
        // No verified flag here: the points path completes without real-name verification.
        signIn(server, "13800000000")
        val activity = open()
        activity.binding.layoutPoints.performClick()
        assertEquals("确认使用30积分兑换", activity.binding.tvConfirm.text.toString())
        activity.binding.tvConfirm.performClick()

        waitFor { ShadowToast.getTextOfLatestToast() == "兑换成功" }
        assertFalse(activity.loadingPopupView.isShow)
        val user = signIn(server, "13800000000")
        assertEquals("1", user.vip_type)
        // Spending the plan's 30 points leaves 5, so this account starts with 35 points.
        assertEquals("5", user.points)
    }

    @Test
    fun anOrderThePaymentChannelReportsPaidEndsInSuccess() {
        signIn(server, "13900000055", verified = true)
        // Even when the stubbed PayTask reports 9000, the screen still asks the server for the
        // order status; only a server-side payment turns it into success.
        PayTask.answerForTests("9000")
        val activity = open()
        activity.binding.layoutZfb.performClick()
        activity.binding.tvConfirm.performClick()
        waitFor { server.received.any { it.startsWith("GET /api/pay/getOrderStatus") } }
        // Marks the polled order as paid, so the next status poll reports it paid.
        server.vipSign.payOrder(orderId())
        repeat(20) {
            if (!activity.isFinishing) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                Thread.sleep(50)
            }
        }
        assertTrue(activity.isFinishing)
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertEquals("1", vipType("13900000055"))
    }

    @Test
    fun aUserWithoutRealNameVerificationIsSentToTheRealNameFormFirst() {
        signIn(server, "13900000056")
        val activity = open()
        activity.binding.layoutZfb.performClick()
        activity.binding.tvConfirm.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Confirming the dialog opens the real-name form, and no VIP order has been created at
        // that point.
        assertEquals(NameProveActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(server.received.any { it.contains("createVipOrder") })
    }

    @After
    fun reset() {
        // Puts back the declining Alipay answer 6001 and both pay configs at 1 for the next test.
        PayTask.answerForTests("6001")
        server.vipSign.setPayConfig("bank_card_type", "1")
        server.vipSign.setPayConfig("alipay_type", "1")
    }

    companion object {
        /**
         * One server is shared by every test in the class and is closed once after the last.
         */
        lateinit var server: AppServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start()
            // Set before any activity is built, so the app sends its requests to this local
            // server.
            System.setProperty(App.HOST_SETTING, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.close()
    }
}
