/*
 * Bottom popup with a copy-share icon and a cancel button, each reported back through the
 * SendAction passed in. The icon calls sendFirstAction and leaves the popup open; cancel dismisses
 * the popup first and then calls sendSecond.
 */
package com.syvonia.branedor.common.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.syvonia.branedor.R;

public class BuyHistroyPopupWindow extends BottomPushPopupWindow<Void> implements View.OnClickListener {

	private ImageView ivCopyShare; // 复制分享链接
	private Button btnCancel;
	private final SendAction sendAction;

	public BuyHistroyPopupWindow(Context context,SendAction sendAction) {
		super(context, null);
		this.sendAction = sendAction;
	}

	/**
	 * Builds the view from the inherited context; the Void argument carries no data.
	 */
	@Override
	protected View generateCustomView(Void aVoid) {
		View root = View.inflate(context, R.layout.bottom_share_copy, null);
		ivCopyShare = (ImageView) root.findViewById(R.id.iv_copy_share); // 复制连接
		btnCancel = (Button) root.findViewById(R.id.btn_cancel);

		ivCopyShare.setOnClickListener(this);
		btnCancel.setOnClickListener(this);
		return root;
	}


	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_copy_share:// 复制链接
				sendAction.sendFirstAction();
				break;
			case R.id.btn_cancel:
				dismiss();
				sendAction.sendSecond();
				break;
		}
	}

	public interface SendAction{
		void sendFirstAction();
		void sendSecond();
	}
}
