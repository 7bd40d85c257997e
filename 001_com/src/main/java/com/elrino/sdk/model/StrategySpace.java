package com.elrino.sdk.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One ad space of a strategy: its ad unit, its format (type, an AdFormat code) and the request
 * strategies whose ad sources serve it.
 */
public class StrategySpace {
    public String adUnitId;
    public int type;
    public List<StrategyRequest> requestStragys = new ArrayList<>();

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getType() {
        return type;
    }

    public List<StrategyRequest> getRequestStragys() {
        return requestStragys;
    }

    public static StrategySpace fromJson(JSONObject json) {
        StrategySpace space = new StrategySpace();
        space.adUnitId = json.optString("adUnitId");
        space.type = json.optInt("type");
        JSONArray array = json.optJSONArray("requestStragys");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    space.requestStragys.add(StrategyRequest.fromJson(item));
                }
            }
        }
        return space;
    }
}
