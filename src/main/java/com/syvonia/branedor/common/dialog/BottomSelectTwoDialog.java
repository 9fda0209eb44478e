/*
 * Shows a bottom dialog with two linked wheels: the first lists top-level names and the second
 * lists the sub-names filed under the chosen top-level name. All option data and the current picks
 * live in static fields of SelectionItemUtils. initData fills them through getOptions and
 * twoInitDialog reads them, so initData has to run first. Turning the first wheel rebuilds the
 * second wheel's adapter and resets it to index 0, while cposition tracks the second wheel.
 * Confirm builds a display string from both picks and calls sureButton; clear calls cancelButton
 * with no id.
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
import com.syvonia.branedor.common.entity.FirstItemEntity;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.utils.SelectionItemUtils;
import com.syvonia.branedor.widget.wheel.widget.OnWheelChangedListener;
import com.syvonia.branedor.widget.wheel.widget.OnWheelScrollListener;
import com.syvonia.branedor.widget.wheel.widget.WheelView;
import com.syvonia.branedor.widget.wheel.widget.adapters.AddressTextAdapter;

import java.util.Arrays;
import java.util.List;

public class BottomSelectTwoDialog implements OnWheelChangedListener, OnWheelScrollListener {

	private static BottomSelectTwoDialog instance;
	
	private WheelView mViewFirstSelection;
	private WheelView mViewSecondSelection;
	private IButtomDialog iDialog;
	
	private AddressTextAdapter firstAdapter;
	private AddressTextAdapter secondAdapter;
	
	private Context context;
	
	/**
	 * Static index into the current sub-name array. It is set back to 0 after any first-wheel
	 * change so it matches the freshly reset second wheel.
	 */
	private static int cposition;
	
	private int type; //自定义整数值，以便区分有多个Dialog的情况
	
    private BottomSelectTwoDialog(){
    }
    
    public static BottomSelectTwoDialog getInstance(){
    	instance = new BottomSelectTwoDialog();
    	return instance;
    }
    
    /**
     * Must come before twoInitDialog, since setUpData builds the first wheel from
     * SelectionItemUtils.mFirstDatas.
     */
    public void initData(List<FirstItemEntity> listItems){
    	SelectionItemUtils.getOptions(listItems);
    }
    
    public void setIDialog(IButtomDialog iDialog){
    	this.iDialog = iDialog;
    }
    
	public void twoInitDialog(Context context,int type){
		
		this.context = context;
		this.type = type;
		
		// Reset so a sub-index from an earlier dialog is not applied to new data.
		cposition = 0;
		int screenWidth = ScreenUtil.getInstance(PatientApplication.mContext).getScreenWidth();
		
		View view = View.inflate(context, R.layout.two_dialog_bottom, null);
		
		mViewFirstSelection = (WheelView) view.findViewById(R.id.id_first_selection);
		mViewSecondSelection = (WheelView) view.findViewById(R.id.id_second_selection);
		TextView okbutton = (TextView) view.findViewById(R.id.okbutton);
		TextView chearbutton = (TextView) view.findViewById(R.id.tv_dialog_clear);
		
		mViewFirstSelection.setColor(R.color.divider_line_gray);
		mViewSecondSelection.setColor(R.color.divider_line_gray);
		
		final Dialog customDialog = new Dialog(context, R.style.custombootom);
		try {
			WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
			localLayoutParams.gravity = Gravity.BOTTOM;
			localLayoutParams.x = 0;
			localLayoutParams.y = 0;
			// This sits inside the try, so the minimum width is skipped if fetching the window
			// attributes throws.
			view.setMinimumWidth(screenWidth);
			customDialog.onWindowAttributesChanged(localLayoutParams);
		} catch (Exception e) {}

		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		customDialog.setCanceledOnTouchOutside(false);
		customDialog.setCancelable(true);
		customDialog.setCanceledOnTouchOutside(true);
		customDialog.setContentView(view);
		
		setUpData(context);
		setUpListener();
		
		okbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showSelectedResult();
				customDialog.dismiss();
			}
		});
		
		chearbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends an empty id with the fixed code 1 and no type.
				iDialog.cancelButton("", 1);
				customDialog.dismiss();
			}
			
		});

		customDialog.show();
	}
	
	/**
	 * Example: first name "Heart" with sub-names {"Heart","Valve"} gives "Heart" at cposition 0
	 * and "Heart - Valve" at cposition 1. The third and fourth sureButton arguments are both the
	 * first-level name; the sub-level id is left only in SelectionItemUtils.mCurrentSecondId.
	 */
	private void showSelectedResult(){
		String currstr = SelectionItemUtils.mNamesDatasMap.get(SelectionItemUtils.mCurrentFirstName) == null ? SelectionItemUtils.mCurrentFirstName : "";
		SelectionItemUtils.mCurrentSecondName = "";
		SelectionItemUtils.mCurrentSecondId = "";
		// A first-level name with no entry lands in the catch, and currstr stays that name; an
		// index past the end also lands there, and currstr stays "".
		try {
			SelectionItemUtils.mCurrentSecondName = SelectionItemUtils.mNamesDatasMap.get(SelectionItemUtils.mCurrentFirstName)[cposition];
			SelectionItemUtils.mCurrentSecondId = SelectionItemUtils.mIdsDatasMap.get(SelectionItemUtils.mCurrentFirstName)[cposition];
			if (SelectionItemUtils.mCurrentFirstName.equals(SelectionItemUtils.mCurrentSecondName)){
				currstr = SelectionItemUtils.mCurrentSecondName;
			}else
				currstr = SelectionItemUtils.mCurrentFirstName + " - " + SelectionItemUtils.mCurrentSecondName;
		} catch (Exception e) {}
		
			iDialog.sureButton(currstr, type,SelectionItemUtils.mCurrentFirstName,SelectionItemUtils.mCurrentFirstName);
	}
	
	private void setUpListener() {
		// 添加change事件
		mViewFirstSelection.addChangingListener(this);
		// 添加scroll事件
		mViewFirstSelection.addScrollingListener(this);
		// 添加change事件
		mViewSecondSelection.addChangingListener(this);
		// 添加scroll事件
		mViewSecondSelection.addScrollingListener(this);
	}

	
	/**
	 * The second wheel gets its adapter from updateSeconds rather than here.
	 */
	private void setUpData(Context context) {
		firstAdapter = new AddressTextAdapter(context, Arrays.asList(SelectionItemUtils.mFirstDatas), 0, 20, 16);
		firstAdapter.setSelectColor(R.color.text_green);
		firstAdapter.setUncheckedColor(R.color.item_text_gray);
		mViewFirstSelection.setViewAdapter(firstAdapter);
		mViewFirstSelection.setVisibleItems(3);
		mViewSecondSelection.setVisibleItems(3);
		mViewSecondSelection.setCyclic(false);
		mViewFirstSelection.setCyclic(false);
		updateSeconds();
	}
	

	/**
	 * Reads the first wheel's index and records the matching name as mCurrentFirstName, then
	 * rebuilds the second wheel from that name's sub-names.
	 */
	private void updateSeconds() {
		String[] secondItems;
		int fCurrent = mViewFirstSelection.getCurrentItem();
		SelectionItemUtils.mCurrentFirstName = SelectionItemUtils.mFirstDatas[fCurrent];
		
		secondItems = SelectionItemUtils.mNamesDatasMap.get(SelectionItemUtils.mCurrentFirstName);
		// A name with no sub-list gets one blank row, so the second wheel still has something to
		// show.
		if (secondItems == null)
			secondItems = new String[] { "" };
		secondAdapter = new AddressTextAdapter(context, Arrays.asList(secondItems), 0, 20, 16);
		secondAdapter.setSelectColor(R.color.text_green);
		secondAdapter.setUncheckedColor(R.color.item_text_gray);
		mViewSecondSelection.setViewAdapter(secondAdapter);
		// Puts the second wheel back at its top row, matching the reset of cposition in onChanged.
		mViewSecondSelection.setCurrentItem(0);
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		
	}

	@Override
	public void onScrollingFinished(WheelView wheel) {
		if (wheel == mViewFirstSelection) {
			setAdapter(wheel, firstAdapter);
		} else if (wheel == mViewSecondSelection) {
			setAdapter(wheel, secondAdapter);
		}
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		// updateSeconds runs after the restyle, so the new second list follows the first wheel's
		// new index; cposition is cleared to match.
		if (wheel == mViewFirstSelection) {
			setAdapter(wheel, firstAdapter);
			updateSeconds();
			cposition = 0;
			
			
		} else if (wheel == mViewSecondSelection) {
			setAdapter(wheel, secondAdapter);
			// newValue is the second wheel's new index and becomes the sub-index used on confirm.
			cposition = newValue;
		}
	}
	private void setAdapter(WheelView wheel, AddressTextAdapter adapter) {
		String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
		adapter.setTextview(currentText, adapter, R.color.text_green, R.color.item_text_gray, 18, 14);
	
	}
	
	/**
	 * Leaves the static SelectionItemUtils data and cposition in place.
	 */
	public void clear() {
		firstAdapter = null;
		secondAdapter = null;
		mViewFirstSelection = null;
		mViewSecondSelection = null;
		context = null;
		instance = null;
	}
	
}
