/*
 * Collects a user's name, ID number and an ID photo and submits them for real-name verification. A
 * photo comes either from the camera, written to a fixed temp file, or from the gallery.
 * onActivityResult saves a compressed JPEG copy, stores its path in compressedPhotoPath and shows
 * a downsampled preview. The save button checks the name, the ID number and that compressed path
 * in that order, then shows a loading dialog and sends a RealNameRequest; onResponse closes that
 * dialog and shows a confirmation. tempFile's path is kept across activity recreation, so a camera
 * result can still be found after the system rebuilds this screen.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.http.code.RequestCode;
import com.quavarix.loosrun.http.request.RealNameRequest;
import com.quavarix.loosrun.listener.ResponseListener;
import com.quavarix.loosrun.data.UserSession;
import com.quavarix.loosrun.util.BitmapCompressor;
import com.quavarix.loosrun.util.DialogUtil;
import com.quavarix.loosrun.util.LogUtil;
import com.quavarix.loosrun.view.MessageHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.tsz.afinal.FinalBitmap;

/**
 * 实名认证
 */
public class RealNameAuthenticationAcitvity extends Activity implements View.OnClickListener, ResponseListener {
    /**
     * Request codes shared by startActivityForResult and onActivityResult: camera captures use 2
     * and gallery picks use 1.
     */
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_PICK_PHOTO = 1;
    /**
     * Set by decodePhoto from its bounds pass, so these hold the full size of the last decoded
     * photo, not the size of the preview.
     */
    public static int photoWidth;//拍摄照片的宽
    public static int photoHeight;//拍摄照片的高

    private ImageView backImage, photoImage;
    private TextView titleText, photoHintText, saveText;
    private RelativeLayout photoLayout;//修改修改照片按钮

    private Button submitButton;
    private EditText nameEdit, cardEdit;
    private Dialog submitDialog;
    Dialog loadingDialog;
    LinearLayout nameLayout, cardLayout;

    private RealNameRequest realNameRequest;
    private UserSession userManager;
    private MessageHelper messageDialog;
    //弹出盘
    private RelativeLayout takePhotoLayout;//拍照布局
    private RelativeLayout albumLayout; //相册布局
    private RelativeLayout cancelLayout;  //取消
    private RelativeLayout popupView;
    PopupWindow popupWindow;
    private FinalBitmap imageLoaderConfig;
    private Bitmap photoBitmap;
    String extraText;

    /**
     * File the camera is told to write into; set by takePhoto or restored from savedInstanceState.
     */
    private File tempFile;
    private String photoPath;//拍摄照片的地址
    /**
     * Path of the compressed JPEG that gets uploaded. It is null until a photo has been saved, and
     * the save button refuses to submit while it is null or empty.
     */
    private String compressedPhotoPath;
    private int unusedCounter;

