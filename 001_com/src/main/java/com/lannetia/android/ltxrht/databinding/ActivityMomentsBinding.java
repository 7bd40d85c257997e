/*
 * Finds the back image, the PageRefreshLayout and the RecyclerView of the moments screen under the
 * root by id when constructed, and keeps them in final fields; a missing id leaves its field null.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.drake.brv.PageRefreshLayout;
import com.lannetia.android.ltxrht.R;

public class ActivityMomentsBinding extends PlainBinding {
    public final ImageView imageBack;
    public final PageRefreshLayout pageRefresh;
    public final RecyclerView recyclerView;

    public ActivityMomentsBinding(DataBindingComponent component, View root) {
        super(root);
        imageBack = root.findViewById(R.id.image_back);
        pageRefresh = root.findViewById(R.id.page_refresh);
        recyclerView = root.findViewById(R.id.recyclerView);
    }
}
