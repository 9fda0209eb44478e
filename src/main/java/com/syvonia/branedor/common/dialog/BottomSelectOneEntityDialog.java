/*
 * Shows a bottom dialog with one wheel listing option names, and reports the chosen option's name
 * and id through IButtomDialog. firstDialog splits the OptionEntity list into listStrs, which
 * feeds the wheel adapter, and mapIds, which maps each name back to its id. Both buttons look the
 * current name up in mapIds. The static position follows the wheel only through onChanged, and the
 * confirm and clear buttons read it. Confirm calls sureButton and clear calls cancelButton, and
 * each then closes the dialog.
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
import com.syvonia.branedor.common.entity.OptionEntity;
import com.syvonia.branedor.common.interf.IButtomDialog;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.widget.wheel.widget.OnWheelChangedListener;
import com.syvonia.branedor.widget.wheel.widget.OnWheelScrollListener;
import com.syvonia.branedor.widget.wheel.widget.WheelView;
import com.syvonia.branedor.widget.wheel.widget.adapters.AddressTextAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BottomSelectOneEntityDialog implements OnWheelChangedListener, OnWheelScrollListener {

	private static BottomSelectOneEntityDialog instance;
	
	private WheelView mViewFirst;
	private TextView tvDialogTitle;
	
	private IButtomDialog iDialog;
	
	private static AddressTextAdapter firstAdapter;

	private Context context;
	
	private static int screenWidth;
	
	/**
	 * Static and shared across instances; firstDialog resets it to 0.
	 */
	private static int position;
	
	private int type; //自定义整数值，以便区分有多个Dialog的情况
	private List<String> listStrs = new ArrayList<String>();
	/**
	 * Keyed by name, so two options with the same name share whichever id was put last.
	 */
	private Map<String,Integer> mapIds = new HashMap<>();
	
    private BottomSelectOneEntityDialog(){
    }
    
    public static BottomSelectOneEntityDialog getInstance(){
    	instance = new BottomSelectOneEntityDialog();
    	return instance;
    }
	
    public void setIDialog(IButtomDialog iDialog){
    	this.iDialog = iDialog;
    }
	
	public void firstDialog(Context context,int type, String title, List<OptionEntity> listOptions) {
		
		this.context = context;
		this.type = type;
		
		position = 0;
		
		LogUtils.i("inff_type", type + "");
		
		// listStrs is cleared but mapIds is not, so on a reused object the names from earlier
		// calls keep their ids in the map.
		listStrs.clear();
		for(OptionEntity oe : listOptions){
			mapIds.put(oe.getOptionName(), oe.getOptionId());
			listStrs.add(oe.getOptionName());
		}
		screenWidth = ScreenUtil.getInstance(PatientApplication.mContext).getScreenWidth();
		View view = View.inflate(context, R.layout.one_dialog_bottom, null);
		
		mViewFirst = (WheelView) view.findViewById(R.id.id_first_selection);
		tvDialogTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
		
		TextView okbutton = (TextView) view.findViewById(R.id.okbutton);
		TextView clearbutton = (TextView) view.findViewById(R.id.tv_dialog_clear);
		
		mViewFirst.setColor(R.color.divider_line_gray);
		
		final Dialog customDialog = new Dialog(context, R.style.custombootom);
		try {
			WindowManager.LayoutParams localLayoutParams = customDialog.getWindow().getAttributes();
			localLayoutParams.gravity = Gravity.BOTTOM;
			localLayoutParams.x = 0;
			localLayoutParams.y = 0;
			customDialog.onWindowAttributesChanged(localLayoutParams);
		} catch (Exception e) {}
		
		view.setMinimumWidth(screenWidth);

		customDialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE|WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		// The final setCanceledOnTouchOutside(true) takes effect, so an outside tap or a back
		// press dismisses the dialog without any callback.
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
		
		clearbutton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Sends the current option's id with the fixed code 1; with an empty list the id
				// stays "". Unlike confirm, this does not pass the type.
				if(iDialog != null){
					String optionId = "";
					if(listStrs != null && listStrs.size() != 0){
						String currstr = listStrs.get(position); 
						optionId = "" + mapIds.get(currstr);
					}
					iDialog.cancelButton(optionId, 1);
				}
				customDialog.dismiss();
			}
			
		});

		customDialog.show();
	}
	
	/**
	 * Example: options (5,"Low") and (9,"High") with the wheel on index 1 give sureButton("High",
	 * type, "9", ""); an empty list sends "" for both the name and the id.
	 */
	private void showSelectedResult(){
		if (iDialog != null) {
			String currstr = "",optionId = "";
			if(listStrs != null && listStrs.size() != 0){
				currstr = listStrs.get(position); 
				optionId = "" + mapIds.get(currstr);
			}
			iDialog.sureButton(currstr, type,optionId,"");
		}
	}
	
	private void setUpListener() {
		// 添加change事件
		mViewFirst.addChangingListener(this);
		// 添加scroll事件
		mViewFirst.addScrollingListener(this);
	}

	private void setUpData(Context context) {
		firstAdapter = new AddressTextAdapter(context, listStrs, 0, 20, 16);
		firstAdapter.setSelectColor(R.color.text_green);
		firstAdapter.setUncheckedColor(R.color.item_text_gray);
		mViewFirst.setViewAdapter(firstAdapter);
		mViewFirst.setVisibleItems(3);
		mViewFirst.setCyclic(false);
		// Sets position from the wheel's starting index, so confirm has a value even if the user
		// never scrolls.
		updateCities(); // 更新状态
	}

	private void updateCities() {
		position = mViewFirst.getCurrentItem();
	}

	@Override
	public void onScrollingStarted(WheelView wheel) {
		
	}

	/**
	 * Only restyles the rows; position is updated in onChanged, not here.
	 */
	@Override
	public void onScrollingFinished(WheelView wheel) {
		if (wheel == mViewFirst) {
			setAdapter(wheel, firstAdapter);
		}
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == mViewFirst) {
			setAdapter(wheel, firstAdapter);
			updateCities();
		}
	}
	/**
	 * Restyles the rows by the text at the wheel's current index. That index is read straight from
	 * the wheel, so this does not depend on position being up to date.
	 */
	private void setAdapter(WheelView wheel, AddressTextAdapter adapter) {
		String currentText = (String) adapter.getItemText(wheel.getCurrentItem());
		adapter.setTextview(currentText, adapter, R.color.text_green, R.color.item_text_gray, 18, 14);
	
	}
	
	/**
	 * listStrs, mapIds and iDialog are kept.
	 */
	public void clear() {
		firstAdapter = null;
		context = null;
		mViewFirst = null;
		tvDialogTitle = null;
		instance = null;
	}
	
}
