/*
 * Holds an optional dialog and view, and shows, hides or releases the dialog, doing nothing
 * whenever the dialog field is null.
 */
package com.syvonia.branedor.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class NetDialogUtils {

	// 菊花状progressBar
	Dialog mdialog = null;
	View view;

	/**
     * 加载显示界面
     * @param mcontext
     * @param title
     */
	public NetDialogUtils(Context mcontext, String title) {
	}

	public void showNetDalog() {
		if (null != mdialog) {
			mdialog.show();
		}

	}

	public void DismissNetDalog() {
		if (null != mdialog && mdialog.isShowing()) {
			mdialog.dismiss();
		}
	}

	public void cancelDilog() {
		if (view != null) {
			view = null;
		}
		if (mdialog != null && mdialog.isShowing()) {
			mdialog.dismiss();
			// Setting the field to null after dismissal makes later show and dismiss calls do
			// nothing.
			mdialog = null;
		}

	}

}
