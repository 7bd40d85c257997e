/*
 * Builds a fraud report in two steps through FraudReportViewModel. First the server's report
 * categories are loaded and become single-choice ReportBean rows in the list. Then the confirm
 * button sends the chosen category's id, the account and the description back through the same
 * view model. categoryLiveData fills the list, and reportLiveData closes the screen after a
 * success. Failures only toast the server's message, so the user stays on the form.
 */
package com.lannetia.android.ltxrht.ui.report.fraud

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.bean.ReportBean
import com.lannetia.android.ltxrht.bean.ReportCategoryBean
import com.lannetia.android.ltxrht.databinding.ActivityFraudReportBinding

/** Reports a fraud: a report type (the server's categories), the account and what happened. */
class FraudReportActivity :
    BaseBVActivity<ActivityFraudReportBinding, FraudReportViewModel>(R.layout.activity_fraud_report) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.recyclerView.linear().setup {
            addType<ReportBean>(R.layout.item_fraud_report)
            onBind {
                val model = getModel<ReportBean>()
                itemView.findViewById<TextView>(R.id.tv_title)!!.text = model.title
                itemView.findViewById<ImageView>(R.id.image_select)!!.isSelected = model.isCheck
            }
            // Clicking a row checks it and clears every other row, so at most one ReportBean is
            // checked. Each row is redrawn so its selection image follows.
            onClick(R.id.item) {
                models?.forEachIndexed { index, any ->
                    (any as ReportBean).isCheck = index == modelPosition
                    notifyItemChanged(index)
                }
            }
        }
        viewModel.getReportCategory()
        viewModel.categoryLiveData.observe(this) { list ->
            binding.recyclerView.models = list.map { ReportBean(it.content, type_id = it.id) }
        }
        binding.tvConfirm.setOnSingleClickListener {
            // The checked row is found by scanning the adapter's models. The result is null when
            // no category has been chosen or when the list was never filled.
            val type = binding.recyclerView.models?.firstOrNull { (it as ReportBean).isCheck } as ReportBean?
            val content = binding.etContent.textString().trim()
            if (type == null) {
                toast("请选择举报类型")
                return@setOnSingleClickListener
            }
            if (content.isEmpty()) {
                toast("请输入举报内容")
                return@setOnSingleClickListener
            }
            // The account is optional: a blank field is sent as an empty string.
            viewModel.addReport(type.type_id, binding.etAccount.textString().trim(), content)
        }
        viewModel.reportLiveData.observe(this) {
            toast("提交成功")
            finish()
        }
    }
}

class FraudReportViewModel : BaseViewModel() {

    val categoryLiveData = MutableLiveData<List<ReportCategoryBean>>()
    val reportLiveData = MutableLiveData<Boolean>()

    fun getReportCategory() {
        scopeNetLife {
            val repo = Get<BaseRepo<List<ReportCategoryBean>>>("/api/report/getReportCategory").await()
            // On a failed load the list keeps no models, so the confirm button always stops at the
            // category check.
            if (repo.code == 200) categoryLiveData.postValue(repo.data) else toast(repo.msg)
        }
    }

    fun addReport(typeId: String, account: String, content: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any>>("/api/report/addReport") {
                param("type_id", typeId)
                param("account", account)
                param("content", content)
            }.await()
            if (repo.code == 200) reportLiveData.postValue(true) else toast(repo.msg)
        }
    }
}
