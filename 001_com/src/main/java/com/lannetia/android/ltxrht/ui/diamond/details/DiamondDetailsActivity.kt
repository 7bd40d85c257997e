/*
 * Lists the user's diamond records of one type, 20 per page. The refresh layout asks the view
 * model for a page by its index, and the view model posts that page's items back for the layout to
 * append.
 */
package com.lannetia.android.ltxrht.ui.diamond.details

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.BaseRepoList
import com.lannetia.android.common.util.intentStringExtras
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.DiamondDetailsBean
import com.lannetia.android.ltxrht.databinding.ActivityDiamondDetailsBinding

/** The user's diamond records, page by page: type "2" recharges, "1" spendings. */
class DiamondDetailsActivity :
    BaseBVActivity<ActivityDiamondDetailsBinding, DiamondDetailsViewModel>(R.layout.activity_diamond_details) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        val type = intentStringExtras("type")
        // Any type other than "2", including a missing one, is treated as spending: spending title
        // and minus sign.
        binding.tvTitle.text = if (type == "2") "充值记录" else "消费记录"
        binding.recyclerView.linear().setup {
            addType<DiamondDetailsBean>(R.layout.item_diamond_details)
            onBind {
                val model = getModel<DiamondDetailsBean>()
                itemView.findViewById<TextView>(R.id.tv_title)!!.text = model.title
                itemView.findViewById<TextView>(R.id.tv_price)!!.text =
                    (if (type == "2") "+" else "-") + model.diamond_number
                itemView.findViewById<TextView>(R.id.tv_time)!!.text = model.create_time
            }
        }
        binding.pageRefresh.onRefresh {
            viewModel.getDiamondDetails(type, index)
        }.refresh()
        viewModel.detailsLiveData.observe(this) {
            // A full page of 20 means more may follow, and a shorter one ends paging. With 45
            // records the pages hold 20, 20 and 5, and the third stops further loading.
            binding.pageRefresh.addData(it) { it.size >= 20 }
        }
    }
}

class DiamondDetailsViewModel : BaseViewModel() {

    val detailsLiveData = MutableLiveData<List<DiamondDetailsBean>>()

    fun getDiamondDetails(type: String, page: Int) {
        scopeNetLife {
            val repo = Get<BaseRepo<BaseRepoList<DiamondDetailsBean>>>("/api/diamond/getDiamondDetails") {
                addQuery("type", type)
                addQuery("page", page)
                // This size has to match the 20 the activity tests; otherwise the last page would
                // be misjudged.
                addQuery("pageSize", 20)
            }.await()
            detailsLiveData.postValue(repo.data.items)
        }
    }
}
