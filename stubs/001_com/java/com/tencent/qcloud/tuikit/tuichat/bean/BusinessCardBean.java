// Stand-in for the customised TUIChat module's business-card message data
// (com.tencent.qcloud.tuikit.tuichat.bean.BusinessCardBean, not served): a user's card as sent in a chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

public class BusinessCardBean {
    public String businessID;
    public String content;
    public String userID;
    public String nickName;
    public String faceURL;
}
