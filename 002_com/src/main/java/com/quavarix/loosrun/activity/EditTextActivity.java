/*
 * Edits a single text field and returns the result to the caller. The caller passes "type", which
 * picks the title, hint and length limit, and "text", which is the starting value. Save returns
 * the trimmed text under "savetext" with result code 13. Back finishes without setting a result,
 * so the caller gets the default cancel code.
 */
package com.quavarix.loosrun.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavarix.loosrun.R;

public class EditTextActivity extends Activity implements View.OnClickListener{
    private String type,text;
    private TextView titleView;
    private ImageView backImage;
    private EditText editText;
    private TextView rightView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(null);
        setContentView(R.layout.activity_edittext);
        Intent intent=getIntent();
        if(intent!=null){
            type=intent.getStringExtra("type");
            text=intent.getStringExtra("text");
        }
        initViews();
    }

    private void initViews() {
        backImage=(ImageView)findViewById(R.id.back_img);
        titleView=(TextView)findViewById(R.id.title_tv);
        rightView=(TextView)findViewById(R.id.tv_right);
        rightView.setVisibility(View.VISIBLE);
        rightView.setText("保存");
        editText=(EditText)findViewById(R.id.et_text);
        backImage.setOnClickListener(this);
        rightView.setOnClickListener(this);
        // Types: "1" limits input to 15 chars, "2" to 10, "3" to 11 digits with a numeric
        // keyboard, "4" to 6. Any other or null type leaves no filter. Comparing from the literal
        // keeps a null type from throwing.
        if("1".equals(type)){
            titleView.setText("商户名称");
            editText.setHint("请输入商户名称");
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        }else if("2".equals(type)){
            titleView.setText("联系人");
            editText.setHint("请输入联系人");
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }else if("3".equals(type)){
            titleView.setText("手机");
            editText.setHint("请输入手机");
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else if("4".equals(type)){
            titleView.setText("商户简称");
            editText.setHint("请输入商户简称");
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        }
        // Set after the filters, which TextView applies to setText as well. An initial value
        // longer than the limit is therefore cut, for example a 20-char value under type "1" keeps
        // its first 15.
        editText.setText(text);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_img:
                finish();
                break;
            case R.id.tv_right:
                Intent intent=new Intent();
                intent.putExtra("savetext",editText.getText().toString().trim());
                // Custom result code 13, so the caller's onActivityResult must test for 13 rather
                // than RESULT_OK.
                setResult(13, intent);
                finish();
                break;

        }
    }

}
