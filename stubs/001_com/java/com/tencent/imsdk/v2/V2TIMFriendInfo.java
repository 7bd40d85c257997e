// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// a friend: the user and the remark given to them.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    public static final int V2TIM_FRIEND_TYPE_BOTH = 2;

    String friendRemark;
    V2TIMUserFullInfo userProfile;

    public V2TIMFriendInfo() {
    }

    V2TIMFriendInfo(V2TIMUserFullInfo userProfile, String friendRemark) {
        this.userProfile = userProfile;
        this.friendRemark = friendRemark;
    }

    public String getUserID() {
        return userProfile.userID;
    }

    public void setUserID(String userID) {
        userProfile = new V2TIMUserFullInfo(userID, null, null);
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }

    public V2TIMUserFullInfo getUserProfile() {
        return userProfile;
    }
}
