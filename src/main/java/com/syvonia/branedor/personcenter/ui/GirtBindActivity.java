/*
 * Presents a gift card binding screen with a card number field, a password field and a bind button
 * under a title bar. init shows the back arrow and sets the title. onClick closes the activity for
 * both the back arrow and the bind button.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;

/**
 * 礼品卡绑定
 */
public class GirtBindActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.et_girt_num)
    EditText etGirtNum;
    @BindView(R.id.et_girt_pwd)
    EditText etGirtPwd;
    @BindView(R.id.btn_bind_girt)
    Button btnBindGirt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_girt_bind);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Only the back arrow is made visible here; the right-hand title view is left in whatever
        // state the layout gives it.
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("礼品卡绑定");
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back, R.id.btn_bind_girt})
    @Override
    public void onClick(View view) {
        // Both bound ids lead to finish(), so tapping either one ends the screen.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
            case R.id.btn_bind_girt:
                finish();
                break;
        }
    }
}
