/*
 * Wraps a PopupWindow holding a ListView whose ArrayAdapter is backed by the items list;
 * setItemData refills that list and notifies the adapter, and show() drops the window below the
 * view set with setAnchorView.
 */
package com.syvonia.branedor.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Small pop-up list of text options shown below an anchor view. Item taps go to the listener set
 * with setOnItemClickListener, also when it is set after show().
 */
public class PopupWindowList {

    private final PopupWindow popupWindow;
    private final ListView listView;
    /**
     * The adapter reads this list directly, so it is changed in place and never replaced.
     */
    private final List<String> items = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private View anchorView;
    private AdapterView.OnItemClickListener onItemClickListener;

    public PopupWindowList(Context context) {
        listView = new ListView(context);
        listView.setBackgroundColor(0xffffffff);
        adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Read at tap time, so whichever listener is current gets the tap; with none set
                // the tap is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
        // Fixed 120dp wide; the height follows the rows.
        int width = (int) (120 * context.getResources().getDisplayMetrics().density);
        popupWindow = new PopupWindow(listView, width, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setItemData(List<String> data) {
        items.clear();
        // A null list leaves the popup with no options.
        if (data != null) {
            items.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A modal list takes the focus and closes on a touch outside it.
     */
    public void setModal(boolean modal) {
        popupWindow.setFocusable(modal);
        popupWindow.setOutsideTouchable(modal);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void show() {
        // setAnchorView must come first; without an anchor, or while the popup is already open,
        // this does nothing.
        if (anchorView == null || popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(anchorView);
    }

    public void hide() {
        // Hiding a closed popup does nothing.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
