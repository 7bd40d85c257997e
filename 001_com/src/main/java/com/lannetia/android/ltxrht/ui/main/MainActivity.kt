package com.lannetia.android.ltxrht.ui.main

import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityMainBinding

/**
 * The signed-in user's home: the meeting tab (NormalMeetingFragment) and the "my" tab
 * (MyFragment) in frameLayout, picked from the tab bar. The tabs join here when they compile.
 */
class MainActivity : BaseBVActivity<ActivityMainBinding, BaseViewModel>(R.layout.activity_main) {

    override fun initData() {
    }
}
