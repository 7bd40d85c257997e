/*
 * Shows one bitmap full screen, chosen by the "position" extra from the "bitmaps" list extra, with
 * a 1-based "n/total" title and a delete icon. Confirming the delete removes that bitmap and
 * returns the shortened list under "bitmaps" with result code 4 before finishing. The back icon
 * finishes without setting a result, so the caller gets RESULT_CANCELED. initView must run before
 * initDate, because initDate writes to the views that initView looks up.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:放大查看图片
 */
public class ZoomInImage extends Activity implements View.OnClickListener {

    private ImageView back_img;
    private TextView title_tv;
    private ImageView tv_imageright;
    private ImageView zoom_in_image;
    private Intent intent;
    private List<View> views;
    private ViewPager pager;
    private String path;
    private int position;//所点击的位置
    private ArrayList<Bitmap> mBitmaps;//传递过来的图片集合
    private ImageView imageView_first,imageView_second,imageView_third,imageView_four;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clearing the window background means only the layout's own content is drawn behind the
        // image.
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_zoom_in);
        intent = getIntent();
        // -1 is the value used when the caller passes no position.
        position = intent.getIntExtra("position",-1);
        mBitmaps = intent.getParcelableArrayListExtra("bitmaps");
        if (position >=0 && mBitmaps != null){
            int size = mBitmaps.size();
        }

        Log.e("传过来的position",position+"");
        initView();
        initDate();
    }
    /**
     * 操作图片
     */
    private void operate(){
        Intent it = new Intent();
        it.putExtra("bitmaps",mBitmaps);
        // Code 4 carries the list after removal, so the caller can replace its own copy.
        setResult(4,it);
        finish();
    }
    /**
     * 初始化数据
     */
    private void initDate(){
        // position indexes the list directly, so it must lie between 0 and size - 1.
        zoom_in_image.setImageBitmap(mBitmaps.get(position));
        tv_imageright.setImageResource(R.drawable.delete);
        // Shows a 1-based index: position 2 in a list of 5 gives "3/5".
        title_tv.setText((position+1)+"/"+mBitmaps.size());
    }
    /**
     * 初始化控件
     */
    private void initView() {
        back_img = (ImageView) findViewById(R.id.back_img);
        title_tv = (TextView) findViewById(R.id.title_tv);
        tv_imageright = (ImageView) findViewById(R.id.tv_imageright);
        zoom_in_image = (ImageView) findViewById(R.id.zoom_in_image);
        back_img.setOnClickListener(this);
        tv_imageright.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_imageright:
                ShowDialog();
                break;
            default:

        }
    }
    /**
     * 信息确认提示框
     */
    private void ShowDialog(){
        // The negative button has no listener, so it only closes the dialog.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("要删除这张图片吗")
                .setNegativeButton("取消",null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // remove(int) deletes by index, which drops the bitmap currently shown.
                        mBitmaps.remove(position);
                        operate();

                    }
                }).create();
        dialog.show();
    }



}
