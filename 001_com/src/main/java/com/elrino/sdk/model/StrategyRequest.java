/*
 * Holds strategy-level settings such as timeouts, caching, bidding and showing limits, together
 * with a list of ad sources, as public mutable fields with getters. fromJson builds an instance
 * from a JSON object in one call. It reads scalars with optX defaults and hands each object in the
 * adSourceList array to StrategyAdSource.fromJson.
 */
package com.elrino.sdk.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class StrategyRequest {

    /**
     * Initialised here so the no-arg constructor path always has a list for fromJson to append to;
     * the full constructor replaces it with the caller's reference, which may be null.
     */
    public List<Integer> time = new ArrayList<>();
    public int reqType;               // 请求成功后回调策略，1=先展示，后回调广告源 2=先回调最先返回的案源
    public int ranked;                 // 轮询策略
    public int pReqNums;               // 请求间隔次数
    public int reservePrice;           // 竞价广告源底价
    public int cacheCount;             // 程序启动时预加载广告数量
    public int cacheExpireTIme;        // 缓存过期时间 单位秒
    public int adUnitReqTimeout;       // 广告单元请求超时时间 单位毫秒
    public int adSourceTimeout;        // 广告源请求超时时间 单位毫秒
    public int maxBiddingTime;         // 最大竞价队列等待时间 单位毫秒
    public boolean autoReqAd;              // 是否自动请求广告
    public int defAdReqTime;           // 默认请求时间 单位分钟
    public int showHourLimit;          // 每小时展示限制
    public int showDayLimit;           // 每天展示限制
    public int showInterval;           // 两次展示间隔
    /**
     * Created by the no-arg constructor; the full constructor stores the given list itself, so the
     * caller and this object share one list.
     */
    public List<StrategyAdSource> adSourceList;
// 构造函数
    public StrategyRequest() {
        this.adSourceList = new ArrayList<>();
    }

    /**
     * Assigns each argument to the field of the same name without copying or checking, in field
     * declaration order.
     */
    public StrategyRequest(List<Integer> time, int reqType, int ranked, int pReqNums, int reservePrice, int cacheCount,
                           int cacheExpireTIme, int adUnitReqTimeout, int adSourceTimeout, int maxBiddingTime,
                           boolean autoReqAd, int defAdReqTime, int showHourLimit, int showDayLimit, int showInterval,
                           List<StrategyAdSource> adSourceList) {
        this.time = time;
        this.reqType = reqType;
        this.ranked = ranked;
        this.pReqNums = pReqNums;
        this.reservePrice = reservePrice;
        this.cacheCount = cacheCount;
        this.cacheExpireTIme = cacheExpireTIme;
        this.adUnitReqTimeout = adUnitReqTimeout;
        this.adSourceTimeout = adSourceTimeout;
        this.maxBiddingTime = maxBiddingTime;
        this.autoReqAd = autoReqAd;
        this.defAdReqTime = defAdReqTime;
        this.showHourLimit = showHourLimit;
        this.showDayLimit = showDayLimit;
        this.showInterval = showInterval;
        this.adSourceList = adSourceList;
    }

// Getter 方法
    public List<Integer> getTime() {
        return time;
    }

    public int getReqType() {
        return reqType;
    }

    public int getRanked() {
        return ranked;
    }

    public int getpReqNums() {
        return pReqNums;
    }

    public int getReservePrice() {
        return reservePrice;
    }

    public int getCacheCount() {
        return cacheCount;
    }

    public int getCacheExpireTIme() {
        return cacheExpireTIme;
    }

    public int getAdUnitReqTimeout() {
        return adUnitReqTimeout;
    }

    public int getAdSourceTimeout() {
        return adSourceTimeout;
    }

    public int getMaxBiddingTime() {
        return maxBiddingTime;
    }

    public boolean isAutoReqAd() {
        return autoReqAd;
    }

    public int getDefAdReqTime() {
        return defAdReqTime;
    }

    public int getShowHourLimit() {
        return showHourLimit;
    }

    public int getShowDayLimit() {
        return showDayLimit;
    }

    public int getShowInterval() {
        return showInterval;
    }

    public List<StrategyAdSource> getAdSourceList() {
        return adSourceList;
    }

// 解析 JSON 数据
    public static StrategyRequest fromJson(JSONObject json) {
        StrategyRequest request = new StrategyRequest();
        // A missing or non-array time key leaves the list empty; each element goes through optInt,
        // so [8, "x", 22] becomes [8, 0, 22] with the order kept.
        JSONArray timeArray = json.optJSONArray("time");
        if (timeArray != null) {
            for (int i = 0; i < timeArray.length(); i++) {
                request.time.add(timeArray.optInt(i));
            }
        }
        request.reqType = json.optInt("reqType");
        request.ranked = json.optInt("ranked");
        request.pReqNums = json.optInt("pReqNums");
        request.reservePrice = json.optInt("reservePrice");
        request.cacheCount = json.optInt("cacheCount");
        request.cacheExpireTIme = json.optInt("cacheExpireTIme");
        request.adUnitReqTimeout = json.optInt("adUnitReqTimeout");
        request.adSourceTimeout = json.optInt("adSourceTimeout");
        request.maxBiddingTime = json.optInt("maxBiddingTime");
        // optBoolean gives false when the key is missing and also accepts the strings "true" and
        // "false" in any letter case.
        request.autoReqAd = json.optBoolean("autoReqAd");
        request.defAdReqTime = json.optInt("defAdReqTime");
        request.showHourLimit = json.optInt("showHourLimit");
        request.showDayLimit = json.optInt("showDayLimit");
        request.showInterval = json.optInt("showInterval");
        // Entries in adSourceList that are not objects are skipped rather than failing the parse,
        // so [{...}, 5, {...}] yields two sources in their original order.
        JSONArray adSourceArray = json.optJSONArray("adSourceList");
        if (adSourceArray != null) {
            for (int i = 0; i < adSourceArray.length(); i++) {
                JSONObject adSourceJson = adSourceArray.optJSONObject(i);
                if (adSourceJson != null) {
                    request.adSourceList.add(StrategyAdSource.fromJson(adSourceJson));
                }
            }
        }
        return request;
    }

}
