/*
 * Shows whom the user is complaining about, taken from the "account" and "name" intent extras, and
 * posts the written complaint straight from the activity with no view model of its own. The
 * server's message is toasted whatever the outcome. Only code 200 closes the screen, so a refused
 * report can be sent again.
 */
package com.lannetia.android.ltxrht.ui.report

import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityReportBinding

/** Reports the user "account" ("name") with the reason written; closes once the server took it. */
class ReportActivity : BaseBVActivity<ActivityReportBinding, BaseViewModel>(R.layout.activity_report) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        val account = intentStringExtras("account")
        val name = intentStringExtras("name")
        // The extras are shown as given: name "Amy" and account "1001" display as 投诉：Amy（1001）.
        binding.tvName.text = "投诉：$name（$account）"
        binding.tvSubmit.setOnSingleClickListener {
            // isBlank rejects text made only of spaces, but the content sent below is not trimmed,
            // so surrounding whitespace reaches the server.
            if (binding.etContent.textString().isBlank()) {
                toast("请描述投诉原因")
                return@setOnSingleClickListener
            }
            scopeNetLife {
                val repo = Post<BaseRepo<Any?>>("/api/report/addReport") {
                    param("account", account)
                    param("nick_name", name)
                    param("content", binding.etContent.textString())
                }.await()
                toast(repo.msg)
                if (repo.code == 200) finish()
            }
        }
    }
}
