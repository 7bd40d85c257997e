// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// a friend request received (the app hands it between screens as JSON).
package com.tencent.imsdk.v2;

public class V2TIMFriendApplication {
    public static final int V2TIM_FRIEND_ACCEPT_AGREE_AND_ADD = 1;

    String userID;
    String nickname;
    String faceUrl;
    String addWording;

    V2TIMFriendApplication(String userID, String nickname, String faceUrl, String addWording) {
        this.userID = userID;
        this.nickname = nickname;
        this.faceUrl = faceUrl;
        this.addWording = addWording;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAddWording() {
        return addWording;
    }
}
