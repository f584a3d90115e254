/*
 * Asks for a mobile number. When it passes the Utils checks, the number is returned to the calling
 * activity under the result extra with RESULT_OK. Otherwise a toast asks again and the screen
 * stays open. The back arrow finishes without setting a result.
 */
package com.dorvilio.android.cst;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telratec.R;

import logic.util.Utils;

public class ApplyEditPhoneActivity extends BaseBusinessActivity implements View.OnClickListener {


    private TextView tvTitle;
    private ImageView ivBack;
    private EditText etEditPhone;
    private Button butEnsure;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_edit_phone);
        initView();
        addListener();
    }

    private void addListener() {
        ivBack.setOnClickListener(this);
        butEnsure.setOnClickListener(this);
    }
    private void initView() {
        tvTitle = (TextView) findViewById(R.id.common_title_tv);
        tvTitle.setText("设置手机号码");
        ivBack = (ImageView) findViewById(R.id.common_back);
        etEditPhone = (EditText) findViewById(R.id.apply_edit_phone_et);
        butEnsure = (Button) findViewById(R.id.apply_edit_phone_btn);
    }

    @Override
    public Handler getUIHandler() {
        // Returns null, since nothing on this screen posts messages to a UI handler.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.apply_edit_phone_btn:
                String phoneNumber = etEditPhone.getText().toString();
                // Both checks must pass. An empty entry fails the first check, so isMobile is
                // never asked.
                if (Utils.isNotEmpty(phoneNumber)&&Utils.isMobile(phoneNumber)){
                    Intent intent = new Intent();
                    // The caller reads the number from this result extra when its activity result
                    // arrives.
                    intent.putExtra("result",phoneNumber);
                    this.setResult(RESULT_OK,intent);
                    finish();
                }else {
                    Utils.ToastShow(this,"请输入正确的手机号手机号");
                }
                break;

            case R.id.common_back:
                finish();
                break;
        }
    }
}
