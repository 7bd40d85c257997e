/*
 * Loads a map of link names to addresses once. When the insurance or video row is tapped, its
 * address opens in an outside app through a view intent.
 */
package com.lannetia.android.ltxrht.ui.lifeservice

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.drake.net.Get
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityLifeServiceBinding

/** Life services: each row opens its partner's page (insurance_url, video_url) outside the app. */
class LifeServiceActivity :
    BaseBVActivity<ActivityLifeServiceBinding, LifeServiceViewModel>(R.layout.activity_life_service) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        viewModel.getLifeService()
        binding.layoutInsurance.setOnSingleClickListener { open("insurance_url") }
        binding.layoutVideo.setOnSingleClickListener { open("video_url") }
    }

    private fun open(key: String) {
        // Reads the last loaded map. Before the map arrives, or when the key is missing or its
        // value is empty, a tap does nothing.
        val url = viewModel.lifeServiceLiveData.value?.get(key)
        if (!url.isNullOrEmpty()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}

class LifeServiceViewModel : BaseViewModel() {

    /**
     * The activity reads the keys insurance_url and video_url from this map.
     */
    val lifeServiceLiveData = MutableLiveData<Map<String, String>>()

    fun getLifeService() {
        scopeNetLife {
            val repo = Get<BaseRepo<Map<String, String>>>("/api/life_service/getLifeService").await()
            lifeServiceLiveData.postValue(repo.data)
        }
    }
}
