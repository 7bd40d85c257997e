/*
 * Exercises the screens the "my" tab opens against the server that ServerTest provides, signing in
 * the seed user before every test. Two RecyclerView helpers keep list checks to one call. texts
 * scrolls a position into view, waits for its holder and reads one TextView. count reads the
 * adapter size without failing when no adapter is set yet. Tests read screens through their
 * bindings and view models, check what reached the server through server.received, feedback and
 * reports, and follow navigation through the next started activity.
 */
package com.lannetia.android.ltxrht.ui.my

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ClipboardUtils
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.lannetia.android.common.AppData
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.ServerTest
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.diamond.balance.DiamondBalanceActivity
import com.lannetia.android.ltxrht.ui.diamond.details.DiamondDetailsActivity
import com.lannetia.android.ltxrht.ui.diamond.pay.DiamondPayActivity
import com.lannetia.android.ltxrht.ui.feedback.IdeaFeedbackActivity
import com.lannetia.android.ltxrht.ui.follow.FollowActivity
import com.lannetia.android.ltxrht.ui.lettercoin.LetterCoinDetailsActivity
import com.lannetia.android.ltxrht.ui.lifeservice.LifeServiceActivity
import com.lannetia.android.ltxrht.ui.moments.moments.MomentsActivity
import com.lannetia.android.ltxrht.ui.notice.NoticeActivity
import com.lannetia.android.ltxrht.ui.points.PointsDetailActivity
import com.lannetia.android.ltxrht.ui.qrcode.QrcodeActivity
import com.lannetia.android.ltxrht.ui.record.ConsumeRecordActivity
import com.lannetia.android.ltxrht.ui.report.fraud.FraudReportActivity
import com.lannetia.android.ltxrht.ui.web.WebActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The screens the "my" tab opens, each started as the tab starts it, signed in as the seed's user. */
@RunWith(RobolectricTestRunner::class)
class MyScreensTest : ServerTest() {

    @Before
    fun signedIn() {
        signIn(server, "13800000000")
    }

    /**
     * Scrolling first matters because RecyclerView only creates holders near the visible rows; for
     * a far position such as 24 in the paged list, the holder would otherwise stay null.
     */
    private fun RecyclerView.texts(position: Int, id: Int): String {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(id)!!.text.toString()
    }

    /**
     * Returns 0 until an adapter is attached, so waits on it can begin before the screen's data
     * arrives.
     */
    private fun RecyclerView.count(): Int = adapter?.itemCount ?: 0

    @Test
    fun theQrCodeCarriesTheUsersDownloadLinkAndTheIdCopies() {
        val activity = start<QrcodeActivity>().get()
        // Decodes the image the screen drew: its pixels are copied into an ARGB array, binarized
        // with HybridBinarizer and read by ZXing's QRCodeReader, so the check is on the encoded
        // text and not on the bitmap.
        val bitmap = (activity.binding.imageQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        assertEquals("https://h5.app.example/pages/downloadPage/downloadCheck?code=100001", text)
        // The id shown matches the code carried in the link, and tapping copy puts that same id on
        // the clipboard.
        assertEquals("100001", activity.binding.tvUserId.text.toString())
        activity.binding.tvCopy.performClick()
        assertEquals("100001", ClipboardUtils.getText().toString())
    }

    @Test
    fun aNoticeOpensItsPage() {
        val activity = start<NoticeActivity>().get()
        val list = activity.binding.recyclerView
        assertEquals("会议功能升级说明", list.texts(1, R.id.tv_title))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The notice page opens as WebActivity with type 5 and the notice's URL under the
        // "noticeUrl" extra.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals(5, next.getIntExtra("type", 0))
        assertEquals("https://h5.app.example/notice/2", next.getStringExtra("noticeUrl"))
    }

    @Test
    fun theDiamondBalanceIsTheServersAndItsRecordsOpenByType() {
        // Zeroing the cached diamond count first means the 120 shown can only come from the
        // server's answer, not from AppData.
        AppData.userInfo = AppData.userInfo!!.copy(diamond_number = "0")
        val activity = start<DiamondBalanceActivity>().get()
        waitFor { activity.binding.tvDiamondNum.text.toString() == "120" }
        activity.binding.tvRechargeRecord.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DiamondDetailsActivity::class.java.name, next.component?.className)

        // The details screen starts with the extras the balance screen put on its intent, so that
        // choice decides the title and the single +300 row.
        val details = start<DiamondDetailsActivity>(next.extras!!).get()
        assertEquals("充值记录", details.binding.tvTitle.text.toString())
        assertEquals("+300", details.binding.recyclerView.texts(0, R.id.tv_price))
        assertEquals(1, details.binding.recyclerView.count())
    }

