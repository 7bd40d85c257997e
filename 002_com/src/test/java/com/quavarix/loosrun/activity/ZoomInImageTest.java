/*
 * Robolectric test of ZoomInImage, which receives a list of bitmaps and a position by intent and
 * shows the bitmap at that position. When deletion is confirmed in an AlertDialog, the activity
 * finishes with result code 4 and returns the list without that bitmap. The three bitmaps are told
 * apart only by their widths, 1, 2 and 3.
 */
package com.quavarix.loosrun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.quavarix.loosrun.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZoomInImageTest {
    @Test
    public void showsThePictureAtThePositionAndDeletingItReturnsTheRest() {
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        // Widths 1 to 3 give each bitmap a distinct value that the assertions can check.
        for (int width = 1; width <= 3; width++) {
            bitmaps.add(Bitmap.createBitmap(width, 1, Bitmap.Config.ARGB_8888));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZoomInImage.class)
                .putExtra("position", 1).putParcelableArrayListExtra("bitmaps", bitmaps);
        ZoomInImage activity = Robolectric.buildActivity(ZoomInImage.class, intent).setup().get();
        ImageView image = activity.findViewById(R.id.zoom_in_image);
        // Position 1 is the second bitmap, so the shown width is 2.
        assertEquals(2, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        activity.findViewById(R.id.tv_imageright).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the dialog click posted to the main looper; the finish state is checked
        // only after that.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(4, shadowOf(activity).getResultCode());
        ArrayList<Bitmap> rest = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("bitmaps");
        // Removing index 1 leaves widths 1 and 3 in their original order.
        assertEquals(2, rest.size());
        assertEquals(1, rest.get(0).getWidth());
        assertEquals(3, rest.get(1).getWidth());
    }
}
