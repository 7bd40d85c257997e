/*
 * Previews local image file paths passed in as "image_urls", starting at "image_index". Tapping
 * the image steps to the next path and wraps to the first, and the delete icon removes the current
 * path. Every exit (back key, back icon, or deleting the last image) goes through finishWithList.
 * It hands the remaining paths back as "list" with RESULT_OK so the caller can update its
 * selection.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.ArrayList;

/**
 * 预览已选的图片: 点击图片看下一张, 右上角删除当前图片; 返回时把剩下的图片路径("list")交回
 */
public class ImagePagerActivity extends Activity implements View.OnClickListener {
    private ArrayList<String> imageUrls;
    private int index;
    private TextView titleText;
    private ImageView imageView;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zoom_in);
        // A missing extra becomes an empty list. showImage treats that as nothing left and
        // finishes at once.
        imageUrls = (ArrayList<String>) getIntent().getSerializableExtra("image_urls");
        if (imageUrls == null) {
            imageUrls = new ArrayList<String>();
        }
        index = getIntent().getIntExtra("image_index", 0);
        titleText = (TextView) findViewById(R.id.title_tv);
        imageView = (ImageView) findViewById(R.id.zoom_in_image);
        ImageView deleteImage = (ImageView) findViewById(R.id.tv_imageright);
        deleteImage.setImageResource(R.drawable.delete);
        findViewById(R.id.back_img).setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        imageView.setOnClickListener(this);
        showImage();
    }

    private void showImage() {
        if (imageUrls.isEmpty()) {
            finishWithList();
            return;
        }
        // Clamps index into range. With three images, deleting the one at index 2 leaves index 2,
        // which becomes 1. A negative start index becomes 0.
        index = Math.max(0, Math.min(index, imageUrls.size() - 1));
        titleText.setText((index + 1) + "/" + imageUrls.size());
        // Each path is decoded straight from its file, with no sampling options.
        imageView.setImageBitmap(BitmapFactory.decodeFile(imageUrls.get(index)));
    }

    private void finishWithList() {
        Intent data = new Intent();
        data.putExtra("list", imageUrls);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWithList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finishWithList();
                break;
            case R.id.tv_imageright:
                imageUrls.remove(index);
                showImage();
                break;
            case R.id.zoom_in_image:
                // With three images, index 2 wraps to 0.
                index = (index + 1) % imageUrls.size();
                showImage();
                break;
            default:
                break;
        }
    }
}
