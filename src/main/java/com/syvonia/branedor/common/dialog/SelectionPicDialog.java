/*
 * A dialog asking whether to take a picture with the camera or pick one from photos. The choice
 * goes to the SelectionAction as CAMERA (0) or PHOTO (1), and the dialog then closes; the cancel
 * row only closes it. onCreateView sizes the window and finds the views, and setUiBeforShow then
 * attaches listeners to those same views, so it depends on onCreateView having run.
 */
package com.syvonia.branedor.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.ScreenUtil;

public class SelectionPicDialog extends BaseDialog<SelectionPicDialog> {

    private LinearLayout llSelectionCamera;
    private LinearLayout llSelectionPhoto;
    private TextView tv_sure_appoint_dialog;
    private View rlCancel;
    private Context context;
    /**
     * Must be non-null, since both choice listeners call it.
     */
    private final SelectionAction selectionAction;
    /**
     * The codes passed to actionCallback: 0 for camera, 1 for photo.
     */
    public static final int CAMERA = 0;
    public static final int PHOTO = 1;

    public SelectionPicDialog(Context context, SelectionAction selectionAction) {
        super(context);
        this.context = context;
        this.selectionAction = selectionAction;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        // After widthScale, the window width is overwritten with 18/25 of the screen width. The
        // division happens first, so a 1080 px screen gives 1080 / 25 = 43, then 43 * 18 = 774 px
        // rather than 777.
        if (getWindow() != null) {
            WindowManager.LayoutParams p = getWindow().getAttributes();
            p.width = ScreenUtil.getInstance(context).getScreenWidth() / 25 * 18;
            getWindow().setAttributes(p);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_selection_pic, null);
        llSelectionCamera = (LinearLayout) view.findViewById(R.id.ll_selection_camera);
        llSelectionPhoto = (LinearLayout) view.findViewById(R.id.ll_selection_photo);
        tv_sure_appoint_dialog = (TextView) view.findViewById(R.id.sure_tv);
        rlCancel = view.findViewById(R.id.rl_cancel);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        llSelectionCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before the dialog is dismissed.
                selectionAction.actionCallback(CAMERA);
                dismiss();
            }
        });

        llSelectionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectionAction.actionCallback(PHOTO);
                dismiss();
            }
        });

        rlCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }





    public interface SelectionAction {
        void actionCallback(int actionType);
    }
}
