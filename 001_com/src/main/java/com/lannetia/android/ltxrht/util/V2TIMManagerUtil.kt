/*
 * Wraps the IM SDK's friendship, group and message managers so that callers pass a plain Kotlin
 * lambda instead of a callback object. Every value call except the card send goes through the
 * private callback adapter. The adapter hands a success to the lambda and turns an error into a
 * toast of its description, so the caller's block is skipped on failure and gets no error code.
 * The two searches fetch the whole friend or joined-group list and filter it locally. Member
 * listing pages by a sequence number that the caller passes back in.
 */
package com.lannetia.android.ltxrht.util

import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMFriendApplication
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuikit.tuichat.bean.BusinessCardBean
import com.lannetia.android.common.util.toast

/** The app's calls into the IM SDK: each block runs when the call succeeds; a failure shows its reason. */
object V2TIMManagerUtil {

    /**
     * Adapts a lambda to the SDK's value callback: onSuccess forwards the value, while onError
     * only toasts desc, which may be null.
     */
    private fun <T> callback(block: (T) -> Unit) = object : V2TIMValueCallback<T> {
        override fun onSuccess(t: T) = block(t)

        override fun onError(code: Int, desc: String?) = toast(desc)
    }

    /**
     * Sends [userId]'s card (name, avatar) to the conversation [convKey] ("c2c_<user>" or
     * "group_<group>"); [isGroup] says which.
     */
    fun sendCardCustom(avatar: String, name: String, userId: String, convKey: String, isGroup: Boolean) {
        // The card is turned into JSON with Gson, and those bytes become the custom message's
        // payload; content and businessID carry the same fixed label.
        val card = BusinessCardBean().apply {
            userID = userId
            content = "个人名片"
            businessID = "个人名片"
            nickName = name
            faceURL = avatar
        }
        val message = V2TIMManager.getMessageManager().createCustomMessage(Gson().toJson(card).toByteArray())
        // Everything after the first underscore is the id, so "group_g1" gives "g1"; a key without
        // '_' is used whole, since that is what substringAfter returns when the delimiter is
        // missing.
        val id = convKey.substringAfter('_')
        // The id fills the receiver slot for a one-to-one chat or the group slot for a group, with
        // the other slot left null; the next three arguments are fixed at 0, false and null.
        V2TIMManager.getMessageManager().sendMessage(
            message, if (isGroup) null else id, if (isGroup) id else null, 0, false, null,
            object : V2TIMSendCallback<V2TIMMessage> {
                // Progress is ignored, so the user sees only the success or error toast.
                override fun onProgress(progress: Int) {}

                override fun onSuccess(t: V2TIMMessage) = toast("发送成功")

                override fun onError(code: Int, desc: String?) = toast(desc)
            })
    }

    /**
     * Fetches the whole blacklist and reports whether any entry's userID equals id; an empty list
     * gives false.
     */
    fun isBlackList(id: String, block: (Boolean) -> Unit) {
        V2TIMManager.getFriendshipManager().getBlackList(callback<List<V2TIMFriendInfo>> { list ->
            block(list.any { it.userID == id })
        })
    }

    fun addBlackList(id: String, block: () -> Unit) {
        // Blocks a single user; block runs once the call succeeds and is given nothing from the
        // per-user result list.
        V2TIMManager.getFriendshipManager().addToBlackList(listOf(id), callback<List<V2TIMFriendOperationResult>> { block() })
    }

    fun deleteBlackList(id: String, block: () -> Unit) {
        V2TIMManager.getFriendshipManager().deleteFromBlackList(listOf(id), callback<List<V2TIMFriendOperationResult>> { block() })
    }

    /**
     * The BOTH type removes the friendship on both sides, not only from the caller's list.
     */
    fun deleteFriend(id: String, block: () -> Unit) {
        V2TIMManager.getFriendshipManager().deleteFromFriendList(
            listOf(id), V2TIMFriendInfo.V2TIM_FRIEND_TYPE_BOTH, callback<List<V2TIMFriendOperationResult>> { block() })
    }

    /**
     * Accepting with agree-and-add makes the applicant a friend in the same step.
     */
    fun agreeFriend(application: V2TIMFriendApplication, block: () -> Unit) {
        V2TIMManager.getFriendshipManager().acceptFriendApplication(
            application, V2TIMFriendApplication.V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD,
            callback<V2TIMFriendOperationResult> { block() })
    }

    fun refuseFriend(application: V2TIMFriendApplication, block: () -> Unit) {
        V2TIMManager.getFriendshipManager().refuseFriendApplication(application, callback<V2TIMFriendOperationResult> { block() })
    }

    /** Friends whose id, name or remark holds [content]; an empty [content] finds none. */
    fun searchContact(content: String, block: (List<V2TIMFriendInfo>) -> Unit) {
        // Matching is case-sensitive substring search, so content "12" matches id "1012"; a null
        // nickName or remark counts as empty, while userID is used as it is.
        V2TIMManager.getFriendshipManager().getFriendList(callback<List<V2TIMFriendInfo>> { list ->
            block(if (content.isEmpty()) emptyList() else list.filter {
                it.userID.contains(content) || it.userProfile.nickName.orEmpty().contains(content) ||
                    it.friendRemark.orEmpty().contains(content)
            })
        })
    }

    /** Joined groups whose id or name holds [content]; an empty [content] finds none. */
    fun searchGroup(content: String, block: (List<V2TIMGroupInfo>) -> Unit) {
        // Uses the same substring rule as searchContact; a null groupName counts as empty.
        V2TIMManager.getGroupManager().getJoinedGroupList(callback<List<V2TIMGroupInfo>> { list ->
            block(if (content.isEmpty()) emptyList() else list.filter {
                it.groupID.contains(content) || it.groupName.orEmpty().contains(content)
            })
        })
    }

    /** One page of [groupId]'s members from [nextSeq], with the seq of the next page (0: none). */
    fun getGroupMembers(groupId: String, nextSeq: Long, block: (List<V2TIMGroupMemberInfo>, Long) -> Unit) {
        // Asks for members of every role; to fetch the next page, pass the returned seq back as
        // nextSeq.
        V2TIMManager.getGroupManager().getGroupMemberList(
            groupId, V2TIMGroupMemberFullInfo.V2TIM_GROUP_MEMBER_FILTER_ALL, nextSeq,
            callback<V2TIMGroupMemberInfoResult> { block(it.memberInfoList, it.nextSeq) })
    }
}
