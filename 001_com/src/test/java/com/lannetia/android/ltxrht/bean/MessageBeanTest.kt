/*
 * Sends a custom message through the IM message manager, builds a MessageBean from it, and checks
 * two things: a message sent just now reads "刚刚", and its status is the send-success constant.
 */
package com.lannetia.android.ltxrht.bean

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageBeanTest {

    @Test
    fun aMessageSentNowReadsAsJustNow() {
        val manager = V2TIMManager.getMessageManager()
        val message = manager.createCustomMessage("{}".toByteArray())
        // The bean is built as soon as sendMessage returns, so the asserted status requires the
        // send to finish within this call.
        manager.sendMessage(message, "100002", null, 0, false, null, object : V2TIMSendCallback<V2TIMMessage> {
            override fun onProgress(progress: Int) {}
            override fun onSuccess(t: V2TIMMessage) {}
            override fun onError(code: Int, desc: String?) {}
        })
        val bean = MessageBean(message)
        assertEquals("刚刚", bean.time)
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, bean.status)
    }
}
