/*
 * Parses the carousel reply into five parallel string lists on the home activity: name, url, text,
 * target and tag, where index i in each list describes the same slide. The lists are replaced only
 * after the status check passes, so a reply whose status is not "1" leaves earlier slides
 * untouched. initCarousel runs only when at least one slide arrived, and request failures are
 * silent.
 */
package com.quavarix.loosrun.activity;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** get_image: 轮播图 */
class ImageListener extends RequestCallBack<String> {
    private final HomePageActivity home;

    ImageListener(HomePageActivity home) {
        this.home = home;
    }

    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject obj = new JSONObject(info.result);
            if (!"1".equals(obj.getString("rt"))) {
                return;
            }
            JSONArray data = obj.getJSONArray("data");
            // If a later item lacks a key, getString throws. The new lists are then left partly
            // filled and initCarousel is not called.
            home.imageNames = new ArrayList<String>();
            home.imageUrls = new ArrayList<String>();
            home.imageTexts = new ArrayList<String>();
            home.imageTargets = new ArrayList<String>();
            home.imageTags = new ArrayList<String>();
            for (int i = 0; i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                home.imageNames.add(item.getString("name"));
                home.imageUrls.add(item.getString("url"));
                home.imageTexts.add(item.getString("text"));
                home.imageTargets.add(item.getString("target"));
                home.imageTags.add(item.getString("tag"));
            }
            if (!home.imageUrls.isEmpty()) {
                home.initCarousel();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }
}
