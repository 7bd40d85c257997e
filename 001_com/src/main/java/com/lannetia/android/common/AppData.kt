package com.lannetia.android.common

import com.google.gson.Gson
import com.lannetia.android.common.bean.InitDataBean
import com.lannetia.android.common.bean.UserInfoBean
import com.lannetia.android.common.util.setSpString

/**
 * What the whole app shares while it runs. Callers use both the property and the getter form
 * (userInfo / getUserInfo(), isShowFloatWindow / isShowFloatWindow(), recordId = / setRecordId),
 * so each property's JVM accessor carries another name.
 */
object AppData {

    /** The signed-in user; setting it also stores it under "user_info" for the next start. */
    @get:JvmName("userInfoValue")
    @set:JvmName("userInfoValue")
    var userInfo: UserInfoBean? = null
        set(value) {
            field = value
            setSpString("user_info", if (value == null) "" else Gson().toJson(value))
        }

    fun getUserInfo(): UserInfoBean? = userInfo

    /** True while a meeting runs in the floating window. */
    @get:JvmName("showFloatWindowValue")
    @set:JvmName("showFloatWindowValue")
    var isShowFloatWindow = false

    fun isShowFloatWindow(): Boolean = isShowFloatWindow

    /** The meeting the user is in. */
    @get:JvmName("recordIdValue")
    @set:JvmName("recordIdValue")
    var recordId = ""

    fun setRecordId(id: String) {
        recordId = id
    }

    private var subscribeType = ""
    private var meetingClose = ""

    fun setSubscribeType(type: String) {
        subscribeType = type
    }

    fun setMeetingClose(close: String) {
        meetingClose = close
    }

    private var initData: InitDataBean? = null

    fun getInitData(): InitDataBean? = initData

    /** The app's start stores the settings the server hands out. */
    fun setInitData(data: InitDataBean?) {
        initData = data
    }
}
