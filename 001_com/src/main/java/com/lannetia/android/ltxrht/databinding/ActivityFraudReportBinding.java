/*
 * Finds activity_fraud_report's back button, list, two input fields and confirm text by id and
 * keeps them as final fields.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.lannetia.android.ltxrht.R;

public class ActivityFraudReportBinding extends PlainBinding {
    public final ImageView imageBack;
    public final RecyclerView recyclerView;
    public final EditText etAccount;
    public final EditText etContent;
    public final TextView tvConfirm;

    public ActivityFraudReportBinding(DataBindingComponent component, View root) {
        // PlainBinding takes the root first. An absent id yields a null field, and a view of
        // another type under an id throws ClassCastException.
        super(root);
        imageBack = root.findViewById(R.id.image_back);
        recyclerView = root.findViewById(R.id.recyclerView);
        etAccount = root.findViewById(R.id.et_account);
        etContent = root.findViewById(R.id.et_content);
        tvConfirm = root.findViewById(R.id.tv_confirm);
    }
}
