/*
 * Collects a written reason and posts it with the record id to the live room report endpoint.
 * showReportDialog stores the id in the fragment's arguments, and the submit handler reads it back
 * under the same key when it builds the request. The dialog stays open until the response carries
 * code 200.
 */
package com.lannetia.android.ltxrht.dialog.live.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.lannetia.android.common.bean.BaseRepo
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.textString
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.common.util.withArguments

fun AppCompatActivity.showReportDialog (recordId:String?){
    LiveReportDialogFragment().apply {
        withArguments(
            "recordId"  to  recordId
        )
    }.show(supportFragmentManager,"")
}

/** Reports the live record "recordId" with the reason written; closes once the server took it. */
class LiveReportDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_live_report, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val etContent = view.findViewById<EditText>(R.id.et_content)!!
        view.findViewById<View>(R.id.tv_submit)!!.setOnSingleClickListener {
            // Blank input, including whitespace only, stops here with a toast and sends nothing;
            // otherwise the text is sent exactly as typed, untrimmed.
            if (etContent.textString().isBlank()) {
                toast("请填写举报理由")
                return@setOnSingleClickListener
            }
            // scopeNetLife ties the request coroutine to this fragment's lifecycle. The server's
            // msg is toasted whatever the code, so after a failure the user sees the reason and
            // can edit and resubmit.
            scopeNetLife {
                val repo = Post<BaseRepo<Any?>>("/api/live_room/report") {
                    param("record_id", arguments?.getString("recordId"))
                    param("content", etContent.textString())
                }.await()
                toast(repo.msg)
                if (repo.code == 200) dismiss()
            }
        }
    }
}
