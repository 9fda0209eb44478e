/*
 * Binds an editable list of diagnoses in which each row has a numbered label, a text field for the
 * diagnosis name and three icons that choose a type of 1, 2 or 3. getView reuses rows, re-tags the
 * text field with the current position and installs fresh click listeners, while one MyTextWatcher
 * per created row writes typed text back into the entity at the tagged position. Clicks and stored
 * edits are both reported to the Action given to setAction. index remembers the last touched row
 * so that a redraw can give its field the focus back.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.base.BaseSwipListAdapter;
import com.syvonia.branedor.personcenter.entity.DiagnosisEntity;

import java.util.List;

public class DiagnosisUnstructuredAdapter extends BaseSwipListAdapter {


    private final Context context;
    private final List<DiagnosisEntity> list;
    private Action action;
    /**
     * Position of the text field last released by a touch, or -1 before any touch.
     */
    private Integer index = -1;

    public DiagnosisUnstructuredAdapter(Context context,
                                        List<DiagnosisEntity> list) {
        this.context = context;
        this.list = list;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_diagnosis_unstructured_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

            holder.etDiagnosisContext.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        index = (Integer) v.getTag();
                    }
                    // Returning false leaves the touch to the EditText itself, so the cursor and
                    // keyboard still work.
                    return false;
                }
            });

            // The watcher is added only when the row is created; adding one on every reuse would
            // stack watchers and report a single edit several times.
            holder.etDiagnosisContext.addTextChangedListener(new MyTextWatcher(holder));

            holder.etDiagnosisContext.setTag(position);

        } else {
            holder = (ViewHolder) convertView.getTag();
            // Must be re-tagged on every reuse, because the watcher and the touch listener both
            // read the row's position from this tag.
            holder.etDiagnosisContext.setTag(position);

        }


        DiagnosisEntity dge = list.get(position);
        holder.tvDiagnosisName.setText(dge.getDiagnosisItem() + (position + 1));

        // Listeners are replaced on each bind so they capture this position and entity. The
        // adapter never changes the type itself, so a checkmark moves only after the Action
        // updates the entity and the list is bound again.
        if (action != null) {
            holder.ivTrueDisease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setIsSure(position, dge, 1);
                }
            });
            holder.ivFalseDisease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setIsSure(position, dge, 2);
                }
            });
            holder.ivNotDisease.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setIsSure(position, dge, 3);
                }
            });
        }

        // Resetting all three icons first keeps a recycled row from showing an earlier row's
        // choice; a type outside 1 to 3 leaves all three unselected.
        initColor(holder);
        switch (dge.getType()) {
            case 1:
                holder.ivTrueDisease.setImageResource(R.mipmap.login_green_true);
                break;
            case 2:
                holder.ivFalseDisease.setImageResource(R.mipmap.login_green_true);
                break;
            case 3:
                holder.ivNotDisease.setImageResource(R.mipmap.login_green_true);
                break;
        }

        // Focus is cleared first, so after a redraw only the row whose position equals index holds
        // focus.
        holder.etDiagnosisContext.clearFocus();

        if (index != -1 && index == position) {
            //获取焦点
            holder.etDiagnosisContext.requestFocus();
        }

        // This also fires MyTextWatcher. When the entity has a name, the watcher writes it back
        // and notifies the action.
        holder.etDiagnosisContext.
                setText(dge.getDiagnosisName() == null ? "" : dge.getDiagnosisName());


        holder.tvDiagnosisName.setText(dge.getDiagnosisItem() + (position + 1));

        return convertView;
    }


    private void initColor(ViewHolder holder) {
        holder.ivTrueDisease.setImageResource(R.mipmap.login_false);
        holder.ivFalseDisease.setImageResource(R.mipmap.login_false);
        holder.ivNotDisease.setImageResource(R.mipmap.login_false);
    }

    /**
     * Changes the list passed to the constructor; a position outside it throws
     * IndexOutOfBoundsException before any redraw.
     */
    public void removeItem(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(DiagnosisEntity dge) {
        list.add(dge);
        notifyDataSetChanged();
    }

    private class MyTextWatcher implements TextWatcher {

        private ViewHolder mHolder;

        MyTextWatcher(ViewHolder holder) {
            mHolder = holder;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text is ignored only while the entity has no name yet, so binding keeps it null.
            if (s == null) {
                return;
            }
            // The position is read when the edit happens, not when the watcher is built, so the
            // text goes to the entity the recycled row currently shows.
            int position = (Integer) mHolder.etDiagnosisContext.getTag();
            if ("".equals(s.toString()) && list.get(position).getDiagnosisName() == null) {
                return;
            }
            // With no Action set, the text stays only in the field and the entity keeps its old
            // name.
            if (action != null) {

                list.get(position).setDiagnosisName("" + s.toString());
                action.setDiagnosisName(position, list.get(position));
            }

        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_diagnosis_name)
        TextView tvDiagnosisName;
        @BindView(R.id.ed_diagnosis_context)
        EditText etDiagnosisContext;
        @BindView(R.id.iv_not_disease)
        ImageView ivNotDisease;
        @BindView(R.id.iv_false_disease)
        ImageView ivFalseDisease;
        @BindView(R.id.iv_true_disease)
        ImageView ivTrueDisease;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


    /**
     * setIsSure receives type 1 from ivTrueDisease, 2 from ivFalseDisease and 3 from ivNotDisease,
     * matching the switch in getView.
     */
    public interface Action {

        //dge 传给你 带过去的 数据信息
        void setIsSure(int position, DiagnosisEntity dge, int type);

        /**
         * Receives the entity with its name already updated, once for each text change the watcher
         * accepts.
         */
        void setDiagnosisName(int position, DiagnosisEntity diagnosisEntity);
    }
}
