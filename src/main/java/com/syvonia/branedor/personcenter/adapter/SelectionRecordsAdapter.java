/*
 * Renders a ListView of form rows, one SelectionRecordsEntity each: the entity's type picks the
 * layout and holder, and user input is written straight back into the entities. getView inflates
 * or reuses a row, binds it from its entity and wires clicks to the Action callbacks supplied by
 * the host. Edit fields share one TextWatcher that is attached when a field gains focus and
 * removed when it loses it, so typed text lands in the entity tagged on the focused field. Height
 * and weight entries feed the height and weight fields, from which the BMI row's text is
 * recomputed and that single row is redrawn in place.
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
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvonia.branedor.R;
import com.syvonia.branedor.personcenter.entity.DynamicOptionEntity;
import com.syvonia.branedor.personcenter.entity.SelectionRecordsEntity;
import com.syvonia.branedor.utils.LogUtils;
import com.syvonia.branedor.widget.NoScrollGridView;
import com.syvonia.branedor.widget.QuantityView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectionRecordsAdapter extends BaseAdapter {
    /**
     * getItemViewType returns the entity's type unchanged. The adapter contract requires view
     * types to fall between 0 and getViewTypeCount() minus 1, so this count bounds the type codes
     * entities may carry; ListView keeps a separate recycle pool for each type.
     */
    private static final int VIEW_TYPE_COUNT = 999;
    private final List<SelectionRecordsEntity> list;
    private final Context context;
    private final Action action;
    /**
     * When true, the last row still shows its bottom separator if it is an "其他" details row.
     */
    private final boolean isFooter;
    /**
     * Needed to redraw a single row in place; see notifyDataSetChanged(ListView, int).
     */
    private final ListView listView;
    /**
     * Holds the position of the row whose edit field was last touched (set on ACTION_UP), or -1 if
     * none. Rebinding that row gives its field focus back with the cursor at the end.
     */
    private int index = -1;
    /**
     * One watcher is shared by every edit field and created on the first focus change; it follows
     * whichever field last gained focus.
     */
    private MyWatcher mWatcher;
    /**
     * Maps every EditText that has changed focus to the shared watcher, so clearWatcher() can
     * detach the watcher from each one.
     */
    private Map<EditText, MyWatcher> mapWatcher = new HashMap<>();
    /**
     * Height is kept in metres (the entered text divided by 100) and weight as entered. A value of
     * 0 means not entered and keeps the BMI text at "0.0".
     */
    private double height = 0;
    private double weight = 0;
    /**
     * Position of the BMI row, recorded when that row is bound. It stays -1 until then, which
     * makes the partial refresh do nothing.
     */
    private int updatePosition = -1;

    public SelectionRecordsAdapter(Context context, List<SelectionRecordsEntity> list, Action action, boolean isFooter,
                                   ListView listView) {
        this.context = context;
        this.list = list;
        this.action = action;
        this.isFooter = isFooter;
        this.listView = listView;
    }

    @Override
    public int getCount() {
        return this.list.size();
    }

    @Override
    public SelectionRecordsEntity getItem(int position) {
        return this.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        ViewHolderIn holderIn = null;
        ViewHolderDetails holderDetails = null;
        ViewHolderInitialText holderInitialText = null;
        ViewHolderSelection holderSelection = null;
        ViewHolderEdit holderEdit = null;
        ViewHolderText holderText = null;
        ViewHolderOther holderOther = null;
        ViewHolderDrop holderDrop = null;
        ViewHolderDrop holder_TDrop = null;
        ViewHolderQV holderQV = null;
        ViewHolderDefult holderDefult = null;
        ViewHolderInitialEdit holderInitialEdit = null;
        // A new row inflates the layout for its type and stores its holder as the view's tag,
        // while a reused row gets its holder back from the tag. ListView only hands back a
        // convertView from the same type's pool, so each cast below matches the holder created for
        // that type.
        if (convertView == null) {
            // This layout is used for any type without its own branch; such rows show only a fixed
            // notice.
            int resId = R.layout.item_prompt;
            if (viewType == 1) {
                convertView = View.inflate(context, R.layout.item_health_records_category, null);
                holderIn = new ViewHolderIn(convertView);
                convertView.setTag(holderIn);
            } else if (viewType == 2) {
                convertView = View.inflate(context, R.layout.item_selection_details_edit, null);
                holderDetails = new ViewHolderDetails(convertView);
                convertView.setTag(holderDetails);
            } else if (viewType == 3) {
                convertView = View.inflate(context, R.layout.item_selection_initial_text, null);
                holderInitialText = new ViewHolderInitialText(convertView);
                convertView.setTag(holderInitialText);
            } else if (viewType == 4) {
                convertView = View.inflate(context, R.layout.item_selection_other, null);
            } else if (viewType == 6) {
                convertView = View.inflate(context, R.layout.item_selection_initial_edit, null);
                holderInitialEdit = new ViewHolderInitialEdit(convertView);
                convertView.setTag(holderInitialEdit);
            } else if (viewType == 7) {
                convertView = View.inflate(context, R.layout.item_selection_records, null);
                holderSelection = new ViewHolderSelection(convertView);
                convertView.setTag(holderSelection);
            } else if (viewType == 8) {
                convertView = View.inflate(context, R.layout.item_selection_edit, null);
                holderEdit = new ViewHolderEdit(convertView);
                convertView.setTag(holderEdit);
            } else if (viewType == 9) {
                convertView = View.inflate(context, R.layout.item_selection_text, null);
                holderText = new ViewHolderText(convertView);
                convertView.setTag(holderText);
            } else if (viewType == 10) {
                //其他拍照类型
                convertView = View.inflate(context, R.layout.footer_diagnosis_unstructured_list, null);
                holderOther = new ViewHolderOther(convertView);
                convertView.setTag(holderOther);
            } else if (viewType == 11) {
                convertView = View.inflate(context, R.layout.item_selection_drop, null);
                holderDrop = new ViewHolderDrop(convertView);
                convertView.setTag(holderDrop);
            } else if (viewType == 13) {
                convertView = View.inflate(context, R.layout.item_selection_drop, null);
                // Types 11 and 13 share the same layout and holder class, but the code below binds
                // different texts and callbacks for each.
                holder_TDrop = new ViewHolderDrop(convertView);
                convertView.setTag(holder_TDrop);
            } else if (viewType == 14) {
                convertView = View.inflate(context, R.layout.item_selection_action_num, null);
                holderQV = new ViewHolderQV(convertView);
                convertView.setTag(holderQV);
            } else {
                convertView = View.inflate(context, resId, null);
                holderDefult = new ViewHolderDefult(convertView);
                convertView.setTag(holderDefult);
            }
        } else {
            if (viewType == 1) {
                holderIn = (ViewHolderIn) convertView.getTag();
            } else if (viewType == 2) {
                holderDetails = (ViewHolderDetails) convertView.getTag();
            } else if (viewType == 3) {
                holderInitialText = (ViewHolderInitialText) convertView.getTag();
            } else if (viewType == 6) {
                holderInitialEdit = (ViewHolderInitialEdit) convertView.getTag();
            } else if (viewType == 7) {
                holderSelection = (ViewHolderSelection) convertView.getTag();
            } else if (viewType == 8) {
                holderEdit = (ViewHolderEdit) convertView.getTag();
            } else if (viewType == 9) {
                holderText = (ViewHolderText) convertView.getTag();
            } else if (viewType == 10) {
                //其他拍照
                holderOther = (ViewHolderOther) convertView.getTag();
            } else if (viewType == 11) {
                holderDrop = (ViewHolderDrop) convertView.getTag();
            } else if (viewType == 13) {
                holder_TDrop = (ViewHolderDrop) convertView.getTag();
            } else if (viewType == 14) {
                holderQV = (ViewHolderQV) convertView.getTag();
            } else {
                holderDefult = (ViewHolderDefult) convertView.getTag();
            }
        }
        final SelectionRecordsEntity sre = this.list.get(position);
        // A null entity returns the row without binding any data to it.
        if (sre == null) {
            return convertView;
        }
        // Category row: edit states -1, 0 and 1 each choose one of three icons, and any other
        // value sets no image.
        if (viewType == 1) {
            //种类
            switch (sre.getEditState()){
                case -1:
                    holderIn.ivEditState.setImageResource(R.mipmap.tanhao);
                    break;
                case 0:
                    holderIn.ivEditState.setImageResource(R.mipmap.input_uncomp);
                    break;
                case 1:
                    holderIn.ivEditState.setImageResource(R.mipmap.input_comp);
                    break;
            }
            holderIn.tvSelectionTextName.setText(sre.getSelectionName());
        } else if (viewType == 2) {
            // Both separators are hidden first because a recycled view keeps its earlier
            // visibility. Only an "其他" row shows the bottom line, and not when it is the last row
            // and isFooter is false; for example, with 5 rows, an "其他" row at position 4 shows it
            // only if isFooter is true.
            holderDetails.lineGrayBottom.setVisibility(View.GONE);
            holderDetails.lineItemGray.setVisibility(View.GONE);
            if (sre.getSelectionName().equals("其他")) {
                if (position != list.size() - 1) {
                    holderDetails.lineGrayBottom.setVisibility(View.VISIBLE);
                }
                if (isFooter && position == list.size() - 1) {
                    holderDetails.lineGrayBottom.setVisibility(View.VISIBLE);
                }
            }
            holderDetails.tvCommentName.setText(sre.getSelectionName() + "");
            // A null hint becomes empty text.
            holderDetails.etCommentContent.setHint(sre.getSelectionTextHint() == null ? "" : sre.getSelectionTextHint() + "");
            setEdTextOption(holderDetails.etCommentContent, sre, position);
        } else if (viewType == 3) {
            holderInitialText.tvSelectionTextName.setText(sre.getSelectionName());
            // Null text is set to "" explicitly; otherwise a recycled row would keep the previous
            // entity's value.
            if (sre.getSelectionText() != null) {
                holderInitialText.tvSelectionItem.setText(sre.getSelectionText());
            } else {
                holderInitialText.tvSelectionItem.setText("");
            }
            // Listeners are set on every bind, so a recycled view calls back with this position
            // and entity rather than those of the row it was first created for.
            holderInitialText.tvSelectionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setSelectionOption(position, sre);
                }
            });
            holderInitialText.llSelectionIs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setIsSelection(position, sre);
                }
            });
            if (sre.isSelection()) {
                //选中
                holderInitialText.ivSelectionIs.setImageResource(R.mipmap.login_green_true);
            } else {
                //不选中
                holderInitialText.ivSelectionIs.setImageResource(R.mipmap.login_false);
            }
        } else if (viewType == 6) {
            holderInitialEdit.tvSelectionEditName.setText(sre.getSelectionName() + "");
            holderInitialEdit.tvUnitSelection.setText(sre.getUnit() + "");
            // Focus is cleared before setText so that the shared watcher, which is removed on
            // focus loss, cannot copy this text into the entity the recycled field was tagged with
            // before. setEdTextOption repeats the same steps.
            holderInitialEdit.edSelectionItem.clearFocus();
            // Null text leaves the field as it is here; setEdTextOption then sets it, and leaves
            // it blank when the text is empty.
            if (sre.getSelectionText() != null) {
                holderInitialEdit.edSelectionItem.setText(sre.getSelectionText());
            }
            if (sre.isSelection()) {
                //选中
                holderInitialEdit.ivSelectionIs.setImageResource(R.mipmap.login_green_true);
            } else {
                //不选中
                holderInitialEdit.ivSelectionIs.setImageResource(R.mipmap.login_false);
            }
            holderInitialEdit.llSelectionIs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setIsSelection(position, sre);
                }
            });
            setEdTextOption(holderInitialEdit.edSelectionItem, sre, position);
        } else if (viewType == 7) {
            //选择
            final List<DynamicOptionEntity> listOptions = sre.getListOptions();
            // All three option slots start hidden and the loop reveals one per option. With two
            // options, only the first two slots show, and the third icon cannot be tapped.
            holderSelection.tvTrueItem.setVisibility(View.GONE);
            holderSelection.ivTrueItem.setVisibility(View.GONE);
            holderSelection.tvFalseItem.setVisibility(View.GONE);
            holderSelection.ivFalseItem.setVisibility(View.GONE);
            holderSelection.tvNotItem.setVisibility(View.GONE);
            holderSelection.ivNotItem.setVisibility(View.GONE);
            try {
                if (listOptions != null) {
                    List<Integer> listIds = new ArrayList<>();
                    // Options map to slots by index: 0 to the true slot, 1 to the false slot and 2
                    // to the not slot. Options past the third are neither shown nor added to
                    // listIds.
                    for (int i = 0; i < listOptions.size(); i++) {
                        if (i == 0) {
                            DynamicOptionEntity doe = listOptions.get(0);
                            listIds.add(doe.getOption_id());
                            holderSelection.tvTrueItem.setText(doe.getOption_name());
                            holderSelection.tvTrueItem.setVisibility(View.VISIBLE);
                            holderSelection.ivTrueItem.setVisibility(View.VISIBLE);
                            continue;
                        }
                        if (i == 1) {
                            DynamicOptionEntity doe = listOptions.get(1);
                            listIds.add(doe.getOption_id());
                            holderSelection.tvFalseItem.setText(doe.getOption_name());
                            holderSelection.tvFalseItem.setVisibility(View.VISIBLE);
                            holderSelection.ivFalseItem.setVisibility(View.VISIBLE);
                            continue;
                        }
                        if (i == 2) {
                            DynamicOptionEntity doe = listOptions.get(2);
                            listIds.add(doe.getOption_id());
                            holderSelection.tvNotItem.setText(doe.getOption_name());
                            holderSelection.tvNotItem.setVisibility(View.VISIBLE);
                            holderSelection.ivNotItem.setVisibility(View.VISIBLE);
                        }
                    }
                    // Stores the ids of the shown options in slot order, replacing the earlier
                    // list on every bind.
                    sre.setSelectionOptionIds(listIds);
                }
                holderSelection.tvSelectionName.setText(sre.getSelectionName());
                // Each icon click records that slot's option id on the entity and reports slot
                // number 1, 2 or 3 through setIsSure. These are the same codes that
                // getSelectionType is matched against below.
                if (action != null) {
                    holderSelection.ivTrueItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sre.setSelectionOptionId(listOptions.get(0).getOption_id());
                            action.setIsSure(position, sre, 1);
                        }
                    });
                    holderSelection.ivFalseItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sre.setSelectionOptionId(listOptions.get(1).getOption_id());
                            action.setIsSure(position, sre, 2);
                        }
                    });
                    holderSelection.ivNotItem.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            sre.setSelectionOptionId(listOptions.get(2).getOption_id());
                            action.setIsSure(position, sre, 3);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception thrown while filling the options is logged and swallowed; the icon
                // reset below still runs.
                LogUtils.i("inff_options_error", e.toString() + "");
            }
            // All three icons are reset to the unselected image before the chosen one is marked,
            // because a recycled row still shows the previous row's choice. A selection type
            // outside 1 to 3 leaves all three unselected.
            initColor(holderSelection);
            int selectionType = sre.getSelectionType();
            switch (selectionType) {
                case 1:
                    holderSelection.ivTrueItem.setImageResource(R.mipmap.login_green_true);
                    break;
                case 2:
                    holderSelection.ivFalseItem.setImageResource(R.mipmap.login_green_true);
                    break;
                case 3:
                    holderSelection.ivNotItem.setImageResource(R.mipmap.login_green_true);
                    break;
            }
        } else if (viewType == 8) {
            //编辑
            holderEdit.tvSelectionEditName.setText(sre.getSelectionName());
            holderEdit.tvUnitSelection.setText(sre.getUnit());
            // Hidden by default; only the three named cases in the switch below make it visible
            // again.
            holderEdit.ivSelectionEditName.setVisibility(View.GONE);
            if (sre.getSelectionName() != null) {
                // The row's name decides its role. The BMI row (体重指数) is recomputed from height
                // and weight, and the height (身高) and weight (体重) rows refresh those fields from
                // their own text when they are bound.
                switch (sre.getSelectionName()) {
                    case "体重指数":
                        // Records where the BMI row is, so the watcher can redraw just that row.
                        // Because the fields change only when these rows are bound or edited, a
                        // BMI row bound before the height and weight rows shows "0.0" until an
                        // edit redraws it.
                        updatePosition = position;
                        sre.setSelectionText("0.0");
                        // Example: height 1.7 (text "170") and weight 65 give 65 / 2.89 = 22.49…,
                        // which "#.00" formats as "22.49". If either value is 0, the text stays
                        // "0.0".
                        if (height != 0 && weight != 0) {
                            DecimalFormat decimalFormat = new DecimalFormat("#.00");
                            sre.setSelectionText(decimalFormat.format(weight / (height * height)) + "");
                        }
                        break;
                    // Height is entered in centimetres and kept in metres; text that is not yet a
                    // number counts as not entered.
                    case "身高":
                        if (!TextUtils.isEmpty(sre.getSelectionText())) {
                            // Divides by 100, so "175" becomes 1.75. Empty text leaves the
                            // previous value in place here, unlike the watcher, which resets it to
                            // 0.
                            height = parseOrZero(sre.getSelectionText()) / 100;
                        }
                        holderEdit.ivSelectionEditName.setVisibility(View.VISIBLE);
                        break;
                    case "体重":
                        // Weight text that is not yet a number counts as not entered.
                        if (!TextUtils.isEmpty(sre.getSelectionText())) {
                            weight = parseOrZero(sre.getSelectionText());
                        }
                        holderEdit.ivSelectionEditName.setVisibility(View.VISIBLE);
                        break;
                    case "腰围":
                        holderEdit.ivSelectionEditName.setVisibility(View.VISIBLE);
                        break;
                }
            }
            holderEdit.llSelectionEditName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.setOnClickTip(sre.getSelectionName());
                }
            });
            setEdTextOption(holderEdit.edSelectionItem, sre, position);
        } else if (viewType == 9) {
            if (sre.getSelectionText() != null) {
                holderText.tvSelectionItem.setText(sre.getSelectionText());
            } else {
                holderText.tvSelectionItem.setText("");
            }
            holderText.tvSelectionTextName.setText(sre.getSelectionName());
            holderText.tvSelectionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    action.setSelectionOption(position, sre);
                }
            });
        } else if (viewType == 10) {
            //其他拍照
        } else if (viewType == 11) {
            // Empty or null text shows a blank value, and a tap on the row calls setDateTime with
            // this position and entity.
            if (TextUtils.isEmpty(sre.getSelectionText())) {
                holderDrop.tvSelectionName.setText("");
            } else {
                holderDrop.tvSelectionName.setText(sre.getSelectionText());
            }
            holderDrop.tvSelectionEditName.setText(sre.getSelectionName());
            holderDrop.llSelectionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.setDateTime(position, sre);
                }
            });
        } else if (viewType == 13) {
            holder_TDrop.tvSelectionEditName.setText(sre.getSelectionName());
            // Type 13 sets the text as it is and reports taps through setSelectionText instead of
            // setDateTime.
            holder_TDrop.tvSelectionName.setText(sre.getSelectionText());
            holder_TDrop.llSelectionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    action.setSelectionText(position, sre);
                }
            });
        } else if (viewType == 14) {
            //数量增减键
            holderQV.tvSelectionEditName.setText(sre.getSelectionName());
            // Limits and step are taken from the entity on every bind, because a recycled stepper
            // would otherwise keep the previous row's settings.
            holderQV.qvItemSelection.setMinQuantity(sre.getMinNum());
            holderQV.qvItemSelection.setMaxQuantity(sre.getMaxNum());
            holderQV.qvItemSelection.setStepNum(sre.getStep());
            holderQV.tvUnitSelection.setText(sre.getUnit());
            //默认选择结果
            String strNum = sre.getSelectionText();
            // The text is parsed as a double, so "2.5" starts the stepper at 2.5; empty or null
            // text starts it at 0.0.
            if (!TextUtils.isEmpty(strNum)) {
                holderQV.qvItemSelection.setQuantity(Double.parseDouble(strNum));
            } else {
                holderQV.qvItemSelection.setQuantity(0.0);
            }
            // The listener is replaced on each bind and writes the new value back as text, so 3.0
            // becomes "3.0"; limit events are ignored.
            holderQV.qvItemSelection.setOnQuantityChangeListener(new QuantityView.OnQuantityChangeListener() {
                @Override
                public void onQuantityChanged(double newQuantity, boolean programmatically) {
                    sre.setSelectionText(newQuantity + "");
                    LogUtils.i("inff_qv_num", newQuantity + "");
                }

                @Override
                public void onLimitReached() {
                }
            });
        } else {
            //默认类型
            if (holderDefult != null) {
                // Unrecognised types show a fixed notice text instead of entity data.
                holderDefult.tv_prompt_context.setText("异常选项请忽略");
            }
        }
        return convertView;
    }

    /**
     * 设置编辑
     */
    private void setEdTextOption(EditText ed, final SelectionRecordsEntity sre, final int position) {
        // The tag links the field to its entity. The shared watcher reads it on every keystroke,
        // so it must be reset on each bind of a recycled field.
        ed.setTag(sre);
        // Clearing focus fires the listener still attached from the previous bind, which removes
        // the watcher, so the setText calls below are not written back into any entity.
        ed.clearFocus();
        // On focus gain, the shared watcher is pointed at this field and attached; on focus loss,
        // it is detached. Either way, the field is recorded in mapWatcher for clearWatcher().
        ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                EditText et = (EditText) view;
                if (mWatcher == null) {
                    mWatcher = new MyWatcher();
                }
                if (hasFocus) {
                    mWatcher.setView(et);
                    //得到焦点添加内容变化监听
                    et.addTextChangedListener(mWatcher);
                } else {
                    //失去焦点删除监听
                    et.removeTextChangedListener(mWatcher);
                }
                mapWatcher.put(et, mWatcher);
            }
        });
        // Returning false leaves the touch to the EditText itself. Only the position of the last
        // released touch is remembered, so focus can be restored after a rebind.
        ed.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    index = position;
                }
                return false;
            }
        });
        if (!TextUtils.isEmpty(sre.getSelectionText())) {
            String resultNum = sre.getSelectionText();
            // Trailing zeros are stripped only when the decimal point comes after the first
            // character. So "100" stays whole, ".50" is left as it is, "65.50" becomes "65.5", and
            // "170.0" becomes "170." and then "170".
            if (resultNum.indexOf(".") > 0) {
                //去掉多余的0
                resultNum = resultNum.replaceAll("0+?$", "");
                //如果最后一位是.则去掉
                resultNum = resultNum.replaceAll("[.]$", "");
            }
            // The trimmed text is written back into the entity, so a later read sees the same
            // value the field shows.
            sre.setSelectionText(resultNum);
            ed.setText(sre.getSelectionText());
        } else {
            ed.setText("");
        }
        //恢复最后触摸的输入框焦点并把光标移到末尾
        if (index != -1 && index == position) {
            ed.requestFocus();
            ed.setSelection(sre.getSelectionText() == null ? 0: sre.getSelectionText().length());
        }
    }

    /**
     * Sets all three option icons to the unselected image; getView then marks at most one of them
     * as chosen.
     */
    private void initColor(ViewHolderSelection holderSelection) {
        holderSelection.ivNotItem.setImageResource(R.mipmap.login_false);
        holderSelection.ivFalseItem.setImageResource(R.mipmap.login_false);
        holderSelection.ivTrueItem.setImageResource(R.mipmap.login_false);
    }

    /**
     * Parses the text as a number; text that is not yet a number counts as not entered.
     */
    private static double parseOrZero(String text) {
        // Callers test TextUtils.isEmpty first, which also rules out null. For example, "62.5"
        // gives 62.5, "62." gives 62.0 and "6-2" gives 0.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Writes the BMI text from the current height and weight into the entity.
     */
    private void updateBmi(SelectionRecordsEntity sre) {
        // Follows the same rule as the BMI case in getView: the text stays "0.0" unless both
        // height and weight are non-zero.
        sre.setSelectionText("0.0");
        if (height != 0 && weight != 0) {
            DecimalFormat decimalFormat = new DecimalFormat("#.00");
            sre.setSelectionText(decimalFormat.format(weight / (height * height)) + "");
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The entity's type is used directly as the view type. getView binds codes 1 to 14 by
        // their own branches and binds any other value, such as 5 or 12, as the default notice
        // row.
        return this.list.get(position).getType();
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE_COUNT;
    }


    /**
     * A single watcher is reused across fields. setView tells it which field it serves, and it
     * writes that field's text into the entity stored in the field's tag.
     */
    private class MyWatcher implements TextWatcher {
        private View view;

        public void setView(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (view != null) {
                // Relies on the tag set by setEdTextOption; each keystroke replaces the entity's
                // whole text.
                SelectionRecordsEntity sre = (SelectionRecordsEntity) view.getTag();
                sre.setSelectionText(s.toString() + "");
                if (sre.getSelectionName() != null) {
                    // Height and weight edits update their fields, with empty or non-numeric text
                    // counting as 0, and then redraw the BMI row. Editing the BMI field itself
                    // redraws that row from those fields.
                    switch (sre.getSelectionName()) {
                        case "身高":
                            if (!TextUtils.isEmpty(sre.getSelectionText())) {
                                // For example, typing "18" and then "180" gives 0.18 and then 1.8,
                                // and the BMI row is redrawn after each keystroke.
                                height = parseOrZero(sre.getSelectionText()) / 100;
                            } else {
                                height = 0;
                            }
                            LogUtils.i("inff_height", height + "");
                            //只刷新已经存在的item
                            notifyDataSetChanged(listView, updatePosition);
                            break;
                        case "体重":
                            if (!TextUtils.isEmpty(sre.getSelectionText())) {
                                weight = parseOrZero(sre.getSelectionText());
                            } else {
                                weight = 0;
                            }
                            LogUtils.i("inff_weight", weight + "");
                            //只刷新已经存在的item
                            notifyDataSetChanged(listView, updatePosition);
                            break;
                        case "体重指数":
                            notifyDataSetChanged(listView, updatePosition);
                            break;
                    }
                }
                LogUtils.i("inff_list", list.toString());
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }


    /**
     * 局部刷新
     */
    private void notifyDataSetChanged(ListView listView, int position) {
        /**第一个可见的位置**/
        int firstVisiblePosition = listView.getFirstVisiblePosition();
        /**最后一个可见的位置**/
        int lastVisiblePosition = listView.getLastVisiblePosition();
        /**在看见范围内才更新，不可见的滑动后自动会调用getView方法更新**/
        if (position >= firstVisiblePosition && position <= lastVisiblePosition) {
            /**获取指定位置view对象**/
            View view = listView.getChildAt(position - firstVisiblePosition);
            // Rebinds the existing child in place. Its index is the offset from the first visible
            // position, so with first visible position 3 and position 5 the child is at index 2.
            getView(position, view, listView);
        } else if (position != -1) {
            // An off-screen row has no view to redraw, so only its entity text is recomputed. A
            // position of -1, meaning the BMI row was never bound, does nothing.
            updateBmi(list.get(position));
        }
    }


    public void clearWatcher() {
        // Detaches the shared watcher from every field that has changed focus and forgets them
        // all. A field that gains focus afterwards gets the watcher again through its focus
        // listener.
        for (EditText et : mapWatcher.keySet()) {
            MyWatcher fWatcher = mapWatcher.get(et);
            et.removeTextChangedListener(fWatcher);
        }
        mapWatcher.clear();
    }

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
     * Serves type 2 rows; the two separator lines are plain Views toggled by visibility.
     */
    static class ViewHolderDetails {
        @BindView(R.id.line_item_gray_bottom)
        View lineGrayBottom;
        @BindView(R.id.line_item_gray)
        View lineItemGray;
        @BindView(R.id.tv_comment_name)
        TextView tvCommentName;
        @BindView(R.id.et_comment_content)
        EditText etCommentContent;

        ViewHolderDetails(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Serves type 3 rows: a tappable value text next to a selection toggle.
     */
    static class ViewHolderInitialText {
        @BindView(R.id.tv_selection_text_name)
        TextView tvSelectionTextName;
        @BindView(R.id.tv_selection_item)
        TextView tvSelectionItem;
        @BindView(R.id.iv_right_selection)
        ImageView ivRightSelection;
        @BindView(R.id.ll_selection_is)
        LinearLayout llSelectionIs;
        @BindView(R.id.iv_selection_is)
        ImageView ivSelectionIs;

        ViewHolderInitialText(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Serves type 6 rows: an edit field with its unit and a selection toggle.
     */
    static class ViewHolderInitialEdit {
        @BindView(R.id.tv_selection_edit_name)
        TextView tvSelectionEditName;
        @BindView(R.id.tv_unit_selection)
        TextView tvUnitSelection;
        @BindView(R.id.ed_selection_item)
        EditText edSelectionItem;
        @BindView(R.id.ll_selection_is)
        LinearLayout llSelectionIs;
        @BindView(R.id.iv_selection_is)
        ImageView ivSelectionIs;

        ViewHolderInitialEdit(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Serves type 7 rows: three text and icon pairs filled from the first three options.
     */
    static class ViewHolderSelection {
        @BindView(R.id.tv_selection_name)
        TextView tvSelectionName;
        @BindView(R.id.tv_false_item)
        TextView tvFalseItem;
        @BindView(R.id.tv_not_item)
        TextView tvNotItem;
        @BindView(R.id.tv_true_item)
        TextView tvTrueItem;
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

    /**
     * Serves type 8 rows, including the height, weight and BMI rows, which getView matches by
     * name.
     */
    static class ViewHolderEdit {
        @BindView(R.id.tv_selection_edit_name)
        TextView tvSelectionEditName;
        @BindView(R.id.ed_selection_item)
        EditText edSelectionItem;
        @BindView(R.id.tv_unit_selection)
        TextView tvUnitSelection;
        @BindView(R.id.iv_selection_edit_name)
        ImageView ivSelectionEditName;
        @BindView(R.id.ll_selection_edit_name)
        LinearLayout llSelectionEditName;

        ViewHolderEdit(View view) {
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

    static class ViewHolderOther {
        @BindView(R.id.tv_update_pic)
        TextView tvParentName;
        @BindView(R.id.ngv_pic_list_item)
        NoScrollGridView ngvPicListItem;


        ViewHolderOther(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Serves rows of any type that has no branch of its own in getView.
     */
    static class ViewHolderDefult {
        @BindView(R.id.tv_prompt_context)
        TextView tv_prompt_context;

        ViewHolderDefult(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shared by types 11 and 13, which inflate the same layout.
     */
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

    /**
     * Serves type 14 rows, which hold a QuantityView stepper.
     */
    static class ViewHolderQV {
        @BindView(R.id.tv_selection_edit_name)
        TextView tvSelectionEditName;
        @BindView(R.id.tv_unit_selection)
        TextView tvUnitSelection;
        @BindView(R.id.qv_item_selection)
        QuantityView qvItemSelection;

        ViewHolderQV(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks to the host screen. getView's listeners pass the row position and its entity, or,
     * for setOnClickTip, only the row's name.
     */
    public interface Action {

        void setIsSelection(int position, SelectionRecordsEntity sre);

        void setSelectionOption(int position, SelectionRecordsEntity sre);

        /**
         * i is the slot tapped: 1, 2 or 3 for the first, second or third option.
         */
        void setIsSure(int position, SelectionRecordsEntity sre, int i);

        void setOnClickTip(String tip);

        void setEditResult(int postion, SelectionRecordsEntity sre, String name);

        void setDateTime(int position, SelectionRecordsEntity sre);

        void setSelectionText(int position, SelectionRecordsEntity sre);
    }


}
