package com.lannetia.android.common.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.io.ByteArrayOutputStream

/** The bitmap as PNG bytes; [needRecycle] frees the bitmap afterwards. */
fun Bitmap.bmpToByteArray(needRecycle: Boolean): ByteArray {
    val out = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.PNG, 100, out)
    if (needRecycle) recycle()
    return out.toByteArray()
}

/** Runs [block] when the app may save pictures, else asks for that permission. */
fun checkImagesPermissions(context: Context, block: () -> Unit) {
    val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES
    else Manifest.permission.WRITE_EXTERNAL_STORAGE
    if (Build.VERSION.SDK_INT >= 29 && Build.VERSION.SDK_INT < 33 ||
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    ) {
        block()
    } else if (context is Activity) {
        ActivityCompat.requestPermissions(context, arrayOf(permission), 0)
    }
}
