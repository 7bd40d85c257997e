// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// groups and their members (the data lives in V2TIMManager). Every member counts as online.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

import static com.tencent.imsdk.v2.V2TIMManager.*;

public class V2TIMGroupManager {
    static final V2TIMGroupManager instance = new V2TIMGroupManager();
    static final int ERR_GROUP_NOT_FOUND = 10010;
    static final int PAGE = 100;

    public synchronized void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> list = new ArrayList<>();
        members.forEach((id, ids) -> {
            if (ids.contains(loginUser)) list.add(groups.get(id));
        });
        callback.onSuccess(list);
    }

    /** One page of members from [nextSeq]; the page's nextSeq is 0 after the last. */
    public synchronized void getGroupMemberList(String groupID, int filter, long nextSeq,
            V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<String> ids = members.get(groupID);
        if (ids == null) {
            callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
            return;
        }
        int end = (int) Math.min(ids.size(), nextSeq + PAGE);
        List<V2TIMGroupMemberFullInfo> page = new ArrayList<>();
        for (String id : ids.subList((int) Math.min(nextSeq, end), end)) page.add(new V2TIMGroupMemberFullInfo(users.get(id)));
        callback.onSuccess(new V2TIMGroupMemberInfoResult(end < ids.size() ? end : 0, page));
    }

    public synchronized void getGroupOnlineMemberCount(String groupID, V2TIMValueCallback<Integer> callback) {
        List<String> ids = members.get(groupID);
        if (ids == null) callback.onError(ERR_GROUP_NOT_FOUND, "group not found");
        else callback.onSuccess(ids.size());
    }
}
