package com.lannetia.android.ltxrht.ui.main

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.getCompatColor
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityMainBinding
import com.lannetia.android.ltxrht.ui.main.meeting.normal.NormalMeetingFragment

/**
 * The signed-in user's home: the meeting tab (NormalMeetingFragment) and the "my" tab
 * (MyFragment) in frameLayout, picked from the tab bar. The tabs join here when they compile.
 */
class MainActivity : BaseBVActivity<ActivityMainBinding, BaseViewModel>(R.layout.activity_main) {

    /** The tabs, in the tab bar's order. */
    private val tabs: List<Fragment> = listOf(NormalMeetingFragment())

    override fun initData() {
        tabs.forEachIndexed { i, tab -> binding.layoutBottom.getChildAt(i).setOnClickListener { show(tab) } }
        show(tabs[0])
    }

    private fun show(tab: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        tabs.filter { it != tab && it.isAdded }.forEach { transaction.hide(it) }
        if (tab.isAdded) transaction.show(tab) else transaction.add(R.id.frameLayout, tab)
        transaction.commit()
        tabs.forEachIndexed { i, it ->
            (binding.layoutBottom.getChildAt(i) as TextView)
                .setTextColor(getCompatColor(if (it == tab) R.color.color_3c5bf7 else R.color.color_767676))
        }
    }
}
