// Stand-in for UnionPay (ChinaUMS) unified pay's request (com.chinaums.pppay.unify), not served:
// the channel and the order's pay data.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public static final String CHANNEL_WEIXIN = "01";
    public static final String CHANNEL_ALIPAY = "02";

    public String payChannel;
    public String payData;
}
