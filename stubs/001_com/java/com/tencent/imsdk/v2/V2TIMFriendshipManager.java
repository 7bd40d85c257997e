// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// friends, the black list and friend requests (the data lives in V2TIMManager).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import static com.tencent.imsdk.v2.V2TIMManager.*;

/**
 * Friend, black-list and request calls read and change V2TIMManager's static data and answer
 * synchronously.
 */
public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager instance = new V2TIMFriendshipManager();
    static final int ERR_APPLICATION_NOT_FOUND = 30001;
    static final int ERR_NOT_FRIEND = 30010;

    public synchronized void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        friends.forEach((id, remark) -> list.add(new V2TIMFriendInfo(users.get(id), remark)));
        callback.onSuccess(list);
    }

    /** Changes a friend's remark. */
    public synchronized void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        if (!friends.containsKey(info.getUserID())) {
            callback.onError(ERR_NOT_FRIEND, "not a friend");
            return;
        }
        friends.put(info.getUserID(), info.friendRemark);
        callback.onSuccess();
    }

    public synchronized void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list = new ArrayList<>();
        for (String id : blackList) list.add(new V2TIMFriendInfo(users.get(id), friends.getOrDefault(id, "")));
        callback.onSuccess(list);
    }

    public synchronized void addToBlackList(List<String> userIDList,
            V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blackList.addAll(userIDList);
        callback.onSuccess(done(userIDList));
    }

    public synchronized void deleteFromBlackList(List<String> userIDList,
            V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        blackList.removeAll(userIDList);
        callback.onSuccess(done(userIDList));
    }

    /**
     * Unlike the Tencent IM SDK, which tells one-way from two-way deletion, this stub ignores
     * deleteType and always removes the friend.
     */
    public synchronized void deleteFromFriendList(List<String> userIDList, int deleteType,
            V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        for (String id : userIDList) friends.remove(id);
        callback.onSuccess(done(userIDList));
    }

    /** Agreeing to a request received makes its sender a friend. */
    public synchronized void acceptFriendApplication(V2TIMFriendApplication application, int responseType,
            V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        // responseType is ignored: any answer adds the sender as a friend, while the SDK can agree
        // without adding.
        if (applications.remove(application.userID) == null) {
            callback.onError(ERR_APPLICATION_NOT_FOUND, "friend application not found");
            return;
        }
        friends.put(application.userID, "");
        callback.onSuccess(new V2TIMFriendOperationResult(application.userID, 0, "OK"));
    }

    public synchronized void refuseFriendApplication(V2TIMFriendApplication application,
            V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (applications.remove(application.userID) == null) {
            callback.onError(ERR_APPLICATION_NOT_FOUND, "friend application not found");
            return;
        }
        callback.onSuccess(new V2TIMFriendOperationResult(application.userID, 0, "OK"));
    }

    private static List<V2TIMFriendOperationResult> done(List<String> userIDList) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) results.add(new V2TIMFriendOperationResult(id, 0, "OK"));
        return results;
    }
}
