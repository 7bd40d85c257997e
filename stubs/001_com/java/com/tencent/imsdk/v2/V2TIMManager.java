// Stand-in for Tencent IM (com.tencent.imsdk.v2, imsdk-plus; its native libraries cannot load on a JVM):
// the entry point. It keeps the signed-in user's IM data in memory, seeded below for runs and
// tests: users, friends with their remarks, the black list, friend requests received, groups with
// their members, and the messages sent, so what one call changes a later call sees. Callbacks
// answer at once, on the caller's thread.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class V2TIMManager {
    private static final V2TIMManager instance = new V2TIMManager();

    static final String loginUser = "100001";
    static final Map<String, V2TIMUserFullInfo> users = new LinkedHashMap<>();
    /** Friends' ids with the remark given to each. */
    static final Map<String, String> friends = new LinkedHashMap<>();
    static final Set<String> blackList = new LinkedHashSet<>();
    static final Map<String, V2TIMFriendApplication> applications = new LinkedHashMap<>();
    static final Map<String, V2TIMGroupInfo> groups = new LinkedHashMap<>();
    static final Map<String, List<String>> members = new LinkedHashMap<>();
    static final List<V2TIMMessage> messages = new ArrayList<>();

    static {
        user("100001", "林会议");
        user("100002", "王小明");
        user("100003", "李华");
        user("100004", "张会");
        user("100005", "赵敏");
        user("100006", "陈晨");
        friends.put("100002", "小明");
        friends.put("100003", "");
        friends.put("100004", "");
        applications.put("100005", new V2TIMFriendApplication("100005", "赵敏", "", "我是赵敏，想加你为好友"));
        applications.put("100006", new V2TIMFriendApplication("100006", "陈晨", "", "会议上认识的"));
        group("group2001", "会议交流群", "100001", "100002", "100003");
        // The live rooms the backend stand-in hands out: its seeded live 880001 and the anchor 100002's "L100002".
        group("880001", "王主播的直播间", "100001", "100002", "100003", "100004", "100005");
        group("L100002", "周主播的直播间", "100002", "100001", "100003");
    }

    private static void user(String id, String name) {
        users.put(id, new V2TIMUserFullInfo(id, name, ""));
    }

    private static void group(String id, String name, String... memberIds) {
        groups.put(id, new V2TIMGroupInfo(id, name, ""));
        members.put(id, new ArrayList<>(List.of(memberIds)));
    }

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return V2TIMFriendshipManager.instance;
    }

    public static V2TIMGroupManager getGroupManager() {
        return V2TIMGroupManager.instance;
    }

    public static V2TIMMessageManager getMessageManager() {
        return V2TIMMessageManager.instance;
    }

    public String getLoginUser() {
        return loginUser;
    }
}
