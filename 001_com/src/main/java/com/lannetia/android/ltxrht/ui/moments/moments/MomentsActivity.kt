/*
 * Shows friend-circle posts in a paged list, each row with a three-column grid of its images.
 * pageRefresh drives the paging: refresh and load-more call getMomentsList with its current page
 * index, and each page that MomentsViewModel posts is added through addData. The page size of 20
 * is shared by the request and the end-of-list test.
 */
package com.lannetia.android.ltxrht.ui.moments.moments

import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.bean.BaseRepoList
import com.lannetia.android.common.util.loadUrl
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.MomentBean
import com.lannetia.android.ltxrht.databinding.ActivityMomentsBinding
import com.lannetia.android.ltxrht.databinding.ItemMomentsBinding

/** The friend circle: the posts of the user and their friends, newest first, page by page. */
class MomentsActivity : BaseBVActivity<ActivityMomentsBinding, MomentsViewModel>(R.layout.activity_moments) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.recyclerView.linear().setup {
            addType<MomentBean>(R.layout.item_moments)
            onBind {
                // Each row builds its grid on bind and replaces the models with this post's
                // images, so a recycled row shows the right photos.
                getBinding<ItemMomentsBinding>().rvPhoto.grid(3).setup {
                    addType<String>(R.layout.item_moments_photo)
                    onBind { (itemView as ImageView).loadUrl(getModel()) }
                }.models = getModel<MomentBean>().images
            }
        }
        binding.pageRefresh.onRefresh {
            viewModel.getMomentsList(index)
        }.refresh()
        viewModel.momentsLiveData.observe(this) {
            // 20 must match the pageSize in getMomentsList. A page of 20 lets another load run,
            // while a page of 7 ends the list.
            binding.pageRefresh.addData(it) { it.size >= 20 }
        }
    }
}

class MomentsViewModel : BaseViewModel() {

    val momentsLiveData = MutableLiveData<List<MomentBean>>()

    fun getMomentsList(page: Int) {
        scopeNetLife {
            val repo = Get<BaseRepo<BaseRepoList<MomentBean>>>("/api/friend_circle/getMomentsList") {
                addQuery("page", page)
                addQuery("pageSize", 20)
            }.await()
            // Only the page's items go to the LiveData; other fields of the page wrapper are not
            // used here.
            momentsLiveData.postValue(repo.data.items)
        }
    }
}
