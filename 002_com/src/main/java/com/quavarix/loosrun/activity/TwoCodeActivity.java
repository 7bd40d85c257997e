/*
 * Shows two face-to-face invite QR codes. onCreate looks up the views and the user session, then
 * loadQrCodes encodes a fixed invite page URL and ApiConfig.INVITE_URL followed by the user id.
 * Each URL first goes through createQrBitmap, which turns a 300x300 ZXing matrix into
 * black-on-transparent pixels. padQrBitmap then draws that result over a white 300x300 canvas, so
 * the code reads as black on white.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.domob.android.ads.DomobAdView;
import cn.domob.android.ads.DomobInterstitialAd;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.config.ApiConfig;
import com.quavarix.loosrun.data.UserSession;

import java.io.UnsupportedEncodingException;

/**
 * 面对面邀请二维码
 */
public class TwoCodeActivity extends Activity implements View.OnClickListener {

    RelativeLayout adBanner;
    DomobAdView adView;

    // 插屏广告 adInterstitial
    DomobInterstitialAd adInterstitial;

    UserSession userManager;
    private ImageView backImage, friendQrImage, appQrImage;
    private TextView titleText;
    private String inviteFriendUrl = "";
    private String inviteAppUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.two_code_acitvity);
        initViews();
        loadQrCodes();
    }

    /**
     * 生成二维码
     */
    private void loadQrCodes() {
        inviteFriendUrl = "http://app.example/index.php/Fansserver/Red/lead";
        inviteAppUrl = ApiConfig.INVITE_URL + userManager.getUserId();
        // Either exception is printed and the remaining image stays unset. The friend code is
        // built first, so a failure on the app code still leaves it shown.
        try {
            Bitmap bitmapFriend = padQrBitmap(createQrBitmap(inviteFriendUrl));
            friendQrImage.setImageBitmap(bitmapFriend);
            Bitmap bitmapApp = padQrBitmap(createQrBitmap(inviteAppUrl));
            appQrImage.setImageBitmap(bitmapApp);

        } catch (WriterException e) {
            e.printStackTrace();

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * 生成二维码bitmap
     *
     * @throws com.google.zxing.WriterException
     * @throws UnsupportedEncodingException
     */
    public Bitmap createQrBitmap(String qrUrl) throws WriterException, UnsupportedEncodingException {

        MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
        int w = 300;
        int h = 300;
        // Reads the GBK bytes back as ISO-8859-1, one character per byte. For plain ASCII URLs
        // like these the text comes out unchanged, since both encodings map ASCII bytes the same
        // way.
        qrUrl = new String(qrUrl.getBytes("GBK"), "ISO-8859-1");
        BitMatrix encode = qrCodeWriter.encode(qrUrl, BarcodeFormat.QR_CODE, w, h);
        int width = encode.getWidth();
        int height = encode.getHeight();
        // Java zero-fills the array and 0 is a fully transparent pixel, so only set modules become
        // opaque black.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (encode.get(x, y)) {
                    pixels[y * width + x] = 0xff000000;
                }
            }
        }
        int[] colors = new int[1];
        colors[0] = R.color.wh;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    private Bitmap padQrBitmap(Bitmap bitmap) {

        Bitmap result = null;
        // A null input gives a null result.
        if (bitmap != null) {

            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);

            // Fixed at 300x300 to match the size asked of the encoder. The code is drawn at the
            // origin over a white fill, which turns its transparent pixels white.
            result = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(bitmap, 0, 0, null);

            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
        }
        return result;
    }

    private void initViews() {
        userManager = UserSession.getInstance(this);
        backImage = (ImageView) findViewById(R.id.back_img);
        friendQrImage = (ImageView) findViewById(R.id.img_invite_good_friend);
        appQrImage = (ImageView) findViewById(R.id.img_invite_good_sousou);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText("面对面邀请");
        backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the back image registers this listener, so any click here closes the screen.
        finish();
    }


}
