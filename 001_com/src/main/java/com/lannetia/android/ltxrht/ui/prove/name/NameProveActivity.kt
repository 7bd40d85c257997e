/*
 * Collects a name and an ID card number, checks them on the device and hands them to
 * NameProveViewModel.nameProve. The screen closes only when proveLiveData fires after the server
 * accepts the verification. A rejected verification leaves the form open, with the server's
 * message shown by the view model.
 */
package com.lannetia.android.ltxrht.ui.prove.name

import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityNameProveBinding

/** Real-name verification: the user's name and ID card number go to the server, then the screen closes. */
class NameProveActivity :
    BaseBVActivity<ActivityNameProveBinding, NameProveViewModel>(R.layout.activity_name_prove) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.tvSubmit.setOnSingleClickListener {
            val name = binding.etName.textString().trim()
            val idCard = binding.etIdCard.textString().trim()
            when {
                name.isEmpty() -> toast("请输入真实姓名")
                // Only the length is checked here: a 17-character number is stopped, and any 18
                // characters go on to the server.
                idCard.length != 18 -> toast("请输入正确的身份证号")
                else -> viewModel.nameProve(name, idCard)
            }
        }
        viewModel.proveLiveData.observe(this) {
            toast("认证成功")
            finish()
        }
    }
}
