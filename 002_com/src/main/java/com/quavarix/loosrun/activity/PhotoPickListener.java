/*
 * Handles the avatar source dialog. Item 0 launches the camera and has it write to a new file;
 * item 1 opens the gallery picker; any other item closes the dialog. Request codes 0 and 1 let the
 * page's result handler tell the two sources apart.
 */
package com.quavarix.loosrun.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/** 添加照片: 0 现在拍摄(请求码0), 1 从相册选择(请求码1), 2 取消 */
class PhotoPickListener implements DialogInterface.OnClickListener {
    private final MyPageActivity page;

    PhotoPickListener(MyPageActivity page) {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            // The timestamped name gives each capture its own file in the external cache; imageUri
            // is kept on the page because the camera writes the photo to that path.
            File photo = new File(page.getExternalCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
            page.imageUri = Uri.fromFile(photo);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, page.imageUri);
            page.startActivityForResult(intent, 0);
        } else if (which == 1) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            page.startActivityForResult(intent, 1);
        } else {
            dialog.dismiss();
        }
    }
}