    private TextView dialogContent, dialogOkButton;
    private String savedPath;
    //对话框右侧ok按钮事件
    private View.OnClickListener dialogOkListener = new ConfirmClickListener(RealNameAuthenticationAcitvity.this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.real_name_authentication);
        // Restores the camera target saved in onSaveInstanceState under the same "savePath" key,
        // so onActivityResult can find the photo if the activity was recreated while the camera
        // was open.
        if (savedInstanceState != null) {
            savedPath = (String) savedInstanceState.get("savePath");
            if (savedPath != null) {
                tempFile = new File(savedPath);
            }
            Log.i("photo", "oncreate-----数据还原");
        }
        // initViews must run before initTitle and bindClicks, because both use views that it looks
        // up.
        initViews();
        initTitle();
        bindClicks();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only stored once takePhoto has set tempFile; before any capture there is nothing to
        // keep.
        if (tempFile != null) {
            outState.putString("savePath", tempFile.getPath());
        }
    }


    @Override
    public void onResponse(String response, RequestCode requestCode) {
        Log.e("debug", "实名认证返回－－－" + response);

        // Any non-null response counts as submitted, and its content is not checked. A null
        // response leaves the loading dialog showing.
        if (response != null) {
            submitDialog.cancel();
            showSubmittedDialog();
        }

    }

    /**
     * 实名认证请求
     */
    public void submitRealName() {
        // Reached from the save branch of onClick after its checks, so the name, the ID number and
        // compressedPhotoPath are non-empty by now.
        realNameRequest = new RealNameRequest("real_name", this, RequestCode.RealNameAuthentication);
        realNameRequest.setUserId(userManager.getUserId());
        realNameRequest.setIdCard(cardEdit.getText().toString().trim());
        realNameRequest.setName(nameEdit.getText().toString().trim());
        realNameRequest.setImagePath(compressedPhotoPath);
        // Name and ID number are stored in UserSession before the request is sent, whatever the
        // server later answers.
        userManager.setIdName(nameEdit.getText().toString().trim());
        userManager.setIdCard(cardEdit.getText().toString().trim());
        realNameRequest.send();
    }

    /**
     * 显示已提交弹框
     */
    private void showSubmittedDialog() {
        // The dialog object is built once and reused, but its content view is inflated again on
        // every call.
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.MyDialog);
        }
        LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_alert1, null);
        loadingDialog.getWindow().setContentView(view);
        // Touching outside does not close it, so the OK button's ConfirmClickListener is the way
        // out.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.show();
        dialogContent = (TextView) loadingDialog.findViewById(R.id.tvDialogContent);
        dialogOkButton = (TextView) loadingDialog.findViewById(R.id.btnDialogOk);
        dialogContent.setText("您的认证信息已提交,请耐心等待");
        dialogOkButton.setText("确认");

        dialogOkButton.setOnClickListener(dialogOkListener);
    }


    /**
     * 压缩照片的方法
     */
    private String compressPhoto(String path) {

        Log.i("photo", "path--" + path);
        // The photo is reduced by BitmapCompressor with 500 and 700 as its size arguments, then
        // written out. The returned path is null if saving fails.
        Bitmap bitmap = BitmapCompressor.compress(path, 500, 700);
        Log.i("photo", "压缩后的bitmap：" + bitmap.getByteCount());
        return saveBitmap(bitmap);
    }

    /**
     * 保存bitmap的方法
     */
    public String saveBitmap(Bitmap bitmap) {
        String path = getStorageDir();
        Log.i("photo", "存储目录path------" + path);
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Named by the current time in milliseconds, so each save makes a new file beside earlier
        // ones instead of overwriting them.
        File file = new File(path, System.currentTimeMillis() + ".jpg");

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // Written as JPEG at quality 90. A write error is printed and null is returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90,
                    fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        Log.i("photo", "压缩后图片的地址:" + file.getPath());
        return file.getPath();
    }

    /**
     * 获取保存bitmap的地址
     */
    private String getStorageDir() {
        String path;
        // With external storage mounted, the copy goes under AppFiles/compress/ there; otherwise
        // it goes under AppFiles/ in the data directory.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            Log.i("photo", "有sdcard");
            path = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/AppFiles/compress/";
        } else {
            Log.i("photo", "没有sdcard");
            path = Environment.getDataDirectory().getAbsolutePath()
                    + "/AppFiles/";

        }
        return path;
    }

    /**
     * 初始化title
     */
    private void initTitle() {
        // The change-photo button stays hidden until a photo has been taken or picked;
        // onActivityResult shows it.
        photoLayout.setVisibility(View.INVISIBLE);
        titleText.setText("实名认证");
    }

    /**
     * 配置图片加载器
     */
    public void initImageChooser() {

        imageLoaderConfig = FinalBitmap.create(this);
        imageLoaderConfig.g(3);
        imageLoaderConfig.f(10);
        imageLoaderConfig.e(4);
        imageLoaderConfig.b(R.drawable.identity);
        imageLoaderConfig.a("/mnt/sdcard/image");
        imageLoaderConfig.a(0.5f);
        imageLoaderConfig.a(true);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        initImageChooser();
        // The loading dialog is created once here, shown by the save button and cancelled in
        // onResponse.
        submitDialog = DialogUtil.createLoadingDialog(this, "");
        messageDialog = new MessageHelper(RealNameAuthenticationAcitvity.this);
        userManager = UserSession.getInstance(this);
        nameLayout = (LinearLayout) findViewById(R.id.real_name_edit_name_ll);
        cardLayout = (LinearLayout) findViewById(R.id.real_name_edit_cdcard_ll);
        photoLayout = (RelativeLayout) findViewById(R.id.real_name_tv_photo_modify_the);
        backImage = (ImageView) findViewById(R.id.back_img);
        photoImage = (ImageView) findViewById(R.id.real_name_img_photo);
        titleText = (TextView) findViewById(R.id.title_tv);
        photoHintText = (TextView) findViewById(R.id.real_name_tv_photo);
        saveText = (TextView) findViewById(R.id.real_name_tv_save);
        nameEdit = (EditText) findViewById(R.id.real_name_edit_name);
        cardEdit = (EditText) findViewById(R.id.real_name_edit_cdcard);
        nameEdit.setOnFocusChangeListener(new NameFocusListener(this));
        cardEdit.setOnFocusChangeListener(new CardFocusListener(RealNameAuthenticationAcitvity.this));
    }

    private void bindClicks() {
        photoLayout.setOnClickListener(this);
        backImage.setOnClickListener(this);
        photoHintText.setOnClickListener(this);
        saveText.setOnClickListener(this);
        photoImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            // Popup choices: take a photo or pick one from the gallery. Each choice closes the
            // popup after starting the other screen.
            case R.id.rl_takepic://拍照
                takePhoto(1);
                popupWindow.dismiss();
                break;
            case R.id.rl_album://相册选择
                // ACTION_PICK on the external images collection lets the user choose a gallery
                // image; the result comes back under REQUEST_PICK_PHOTO.
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent, REQUEST_PICK_PHOTO);
                popupWindow.dismiss();
                break;

            case R.id.rl_cancel://取消
                LogUtil.log("取消");
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
            // The photo, its hint text and the change-photo button all open the camera directly,
            // using the same temp file.
            case R.id.real_name_img_photo:
                takePhoto(1);
                break;
            case R.id.real_name_tv_photo:
                takePhoto(1);
                break;
            case R.id.real_name_tv_photo_modify_the:
                takePhoto(1);
                break;
            case R.id.real_name_tv_save:
                // trim() never returns null, so each check is in effect a test for an empty field.
                // The first missing field is reported and the later ones are not checked: an empty
                // name together with an empty ID number shows only the name message.
                if (nameEdit.getText().toString().trim() == null || "".equals(nameEdit.getText().toString().trim())) {
                    messageDialog.showMessage(this, "请输入姓名");
                } else if (cardEdit.getText().toString().trim() == null || "".equals(cardEdit.getText().toString().trim())) {
                    messageDialog.showMessage(this, "请输入身份证号");
                } else if (compressedPhotoPath == null || "".equals(compressedPhotoPath)) {
                    messageDialog.showMessage(this, "请上传身份证照片");
                } else {
                    submitDialog.show();
                    submitRealName();
                }


                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("TAG4", "--requestCode--:" + requestCode + "--resultCode--:" + resultCode);
        // Success is judged by the file, not by resultCode. takePhoto deletes tempFile before
        // launching the camera, so the file exists here only if the camera wrote it.
        if (requestCode == REQUEST_TAKE_PHOTO) {
            if (tempFile != null && tempFile.exists()) {
                Log.d("TAG4", "-----照片地址：-----=" + tempFile.getPath());
                photoPath = tempFile.getPath();
                // The compressed copy is what gets uploaded; the preview is decoded separately
                // from the full-size photo.
                compressedPhotoPath = compressPhoto(photoPath);
                photoBitmap = decodePhoto(tempFile.getPath());
                photoImage.setPadding(0, 0, 0, 0);
                photoImage.setImageBitmap(photoBitmap);
                photoHintText.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);


            } else {
                Log.e("debug", "没有拍照");
            }
        } else if (requestCode == REQUEST_PICK_PHOTO) {
            Bitmap bitmap;
            try {
                // The picked URI is turned into a file path through the MediaStore DATA column. If
                // data or the cursor is null, the exception is caught below and any earlier photo
                // stays in place.
                Uri originalUri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(originalUri, proj,
                        null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(proj[0]);
                photoPath = cursor.getString(columnIndex);
                cursor.close();
                compressedPhotoPath = compressPhoto(photoPath);
                bitmap = decodePhoto(photoPath);
                photoImage.setPadding(0, 0, 0, 0);
                photoImage.setImageBitmap(bitmap);
                photoHintText.setVisibility(View.GONE);
                photoLayout.setVisibility(View.VISIBLE);

            } catch (Exception e) {
                e.printStackTrace();

            }

        }

    }


    private void showPhotoPopup() {
        popupView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.popu_upload_pic, null);
        popupWindow = new PopupWindow(RealNameAuthenticationAcitvity.this);
        popupWindow.setContentView(popupView);
        // FILL_PARENT in both directions makes the popup cover the whole screen, and
        // setWindowAlpha below dims the window behind it.
        popupWindow.setWidth(WindowManager.LayoutParams.FILL_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.FILL_PARENT);
        LogUtil.log("ll_popuUpload.getHeight():" + popupView.getHeight());
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setAnimationStyle(R.style.PopuAnimation);
        setWindowAlpha(0.6f);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.setOnDismissListener(new PopupDismissListener(this));
        popupView.setOnTouchListener(new PopupTouchListener(this));

        takePhotoLayout = (RelativeLayout) popupView.findViewById(R.id.rl_takepic);
        albumLayout = (RelativeLayout) popupView.findViewById(R.id.rl_album);
        cancelLayout = (RelativeLayout) popupView.findViewById(R.id.rl_cancel);
        takePhotoLayout.setOnClickListener(this);
        albumLayout.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
    }

    /**
     * Changes the whole activity window's alpha, for example to 0.6 while the popup shows; nothing
     * in this method sets it back.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void takePhoto(int flag) {
        // Drops the previous preview reference before a new capture.
        recyclePhoto();
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            String path = Environment.getExternalStorageDirectory() + "/temple";
            File f = new File(path);
            if (!f.exists()) {
                f.mkdir();
            }
            // flag picks the file name, and every call passes 1, so each capture reuses temp1.jpg
            // in the temple folder.
            tempFile = new File(path, "temp" + flag + ".jpg");
            // Deleted first so that a leftover file from an earlier capture is not mistaken for a
            // new photo in onActivityResult.
            tempFile.delete();
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image into tempFile rather than return
            // a thumbnail.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } else {
            // Without mounted external storage, no capture starts and only a toast is shown.
            Toast.makeText(this, "请插入SD卡", Toast.LENGTH_LONG).show();
        }
    }

    private Bitmap decodePhoto(String picturePath) {
        int degrees = 200;
        int size = 0;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only the dimensions into opts, without allocating pixels.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picturePath, opts);
        photoWidth = opts.outWidth;
        photoHeight = opts.outHeight;
        System.out.println("photoW=" + photoWidth + "----------photoH=" + photoHeight);
        opts.inJustDecodeBounds = false;
        int photoSize = (int) (opts.outHeight / (double) degrees);
        if (photoSize <= 0) {
            size = 1;
        }
        // size ends as 4 whatever photoSize is, so the preview is decoded at a quarter of each
        // side: a 4000x3000 photo gives a 1000x750 bitmap.
        size = 4;
        opts.inSampleSize = size;
        return BitmapFactory.decodeFile(picturePath, opts);
    }

    private void recyclePhoto() {
        // Only the reference is cleared. Bitmap.recycle is not called, so the memory is left to
        // garbage collection.
        if (photoBitmap == null || photoBitmap.isRecycled()) {
            return;
        }
        photoBitmap = null;
    }


}
