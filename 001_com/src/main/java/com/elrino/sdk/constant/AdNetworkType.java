/*
 * Lists the ad networks, each with a type string that createAdapterFor matches case-insensitively
 * against a platform id to choose an adapter, plus a description.
 */
package com.elrino.sdk.constant;

public enum AdNetworkType {
    KSAD("Ksad", "快手"),
    BAIDU("BaiDu", "百度联盟"),
    GDT("GDT", "腾讯广点通/优量汇"),
    PANGLE("Gromore", "字节穿山甲"),
    SIGMOB("Sigmob", "Sigmob"),
    ADMATEM("AdMateM", "AdMateM"),
    ADSCOPE("AdScope", "AdScope");
    private String type;
    private String desc;
    private AdNetworkType(String f, String desc){
        this.type = f;
        this.desc = desc;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
