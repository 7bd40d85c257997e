/*
 * Lists the accounts the user follows, 20 per page. The refresh layout requests each page by its
 * index from the view model, which posts the items back to be appended. Each row shows an avatar,
 * a nickname and a live tag.
 */
package com.lannetia.android.ltxrht.ui.follow

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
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
import com.lannetia.android.ltxrht.bean.FollowBean
import com.lannetia.android.ltxrht.databinding.ActivityFollowBinding
import com.lannetia.android.ltxrht.util.setAvatar

/** The people the user follows, page by page, those live now marked. */
class FollowActivity : BaseBVActivity<ActivityFollowBinding, FollowViewModel>(R.layout.activity_follow) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.recyclerView.linear().setup {
            addType<FollowBean>(R.layout.item_follow)
            onBind {
                val model = getModel<FollowBean>()
                setAvatar(itemView.findViewById<ImageView>(R.id.image_avatar)!!, model.avatar)
                itemView.findViewById<TextView>(R.id.tv_name)!!.text = model.nick_name
                // The tag shows only for is_live "1"; any other value, or null, hides it.
                itemView.findViewById<TextView>(R.id.tv_live)!!.isVisible = model.is_live == "1"
            }
        }
        binding.pageRefresh.onRefresh {
            viewModel.getFollowList(index)
        }.refresh()
        viewModel.followLiveData.observe(this) {
            // Exactly 20 items keeps paging open and fewer ends it, so a list of 40 leads to a
            // request for a third page, which comes back empty.
            binding.pageRefresh.addData(it) { it.size >= 20 }
        }
    }
}

class FollowViewModel : BaseViewModel() {

    val followLiveData = MutableLiveData<List<FollowBean>>()

    fun getFollowList(page: Int) {
        scopeNetLife {
            val repo = Get<BaseRepo<BaseRepoList<FollowBean>>>("/api/follow/getFollowList") {
                addQuery("page", page)
                // This has to stay equal to the 20 tested in the activity.
                addQuery("pageSize", 20)
            }.await()
            followLiveData.postValue(repo.data.items)
        }
    }
}
