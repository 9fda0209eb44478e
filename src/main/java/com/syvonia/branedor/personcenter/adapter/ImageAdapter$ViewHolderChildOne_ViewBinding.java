/*
 * Wires the name and content text views of ImageAdapter.ViewHolderChildOne to the views with
 * matching ids in an inflated child row, and sets both fields back to null on unbind. Butter
 * Knife's required lookup throws if either id is missing or is not a TextView.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ImageAdapter$ViewHolderChildOne_ViewBinding implements Unbinder {
    private ImageAdapter.ViewHolderChildOne target;

    @UiThread
    public ImageAdapter$ViewHolderChildOne_ViewBinding(ImageAdapter.ViewHolderChildOne target, View source) {
        this.target = target;

        target.tvItemChildOneName = Utils.findRequiredViewAsType(source, R.id.tv_item_child_one_name, "field 'tvItemChildOneName'", TextView.class);
        target.tvItemChildOneContext = Utils.findRequiredViewAsType(source, R.id.tv_item_child_one_context, "field 'tvItemChildOneContext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageAdapter.ViewHolderChildOne target = this.target;
        // Unbinding happens only once: target is nulled right after, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvItemChildOneName = null;
        target.tvItemChildOneContext = null;
    }
}
