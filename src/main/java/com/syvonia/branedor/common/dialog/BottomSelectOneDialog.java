/*
 * Shows a dialog pinned to the bottom of the screen with one non-cyclic wheel of strings, and
 * reports the picked string through IButtomDialog.sureButton when the confirm button is tapped.
 * firstDialog stores the strings, builds the window and view, and fills the wheel, then registers
 * this object as the wheel's change and scroll listener. Each wheel event copies the wheel index
 * into the static position and pushes it into the adapter so the picked row is highlighted.
 * firstDialog reads the confirm label and color, so setRightText has to run before it.
 */
package com.syvonia.branedor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.syvonia.branedor.PatientApplication;
import com.syvonia.branedor.R;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.widget.wheel.widget.OnWheelChangedListener;
import com.syvonia.branedor.widget.wheel.widget.OnWheelScrollListener;
import com.syvonia.branedor.widget.wheel.widget.WheelView;
import com.syvonia.branedor.widget.wheel.widget.adapters.ShowTextAdapter;

import java.util.Arrays;

public class BottomSelectOneDialog implements OnWheelChangedListener, OnWheelScrollListener {

	/**
	 * Every getInstance call overwrites this, so it holds only the most recent dialog object.
	 */
	private static BottomSelectOneDialog instance;
	
	private WheelView mViewFirst;
	private TextView tvDialogTitle;
	
	private IButtomDialog iDialog;
	
	private static ShowTextAdapter firstAdapter;

	private Context context;
	
	private static int screenWidth;
	
	/**
	 * Static, so it is shared by every instance; firstDialog resets it to 0 and the wheel
	 * listeners keep it equal to the wheel's current index.
	 */
	private static int position;
	
	private int type; //自定义整数值，以便区分有多个Dialog的情况
	
	private String[] strs;
	
	private String text = "确定"; //默认为 “确定“
	private int color = R.color.text_black; //默认颜色
	
    private BottomSelectOneDialog(){
    }
    
    /**
     * Builds a new object each time rather than reusing the stored one.
     */
    public static BottomSelectOneDialog getInstance(){
    	instance = new BottomSelectOneDialog();
    	return instance;
    }
	
    public void setIDialog(IButtomDialog iDialog){
    	this.iDialog = iDialog;
    }
	
	/**
	 * Color is a color resource id, which firstDialog resolves through getResources().getColor.
	 */
	public void setRightText(String text,int color){
		this.text = text;
		this.color = color;
	}
    
	public void firstDialog(Context context,String[] strs,int type, String title) {
		
		this.context = context;
		this.strs = strs;
		this.type = type;
		// Reset because position is static and would otherwise carry the index from an earlier
		// dialog.
		position = 0;
		
		screenWidth = ScreenUtil.getInstance(PatientApplication.mContext).getScreenWidth();
		View view = View.inflate(context, R.layout.one_dialog_bottom_selection, null);
		
		mViewFirst = (WheelView) view.findViewById(R.id.id_first_selection);
		tvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
		
		TextView okbutton = (TextView) view.findViewById(R.id.okbutton);
		okbutton.setTextColor(context.getResources().getColor(color));
		okbutton.setText(text);
		
		mViewFirst.setColor(R.color.divider_line_gray);
		
		final Dialog customDialog = new Dialog(context, R.style.custombootom);
		try {
			WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
			localLayoutParams.gravity = Gravity.BOTTOM;
			localLayoutParams.x = 0;
			localLayoutParams.y = 0;
			customDialog.onWindowAttributesChanged(localLayoutParams);
		} catch (Exception e) {}
		
		// Stretches the content to the full screen width measured above.
		view.setMinimumWidth(screenWidth);

		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// The later setCanceledOnTouchOutside(true) wins, so tapping outside or pressing back
		// closes the dialog without calling sureButton.
		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setContentView(view);
		tvDialogTitle.setText(title);
		
		setUpData(context);
		setUpListener();
		
		okbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showSelectedResult();
				customDialog.dismiss();
			}
		});

		customDialog.show();
	}
	
	/**
	 * Example: strs {"A","B","C"} with the wheel stopped on index 2 sends sureButton("C", type,
	 * "", ""); the last two arguments are always empty here.
	 */
	private void showSelectedResult(){
		if (iDialog != null) {
			String currstr = strs[position];
			iDialog.sureButton(currstr, type,"","");
		}
	}
	
	private void setUpListener() {
		// 添加change事件
		mViewFirst.addChangingListener(this);
		// 添加scroll事件
		mViewFirst.addScrollingListener(this);
	}

	
	private void setUpData(Context context) {
		firstAdapter = new ShowTextAdapter(context, Arrays.asList(strs), 0, 20, 16);
		firstAdapter.setSelectColor(R.color.text_green);
		firstAdapter.setUncheckedColor(R.color.item_text_gray);
		mViewFirst.setViewAdapter(firstAdapter);
		// Non-cyclic, so scrolling stops at the first and last entry and position stays within the
		// array.
		mViewFirst.setVisibleItems(3);
		mViewFirst.setCyclic(false);
		updateCities();
	}
	

	private void updateCities() {
		position = mViewFirst.getCurrentItem();
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		if (wheel == mViewFirst) {
			updateCities();
			setAdapter(wheel, firstAdapter);
		} 
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mViewFirst) {
			updateCities();
			setAdapter(wheel, firstAdapter);
		}
	}
	
	/**
	 * The wheel argument is not read; the adapter gets the shared position and is told to redraw
	 * its rows.
	 */
	private void setAdapter(WheelView wheel, ShowTextAdapter adapter) {
		LogUtils.i("inff_position", "" + position+"---");
		adapter.setPosition(position);
		adapter.notifyDataChangedEvent();
	
	}
	
	/**
	 * iDialog, strs and the static position are left as they are.
	 */
	public void clear() {
		firstAdapter = null;
		context = null;
		mViewFirst = null;
		tvDialogTitle = null;
		instance = null;
	}
	
}
