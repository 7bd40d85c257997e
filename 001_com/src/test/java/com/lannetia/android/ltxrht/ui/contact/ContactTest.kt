/*
 * Drives the contact-setting and friend-application screens and checks their effects through the
 * IM SDK's friendship and message managers. The friends and isBlack helpers copy a callback's
 * result into a local variable and return at once. They therefore need the SDK to call back within
 * the call; an error or a later callback reads as no friends and not blacklisted. Screens opened
 * by a tap are taken from the shadow's started-activity queue, and results go back through
 * receiveResult. One test serves avatars from a loopback HTTP server to see which headers the
 * fetch sends.
 */
package com.lannetia.android.ltxrht.ui.contact

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.lannetia.android.common.AppData
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.ltxrht.ui.contact.news.AddNewContactActivity
import com.lannetia.android.ltxrht.ui.contact.permission.ContactPermissionActivity
import com.lannetia.android.ltxrht.ui.contact.remark.ContactRemarkActivity
import com.lannetia.android.ltxrht.ui.contact.setting.ContactSettingActivity
import com.lannetia.android.ltxrht.ui.report.ReportActivity
import com.lannetia.android.ltxrht.util.V2TIMManagerUtil
import com.lannetia.android.ltxrht.waitFor
import com.sun.net.httpserver.HttpServer
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.ForwardSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ContactTest {

    /**
     * Maps each friend's userID to their remark. If a userID appeared twice, the last entry would
     * win.
     */
    private fun friends(): Map<String, String> {
        var map = emptyMap<String, String>()
        V2TIMManager.getFriendshipManager().getFriendList(object : V2TIMValueCallback<List<V2TIMFriendInfo>> {
            override fun onSuccess(t: List<V2TIMFriendInfo>) {
                map = t.associate { it.userID to it.friendRemark }
            }

            override fun onError(code: Int, desc: String?) {}
        })
        return map
    }

    private fun isBlack(id: String): Boolean {
        var black = false
        V2TIMManagerUtil.isBlackList(id) { black = it }
        return black
    }

    /**
     * The avatar extra is always empty in these tests.
     */
    private fun setting(userId: String, remark: String, name: String) = Robolectric.buildActivity(
        ContactSettingActivity::class.java,
        Intent().putExtras(bundleOf("userId" to userId, "remark" to remark, "name" to name, "avatar" to ""))
    ).setup().get()

    /**
     * Clicks the positive button of the most recent dialog. The cast fails if that dialog is not
     * an AlertDialog.
     */
    private fun confirm() =
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun aRemarkSetShowsOnReturnAndInTheFriendList() {
        val activity = setting("100002", "小明", "王小明")
        activity.binding.layoutRemark.performClick()
        // The remark screen is started for a result. Its intent is reused to build that screen, so
        // it receives exactly what the setting screen sent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ContactRemarkActivity::class.java.name, request.intent.component?.className)

        val remark = Robolectric.buildActivity(ContactRemarkActivity::class.java, request.intent).setup().get()
        assertEquals("小明", remark.binding.etRemark.text.toString())
        remark.binding.etRemark.setText("老王")
        remark.binding.tvOk.performClick()
        assertTrue(remark.isFinishing)
        // The remark is already saved in the friend list before the result is handed back.
        assertEquals("老王", friends()["100002"])

        // Passes the remark screen's result code and data back to the setting screen, as returning
        // from it would.
        shadowOf(activity).receiveResult(request.intent, shadowOf(remark).resultCode, shadowOf(remark).resultIntent)
        assertEquals("老王", activity.binding.tvRemark.text.toString())
    }

    @Test
    fun blackListGoesOnAfterConfirmingAndOffAtOnce() {
        val activity = setting("100003", "", "李华")
        activity.binding.imageBlack.performClick()
        // The first tap only opens a confirmation; the contact is blacklisted when it is
        // confirmed.
        assertFalse(isBlack("100003"))
        confirm()
        assertTrue(isBlack("100003"))

        Thread.sleep(600) // past the button's 500 ms double-tap guard
        // Removal from the blacklist happens on the tap itself, with no dialog.
        activity.binding.imageBlack.performClick()
        assertFalse(isBlack("100003"))
    }

    @Test
    fun aFriendDeletedIsGoneAndTheScreenCloses() {
        val activity = setting("100004", "", "张会")
        activity.binding.tvDeleteFriend.performClick()
        confirm()
        // Deleting also needs a confirmation, after which the contact is gone and the screen
        // finishes.
        assertFalse(friends().containsKey("100004"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRecommendedCardIsSentToTheConversationPicked() {
        val activity = setting("100002", "", "王小明")
        activity.binding.layoutRecommend.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ForwardSelectActivity::class.java.name, request.intent.component?.className)

        // The picked conversations come back as a map keyed "c2c_" plus the user ID, so here the
        // card goes to 100003.
        val picked = Intent().putExtra("forward_select_conversation_key", hashMapOf("c2c_100003" to false))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, picked)
        var sent = emptyList<V2TIMMessage>()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList("100003", 1, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) {
                sent = t
            }

            override fun onError(code: Int, desc: String?) {}
        })
        // single() throws unless exactly one message was fetched. The custom data is read as text
        // and must carry the recommended contact's userID and name.
        val card = String(sent.single().customElem.data)
        assertTrue(card, card.contains("\"userID\":\"100002\"") && card.contains("王小明"))
    }

    @Test
    fun permissionAndReportOpenWithTheContact() {
        val activity = setting("100002", "", "王小明")
        activity.binding.layoutContactPermission.performClick()
        // Each read of nextStartedActivity removes that intent, so the later read sees the report
        // screen.
        val permission = shadowOf(activity).nextStartedActivity
        assertEquals(ContactPermissionActivity::class.java.name, permission.component?.className)
        assertEquals("100002", permission.getStringExtra("userId"))
        activity.binding.layoutReport.performClick()
        val report = shadowOf(activity).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component?.className)
        assertEquals("王小明", report.getStringExtra("name"))
    }

    /**
     * The application arrives as one JSON string, and faceUrl defaults to empty.
     */
    private fun application(id: String, name: String, faceUrl: String = "") = Intent().putExtra(
        "friendInfo", """{"userID":"$id","nickname":"$name","faceUrl":"$faceUrl","addWording":"你好"}"""
    )

    @Test
    fun anApplicantsPictureOnAnotherHostIsFetchedWithoutTheUsersToken() {
        // A token is stored, so its absence from the picture request shows that it was left out.
        AppData.userInfo = UserInfoBean(token = "session-1")
        val tokens = mutableListOf<String?>()
        // Port 0 lets the system pick a free port on the loopback address.
        val pictures = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        pictures.createContext("/") { exchange ->
            tokens.add(exchange.requestHeaders.getFirst("token"))
            // Every request gets a 404 with no body (length -1); only the headers matter here.
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        pictures.start()
        try {
            val face = "http://127.0.0.1:${pictures.address.port}/face.png"
            Robolectric.buildActivity(AddNewContactActivity::class.java, application("100007", "周芷若", face)).setup()
            waitFor { tokens.isNotEmpty() }
            // Exactly one request had arrived, and it had no token header, so getFirst returned
            // null.
            assertEquals(listOf<String?>(null), tokens)
        } finally {
            // Runs even when an assertion fails, so later tests start with the server gone and no
            // user signed in.
            pictures.stop(0)
            AppData.userInfo = null
        }
    }

    @Test
    fun aFriendRequestAgreedMakesAFriend() {
        val activity = Robolectric.buildActivity(AddNewContactActivity::class.java, application("100005", "赵敏")).setup().get()
        assertEquals("赵敏", activity.binding.tvName.text.toString())
        assertEquals("你好", activity.binding.tvContent.text.toString())
        activity.binding.tvPass.performClick()
        // Agreeing shows the success toast, closes the screen and adds the applicant as a friend.
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
        assertTrue(friends().containsKey("100005"))
    }

    @Test
    fun aRefusedRequestMakesNoFriendAndAnUnknownOneKeepsTheScreenOpen() {
        val refuse = Robolectric.buildActivity(AddNewContactActivity::class.java, application("100006", "陈晨")).setup().get()
        refuse.binding.tvRefuse.performClick()
        assertTrue(refuse.isFinishing)
        assertFalse(friends().containsKey("100006"))

        val again = Robolectric.buildActivity(AddNewContactActivity::class.java, application("100006", "陈晨")).setup().get()
        // The refusal used the application up, so agreeing to it again fails: the error text is
        // toasted and the screen stays open.
        again.binding.tvPass.performClick()
        assertFalse(again.isFinishing)
        assertFalse(friends().containsKey("100006"))
        assertEquals("friend application not found", ShadowToast.getTextOfLatestToast())
    }
}
