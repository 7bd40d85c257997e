/*
 * Shows a back button over a vertical list of notices, and opens WebActivity with a notice's title
 * and URL when its row is tapped. The list starts empty and is filled whenever NoticeViewModel
 * publishes a loaded list.
 */
package com.lannetia.android.ltxrht.ui.notice

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.NoticeBean
import com.lannetia.android.ltxrht.databinding.ActivityNoticeBinding
import com.lannetia.android.ltxrht.ui.web.WebActivity

class NoticeActivity : BaseBVActivity<ActivityNoticeBinding, NoticeViewModel>(R.layout.activity_notice) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)

        binding.recyclerView.linear().setup {
            addType<NoticeBean>(R.layout.item_notice)

            onClick(R.id.item) {
                val model=getModel<NoticeBean>()
                // Passes type 5 together with the tapped notice's title and notice_url as intent
                // extras.
                val bundle = bundleOf("type" to 5,"title" to model.title,"noticeUrl" to model.notice_url)
                startActivity(Intent(this@NoticeActivity, WebActivity::class.java).putExtras(bundle))
            }
        }


        viewModel.getNoticeList()
        // The fetch result is posted asynchronously, and LiveData hands its latest value to a
        // newly added observer, so subscribing after starting the fetch still receives the list.
        viewModel.noticeLiveData.observe(this){
            binding.recyclerView.setModels(it)
        }
    }
}
