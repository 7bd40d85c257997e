// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// a group member as a member list gives it.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;

    V2TIMGroupMemberFullInfo(V2TIMUserFullInfo user) {
        userID = user.userID;
        nickName = user.nickName;
        faceUrl = user.faceUrl;
    }
}
