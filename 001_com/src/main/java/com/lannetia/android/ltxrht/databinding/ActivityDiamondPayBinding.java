/*
 * Finds activity_diamond_pay's back button, list and tvPay by id and stores them as final fields.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.lannetia.android.ltxrht.R;

public class ActivityDiamondPayBinding extends PlainBinding {
    public final ImageView imageBack;
    public final RecyclerView recyclerView;
    public final TextView tvPay;

    public ActivityDiamondPayBinding(DataBindingComponent component, View root) {
        // PlainBinding takes the root first; an absent id leaves its field null.
        super(root);
        imageBack = root.findViewById(R.id.image_back);
        recyclerView = root.findViewById(R.id.recyclerView);
        tvPay = root.findViewById(R.id.tv_pay);
    }
}
