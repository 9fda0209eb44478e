/*
 * Shows the footer index layout and binds its horizontal list view; init, onClick and onMessage
 * are empty, so the screen only displays the layout with nothing loaded into the list.
 */
package com.syvonia.branedor.common.ui;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseActivity;
import com.syvonia.branedor.widget.HorizontalListView;

public class ShowActivity extends BaseActivity {

    /**
     * Bound in onCreate, but no adapter or data is ever set on it here.
     */
    @BindView(R.id.hlv_course_context)
    HorizontalListView hlvCourseContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.footer_index_layout);
        ButterKnife.bind(this);
    }

    @Override
    protected void init() {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onMessage(Message msg) {

    }
}
