package com.lannetia.android.common

import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.common.util.getSpString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The session: the user set in AppData is what the next start finds under "user_info". */
@RunWith(RobolectricTestRunner::class)
class AppDataTest {

    @Test
    fun settingTheUserStoresItAndClearingItForgetsIt() {
        assertEquals("", getSpString("user_info"))
        val user = UserInfoBean(token = "t1", im_user_id = "100001", nick_name = "林会议")
        AppData.userInfo = user
        assertEquals(user, com.google.gson.Gson().fromJson(getSpString("user_info"), UserInfoBean::class.java))
        // A changed field reaches the store only when the user is set again.
        user.avatar = "a.png"
        AppData.userInfo = user
        assertEquals("a.png", AppData.getUserInfo()?.avatar)
        assertTrue(getSpString("user_info").contains("\"avatar\":\"a.png\""))
        AppData.userInfo = null
        assertEquals("", getSpString("user_info"))
    }
}
