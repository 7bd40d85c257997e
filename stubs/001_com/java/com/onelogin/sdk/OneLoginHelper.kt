// Stand-in for the carrier one-tap sign-in SDK that OneLoginActivity stands for (not served; the
// first commit names none of its classes). A sign-in service is not rebuilt: in place of the
// carrier reading the SIM's number, the number the user enters is taken, and the token handed
// back names that number for the app's server to check.
package com.onelogin.sdk

import android.util.Base64

object OneLoginHelper {

    /** Hands [listener] a token for [phone], or an error when it is no mobile number. */
    fun requestToken(phone: String, listener: (token: String?, error: String?) -> Unit) {
        if (!phone.matches(Regex("1\\d{10}"))) {
            listener(null, "请输入正确的手机号")
            return
        }
        listener("onelogin:" + Base64.encodeToString(phone.toByteArray(), Base64.NO_WRAP), null)
    }
}
