/*
 * Checks that TwoCodeActivity draws two QR codes by reading each ImageView's bitmap back with
 * ZXing: one holds the invite page link, the other a link carrying the signed-in fans id. NATIVE
 * graphics mode makes the bitmaps hold real pixels that the reader can decode.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quavarix.loosrun.R;
import com.quavarix.loosrun.data.UserSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TwoCodeActivityTest {
    /**
     * Asserts a width of 300 and takes the height as 300 too, copies the ARGB pixels row by row
     * with a stride of 300, binarizes them and returns the decoded text; QRCodeReader throws if it
     * finds no code.
     */
    private static String decode(ImageView view) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        assertEquals(300, bitmap.getWidth());
        int[] pixels = new int[300 * 300];
        bitmap.getPixels(pixels, 0, 300, 0, 0, 300, 300);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(300, 300, pixels))))
                .getText();
    }

    @Test
    public void theTwoInviteCodesReadAsTheInvitePageAndTheUsersLink() throws Exception {
        // No backend is started here; only the fans id is set, and it appears as the fans_id
        // parameter of the second link.
        UserSession.getInstance(RuntimeEnvironment.getApplication()).setFansId("1001");
        TwoCodeActivity codes = Robolectric.buildActivity(TwoCodeActivity.class).setup().get();
        assertEquals("http://app.example/index.php/Fansserver/Red/lead",
                decode(codes.findViewById(R.id.img_invite_good_friend)));
        assertEquals("http://www.app-server.example/index.php/Fansserver/Red/lead?fans_id=1001",
                decode(codes.findViewById(R.id.img_invite_good_sousou)));
    }
}
