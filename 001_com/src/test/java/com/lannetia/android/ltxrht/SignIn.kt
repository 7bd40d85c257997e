package com.lannetia.android.ltxrht

import com.lannetia.android.common.AppData
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Signs the user with [phone] in through the sign-in screen, as the app's start does. */
fun signIn(phone: String) {
    AppData.userInfo = null
    val activity = Robolectric.buildActivity(OneLoginActivity::class.java).setup().get()
    activity.binding.etPhone.setText(phone)
    activity.binding.tvOneLogin.performClick()
    waitFor { activity.isFinishing }
    // The main screen it opened is not what the caller's test looks at.
    shadowOf(activity).nextStartedActivity
}
