/*
 * Sends the typed feedback text to the server and closes the screen once the server answers with
 * code 200.
 */
package com.lannetia.android.ltxrht.ui.feedback

import androidx.lifecycle.MutableLiveData
import com.drake.net.Post
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityIdeaFeedbackBinding

/** Sends the user's opinion to the server. */
class IdeaFeedbackActivity :
    BaseBVActivity<ActivityIdeaFeedbackBinding, IdeaFeedbackViewModel>(R.layout.activity_idea_feedback) {

    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        binding.tvConfirm.setOnSingleClickListener {
            // The text is trimmed before the empty check, so blank input counts as empty and the
            // server gets the text without outer spaces.
            val content = binding.etContent.textString().trim()
            if (content.isEmpty()) {
                toast("请输入反馈内容")
                return@setOnSingleClickListener
            }
            viewModel.addFeedback(content)
        }
        viewModel.feedbackLiveData.observe(this) {
            toast("提交成功")
            // Only true is ever posted, so any emission means success.
            finish()
        }
    }
}

class IdeaFeedbackViewModel : BaseViewModel() {

    val feedbackLiveData = MutableLiveData<Boolean>()

    fun addFeedback(content: String) {
        scopeNetLife {
            val repo = Post<BaseRepo<Any>>("/api/feedback/addFeedback") {
                param("content", content)
            }.await()
            // On any other code the server's message is toasted and the screen stays open for
            // another try.
            if (repo.code == 200) feedbackLiveData.postValue(true) else toast(repo.msg)
        }
    }
}
