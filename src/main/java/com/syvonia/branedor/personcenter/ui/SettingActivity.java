/*
 * Presents the settings menu: a header and a set of rows that each open another screen. Clicks on
 * each bound row and on the back icon reach onClick, which switches on the view id. The three
 * document rows start Comment_WebActivity with a bundle holding a title and a page URL. The
 * security and about rows pass only the target activity class.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.common.ui.Comment_WebActivity;
import com.syvonia.branedor.utils.IntentUtils;
import com.syvonia.branedor.utils.NetAddress;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.rl_security_person)
    RelativeLayout rlSecurityPerson;
    @BindView(R.id.rl_agreement)
    RelativeLayout rlAgreement;
    @BindView(R.id.rl_online_agreement)
    RelativeLayout rlOnlineAgreement;
    @BindView(R.id.rl_private_agreement)
    RelativeLayout rlPrivateAgreement;
    @BindView(R.id.rl_about)
    RelativeLayout rlAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_person);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {
        // Only the back icon is made visible; this header has no right-hand action.
        commentFreamentText.setText("设置");
        commentFreamentBack.setVisibility(View.VISIBLE);
    }


    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.rl_security_person, R.id.rl_agreement,R.id.rl_online_agreement, R.id.rl_about, R.id.comment_freament_back,R.id.rl_private_agreement})
    @Override
    public void onClick(View v) {

        // Each case handles exactly one id from the OnClick list.
        switch (v.getId()) {

            case R.id.rl_security_person:
                IntentUtils.getIntent(this, SecuritySettingsActivity.class);
                break;
            case R.id.rl_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("title", "服务协议");
                // The page address is NetAddress.WEB_URL followed by the file name, so it follows
                // whatever base address that constant holds.
                bundle.putString("url", NetAddress.WEB_URL + "user_agreement.html");
                IntentUtils.getIntentBundle(this, Comment_WebActivity.class, bundle);
                break;
            case R.id.rl_private_agreement:
                Bundle bundle1=new Bundle();
                bundle1.putString("title", "隐私政策");
                bundle1.putString("url", NetAddress.WEB_URL + "user_private_agreement.html");
                IntentUtils.getIntentBundle(this, Comment_WebActivity.class, bundle1);
                break;
            case R.id.rl_online_agreement:
                Bundle bundle2 = new Bundle();
                bundle2.putString("title", "线上咨询须知");
                // Unlike the other two documents, this page uses a fixed absolute URL, so changing
                // WEB_URL does not move it.
                bundle2.putString("url", "https://portal.example/static/appweb/guidanceForConsultation.html");
                IntentUtils.getIntentBundle(this, Comment_WebActivity.class, bundle2);
                break;
            case R.id.rl_about:
                IntentUtils.getIntent(this, AboutActivity.class);
                break;

            case R.id.comment_freament_back:
                // Closes the settings screen and returns to the previous one.
                finish();
                break;

        }
    }


}
