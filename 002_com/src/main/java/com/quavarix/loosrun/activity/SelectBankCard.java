/*
 * Shows the bank-card selection screen with a title, a back button and an add entry that opens the
 * bank-card info form.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;
import com.quavarix.loosrun.base.BackButtonHelper;

/** 选择银行卡: 还没有绑定的卡, 添加银行卡填写卡信息 */
public class SelectBankCard extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank_card);
        ((TextView) findViewById(R.id.title_tv)).setText("选择银行卡");
        // The back image is wired through BackButtonHelper, which is given this activity.
        new BackButtonHelper(this).bind((ImageView) findViewById(R.id.back_img));
        findViewById(R.id.select_bank_card_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form is started on top of this screen, which is not finished and stays on
                // the back stack.
                startActivity(new Intent(SelectBankCard.this, BankCradInfo.class));
            }
        });
    }
}
