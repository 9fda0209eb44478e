/*
 * Wires the picture grid of ImageAdapter.ViewHolderImg to the NoScrollGridView with the
 * nsgv_img_list id, and nulls the field again on unbind. Construction fails if that view is absent
 * or of another type.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;
import com.syvonia.branedor.widget.NoScrollGridView;

public class ImageAdapter$ViewHolderImg_ViewBinding implements Unbinder {
    private ImageAdapter.ViewHolderImg target;

    @UiThread
    public ImageAdapter$ViewHolderImg_ViewBinding(ImageAdapter.ViewHolderImg target, View source) {
        this.target = target;

        target.nsgvImgList = Utils.findRequiredViewAsType(source, R.id.nsgv_img_list, "field 'nsgvImgList'", NoScrollGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageAdapter.ViewHolderImg target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A cleared binding cannot be unbound again: the null check throws on a repeat call.
        this.target = null;

        target.nsgvImgList = null;
    }
}
