/*
 * Shows one report's details. The report id comes from the launching intent and is passed to the
 * view model. The loaded bean is bound to the layout, and its proof images fill a three-column
 * grid whose adapter is set up first.
 */
package com.lannetia.android.ltxrht.ui.report.details

import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.ReportDetailsBean
import com.lannetia.android.ltxrht.databinding.ActivityReportDetailsBinding

class ReportDetailsActivity : BaseBVActivity<ActivityReportDetailsBinding, ReportDetailsViewModel>(R.layout.activity_report_details) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        // GRID orientation places dividers between both rows and columns of the three-column grid.
        binding.rvImage.grid(3).divider{
            setMargin(22, 10, true)
            this.orientation = DividerOrientation.GRID
        }.setup {
            // Each proof image is a plain String model rendered with this item layout.
            addType<String>(R.layout.item_report_details_image)
        }

        // The request starts before observing, but LiveData hands its latest value to a new
        // observer, so an early result is not lost.
        viewModel.reportDetails(intentStringExtras("reportId"))
        viewModel.reportDetailsLiveData.observe(this) { bean: ReportDetailsBean ->
            binding.bean = bean
            // Replaces the grid's contents with this bean's images.
            binding.rvImage.setModels(bean.proof_images)
        }
    }
}
