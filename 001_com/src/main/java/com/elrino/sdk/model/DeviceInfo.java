/*
 * Holds the two device identifiers and turns them into a JSON object with the keys "oaid" and
 * "androidId".
 */
package com.elrino.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device identifiers sent with each strategy request.
 */
public final class DeviceInfo {
    private final String oaid;
    private final String androidId;

    public DeviceInfo(String oaid, String androidId) {
        this.oaid = oaid;
        this.androidId = androidId;
    }

    public String getOaid() { return oaid; }
    public String getAndroidId() { return androidId; }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // A null identifier leaves its key out, because put with a null value removes the
            // mapping rather than storing null.
            json.put("oaid", oaid);
            json.put("androidId", androidId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
