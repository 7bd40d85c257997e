/*
 * Shows the signed-in user's data and routes its buttons. The avatar image and its label both open
 * DefaultAvatarActivity, and the two agreement rows open WebActivity with an agreement type.
 * Logout acts only after a confirmation dialog. The binding's user is set in update from
 * AppData.userInfo, not once in initData.
 */
package com.lannetia.android.ltxrht.ui.setting

import android.content.Intent
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.pop.custom.showCustom
import com.lannetia.android.common.util.finishAllActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivitySettingBinding
import com.lannetia.android.ltxrht.ui.onelogin.OneLoginActivity
import com.lannetia.android.ltxrht.ui.setting.avatar.DefaultAvatarActivity
import com.lannetia.android.ltxrht.ui.web.WebActivity

/** The signed-in user's data; the avatar, the agreements and signing out. */
class SettingActivity : BaseBVActivity<ActivitySettingBinding, BaseViewModel>(R.layout.activity_setting) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        // The version name is shown with a "v" prefix, so 1.2.0 displays as v1.2.0.
        binding.tvVersion.text = "v" + AppUtils.getAppVersionName()
        binding.imageAvatar.setOnSingleClickListener {
            startActivity(Intent(this, DefaultAvatarActivity::class.java))
        }
        binding.tvAvatar.setOnSingleClickListener {
            startActivity(Intent(this, DefaultAvatarActivity::class.java))
        }
        binding.tvCopy.setOnSingleClickListener {
            // Copies the cached user's im_user_id. The success toast follows unconditionally, even
            // when no user is cached.
            ClipboardUtils.copyText(AppData.userInfo?.im_user_id)
            toast("复制成功")
        }
        binding.layoutUserProtocol.setOnSingleClickListener {
            // Type 2 is the user agreement and type 3 the privacy agreement; WebActivity fetches
            // the text for that type from the server.
            startActivity(Intent(this, WebActivity::class.java).putExtras(bundleOf("type" to 2)))
        }
        binding.layoutPrivacyProtocol.setOnSingleClickListener {
            startActivity(Intent(this, WebActivity::class.java).putExtras(bundleOf("type" to 3)))
        }
        binding.tvLogout.setOnSingleClickListener {
            // On confirm, the cached user is cleared before the activities are finished and
            // OneLoginActivity is started.
            showCustom(this, "提示", "确定退出登录吗？") {
                AppData.userInfo = null
                finishAllActivity()
                startActivity(Intent(this, OneLoginActivity::class.java))
            }
        }
    }

    /** A changed avatar shows on return. */
    override fun update() {
        super.update()
        binding.bean = AppData.userInfo
    }
}
