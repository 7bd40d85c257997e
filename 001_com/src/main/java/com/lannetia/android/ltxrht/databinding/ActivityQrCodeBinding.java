/*
 * Finds the six views of the QR code screen under the root by id once, at construction: the back
 * and QR images, the user id text and the copy, save and share buttons. An id absent from the
 * layout leaves its field null.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lannetia.android.ltxrht.R;

public class ActivityQrCodeBinding extends PlainBinding {
    public final ImageView imageBack;
    public final ImageView imageQrCode;
    public final TextView tvUserId;
    public final TextView tvCopy;
    public final TextView tvSave;
    public final TextView tvShare;

    public ActivityQrCodeBinding(DataBindingComponent component, View root) {
        super(root);
        imageBack = root.findViewById(R.id.image_back);
        imageQrCode = root.findViewById(R.id.image_qr_code);
        tvUserId = root.findViewById(R.id.tv_user_id);
        tvCopy = root.findViewById(R.id.tv_copy);
        tvSave = root.findViewById(R.id.tv_save);
        tvShare = root.findViewById(R.id.tv_share);
    }
}
