// Stand-in for TUIRoomKit's ConferenceMainActivity (the meeting room screen, not served): it shows
// the room it was asked to join (extra "KEY_JOIN_CONFERENCE_PARAMS") with the microphone, speaker
// and camera as passed. No audio or video.
package com.tencent.cloud.tuikit.roomkit;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ConferenceMainActivity extends Activity {

    public ConferenceDefine.JoinConferenceParams params;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        params = (ConferenceDefine.JoinConferenceParams) getIntent().getSerializableExtra("KEY_JOIN_CONFERENCE_PARAMS");
        TextView text = new TextView(this);
        text.setPadding(48, 48, 48, 48);
        text.setText(params == null ? "没有会议" : "会议房间：" + params.roomId
                + "\n麦克风：" + (params.isOpenMicrophone ? "开" : "关")
                + "\n扬声器：" + (params.isOpenSpeaker ? "开" : "关")
                + "\n摄像头：" + (params.isOpenCamera ? "开" : "关"));
        setContentView(text);
    }
}
