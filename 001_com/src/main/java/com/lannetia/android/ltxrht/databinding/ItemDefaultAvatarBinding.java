/*
 * Holds the avatar and selection-marker image views of a default-avatar item, looked up by id in
 * the root; as a PlainBinding it binds no variables and never rebinds.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.lannetia.android.ltxrht.R;

public class ItemDefaultAvatarBinding extends PlainBinding {
    public final ImageView imageAvatar;
    public final ImageView imageSelect;

    public ItemDefaultAvatarBinding(DataBindingComponent component, View root) {
        super(root);
        imageAvatar = root.findViewById(R.id.image_avatar);
        imageSelect = root.findViewById(R.id.image_select);
    }
}
