/*
 * Shows live-room statistics in a vertical list: initData wires the back button, starts the fetch,
 * registers one item layout for LiveStatisticsBean, and replaces the list's models each time the
 * view model's LiveData emits.
 */
package com.lannetia.android.ltxrht.ui.live.statistics

import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.LiveStatisticsBean
import com.lannetia.android.ltxrht.databinding.ActivityLiveStatisticsBinding

/**
 * 数据统计
 */
class LiveStatisticsActivity :
    BaseBVActivity<ActivityLiveStatisticsBinding, LiveStatisticsViewModel>(R.layout.activity_live_statistics) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        // The fetch starts before the adapter is set up, but its result is posted to the main
        // thread, so it cannot reach the observer until initData has returned.
        viewModel.getLiveStatistics()

        binding.recyclerView.linear().setup {
            addType<LiveStatisticsBean>(R.layout.item_live_statistics)
        }
        // The observer is bound to this activity's lifecycle, so it only receives values while the
        // activity is started.
        viewModel.liveStatisticsLiveData.observe(this){
            binding.recyclerView.setModels(it)
        }
    }

}
