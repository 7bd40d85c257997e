package com.lannetia.android.ltxrht.ui.main

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.getCompatColor
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityMainBinding
import com.lannetia.android.ltxrht.ui.main.meeting.normal.NormalMeetingFragment
import com.lannetia.android.ltxrht.ui.main.my.MyFragment

/**
 * The signed-in user's home: the meeting tab (NormalMeetingFragment) and the "my" tab
 * (MyFragment) in frameLayout, picked from the tab bar.
 */
class MainActivity : BaseBVActivity<ActivityMainBinding, BaseViewModel>(R.layout.activity_main) {

    override fun initData() {
        for (index in 0 until binding.layoutBottom.childCount) {
            binding.layoutBottom.getChildAt(index).setOnClickListener { showTab(index) }
        }
        showTab(0)
    }

    /** Shows tab [index] (made when first shown) over the others and marks its title in the tab bar. */
    fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments.forEach { transaction.hide(it) }
        val tab = supportFragmentManager.findFragmentByTag("tab$index")
        if (tab != null) transaction.show(tab) else newTab(index)?.let { transaction.add(R.id.frameLayout, it, "tab$index") }
        transaction.commitNow()
        for (i in 0 until binding.layoutBottom.childCount) {
            (binding.layoutBottom.getChildAt(i) as TextView)
                .setTextColor(getCompatColor(if (i == index) R.color.color_3c5bf7 else R.color.color_767676))
        }
    }

    private fun newTab(index: Int): Fragment? = when (index) {
        0 -> NormalMeetingFragment()
        1 -> MyFragment()
        else -> null
    }
}
