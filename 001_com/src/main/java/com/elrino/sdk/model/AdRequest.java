/*
 * Holds one ad request's media ID, device info, app and SDK versions, timestamp, ad format and
 * optional extra targeting in final fields, and turns them into a JSON object for sending.
 * toJsonString wraps toJson, which writes the scalar values, nests the device info through its own
 * toJson, and nests the targeting map only when it has entries.
 */
package com.elrino.sdk.model;

import com.elrino.sdk.constant.AdFormat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdRequest {

    private final String mediaId;                      // 媒体 ID
    private final DeviceInfo deviceInfo;               // 设备信息
    private final String appv;
    private final String sdkv;
    private final Long ts;
    private final AdFormat adFormat;
    private final Map<String, Object> extraTargeting;  // 额外参数（可选）

    public AdRequest(String mediaId,
                     DeviceInfo deviceInfo,
                     String appv,
                     String sdkv,
                     Long ts,
                     AdFormat adFormat,
                     Map<String, Object> extraTargeting) {
        this.mediaId = mediaId;
        this.deviceInfo = deviceInfo;
        this.appv = appv;
        this.sdkv = sdkv;
        this.ts = ts;
        this.adFormat = adFormat;
        // The map is copied into a new HashMap, so later changes to the caller's map are not seen
        // here; null becomes an empty map, which toJson skips just as it skips any empty one.
        this.extraTargeting = extraTargeting == null
                ? Collections.emptyMap()
                : new HashMap<>(extraTargeting);
    }

    public String getMediaId(){ return mediaId; }
    public DeviceInfo getDeviceInfo(){ return deviceInfo; }
    public String getAppv() {return appv;}
    public String getSdkv() {return sdkv;}
    public Long getTs() {return ts;}
    public AdFormat getAdFormat() { return adFormat; }
    public Map<String, Object> getExtraTargeting() { return extraTargeting; }

    /** Serialize to JSON for transport */
    public JSONObject toJson() {
        JSONObject root = new JSONObject();
        try {
            root.put("mediaId", mediaId);
            root.put("appv", appv);
            root.put("sdkv", sdkv);
            root.put("ts", ts);
            // The enum goes out by constant name; with org.json, putting a null value removes the
            // key, so a null format, media ID, version or timestamp is left out of the output
            // rather than written as JSON null.
            root.put("adFormat", adFormat != null ? adFormat.name() : null);
            if (deviceInfo != null) {
                root.put("deviceInfo", deviceInfo.toJson());
            }
            if (extraTargeting != null && !extraTargeting.isEmpty()) {
                JSONObject extra = new JSONObject();
                for (Map.Entry<String, Object> e : extraTargeting.entrySet()) {
                    extra.put(e.getKey(), e.getValue());
                }
                root.put("extraTargeting", extra);
            }
        } catch (JSONException e) {
            // On JSONException the partly built root is still returned, holding every key that was
            // put before the failure.
            e.printStackTrace();
        }
        return root;
    }

    public String toJsonString(){
        return toJson().toString();
    }
}
