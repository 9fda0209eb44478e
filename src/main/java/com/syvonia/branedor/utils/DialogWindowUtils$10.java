/*
 * Click listener that closes the given dialog and then reports the confirm button, with the stored
 * type, to the IDialog callback.
 */
package com.syvonia.branedor.utils;

import android.app.AlertDialog;
import android.view.View;

import com.syvonia.branedor.common.interf.IDialog;

final class DialogWindowUtils$10 implements View.OnClickListener {
    final AlertDialog dialog;
    final IDialog clickPosition;
    final int type;

    DialogWindowUtils$10(final AlertDialog dialog, final IDialog clickPosition, final int type) {
        this.dialog = dialog;
        this.clickPosition = clickPosition;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        // The dismiss comes first, so the callback runs with the dialog already closed.
        this.dialog.dismiss();
        this.clickPosition.sureButton(this.type);
    }
}
