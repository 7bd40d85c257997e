/*
 * Tests the settings screen and its avatar picker through ServerTest's server, signing in the seed
 * user before each test. The first test saves a picked avatar and checks the request, AppData and
 * the settings screen after a resume. The second opens the picker with "return_avatar", so the
 * pick comes back as an activity result and no request is sent. The third confirms sign-out and
 * checks that the user is gone from memory and preferences and that the sign-in screen opens.
 */
package com.lannetia.android.ltxrht.ui.setting

import android.app.Activity
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.appcompat.app.AlertDialog
import com.lannetia.android.common.AppData
import com.lannetia.android.common.util.getSpString
import com.lannetia.android.ltxrht.ServerTest
import com.lannetia.android.ltxrht.signIn
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginActivity
import com.lannetia.android.ltxrht.ui.setting.avatar.DefaultAvatarActivity
import com.lannetia.android.ltxrht.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest : ServerTest() {

    @Before
    fun signedIn() {
        signIn(server, "13800000000")
    }

    @Test
    fun aPickedDefaultAvatarIsSavedAndShownOnReturn() {
        // The controller is kept, not just the activity, so the screen can be paused and resumed
        // after the avatar changes.
        val setting = start<SettingActivity>()
        assertEquals("注册时间：2024-03-01", setting.get().binding.tvRegister.text.toString())
        assertEquals("v1.0.0", setting.get().binding.tvVersion.text.toString())
        setting.get().binding.tvAvatar.performClick()
        assertEquals(DefaultAvatarActivity::class.java.name, shadowOf(setting.get()).nextStartedActivity.component?.className)

        val avatars = start<DefaultAvatarActivity>().get()
        // Saving before picking one is refused.
        avatars.binding.tvModify.performClick()
        assertEquals("请选择头像", ShadowToast.getTextOfLatestToast())
        val list = avatars.binding.recyclerView
        // Position 2 holds the third avatar, whose URL ends in 3.png.
        waitFor { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Waits out the button's click limit after the refused click.
        Thread.sleep(510)
        avatars.binding.tvModify.performClick()
        waitFor { avatars.isFinishing }
        // Built from server.url(), since the avatar URLs are served by this server.
        val picked = server.url() + "/avatar/3.png"
        assertTrue(server.received.contains("POST /api/user/editAvatar avatar_url=$picked"))
        assertEquals(picked, AppData.userInfo?.avatar)

        // After the resume, the settings binding shows the user with the new avatar.
        setting.pause().resume()
        assertEquals(picked, setting.get().binding.bean?.avatar)
    }

    @Test
    fun anOpenerAskingForTheAvatarGetsItBackUnsaved() {
        val avatars = start<DefaultAvatarActivity>(bundleOf("return_avatar" to 1)).get()
        val list = avatars.binding.recyclerView
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // No pause is needed here because this is the first click on the save button.
        avatars.binding.tvModify.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(avatars).resultCode)
        assertEquals(server.url() + "/avatar/1.png", shadowOf(avatars).resultIntent.getStringExtra("avatar"))
        // With "return_avatar" set, the editAvatar request is skipped entirely.
        assertTrue(server.received.none { it.contains("editAvatar") })
    }

    @Test
    fun signingOutForgetsTheUserAndOpensSignIn() {
        val activity = start<SettingActivity>().get()
        activity.binding.tvLogout.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertNull(AppData.userInfo)
        // The stored user info is left as an empty string.
        assertEquals("", getSpString("user_info"))
        assertEquals(OneLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
