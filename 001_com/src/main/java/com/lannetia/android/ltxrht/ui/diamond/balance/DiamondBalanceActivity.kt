/*
 * Shows the user's diamond balance and links to the pay screen and to two record lists. The
 * balance is first filled from cached user info, then replaced whenever the view model's
 * diamondCount LiveData emits. Each call to update asks the view model for a fresh count, and the
 * observer set up in initData writes the result to the same TextView.
 */
package com.lannetia.android.ltxrht.ui.diamond.balance

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityDiamondBalanceBinding
import com.lannetia.android.ltxrht.ui.diamond.details.DiamondDetailsActivity
import com.lannetia.android.ltxrht.ui.diamond.pay.DiamondPayActivity

class DiamondBalanceActivity :
    BaseBVActivity<ActivityDiamondBalanceBinding, DiamondBalanceViewModel>(R.layout.activity_diamond_balance) {
    override fun update() {
        super.update()
        // Runs after super.update, so each time this hook runs a new request starts and its answer
        // reaches tvDiamondNum through the observer registered in initData.
        viewModel.loadDiamondCount()
    }

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        // Gives the balance a value before the network answer arrives; if userInfo is null the
        // text is set to null and the view shows nothing.
        binding.tvDiamondNum.text = AppData.userInfo?.diamond_number

        binding.tvPay.setOnClickListener {
            val context: Context = this@DiamondBalanceActivity
            context.startActivity(
                Intent(context, DiamondPayActivity::class.java).putExtras(bundleOf())
            )
        }

        // Debounced: ignores clicks within 500 ms of the last accepted one
        binding.tvRechargeRecord.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                // lastClickTime starts at 0, so the first click always passes; with clicks at 1000
                // and 1300 ms the second is dropped, since 300 is less than 500.
                if (currentTime - lastClickTime >= 500) {
                    lastClickTime = currentTime
                    // Assumes the clicked view is a TextView; any other view type would throw on
                    // this cast.
                    val textView = v as TextView
                    textView.context.startActivity(
                        Intent(textView.context, DiamondDetailsActivity::class.java).putExtras(
                            bundleOf(
                                "type" to "2"
                            )
                        )
                    )
                }
            }
        })

        // Has its own lastClickTime, so it is debounced apart from the recharge button, and it
        // passes type "1" where the recharge button passes "2".
        binding.tvConsumptionRecord.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastClickTime >= 500) {
                    lastClickTime = currentTime
                    val textView = v as TextView
                    textView.context.startActivity(
                        Intent(textView.context, DiamondDetailsActivity::class.java).putExtras(
                            bundleOf(
                                "type" to "1"
                            )
                        )
                    )
                }
            }
        })

        // Tied to this activity's lifecycle, so values arrive only while it is active, and each
        // one overwrites the cached seed.
        viewModel.diamondCount.observe(this) {
            binding.tvDiamondNum.text = it
        }
    }
}
