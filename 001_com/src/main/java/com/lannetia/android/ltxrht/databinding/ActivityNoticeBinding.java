/*
 * Finds the back image and the RecyclerView of the notice screen under the root by id once, when
 * constructed, and keeps them in final fields; a missing id leaves its field null.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.lannetia.android.ltxrht.R;

public class ActivityNoticeBinding extends PlainBinding {
    public final ImageView imageBack;
    public final RecyclerView recyclerView;

    public ActivityNoticeBinding(DataBindingComponent component, View root) {
        super(root);
        imageBack = root.findViewById(R.id.image_back);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
