/*
 * Runs the form for booking a viewing of a second-hand car, with a live loan estimate. open passes
 * the car id and price as extras, and init shows the price and attaches a watcher to the budget
 * and monthly-rate fields. Each edit, and each instalment pick, reruns generalRemark.
 * generalRemark derives the down-payment percentage, switches between full-payment and loan mode,
 * and writes a loan summary. orderLookSecondCar then validates the form and posts it, sending that
 * summary as the remark. On code 200 it opens the success screen and closes.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.utils.CaculaterMoneyUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

import java.util.ArrayList;

/**
 * 预约看车的页面
 */
public class OrderLookCarActivity extends BaseActivity {

    @BindView(R.id.textvFirstPay)
    TextView textvFirstPay;
    @BindView(R.id.textvPayType)
    TextView textvPayType;
    @BindView(R.id.editLinkManName)
    EditText editLinkManName;
    @BindView(R.id.editLinkManType)
    EditText editLinkManType;
    @BindView(R.id.buyBudget)
    EditText buyBudget;
    @BindView(R.id.buttonOrderLookCar)
    Button buttonOrderLookCar;
    @BindView(R.id.editStagingNumber)
    TextView editStagingNumber;
    @BindView(R.id.editMonthRate)
    EditText editMonthRate;
    @BindView(R.id.editPayMent)
    TextView editPayMent;
    @BindView(R.id.ViewStringPicker)
    ViewSimpleArrayStringPicker ViewStringPicker;
    /**
     * These strings are shared between generalRemark and orderLookSecondCar, and each method
     * refills most of them from the views before use.
     */
    String buyBudgetValue,//购车预算
            buyType,//付款方式
            budgetRatio,//首付比例
            repaymentMonths,//还款月数(分期期数)
            buyerName,//姓名
            buyerTel,//联系电话
            remark,//备注信息
            carPrice,//车总价
            secondCarID;//二手车id
    /**
     * generalRemark reads carPrice back from this view, so the view's text is the price the
     * calculation uses.
     */
    @BindView(R.id.editTotalPrice)
    TextView editTotalPrice;
    //全款买车
    private final String BuyTypeAll = "全款买车";
    //贷款买车
    private final String BuyTypeLoan = "贷款买车";

