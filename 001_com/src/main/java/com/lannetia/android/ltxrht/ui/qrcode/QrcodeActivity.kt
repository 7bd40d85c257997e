/*
 * Shows a QR code built from the current user's im_user_id and lets the user copy that id, save
 * the code to the photo album, or send it to a WeChat chat. initData sets up the image and every
 * button once. saveCode and shareWx both read the bitmap back from imageQrCode, so they rely on
 * initData having filled it first.
 */
package com.lannetia.android.ltxrht.ui.qrcode

import android.graphics.Bitmap
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ImageUtils
import com.king.zxing.util.CodeUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.lannetia.android.common.AppData
import com.lannetia.android.common.base.BaseBVActivity
import com.lannetia.android.common.base.BaseViewModel
import com.lannetia.android.common.util.bmpToByteArray
import com.lannetia.android.common.util.checkImagesPermissions
import com.lannetia.android.common.util.setOnBackActivity
import com.lannetia.android.common.util.setOnSingleClickListener
import com.lannetia.android.common.util.stringBuild
import com.lannetia.android.common.util.toast
import com.lannetia.android.ltxrht.R
import com.lannetia.android.ltxrht.databinding.ActivityQrCodeBinding
import com.lannetia.android.ltxrht.util.WXApi

class QrcodeActivity : BaseBVActivity<ActivityQrCodeBinding, BaseViewModel>(R.layout.activity_qr_code) {
    override fun initData() {
        binding.imageBack.setOnBackActivity(this)
        // The code is rendered at 192 pixels and carries im_user_id in its query string, so the
        // image, the label and the clipboard all hold the same id.
        binding.imageQrCode.setImageBitmap(
            CodeUtils.createQRCode(
                "https://h5.app.example/pages/downloadPage/downloadCheck?code=${AppData.userInfo?.im_user_id}",
                192
            )
        )
        binding.tvUserId.text = AppData.userInfo?.im_user_id
        binding.tvCopy.setOnSingleClickListener(time = 500) {
            ClipboardUtils.copyText(AppData.userInfo?.im_user_id)
            "复制成功".toast()
        }
        binding.tvSave.setOnSingleClickListener(time = 500) {
            // saveCode is never called directly here; it runs only as the callback handed to
            // checkImagesPermissions.
            checkImagesPermissions(mContext) {
                saveCode()
            }
        }
        binding.tvShare.setOnSingleClickListener(time = 500) {
            shareWx(2)
        }
    }

    fun saveCode() {
        // save2Album returns the saved image's uri, and a null result is the only failure signal
        // checked.
        val uri = ImageUtils.save2Album(
            ImageUtils.view2Bitmap(binding.imageQrCode),
            Bitmap.CompressFormat.PNG
        )
        if (uri == null) {
            "保存失败".toast()
        } else {
            "保存成功".toast()
        }
    }

    fun shareWx(type: Int) {
        val bitmap = ImageUtils.view2Bitmap(binding.imageQrCode)
        val wxImage = WXImageObject(bitmap)
        val msg = WXMediaMessage()
        msg.mediaObject = wxImage

        // The scaled 200 by 200 copy becomes the thumbnail and is made before the source bitmap is
        // recycled.
        val bitmap1 = Bitmap.createScaledBitmap(bitmap, 200, 200, true)
        bitmap.recycle()
        msg.thumbData = bitmap1.bmpToByteArray(true)

        val req = SendMessageToWX.Req()
        req.transaction = stringBuild("img", System.currentTimeMillis())
        req.message = msg
        // Type 1 posts to Timeline; any other value, including the 2 sent from tvShare, goes to a
        // chat session.
        req.scene = if (type == 1) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession

        WXApi.getApi().sendReq(req)
    }
}
