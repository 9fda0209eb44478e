/*
 * Lets the user pick one of three fixed amounts in a grid and then a payment channel. The chosen
 * entity, tagged with a pay type, is handed to the Action set by the caller. onCreate sets the
 * layout, finds the views and builds the list, which preselects the first amount into rpe, and
 * only then attaches listeners. A grid tap replaces rpe with whatever the adapter returns. The
 * Action must be set through setIDialog, or the payment buttons do nothing.
 */
package com.syvonia.branedor.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.syvonia.branedor.R;
import com.syvonia.branedor.knowledge.adapter.SelectionPriceRewardAdapter;
import com.syvonia.branedor.knowledge.entity.SelectionPayEntity;
import com.syvonia.branedor.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

//选择支持dialog
public class RewardSelectionDialog extends Dialog implements View.OnClickListener {

    NoScrollGridView ngRewardPrice;
    TextView tvWixinPay;
    TextView tvAliPay;
    TextView tvPayCancel;

    private SelectionPriceRewardAdapter adapter;
    /**
     * The current payment candidate: the 1.0 entry from initData until a grid tap replaces it.
     */
    private SelectionPayEntity rpe;
    /**
     * Stays null until setIDialog is called, and while null it blocks both payment buttons.
     */
    private Action action;


    public RewardSelectionDialog(@NonNull Context context) {
        super(context);
    }

    public RewardSelectionDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RewardSelectionDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_reward_support);
        // The order matters. initData needs the grid found by initView, and the item listener in
        // setListeners uses the adapter that initData creates.
        initView();
        initData();
        setListeners();
    }


    private void initView() {
        ngRewardPrice = (NoScrollGridView) findViewById(R.id.ng_reward_price);
        tvWixinPay = (TextView) findViewById(R.id.tv_wixin_pay);
        tvAliPay = (TextView) findViewById(R.id.tv_ali_pay);
        tvPayCancel = (TextView) findViewById(R.id.tv_pay_cancel);
    }

    public void setIDialog(RewardSelectionDialog.Action action) {
        this.action = action;
    }

    private void setListeners() {

        tvWixinPay.setOnClickListener(this);
        tvAliPay.setOnClickListener(this);
        tvPayCancel.setOnClickListener(this);

        ngRewardPrice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Whatever selectionPay returns becomes the candidate; a null return makes both
                // payment buttons return early.
                rpe = adapter.selectionPay(position);
            }
        });
    }

    private void initData() {


        List<SelectionPayEntity> list = new ArrayList<>();
        // Builds three entries with ids 0, 1 and 2 and prices 1.0, 5.0 and 10.0. Only id 0 starts
        // selected and is stored in rpe, so paying works without touching the grid.
        for (int i = 0; i < 3; i++) {
            SelectionPayEntity spe = new SelectionPayEntity();
            spe.setSelection(false);
            spe.setId(i);
            switch (i) {
                case 0:
                    spe.setPrice(1.0);
                    spe.setSelection(true);
                    spe.setPriceContent("1元");
                    rpe = spe;
                    break;
                case 1:
                    spe.setPrice(5.0);
                    spe.setPriceContent("5元");
                    break;
                case 2:
                    spe.setPrice(10.0);
                    spe.setPriceContent("10元");
                    break;
                default:
                    break;
            }
            list.add(spe);
        }
        adapter = new SelectionPriceRewardAdapter(getContext(), list);
        ngRewardPrice.setAdapter(adapter);

    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_wixin_pay) {//    微信支付
            // With no amount or no Action, the tap is ignored and the dialog stays open.
            if (rpe == null || action == null) return;
            // The WeChat button tags the entity with pay type 2, and the Alipay button below uses
            // 1. The same instance that sits in the adapter's list is changed and passed on.
            rpe.setPayType(2);
            action.sure(rpe);
            // Dismisses only after the callback has returned.
            dismiss();
        } else if (i == R.id.tv_ali_pay) {//    支付宝支付
            if (rpe == null || action == null) return;
            rpe.setPayType(1);
            action.sure(rpe);
            dismiss();
        } else if (i == R.id.tv_pay_cancel) {     //关闭dialog
            dismiss();
        }

    }


    /**
     * Receives the selected entity with its pay type already set.
     */
    public interface Action {
        void sure(SelectionPayEntity rpe);
    }
}