    /**
     * @param secondCarID  车辆id
     * @param value        车价
     */
    public static void open(Activity context, String secondCarID, String value) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, OrderLookCarActivity.class);
        // The extra keys "secondCar" and "carPrice" must match the reads in init.
        intent.putExtra("secondCar", secondCarID);
        intent.putExtra("carPrice", value);
        context.startActivity(intent);
    }


    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_order_look_car;
    }
    @Override
    protected void init() {
        Intent intent = getIntent();
        // When started through the no-argument open, both extras are null. The empty-price check
        // in orderLookSecondCar then stops the submit.
        secondCarID = intent.getStringExtra("secondCar");
        carPrice = intent.getStringExtra("carPrice");
        editTotalPrice.setText(carPrice);
        // Only onTextChanged does work, so every keystroke in either field recomputes the
        // estimate.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                generalRemark();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        buyBudget.addTextChangedListener(textWatcher);
        editMonthRate.addTextChangedListener(textWatcher);
    }

    /**
     * Starts the screen without a car id or a price.
     */
    public static void open(Activity context) {
        Context mContext = MyAppliction.getMContext();
        Intent questionIntent = new Intent(mContext, OrderLookCarActivity.class);
        context.startActivity(questionIntent);
    }

    @OnClick({2131297094, 2131297046, 2131296509, 2131296356})
    public void onClick(View view) {
        // Ids that no case matches fall through the switch and do nothing.
        switch (view.getId()) {
            //预约看车
            case R.id.buttonOrderLookCar:
                orderLookSecondCar();
                break;
            //分期期数
            case R.id.editStagingNumber:
                // The instalment choices are fixed at 6 to 48 months.
                ArrayList<String> numberList = new ArrayList<>();
                numberList.add("6");
                numberList.add("12");
                numberList.add("18");
                numberList.add("24");
                numberList.add("36");
                numberList.add("48");
                ViewStringPicker.setTitle("分期期数");
                ViewStringPicker.setWheelView(numberList, new ViewSimpleArrayStringPicker.CheckCallBack() {

                    @Override
                    public void afterCheck(String s) {
                        editStagingNumber.setText(s);
                        // Stores the pick and recomputes, because the monthly payment depends on
                        // the number of months.
                        repaymentMonths=s;
                        generalRemark();
                    }
                });
                break;
        }
    }

    /**
     * Works only with whole numbers. A budget such as "12.5" fails Integer.parseInt, which clears
     * the summary and leaves the percentage as it was. Example: budget 5 and price 20 give 5/20 =
     * 0.25, which becomes 25.0.
     */
    private void generalRemark(){
        float firstPayRatio;
        buyBudgetValue = buyBudget.getText().toString();
        carPrice = editTotalPrice.getText().toString();
        // An empty budget resets the ratio to "0%" and clears the summary, with no mode change.
        if (TextUtils.isEmpty(buyBudgetValue)){
            textvFirstPay.setText("0%");
            editPayMent.setText("");
            return;
        }
        try {
            firstPayRatio = Float.parseFloat(String.valueOf((float)Integer.parseInt(buyBudgetValue)/(float)Integer.parseInt(carPrice))) * 100;
        } catch (NumberFormatException e) {
            editPayMent.setText("");
            return;
        }
        // Display text is formatted by Utils. budgetRatio keeps the raw float, for example
        // "25.0%".
        textvFirstPay.setText(Utils.getInstance().stringToStringTow(String.valueOf(firstPayRatio)) + "%");
        budgetRatio = String.valueOf(firstPayRatio)+"%";
        // If this text is not an integer, parseInt below throws and the catch clears the summary.
        repaymentMonths = editStagingNumber.getText().toString();
        //计算贷款及贷款详情
        try {
            int budget = Integer.parseInt(buyBudgetValue);
            int carPriceInt = Integer.parseInt(carPrice);
            // setText on the budget field fires the watcher again at once. That nested run sees
            // budget equal to price and applies loan mode, and the lines after it then overwrite
            // that with full-payment mode.
            if (budget>carPriceInt){
                buyBudget.setText(String.valueOf(carPriceInt));
                toast("购车预算超过了车辆总价,已自动切换为全款买车");
                textvPayType.setText(BuyTypeAll);
                textvFirstPay.setEnabled(false);
                editStagingNumber.setEnabled(false);
                editMonthRate.setEnabled(false);
                return;
            }
            // A budget at or below the price means a loan, so the loan inputs are re-enabled.
            textvPayType.setText(BuyTypeLoan);
            textvFirstPay.setEnabled(true);
            editStagingNumber.setEnabled(true);
            editMonthRate.setEnabled(true);
            //贷款
            String money = String.valueOf(Integer.parseInt(carPrice)-budget);
            int allLoan = carPriceInt-budget;
            //单位是元.并乘以10000
            String loan = CaculaterMoneyUtils.mul(String.valueOf(allLoan),"10000").toString();
            // Uses the typed monthly rate and the month count. An empty rate or an unparsed count
            // lands in the catch below.
            String monthMoney = CaculaterMoneyUtils.presentMonthReturned(loan, String.valueOf(editMonthRate.getText()), Integer.parseInt(repaymentMonths), 0);
            String message=" 您的贷款计算结果为："+ "\n"+"贷款总额"+String.valueOf(allLoan)+"万元 "
                    +"贷款月利率"+" "+editMonthRate.getText()+"%"+"\n"+"每月需还款  "+monthMoney+"元，"
                    +"共还款 "+repaymentMonths+"期。";
            editPayMent.setText(message);
        } catch (Exception e) {
            editPayMent.setText("");
        }
    }

    /**
     * 预约看车
     */
    private void orderLookSecondCar() {
        // carPrice is not re-read here. It holds the value from the last generalRemark run, or the
        // extra if none ran.
        buyBudgetValue = buyBudget.getText().toString();
        buyType = textvPayType.getText().toString();
        budgetRatio = textvFirstPay.getText().toString();
        repaymentMonths = editStagingNumber.getText().toString();
        buyerName = editLinkManName.getText().toString();
        buyerTel = editLinkManType.getText().toString();
        remark= editPayMent.getText().toString();
        if (TextUtils.isEmpty(carPrice)){
            toast("请您输入车辆总价格!");
            return;
        }
        if (TextUtils.isEmpty(buyBudgetValue)){
            toast("请您输入您的购车预算!");
            return;
        }
        if (TextUtils.isEmpty(buyType)){
            toast("请您选择付款方式!");
            return;
        }
        // The server codes are "0" for full payment and "1" for any other mode text. Months and
        // rate are required only for a loan.
        if (BuyTypeAll.equals(buyType)){
            buyType= "0";
        }else {
            buyType= "1";
            if (TextUtils.isEmpty(repaymentMonths)){
                toast("请您选择分期期数!");
                return;
            }
            if (TextUtils.isEmpty(editMonthRate.getText())){
                toast("请输入贷款月利率!");
                return;
            }
        }
        if (TextUtils.isEmpty(buyerName)){
            toast("请输入您的姓名!");
            return;
        }
        if (TextUtils.isEmpty(buyerTel)){
            toast("请输入您的联系电话!");
            return;
        }
        // Beyond being non-empty, the number must pass Utils.isPhone.
        if (!Utils.getInstance().isPhone(buyerTel)){
            toast("请检查您的联系电话!");
            return;
        }
        // loanRate is sent in both modes, empty when nothing was typed. The ratio and months are
        // added only for loans.
        PostRequest postRequest = EasyHttp.post("oldCar/carOrderAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("carInfoId",""+secondCarID)//二手车id.
                .params("buyBudget",buyBudgetValue)//购买预算
                .params("buyType",buyType)//购车方式
                .params("loanRate",String.valueOf(editMonthRate.getText()));//贷款利息
        postRequest.params("carPrice", carPrice);//车辆总价
        if ("1".equals(buyType)) {
            // Drops the trailing "%" from the displayed ratio, for example "25.0%" → "25.0".
            postRequest.params("budgetRatio",budgetRatio.substring(0,budgetRatio.length()-1))//首付比例
            .params("repaymentMonths",repaymentMonths);//分期期数
        }
            postRequest.params("buyerName",buyerName)//购车人姓名
            .params("buyerTel",buyerTel)//购车人联系电话
            .params("remark",remark)//备注信息
            .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {

                @Override
                public void onError(ApiException e) {
                    toast(e.getMessage());
                }

                @Override
                public void onSuccess(String result) {
                    ZMKMLog.e("tag","s==="+result);
                    // The callback gets the raw data string, which Utils parses again into code,
                    // message and data, where data is the new order id.
                    RequestResultlBean allResult = Utils.getInstance().getResultBean(result);
                    String orderId = allResult.getData();
                    // Only code 200 opens the success screen and closes this one. The server
                    // message is shown as a toast in every case.
                    if (allResult.getCode()==200){
                        OrderLookCarSuccessActivity.open(OrderLookCarActivity.this,orderId,secondCarID+"");
                        ZMKMLog.i("tag","orderId="+orderId+",secondCarID="+secondCarID);
                        finish();
                    }
                    toast(allResult.getMessage());
                }
            }){});
    }

    @Override
    protected String setTitle() {
        return "预约看车";
    }
}
