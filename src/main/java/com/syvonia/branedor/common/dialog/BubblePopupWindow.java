/*
 * A popup that wraps a given view in a BubbleRelativeLayout and places it next to an anchor view,
 * with the bubble's leg pointing back toward the anchor. setBubbleView has to be called before
 * show, since show configures bubbleView and the measuring methods read the content view. Each
 * show call toggles the popup. If it is open, it is dismissed and the arrow image set to
 * pull-down; otherwise it is positioned and the image set to pull-up.
 */
package com.syvonia.branedor.common.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.widget.BubbleRelativeLayout;
import com.syvonia.branedor.widget.BubbleRelativeLayout.BubbleLegOrientation;

public class BubblePopupWindow extends PopupWindow {

	private Context context;
	private BubbleRelativeLayout bubbleView;

	public BubblePopupWindow(Context context) {
		this.context = context;
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(false);
		// With clipping off the popup can extend past the screen edges, and the fully transparent
		// background leaves only the bubble drawing visible.
		setClippingEnabled(false);
		ColorDrawable dw = new ColorDrawable(0);
		this.setBackgroundDrawable(dw);
	}

	public void setBubbleView(View view) {
		bubbleView = new BubbleRelativeLayout(context);
		bubbleView.setBackgroundColor(0x00000000);
		bubbleView.addView(view);

		setContentView(bubbleView);
	}

	public void setParam(int width, int height) {
		setWidth(width);
		setHeight(height);
	}

	/**
	 * The default leg offset is half the content's natural width.
	 */
	public void show(View parent,ImageView img) {
		show(parent, Gravity.TOP, getMeasuredWidth() / 2,img);
	}

	public void show(View parent, int gravity,ImageView img) {
		show(parent, gravity, getMeasuredWidth() / 2,img);
	}

	public void show(View parent, int gravity, float bubbleOffset,ImageView img) {

		BubbleLegOrientation orentation = BubbleLegOrientation.LEFT;
		if (!this.isShowing()) {
			img.setImageResource(R.mipmap.system_pull_up);
			// The leg points opposite to the side the popup opens on, so LEFT gravity gives a
			// RIGHT leg and TOP gives a BOTTOM leg.
			switch (gravity) {
			case Gravity.LEFT:
				orentation = BubbleLegOrientation.RIGHT;
				break;
			case Gravity.TOP:
				orentation = BubbleLegOrientation.BOTTOM;
				break;
			case Gravity.RIGHT:
				orentation = BubbleLegOrientation.LEFT;
				break;
			case Gravity.BOTTOM:
				orentation = BubbleLegOrientation.TOP;
				break;
			}

			bubbleView.setBubbleParams(orentation, bubbleOffset);
			int[] location = new int[2];
			parent.getLocationOnScreen(location);

			switch (gravity) {
			case Gravity.LEFT:
				this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0]
						- this.getMeasuredWidth(), location[1]
						- parent.getHeight() / 2);
				break;
			case Gravity.TOP:
				// Lifts the popup by its own measured height so its lower edge meets the anchor's
				// top.
				this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0],
						location[1] - getMeasureHeight());
				break;
			case Gravity.RIGHT:
				this.showAtLocation(parent, Gravity.NO_GRAVITY, location[0]
						+ parent.getWidth(), location[1] - parent.getHeight()
						/ 2);
				break;
			case Gravity.BOTTOM:
				LogUtils.i("inff_w_parent", parent.getWidth()+"---");
				// The offset -w + w/2 moves the popup left by about half the anchor width; a 200
				// px anchor gives -100.
				this.showAsDropDown(parent,-parent.getWidth()+parent.getWidth()/2,0);
				break;
			}
		}else{
			img.setImageResource(R.mipmap.system_pull_down);
			this.dismiss();
		}
	}

	/**
	 * Measures with UNSPECIFIED, so the result is the content's natural height and ignores any
	 * size set through setParam.
	 */
	public int getMeasureHeight() {
		this.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		int popHeight = this.getContentView().getMeasuredHeight();
		return popHeight;
	}

	public int getMeasuredWidth() {
		this.getContentView().measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		int popWidth = this.getContentView().getMeasuredWidth();
		return popWidth;
	}
}
