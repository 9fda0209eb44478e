/*
 * Wires the single content text view of ImageAdapter.ViewHolderChildTwo to its id in an inflated
 * child row, and clears it on unbind. The lookup fails at construction time if the view is missing
 * or not a TextView.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syvonia.branedor.R;

public class ImageAdapter$ViewHolderChildTwo_ViewBinding implements Unbinder {
    private ImageAdapter.ViewHolderChildTwo target;

    @UiThread
    public ImageAdapter$ViewHolderChildTwo_ViewBinding(ImageAdapter.ViewHolderChildTwo target, View source) {
        this.target = target;

        target.tvItemChildTwoContext = Utils.findRequiredViewAsType(source, R.id.tv_item_child_two_context, "field 'tvItemChildTwoContext'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageAdapter.ViewHolderChildTwo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of touching the holder again.
        this.target = null;

        target.tvItemChildTwoContext = null;
    }
}