    @Test
    fun aDiamondRechargeIsOrderedForThePickedOptionAndCreditedOncePaid() {
        // A separate account keeps the credited diamonds apart from the seed user's balance.
        signIn(server, "13700000031")
        val activity = start<DiamondPayActivity>().get()
        val list = activity.binding.recyclerView
        assertEquals("300钻石", list.texts(1, R.id.tv_name))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        activity.binding.tvPay.performClick()
        waitFor { activity.viewModel.orderLiveData.value != null }
        // The row at position 1, the one clicked, is ordered as config_id=2.
        assertTrue(server.received.any { it == "POST /api/diamond/createDiamondOrder config_id=2" })
        // WeChat is not on this device.
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast())
        server.markPaid(activity.viewModel.orderLiveData.value!!.result.order_id)
        // Payment is marked on the server; reading the user back shows the diamonds credited to
        // diamond_number.
        assertEquals("300", signIn(server, "13700000031").diamond_number)
        // An option the server does not sell is refused.
        activity.viewModel.createOrder("99")
        // The refusal arrives as a toast carrying the server's message.
        waitFor { ShadowToast.getTextOfLatestToast() == "套餐不存在" }
    }

    @Test
    fun consumeRecordsLoadPageByPage() {
        val list = start<ConsumeRecordActivity>().get().binding.recyclerView
        // The first page holds 20 records; scrolling to the last of them loads the next page,
        // which brings the total to 25.
        waitFor { list.count() == 20 }
        list.scrollToPosition(19)
        waitFor { list.count() == 25 }
        // The currency sign is stripped so only the amount is compared.
        assertEquals("75.00", list.texts(24, R.id.tv_price).removePrefix("¥"))
    }

    @Test
    fun theListScreensShowWhatTheServerHolds() {
        // Each line starts its own screen and reads one row, checking that the list shows what the
        // server holds.
        assertEquals("积分兑换会议", start<PointsDetailActivity>().get().binding.recyclerView.texts(1, R.id.tv_title))
        assertEquals("周主播", start<FollowActivity>().get().binding.recyclerView.texts(0, R.id.tv_name))
        assertEquals("今晚八点直播，欢迎来看", start<MomentsActivity>().get().binding.recyclerView.texts(0, R.id.textView43))
        val coins = start<LetterCoinDetailsActivity>().get()
        assertEquals("8", coins.binding.tvLetterCoinNum.text.toString())
        // Only the records of the month shown (after this month's answer, which would otherwise come last).
        waitFor { coins.viewModel.detailsLiveData.value != null }
        coins.viewModel.getLetterCoinDetails("2024-04")
        // The count alone could match a list that has not yet changed, so the first item's title
        // confirms that the chosen month's records replaced it.
        waitFor { coins.binding.recyclerView.count() == 1 && coins.viewModel.detailsLiveData.value!![0].title == "打赏好友" }
    }

    @Test
    fun aLifeServiceRowOpensItsPartnersPage() {
        val activity = start<LifeServiceActivity>().get()
        // The tap waits for the loaded service data; the insurance row then opens its page as an
        // ACTION_VIEW intent.
        waitFor { activity.viewModel.lifeServiceLiveData.value != null }
        activity.binding.layoutInsurance.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://h5.app.example/life/insurance", next.dataString)
    }

    @Test
    fun feedbackIsSentOnlyWithText() {
        val activity = start<IdeaFeedbackActivity>().get()
        // An empty submission only toasts; the 510 ms pause that follows lets the button accept
        // the next click.
        activity.binding.tvConfirm.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        Thread.sleep(510)
        activity.binding.etContent.setText("希望增加会议录制")
        activity.binding.tvConfirm.performClick()
        waitFor { activity.isFinishing }
        // server.feedback keeps each posted body, so the last one must hold the typed text.
        assertEquals("希望增加会议录制", server.feedback.last()["content"].asString)
    }

    @Test
    fun aFraudReportNeedsATypeAndSendsIt() {
        val activity = start<FraudReportActivity>().get()
        val list = activity.binding.recyclerView
        assertEquals("虚假投资理财", list.texts(1, R.id.tv_title))
        activity.binding.etContent.setText("对方以高回报诱导转账")
        // Typed text alone is refused while no report type is picked.
        activity.binding.tvConfirm.performClick()
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast())
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The same 510 ms gap keeps the second click from being dropped by the button's click
        // limit.
        Thread.sleep(510)
        activity.binding.tvConfirm.performClick()
        waitFor { activity.isFinishing }
        // Row 1 was picked, and the stored report carries type_id "2".
        assertEquals("2", server.reports.values.last()["type_id"].asString)
    }
}
