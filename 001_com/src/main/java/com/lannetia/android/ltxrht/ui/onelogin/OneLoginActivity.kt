/*
 * Signs in by asking OneLoginHelper for a carrier token with the typed phone number and trading
 * that token for the user through OneLoginViewModel. When the user comes back, it opens
 * MainActivity and finishes itself, so back does not return to this screen.
 */
package com.lannetia.android.ltxrht.ui.onelogin

import android.content.Intent
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityOneLoginBinding
import com.lannetia.android.ltxrht.ui.main.MainActivity
import com.onelogin.sdk.OneLoginHelper

/** Sign-in with the phone's own number: the carrier's token goes to the server for the user. */
class OneLoginActivity :
    BaseBVActivity<ActivityOneLoginBinding, OneLoginViewModel>(R.layout.activity_one_login) {

    override fun initData() {
        binding.tvOneLogin.setOnSingleClickListener {
            // A null token toasts the returned error, and no server call is made.
            OneLoginHelper.requestToken(binding.etPhone.textString()) { token, error ->
                if (token != null) viewModel.oneLogin(token) else toast(error)
            }
        }
        viewModel.loginLiveData.observe(this) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }
}
