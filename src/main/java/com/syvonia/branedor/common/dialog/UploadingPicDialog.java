/*
 * A progress dialog for uploading several pictures. It shows "n/total" and a progress bar whose
 * maximum is the total count. It starts at 1 of totalNum, and setLoading then updates the text and
 * the bar together. Tapping the check view reports -1 to the SelectionAction and closes the
 * dialog.
 */
package com.syvonia.branedor.common.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.flyco.dialog.widget.base.BaseDialog;
import com.syvonia.branedor.R;
import com.syvonia.branedor.utils.ScreenUtil;
import com.syvonia.branedor.widget.flycoroundview.RoundLinearLayout;

public class UploadingPicDialog extends BaseDialog<UploadingPicDialog> {

    private TextView tvFileNum;
    private RoundLinearLayout rllCheck;
    private Context context;
    private final SelectionAction selectionAction;
    /**
     * The denominator of the text and the maximum of the bar; it is fixed at construction.
     */
    private int totalNum;
    private ProgressBar progressBarUploading;

    public UploadingPicDialog(Context context, SelectionAction selectionAction,int totalNum) {
        super(context);
        this.context = context;
        this.selectionAction = selectionAction;
        this.totalNum = totalNum;
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        if (getWindow() != null) {
            WindowManager.LayoutParams p = getWindow().getAttributes();
            // The same 18/25 screen-width sizing as the picture selection dialog, with integer
            // division done first.
            p.width = ScreenUtil.getInstance(context).getScreenWidth() / 25 * 18;
            getWindow().setAttributes(p);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_prompt_uploading, null);
        progressBarUploading= (ProgressBar) view.findViewById(R.id.progress_bar_uploading);
        rllCheck = (RoundLinearLayout) view.findViewById(R.id.rll_check);
        tvFileNum = (TextView) view.findViewById(R.id.tv_file_num);
        // Starts at 1 rather than 0, so the first file already counts as in progress.
        tvFileNum.setText("1/"+totalNum);
        progressBarUploading.setMax(totalNum);
        progressBarUploading.setProgress(1);
        return view;
    }

    @Override
    public void setUiBeforShow() {
        rllCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 is the only action code this dialog sends.
                selectionAction.actionCallback(-1);
                dismiss();
            }
        });
    }


    public interface SelectionAction {
        void actionCallback(int actionType);
    }

    public void setLoading(int num) {
        // Calls made before onCreateView has built the views are dropped instead of failing.
        if(tvFileNum==null){
            return;
        }
        if(progressBarUploading==null){
            return;
        }

        // For example, num 3 with totalNum 5 shows "3/5" and fills the bar to 3 of 5. A num above
        // totalNum still appears in the text, but ProgressBar clamps the bar at its maximum.
        String showNum=num+"/"+totalNum;
        progressBarUploading.setProgress(num);
        tvFileNum.setText(showNum);
    }
}
