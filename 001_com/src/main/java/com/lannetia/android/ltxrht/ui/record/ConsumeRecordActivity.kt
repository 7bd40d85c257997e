/*
 * Loads consumption records page by page into a linear list of item_consume_record rows, with
 * pageRefresh issuing requests and consumeRecordLiveData delivering results.
 */
package com.lannetia.android.ltxrht.ui.record

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.ConsumeRecordBean
import com.lannetia.android.ltxrht.databinding.ActivityConsumeRecordBinding

class ConsumeRecordActivity :
    BaseBVActivity<ActivityConsumeRecordBinding, ConsumeRecordViewModel>(R.layout.activity_consume_record) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.pageRefresh.apply {
            // Each refresh or load-more passes the page's current index, and the trailing
            // refresh() starts the first request when the screen opens.
            onRefresh {
                viewModel.consumeRecord(index)
            }.refresh()
        }
        binding.recyclerView.linear().setup {
            addType<ConsumeRecordBean>(R.layout.item_consume_record)

        }


        viewModel.consumeRecordLiveData.observe(this) {
            // a full page of 20 items means more may follow
            binding.pageRefresh.addData(it) { it.size >= 20 }
        }


    }
}
