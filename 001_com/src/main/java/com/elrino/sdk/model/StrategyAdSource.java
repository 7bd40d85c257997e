/*
 * Describes one ad source inside a strategy, covering its identifiers, bidding and priority
 * settings, display options and showing limits, as public mutable fields with matching getters.
 * fromJson fills every field from the JSON key of the same name and does not throw for a missing
 * or mistyped key; it leaves an empty string or 0 instead.
 */
package com.elrino.sdk.model;

import org.json.JSONObject;

public class StrategyAdSource {
    public String platId;           // 广告源标识
    public String mediaId;          // 第三方平台APPID
    public String adUnitId;        // 广告位ID
    /**
     * Yes/no settings here are plain ints rather than booleans, so a value other than 0 or 1 is
     * stored as given and its meaning is left to whoever reads it.
     */
    public int isBid;                  // 是否支持竞价 0=否 1=是
    public int ranked;                // 轮询策略
    public int trafficShare;           // 流量分配
    public int sortPrice;              // 固定ecpm
    public int isDefault;              // 是否为垫底案源 0=否 1=是
    public int isEcpm;                 // 是否为ecpm案源 0=否 1=是
    public int splashV;                // 开屏自跳过时间
    public int screenOri;              // 广告展示方向 0=竖屏 1=横屏
    public int isVoice;                // 是否静音播放 0=静音 1=不静音
    public int isAuto;              // 网络状况不佳自动关闭广告
    public int videoMax;               // 最大下载的视频
    public int showHourLimit;          // 每小时展示限制
    public int showDayLimit;           // 每天展示限制
    public int showInterval;           // 两次展示间隔
// 构造函数
    public StrategyAdSource() {}

    /**
     * Takes all 17 values in field declaration order and stores them unchanged, with no range or
     * null checks; swapping two int arguments still compiles.
     */
    public StrategyAdSource(String platId, String mediaId, String adUnitId, int isBid, int ranked, int trafficShare,
                            int sortPrice, int isDefault, int isEcpm, int splashV, int screenOri, int isVoice,
                            int isAuto, int videoMax, int showHourLimit, int showDayLimit, int showInterval) {
        this.platId = platId;
        this.mediaId = mediaId;
        this.adUnitId = adUnitId;
        this.isBid = isBid;
        this.ranked = ranked;
        this.trafficShare = trafficShare;
        this.sortPrice = sortPrice;
        this.isDefault = isDefault;
        this.isEcpm = isEcpm;
        this.splashV = splashV;
        this.screenOri = screenOri;
        this.isVoice = isVoice;
        this.isAuto = isAuto;
        this.videoMax = videoMax;
        this.showHourLimit = showHourLimit;
        this.showDayLimit = showDayLimit;
        this.showInterval = showInterval;
    }

// Getter 方法
    public String getPlatId() {
        return platId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public int getIsBid() {
        return isBid;
    }

    public int getRanked() {
        return ranked;
    }

    public int getTrafficShare() {
        return trafficShare;
    }

    public int getSortPrice() {
        return sortPrice;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public int getIsEcpm() {
        return isEcpm;
    }

    public int getSplashV() {
        return splashV;
    }

    public int getScreenOri() {
        return screenOri;
    }

    public int getIsVoice() {
        return isVoice;
    }

    public int getIsAuto() {
        return isAuto;
    }

    public int getVideoMax() {
        return videoMax;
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

// 解析 JSON 数据
    public static StrategyAdSource fromJson(JSONObject json) {
        // Starts from the empty constructor so that any key absent from the JSON keeps the optX
        // default instead of failing the parse.
        StrategyAdSource adSource = new StrategyAdSource();
        // optString yields an empty string when the key is missing, so a caller cannot tell an
        // absent ID from an empty one.
        adSource.platId = json.optString("platId");
        adSource.mediaId = json.optString("mediaId");
        adSource.adUnitId = json.optString("adUnitId");
        // optInt returns 0 for a missing or non-numeric value, converts numeric strings and
        // truncates decimals: "isBid": "1" gives 1 and "sortPrice": 12.9 gives 12, while a missing
        // isDefault reads as 0.
        adSource.isBid = json.optInt("isBid");
        adSource.ranked = json.optInt("ranked");
        adSource.trafficShare = json.optInt("trafficShare");
        adSource.sortPrice = json.optInt("sortPrice");
        adSource.isDefault = json.optInt("isDefault");
        adSource.isEcpm = json.optInt("isEcpm");
        adSource.splashV = json.optInt("splashV");
        adSource.screenOri = json.optInt("screenOri");
        adSource.isVoice = json.optInt("isVoice");
        adSource.isAuto = json.optInt("isAuto");
        adSource.videoMax = json.optInt("videoMax");
        adSource.showHourLimit = json.optInt("showHourLimit");
        adSource.showDayLimit = json.optInt("showDayLimit");
        adSource.showInterval = json.optInt("showInterval");
        return adSource;
    }

}
