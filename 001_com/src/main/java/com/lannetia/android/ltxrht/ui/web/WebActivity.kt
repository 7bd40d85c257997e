package com.lannetia.android.ltxrht.ui.web

import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.intentIntExtras
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityWebBinding

/**
 * A web page: type 5 is a notice (extras title and noticeUrl); any other type is the agreement of
 * that type (2: the user service agreement), fetched from the server.
 */
class WebActivity : BaseBVActivity<ActivityWebBinding, WebViewModel>(R.layout.activity_web) {

    override fun initData() {
        binding.icBack.setOnBackActivity(this)
        val type = intentIntExtras("type")
        if (type == 5) {
            binding.tvTitle.text = intentStringExtras("title")
            binding.wb.loadUrl(intentStringExtras("noticeUrl"))
        } else {
            viewModel.getAgreement(type)
            viewModel.agreementLiveData.observe(this) {
                binding.tvTitle.text = it.title
                binding.wb.loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null)
            }
        }
    }
}
