/*
 * Enumerates ad formats, each with an integer code that loadAd matches against a strategy space's
 * type, and a display label.
 */
package com.elrino.sdk.constant;

public enum AdFormat {

    FLASH(1, "开屏"),
    INTERSTITIAL(2,"插屏"),
    BANNER(3, "横幅"),
    FLOW(4, "信息流 原生"),
    REWARD_VIDEO(5, "激励视频");
    private int format;
    private String name;	
	
    private AdFormat(int f, String name){
        this.format = f;
        this.name = name;
    }

    public int getFormat() {
		return format;
	}

	public String getName() {
		return name;
	}
}
