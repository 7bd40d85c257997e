// Stand-in for TUIRoomKit (com.tencent.cloud.tuikit.roomkit, not served): the join parameters the app
// hands to ConferenceMainActivity.
package com.tencent.cloud.tuikit.roomkit;

import java.io.Serializable;

public class ConferenceDefine {

    public static class JoinConferenceParams implements Serializable {
        public String roomId;
        public boolean isOpenMicrophone = true;
        public boolean isOpenSpeaker = true;
        public boolean isOpenCamera = true;

        public JoinConferenceParams(String roomId) {
            this.roomId = roomId;
        }
    }
}
