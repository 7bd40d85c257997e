// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// creating and sending messages; sent messages are kept (in V2TIMManager) and read back as history.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import static com.tencent.imsdk.v2.V2TIMManager.*;

public class V2TIMMessageManager {
    static final V2TIMMessageManager instance = new V2TIMMessageManager();
    static final int ERR_INVALID_PARAMETERS = 6017;

    public V2TIMMessage createCustomMessage(byte[] data) {
        V2TIMMessage message = new V2TIMMessage();
        message.elemType = V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM;
        message.customElem = new V2TIMCustomElem();
        message.customElem.data = data;
        return message;
    }

    /** Sends to a user ([receiver]) or a group ([groupID]); a group must exist. */
    public synchronized String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
            boolean onlineUserOnly, Object offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        boolean toGroup = groupID != null && !groupID.isEmpty();
        if (toGroup ? !groups.containsKey(groupID) : receiver == null || receiver.isEmpty()) {
            callback.onError(ERR_INVALID_PARAMETERS, "no receiver");
            return null;
        }
        message.sender = loginUser;
        message.userID = toGroup ? null : receiver;
        message.groupID = toGroup ? groupID : null;
        message.timestamp = System.currentTimeMillis() / 1000;
        message.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
        messages.add(message);
        callback.onSuccess(message);
        return String.valueOf(messages.size());
    }

    /** The latest [count] messages with [userID], newest first. */
    public synchronized void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
            V2TIMValueCallback<List<V2TIMMessage>> callback) {
        List<V2TIMMessage> list = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0 && list.size() < count; i--) {
            if (userID.equals(messages.get(i).userID)) list.add(messages.get(i));
        }
        callback.onSuccess(list);
    }
}
