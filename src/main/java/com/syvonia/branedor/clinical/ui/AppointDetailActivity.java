/*
 * Shows an appointment list screen with a back button, a title and a list. The list gets a fixed
 * header layout in onCreate and an AppointmentAdapter in init. Only the back button is handled,
 * and it closes the screen. onMessage is empty.
 */
package com.syvonia.branedor.clinical.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.clinical.adapter.AppointmentAdapter;

public class AppointDetailActivity extends BaseActivity {
    @BindView(R.id.comment_freament_back)
    ImageView commentFreamentBack;
    @BindView(R.id.comment_freament_text)
    TextView commentFreamentText;
    @BindView(R.id.listview)
    ListView listview;
    private AppointmentAdapter adapter;
    private View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_details);
        ButterKnife.bind(this);
        // Adds the header now so it is in place before setList assigns the adapter; on platform
        // versions before KitKat, adding a header after setAdapter throws.
        setHeadView();
    }

    private void setHeadView() {
        headView = View.inflate(this, R.layout.head_appointment_list, null);
        listview.addHeaderView(headView);
    }

    @Override
    protected void init() {
        commentFreamentBack.setVisibility(View.VISIBLE);
        commentFreamentText.setText("预约");
        setList();
    }

    private void setList() {
        // The adapter is built from the context alone; this screen passes it no data.
        adapter = new AppointmentAdapter(this);
        listview.setAdapter(adapter);
    }

    @Override
    public void onMessage(Message msg) {

    }

    @OnClick({R.id.comment_freament_back})
    @Override
    public void onClick(View view) {
        // Only the back button is bound, so any other id falls through with no effect.
        switch (view.getId()) {
            case R.id.comment_freament_back:
                finish();
                break;
        }
    }
}
