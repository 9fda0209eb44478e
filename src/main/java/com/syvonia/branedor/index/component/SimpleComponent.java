/*
 * Supplies one tip bubble to the guide-view library through its Component interface. The
 * constructor stores the tip text and four placement values, and the getters return them
 * unchanged. getView inflates the tip layout, sets its text and returns it.
 */
package com.syvonia.branedor.index.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blog.www.guideview.Component;
import com.syvonia.branedor.R;

/**
 * 高亮正常显示框(单个)
 */
public class SimpleComponent implements Component {


    private final int fitPosition;
    private final int xOffset;
    private final int yOffset;
    private final int anchor;

    private final String tipName;

    /**
     * @param tipName     文字
     * @param anchor      相对挖空区域的位置
     * @param fitPosition 本控件相对于挖空区域的位置
     * @param xOffset     相对挖空区域X轴的偏移量
     * @param yOffset     相对挖空区域Y轴的偏移量
     */
    public SimpleComponent(String tipName, int anchor, int fitPosition, int xOffset, int yOffset) {
        this.tipName = tipName;
        this.anchor = anchor;
        this.fitPosition = fitPosition;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // 弹窗文本内容
        LinearLayout ll;

        // Inflated with no parent, so each getView call builds a new bubble view.
        ll = (LinearLayout) inflater.inflate(R.layout.tip_style_layout, null);
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 这里不用做任何事情，避免点击所显示的控件而切换弹窗
            }
        });

        // The cast needs tv_tip_content to be a TextView in tip_style_layout; a missing id would
        // make setText throw a NullPointerException.
        TextView tvTipContent = (TextView) ll.findViewById(R.id.tv_tip_content);
        tvTipContent.setText(this.tipName);

        return ll;
    }

    @Override
    public int getAnchor() {
        return anchor;
    }

    @Override
    public int getFitPosition() {
        return fitPosition;
    }

    @Override
    public int getXOffset() {
        return xOffset;
    }

    @Override
    public int getYOffset() {
        return yOffset;
    }

}
