package com.elrino.sdk.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The strategy server's reply: res (ResCode) and data, which lists the ad spaces, the address of
 * the next fetches (configUrl) and the refresh period in seconds (expireTime).
 */
public class StrategyConfig {
    public int res;
    public Data data;

    public int getRes() {
        return res;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        public String configUrl;
        public String expireTime;
        public List<StrategySpace> spaceList = new ArrayList<>();

        public String getConfigUrl() {
            return configUrl;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public List<StrategySpace> getSpaceList() {
            return spaceList;
        }
    }

    /** A reply without "data" gives a config whose getData() is null. */
    public static StrategyConfig fromJson(JSONObject json) {
        StrategyConfig config = new StrategyConfig();
        config.res = json.optInt("res");
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            config.data = new Data();
            config.data.configUrl = data.optString("configUrl");
            config.data.expireTime = data.optString("expireTime");
            JSONArray spaces = data.optJSONArray("spaceList");
            if (spaces != null) {
                for (int i = 0; i < spaces.length(); i++) {
                    JSONObject item = spaces.optJSONObject(i);
                    if (item != null) {
                        config.data.spaceList.add(StrategySpace.fromJson(item));
                    }
                }
            }
        }
        return config;
    }
}
