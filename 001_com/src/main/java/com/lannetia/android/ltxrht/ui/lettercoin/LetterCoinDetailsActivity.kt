/*
 * Shows the letter-coin balance and one month's records. The month starts as the current one, and
 * picking a date in the dialog reloads the list for that month. The view model replaces the whole
 * list with the server's answer; there is no paging.
 */
package com.lannetia.android.ltxrht.ui.lettercoin

import android.app.DatePickerDialog
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.LetterCoinDetailsBean
import com.lannetia.android.ltxrht.databinding.ActivityLetterCoinDetailsBinding
import java.util.Calendar

/** The user's letter coins and their records of one month (this month first). */
class LetterCoinDetailsActivity :
    BaseBVActivity<ActivityLetterCoinDetailsBinding, LetterCoinDetailsViewModel>(R.layout.activity_letter_coin_details) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        // Read from the cached user; this screen does not refresh it.
        binding.tvLetterCoinNum.text = AppData.userInfo?.trust_coin_number
        binding.recyclerView.linear().setup {
            addType<LetterCoinDetailsBean>(R.layout.item_letter_coin_details)
            onBind {
                val model = getModel<LetterCoinDetailsBean>()
                itemView.findViewById<TextView>(R.id.tv_title)!!.text = model.title
                itemView.findViewById<TextView>(R.id.tv_price)!!.text = model.number
                itemView.findViewById<TextView>(R.id.tv_time)!!.text = model.create_time
            }
        }
        val now = Calendar.getInstance()
        // Calendar counts months from 0, so 1 is added before the month is formatted.
        selectMonth(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1)
        binding.tvSelectDate.setOnSingleClickListener {
            // The picker always opens on the current month's first day, because now is not updated
            // after a choice; the picked day is ignored.
            DatePickerDialog(this, { _, year, month, _ -> selectMonth(year, month + 1) },
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), 1).show()
        }
        viewModel.detailsLiveData.observe(this) {
            binding.recyclerView.models = it
        }
    }

    private fun selectMonth(year: Int, month: Int) {
        // Pads the month to two digits, so month 3 becomes 03, matching the yyyy-MM form the
        // server takes.
        val date = String.format("%d-%02d", year, month)
        // The label and the request use the same string, so the month shown is the month
        // requested.
        binding.tvDate.text = date
        viewModel.getLetterCoinDetails(date)
    }
}

class LetterCoinDetailsViewModel : BaseViewModel() {

    val detailsLiveData = MutableLiveData<List<LetterCoinDetailsBean>>()

    /** [date]: the month, yyyy-MM. */
    fun getLetterCoinDetails(date: String) {
        scopeNetLife {
            val repo = Get<BaseRepo<List<LetterCoinDetailsBean>>>("/api/letter_coin/getLetterCoinDetails") {
                addQuery("date", date)
            }.await()
            detailsLiveData.postValue(repo.data)
        }
    }
}
