/*
 * Shows one symptom question with a free-text field. The title, question and hint come from the
 * starting intent's extras, and a selection row appears only when IS_SHOW_SELECTION is true.
 * onCreate reads the extras, and init() applies them to the title bar, labels and row visibility.
 * onClick only acts on the back button, which closes the screen.
 */
package com.syvonia.branedor.personcenter.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;

public class SymptomsDetailActivity extends BaseActivity {

    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.comment_freament_right)
    TextView commentFreamentRight;
    @BindView(R.id.tv_comment_name)
    TextView tvCommentName;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    @BindView(R.id.iv_not_item)
    ImageView ivNotItem;
    @BindView(R.id.iv_false_item)
    ImageView ivFalseItem;
    @BindView(R.id.iv_true_item)
    ImageView ivTrueItem;
    @BindView(R.id.rl_recent_illness)
    RelativeLayout rlRecentIllness;
    @BindView(R.id.line_one_context)
    View lineOneContext;

    private Bundle bundle;
    private String titleName;
    private String sysTitle;
    private String sysTitleHint;
    private boolean isShowTop;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptoms_detail);
        ButterKnife.bind(this);
        // The activity must be started with a Bundle of extras, as SymptomsActivity supplies. If
        // there are no extras, getExtras() returns null and the reads below fail.
        bundle = getIntent().getExtras();
        titleName = bundle.getString("TITLE_NAME");
        sysTitle = bundle.getString("SYS_TITLE");
        sysTitleHint = bundle.getString("SYS_TITLE_HINT");
        // A missing key reads as false, which hides the selection row.
        isShowTop = bundle.getBoolean("IS_SHOW_SELECTION");
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText(titleName);
        // The right title view is shown with the label "保存".
        commentFreamentRight.setVisibility(View.VISIBLE);
        commentFreamentRight.setText("保存");

        tvCommentName.setText(sysTitle);
        etCommentContent.setHint(sysTitleHint);
        // Example: the "病情变化" entry passes true, so rlRecentIllness is visible; the other two
        // detail entries pass nothing, so it is GONE.
        if (isShowTop) {
            rlRecentIllness.setVisibility(View.VISIBLE);
        } else {
            rlRecentIllness.setVisibility(View.GONE);
        }
    }

    @Override
    public void onMessage(Message msg) {

    }

    @Override
    @OnClick({R.id.comment_freament_back, R.id.comment_freament_right, R.id.iv_not_item, R.id.iv_false_item, R.id.iv_true_item})
    public void onClick(View view) {
        // Of the five clickable ids bound to this method, only the back button acts: it closes the
        // activity.
        if (view.getId() == R.id.comment_freament_back) {
            finish();
        }
    }
}
