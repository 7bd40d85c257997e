/*
 * Callback contract that receives an event name plus a JSON object of extra data.
 */
package com.bytedance.sdk.component.lm.video;

import org.json.JSONObject;

/**
 * 事件回调接口
 */
public interface EventCallback {
    void onEvent(String event, JSONObject extJson);
}
