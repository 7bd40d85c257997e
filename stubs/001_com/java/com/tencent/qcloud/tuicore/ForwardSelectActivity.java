// Stand-in for TUIKit's forward page ("TUIForwardSelectActivity", not served): lists the IM
// stand-in's friends and joined groups; a tap hands back the conversation picked, as TUIKit does:
// "forward_select_conversation_key" -> {"c2c_<user>" or "group_<group>": is it a group}.
package com.tencent.qcloud.tuicore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ForwardSelectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> names = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfo> friends) {
                for (V2TIMFriendInfo friend : friends) {
                    names.add(friend.getUserProfile().getNickName());
                    keys.add("c2c_" + friend.getUserID());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        V2TIMManager.getGroupManager().getJoinedGroupList(new V2TIMValueCallback<List<V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfo> groups) {
                for (V2TIMGroupInfo group : groups) {
                    names.add(group.getGroupName());
                    keys.add("group_" + group.getGroupID());
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The value says whether the picked key is a group, read from its "group_" prefix.
            // names and keys stay index-aligned because each callback adds to both together.
            HashMap<String, Boolean> picked = new HashMap<>();
            picked.put(keys.get(position), keys.get(position).startsWith("group_"));
            setResult(RESULT_OK, new Intent().putExtra("forward_select_conversation_key", picked));
            finish();
        });
        setContentView(list);
    }
}
