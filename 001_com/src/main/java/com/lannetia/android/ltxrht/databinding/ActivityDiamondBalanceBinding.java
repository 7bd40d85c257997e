/*
 * Looks up activity_diamond_balance's five views by id: the back button, the diamond count, tvPay
 * and the recharge and consumption record entries.
 */
package com.lannetia.android.ltxrht.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.lannetia.android.ltxrht.R;

public class ActivityDiamondBalanceBinding extends PlainBinding {
    public final ImageView imageBack;
    public final TextView tvDiamondNum;
    public final TextView tvPay;
    public final TextView tvRechargeRecord;
    public final TextView tvConsumptionRecord;

    public ActivityDiamondBalanceBinding(DataBindingComponent component, View root) {
        // The root goes to PlainBinding before any lookup; an id absent from the layout leaves its
        // field null.
        super(root);
        imageBack = root.findViewById(R.id.image_back);
        tvDiamondNum = root.findViewById(R.id.tv_diamond_num);
        tvPay = root.findViewById(R.id.tv_pay);
        tvRechargeRecord = root.findViewById(R.id.tv_recharge_record);
        tvConsumptionRecord = root.findViewById(R.id.tv_consumption_record);
    }
}
