/*
 * Lists the user's points records in a paged list. pageRefresh calls getPointsDetail with its page
 * index on refresh and load-more, and each page that PointsDetailViewModel posts is added through
 * addData. Each row shows the event name, points and time as the server sends them, with no
 * formatting.
 */
package com.lannetia.android.ltxrht.ui.points

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.BaseRepoList
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.PointsDetailBean
import com.lannetia.android.ltxrht.databinding.ActivityPointsDetailBinding

/** The user's points income and spending, page by page. */
class PointsDetailActivity :
    BaseBVActivity<ActivityPointsDetailBinding, PointsDetailViewModel>(R.layout.activity_points_detail) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.recyclerView.linear().setup {
            addType<PointsDetailBean>(R.layout.item_points_detail)
            onBind {
                val model = getModel<PointsDetailBean>()
                // The !! makes a row layout that lacks tv_title, tv_points or tv_time throw at
                // bind time instead of leaving the row blank.
                itemView.findViewById<TextView>(R.id.tv_title)!!.text = model.event_name
                itemView.findViewById<TextView>(R.id.tv_points)!!.text = model.points_number
                itemView.findViewById<TextView>(R.id.tv_time)!!.text = model.create_time
            }
        }
        binding.pageRefresh.onRefresh {
            viewModel.getPointsDetail(index)
        }.refresh()
        viewModel.pointsLiveData.observe(this) {
            // 20 matches the pageSize sent. A full page of 20 allows another load, and anything
            // shorter ends the list.
            binding.pageRefresh.addData(it) { it.size >= 20 }
        }
    }
}

class PointsDetailViewModel : BaseViewModel() {

    val pointsLiveData = MutableLiveData<List<PointsDetailBean>>()

    fun getPointsDetail(page: Int) {
        scopeNetLife {
            val repo = Get<BaseRepo<BaseRepoList<PointsDetailBean>>>("/api/points/getPointsDetail") {
                addQuery("page", page)
                // Must stay equal to the 20 checked in the observer, or paging stops early or
                // keeps asking for pages.
                addQuery("pageSize", 20)
            }.await()
            pointsLiveData.postValue(repo.data.items)
        }
    }
}
