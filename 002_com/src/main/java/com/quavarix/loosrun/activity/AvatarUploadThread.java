/*
 * Uploads the image at page.imagePath, together with params, as a multipart post to the avatar
 * address after AppConfig.serverUrl rewrites it. It then sends the result to updateHandler as
 * message 0, so the result is handled on that handler's thread.
 */
package com.quavarix.loosrun.activity;

import com.quavarix.loosrun.util.AppConfig;

import java.io.File;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/** 上传头像文件(表单字段FILES), 结果交给updateHandler */
class AvatarUploadThread extends Thread {
    private final MyPageActivity page;
    private final List<BasicNameValuePair> params;

    AvatarUploadThread(MyPageActivity page, List<BasicNameValuePair> params) {
        this.page = page;
        this.params = params;
    }

    @Override
    public void run() {
        String result = page.postMultipartFile(
                AppConfig.serverUrl("http://www.app-server.example/index.php/Fansserver/Index/update_fans_avatar"),
                params, page.imagePath, new File(page.imagePath).getName());
        page.updateHandler.obtainMessage(0, result).sendToTarget();
    }
}
