/*
 * Backs a ListView of record rows whose layout is chosen by each entity's type value, 0 to 8, and
 * reuses recycled rows through per-type holders stored as the row's tag. getView inflates a row or
 * recovers its holder, fills it from the entity at that position, and forwards icon and area
 * clicks to the Action callback with the position and entity. Edit rows share one text watcher
 * that is attached only to the focused EditText. That watcher writes typed text straight into the
 * entity stored as the EditText's tag. The index field remembers the last touched edit row so
 * rebinding restores focus there.
 */
package com.syvonia.branedor.personcenter.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.utils.ToastUtils;

import java.util.List;

public class SelectionRecordsOldAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, not copied. Its entities are changed in place by MyWatcher and read by
     * index in getView and getItemViewType, so after changing the list the caller must call
     * notifyDataSetChanged for rows to rebind.
     */
    private final List<SelectionRecordsEntity> list;
    /**
     * Receives row actions. Only the type 0 wiring checks it for null first.
     */
    private final Action action;
    /**
     * Must cover every value getType can return. ListView keeps one recycle pool per type and
     * expects getItemViewType in 0 to 8, which are the values the branches in getView handle.
     */
    private final int VIEW_TYPE_COUNT = 9;
    /**
     * Position of the last edit row released by a touch, or -1 before any touch. setEdTextOption
     * gives focus back to the row whose position matches when that row is rebound.
     */
    private int index = -1;
    /**
     * A single watcher shared by all edit rows and created on first focus. It is added only to
     * whichever EditText gains focus and removed on blur, so typing feeds one row at a time.
     */
    private MyWatcher mWatcher;

    /**
     * The click handlers here change no state themselves. Any visible change after a click depends
     * on the implementer updating the entity and refreshing the list.
     */
    public interface Action {
        /**
         * checkType is 1, 2 or 3 for the true, false and not icons of a type 0 row, matching the
         * selectionType values getView uses to mark an icon.
         */
        void setIsSure(int position, SelectionRecordsEntity selection, int checkType);

        /**
         * Sent when the selection area of a type 5 or type 6 row is clicked.
         */
        void setIsSelection(int position, SelectionRecordsEntity selection);

        void setEditResult(int position, SelectionRecordsEntity selection, String text);

    }

    public SelectionRecordsOldAdapter(Context context, List<SelectionRecordsEntity> list, Action action) {
        this.context = context;
        this.list = list;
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

    /**
     * Uses the position as the id, so an id follows the slot rather than the entity when the list
     * changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Uses the holder pattern. A null convertView gets a fresh layout for the row type, with its
     * holder kept as the tag; otherwise the tag is cast back. The cast is valid because ListView
     * only passes a recycled view of the same view type. Only the holder local for itemViewType is
     * set, and the second chain of branches uses only that one.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderSelection vh = null;
        ViewHolderText vht = null;
        ViewHolderEdit vhe = null;
        ViewHolderDrop vhd = null;
        ViewHolderDetails vhdl = null;
        ViewHolderInitialEdit vhie = null;
        ViewHolderInitialText vhit = null;
        ViewHolderOther vho = null;
        ViewHolderIn vhin = null;

        // The type drives both the layout choice and the binding below. A value outside 0 to 8
        // leaves convertView and every holder null.
        int itemViewType = getItemViewType(position);
        if (convertView == null) {
            if (itemViewType == 0) {
                convertView = View.inflate(context, R.layout.item_selection_records, null);
                vh = new ViewHolderSelection(convertView);
                convertView.setTag(vh);
            } else if (itemViewType == 1) {
                convertView = View.inflate(context, R.layout.item_selection_text, null);
                vht = new ViewHolderText(convertView);
                convertView.setTag(vht);
            } else if (itemViewType == 2) {
                convertView = View.inflate(context, R.layout.item_selection_edit, null);
                vhe = new ViewHolderEdit(convertView);
                convertView.setTag(vhe);
            } else if (itemViewType == 3) {
                convertView = View.inflate(context, R.layout.item_selection_drop, null);
                vhd = new ViewHolderDrop(convertView);
                convertView.setTag(vhd);
            } else if (itemViewType == 4) {
                convertView = View.inflate(context, R.layout.item_selection_details_edit, null);
                vhdl = new ViewHolderDetails(convertView);
                convertView.setTag(vhdl);
            } else if (itemViewType == 5) {
                convertView = View.inflate(context, R.layout.item_selection_initial_edit, null);
                vhie = new ViewHolderInitialEdit(convertView);
                convertView.setTag(vhie);
            } else if (itemViewType == 6) {
                convertView = View.inflate(context, R.layout.item_selection_initial_text, null);
                vhit = new ViewHolderInitialText(convertView);
                convertView.setTag(vhit);
            } else if (itemViewType == 7) {
                convertView = View.inflate(context, R.layout.item_selection_other, null);
                vho = new ViewHolderOther(convertView);
                convertView.setTag(vho);
            } else if (itemViewType == 8) {
                convertView = View.inflate(context, R.layout.item_health_records_category, null);
                vhin = new ViewHolderIn(convertView);
                convertView.setTag(vhin);
            }
        } else {
            if (itemViewType == 0) {
                vh = (ViewHolderSelection) convertView.getTag();
            } else if (itemViewType == 1) {
                vht = (ViewHolderText) convertView.getTag();
            } else if (itemViewType == 2) {
                vhe = (ViewHolderEdit) convertView.getTag();
            } else if (itemViewType == 3) {
                vhd = (ViewHolderDrop) convertView.getTag();
            } else if (itemViewType == 4) {
                vhdl = (ViewHolderDetails) convertView.getTag();
            } else if (itemViewType == 5) {
                vhie = (ViewHolderInitialEdit) convertView.getTag();
            } else if (itemViewType == 6) {
                vhit= (ViewHolderInitialText) convertView.getTag();
            } else if (itemViewType == 7) {
                vho = (ViewHolderOther) convertView.getTag();
            } else if (itemViewType == 8) {
                vhin = (ViewHolderIn) convertView.getTag();
            }
        }
        final SelectionRecordsEntity sre = list.get(position);
        if (sre != null) {
            if (itemViewType == 0) {
                vh.tvSelectionName.setText(sre.getSelectionName());
                // The three icon listeners are replaced on each bind, so they capture this row's
                // position and entity rather than those of the row the view was recycled from.
                if (action != null) {
                    vh.ivTrueItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            action.setIsSure(position, sre, 1);
                        }
                    });
                    vh.ivFalseItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            action.setIsSure(position, sre, 2);
                        }
                    });
                    vh.ivNotItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            action.setIsSure(position, sre, 3);
                        }
                    });
                }
                // 先还原所有图标,再标记当前选中项
                initColor(vh);
                // Only 1, 2 and 3 mark an icon; any other selectionType leaves all three unmarked.
                // Example: selectionType 2 turns only ivFalseItem to login_green_true.
                switch (sre.getSelectionType()) {
                    case 1:
                        vh.ivTrueItem.setImageResource(R.mipmap.login_green_true);
                        break;
                    case 2:
                        vh.ivFalseItem.setImageResource(R.mipmap.login_green_true);
                        break;
                    case 3:
                        vh.ivNotItem.setImageResource(R.mipmap.login_green_true);
                        break;
                }
            } else if (itemViewType == 1) {
                vht.tvSelectionTextName.setText(sre.getSelectionName());
            } else if (itemViewType == 2) {
                vhe.tvSelectionEditName.setText(sre.getSelectionName());
                vhe.tvUnitSelection.setText(sre.getUnit());
                setEdTextOption(vhe.edSelectionItem, sre, position);

            } else if (itemViewType == 3) {
                vhd.tvSelectionName.setText(sre.getSelectionName());
            } else if (itemViewType == 4) {

                //取出列表的上一条内容显示灰色分割线的情况
                if (position != 0) {
                    SelectionRecordsEntity sreFront = list.get(position - 1);
                    // Consecutive type 4 rows share no divider. With types 0, 4, 4 the line shows
                    // at position 1 and is hidden at position 2, and position 0 always hides it.
                    if (sreFront.getType() == 4) {
                        vhdl.lineGrayTop.setVisibility(View.GONE);
                    } else {
                        vhdl.lineGrayTop.setVisibility(View.VISIBLE);
                    }
                } else {
                    vhdl.lineGrayTop.setVisibility(View.GONE);
                }
                // Appending an empty string turns a null title or hint into the text null rather
                // than passing null to the view.
                vhdl.tvCommentName.setText(sre.getSelectionTitle() + "");
                vhdl.etCommentContent.setHint(sre.getSelectionTextHint() + "");

                setEdTextOption(vhdl.etCommentContent, sre, position);


            } else if (itemViewType == 5) {
                vhie.tvSelectionEditName.setText(sre.getSelectionName() + "");
                vhie.tvUnitSelection.setText(sre.getUnit() + "");
                // Dropping focus first lets the shared watcher detach from this recycled EditText
                // before its text is replaced, so the previous row's entity is not overwritten.
                vhie.edSelectionItem.clearFocus();
                // Text is set here only when present. setEdTextOption below sets it again and
                // clears it when empty, so a recycled row does not keep old input.
                if (sre.getSelectionText() != null) {
                    vhie.edSelectionItem.setText(sre.getSelectionText());
                }

                // The check icon mirrors isSelection on every bind, so recycled rows show their
                // own state.
                if (sre.isSelection()) {
                    vhie.ivSelectionIs.setImageResource(R.mipmap.login_green_true);
                } else {
                    vhie.ivSelectionIs.setImageResource(R.mipmap.login_false);
                }
                vhie.llSelectionIs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.setIsSelection(position, sre);
                    }
                });
                setEdTextOption(vhie.edSelectionItem, sre, position);
            } else if (itemViewType == 6) {
                vhit.tvSelectionTextName.setText(sre.getSelectionName());
                // Clears the text when it is null, because a recycled row would otherwise keep the
                // previous row's value.
                if (sre.getSelectionText() != null) {
                    vhit.tvSelectionItem.setText(sre.getSelectionText());
                } else {
                    vhit.tvSelectionItem.setText("");
                }
                vhit.llSelectionIs.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.setIsSelection(position, sre);
                    }
                });
                if (sre.isSelection()) {
                    vhit.ivSelectionIs.setImageResource(R.mipmap.login_green_true);
                } else {
                    vhit.ivSelectionIs.setImageResource(R.mipmap.login_false);
                }

            } else if (itemViewType == 7) {
                vho.tvParentName.setText(sre.getParentName() + "");
                vho.tvSelectionTextName.setText(sre.getSelectionName() + "");
            } else if (itemViewType == 8) {
                vhin.tvSelectionTextName.setText(sre.getSelectionName());

            }
        }
        return convertView;
    }

    /**
     * Prepares an EditText for the row at position. The entity goes into the view's tag, which is
     * how the shared MyWatcher finds where to write. After that the focus listener, the touch
     * record and the text are set. The tag comes first, so any focus gained below already points
     * the watcher at this row's entity.
     */
    private void setEdTextOption(final EditText editText, final SelectionRecordsEntity sre, final int position) {

        editText.setTag(sre);

        // Firing clearFocus runs the listener left from the view's previous binding, which removes
        // the shared watcher from this view before the text is replaced.
        editText.clearFocus();
        // On focus, the shared watcher is pointed at this view and added; on blur it is removed.
        // Only the focused field therefore feeds text into its entity.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                EditText et = (EditText) v;
                // Created lazily on the first focus and kept for the life of the adapter.
                if (mWatcher == null) {
                    mWatcher = new MyWatcher();
                }
                if (hasFocus) {
                    mWatcher.setView(et);
                    et.addTextChangedListener(mWatcher);
                } else {
                    et.removeTextChangedListener(mWatcher);
                }
            }
        });

        // 记住最后触摸的行,重新绑定时恢复该行的焦点
        editText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records the row on finger lift. Returning false leaves the event to the
                // EditText, so it still takes focus and places the cursor.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    index = position;
                }
                return false;
            }
        });

        // When the touched row is rebound, focus returns to it, which attaches the watcher. The
        // tag is already this row's entity, so the setText below writes the entity's own text back
        // into it.
        if (index != -1 && index == position) {
            editText.requestFocus();
            editText.setSelection(editText.getText().length());

        }
        // Empty or null text clears the field, so a recycled EditText never shows another row's
        // input.
        if (!TextUtils.isEmpty(sre.getSelectionText())) {
            editText.setText(sre.getSelectionText());
        } else {
            editText.setText("");
        }


    }

    /**
     * 还原图片的颜色
     */
    private void initColor(ViewHolderSelection vh) {
        vh.ivNotItem.setImageResource(R.mipmap.login_false);
        vh.ivFalseItem.setImageResource(R.mipmap.login_false);
        vh.ivTrueItem.setImageResource(R.mipmap.login_false);
    }


    /**
     * Returns the entity's own type with no range check. Every entity must therefore be non-null
     * and carry a type from 0 to 8.
     */
    @Override
    public int getItemViewType(int position) {
        return list.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }

    /**
     * Holds a type 0 row's name and its three answer icons. ButterKnife.bind fills the annotated
     * fields by id from the inflated row.
     */
    static class ViewHolderSelection {
        @BindView(R.id.tv_selection_name)
        TextView tvSelectionName;
        @BindView(R.id.iv_not_item)
        ImageView ivNotItem;
        @BindView(R.id.iv_false_item)
        ImageView ivFalseItem;
        @BindView(R.id.iv_true_item)
        ImageView ivTrueItem;

        ViewHolderSelection(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderText {
        @BindView(R.id.tv_selection_text_name)
        TextView tvSelectionTextName;
        @BindView(R.id.iv_right_selection)
        ImageView ivRightSelection;
        @BindView(R.id.tv_selection_item)
        TextView tvSelectionItem;

        ViewHolderText(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderEdit {
        @BindView(R.id.tv_selection_edit_name)
        TextView tvSelectionEditName;
        @BindView(R.id.tv_unit_selection)
        TextView tvUnitSelection;
        @BindView(R.id.ed_selection_item)
        EditText edSelectionItem;

        ViewHolderEdit(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDrop {
        @BindView(R.id.tv_selection_edit_name)
        TextView tvSelectionEditName;
        @BindView(R.id.tv_selection_name)
        TextView tvSelectionName;
        @BindView(R.id.ll_selection_item)
        LinearLayout llSelectionItem;

        ViewHolderDrop(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderDetails {
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.et_comment_content)
        EditText etCommentContent;
        /**
         * The field named lineGrayTop is bound to the view with id line_item_gray_bottom. getView
         * hides or shows it according to the previous row's type.
         */
        @BindView(R.id.line_item_gray_bottom)
        View lineGrayTop;
        ViewHolderDetails(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderInitialEdit {
        @BindView(R.id.tv_selection_edit_name)
        TextView tvSelectionEditName;
        @BindView(R.id.tv_unit_selection)
        TextView tvUnitSelection;
        @BindView(R.id.ed_selection_item)
        EditText edSelectionItem;
        @BindView(R.id.iv_selection_is)
        ImageView ivSelectionIs;
        @BindView(R.id.ll_selection_is)
        LinearLayout llSelectionIs;

        ViewHolderInitialEdit(View view) {
            ButterKnife.bind(this, view);
        }

    }

    static class ViewHolderInitialText {
        @BindView(R.id.tv_selection_text_name)
        TextView tvSelectionTextName;
        @BindView(R.id.iv_right_selection)
        ImageView ivRightSelection;
        @BindView(R.id.tv_selection_item)
        TextView tvSelectionItem;
        @BindView(R.id.iv_selection_is)
        ImageView ivSelectionIs;
        @BindView(R.id.ll_selection_is)
        LinearLayout llSelectionIs;

        ViewHolderInitialText(View view) {
            ButterKnife.bind(this, view);
        }



    }


    static class ViewHolderOther {
        @BindView(R.id.tv_parent_name)
        TextView tvParentName;
        @BindView(R.id.tv_selection_text_name)
        TextView tvSelectionTextName;
        @BindView(R.id.iv_right_selection)
        ImageView ivRightSelection;

        ViewHolderOther(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds a type 8 row inflated from the category layout. Its text field binds to
     * tv_category_name.
     */
    static class ViewHolderIn {
        @BindView(R.id.tv_category_name)
        TextView tvSelectionTextName;
        @BindView(R.id.iv_edit_state)
        ImageView ivEditState;


        ViewHolderIn(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Writes each text change into the entity tagged on the view last passed to setView. Only
     * onTextChanged does any work.
     */
    class MyWatcher implements TextWatcher{

        private View view;

        public void setView(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The view stays null until the first focus. After that it keeps the last focused
            // view, even while the watcher is detached.
            if(view != null){
                // Reads the entity from the view's tag at change time rather than when focus was
                // gained, so it follows whatever setEdTextOption last stored there.
                SelectionRecordsEntity sre = (SelectionRecordsEntity) view.getTag();
                // Stores the full current text, not just the changed range, and logs the whole
                // list on each change.
                sre.setSelectionText(""+s.toString());
                LogUtils.i("inff_list",list.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
