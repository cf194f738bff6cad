/*
 * Loan calculator screen: the user picks a repayment method and a term from a shared wheel picker,
 * types the loan amount and a monthly rate, and the calculate button turns these into a text
 * summary. Picker callbacks and a rate text watcher keep their latest choices in fields. The
 * button handler reads those fields, validates them in a fixed order, scales the amount to yuan
 * and calls the money utility for the figures. Views and click wiring come from the generated
 * binding class, so every bound field is set before init runs.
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

import com.ixmerix.R;
import com.ixmerix.utils.CaculaterMoneyUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

import java.util.ArrayList;

public class CaculaterLoan extends BaseActivity {

    @BindView(R.id.textvLoanType)
    TextView textvLoanType;
    @BindView(R.id.editCarAllMoney)
    EditText editCarAllMoney;
    @BindView(R.id.editLoanMoney)
    EditText editLoanMoney;
    @BindView(R.id.textvLoanMonth)
    TextView textvLoanMonth;
    @BindView(R.id.textvRate)
    EditText textvRate;
    @BindView(R.id.eiditExplain)
    TextView eiditExplain;
    @BindView(R.id.viewSimpleStringChoose)
    ViewSimpleArrayStringPicker viewSimpleStringChoose;
    @BindView(R.id.buttonCaculater)
    Button buttonCaculater;
    /**
     * Values read by the calculate branch; loanType, loanMonth and loanRate stay null until a
     * picker selection or a rate edit fills them, which the empty checks treat as missing.
     */
    String carAllMoney;
    String loanMoney;
    ArrayList<String> type;
    ArrayList<String> month;
    ArrayList<String> rate;
    String loanType;
    String loanMonth;
    String loanRate;

    /**
     * The intent is built with the application context but started from the caller's activity, so
     * the new screen joins that activity's task.
     */
    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, CaculaterLoan.class);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_caculater_loan;
    }

    @Override
    protected String setTitle() {
        return "贷款计算";
    }

    @Override
    protected void init() {
        // Picker entries; the month labels must end in a single trailing character, because the
        // month callback drops the last character to get the number.
        type = new ArrayList<>();
        month = new ArrayList<>();
        type.add("等额本金");
        type.add("等额本息");
        month.add("12期");
        month.add("24期");
        month.add("36期");
        textvRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text makes the parse throw, and the catch below clears
                // loanRate so the calculate button asks for a rate again.
                try {
                    double v = Double.parseDouble(String.valueOf(s));
                    if (v > 5) {
                        // Setting the text here fires this watcher again with "5", which then
                        // takes the else branch and stores "5.0", so the loop stops after one
                        // extra pass.
                        textvRate.setText(String.valueOf(5));
                        loanRate=String.valueOf(5);
                        toast("最大利率为5%已经自动切换为5%");
                    }else{
                        loanRate = String.valueOf(v);
                    }
                } catch (Exception e) {
                    loanRate = "";
                }


            }
        });
    }


    /**
     * The rate field's id is registered here but has no case in the switch, so clicking it only
     * focuses the edit box.
     */
    @OnClick({R.id.textvLoanType, R.id.textvLoanMonth, R.id.buttonCaculater, R.id.textvRate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvLoanType:
                // The picker reuses one callback slot, so whichever field was tapped last decides
                // where the chosen string is written.
                viewSimpleStringChoose.setWheelView(type, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String s) {
                        textvLoanType.setText(s);
                        loanType = s;
                    }
                });
                viewSimpleStringChoose.setTitle("贷款方式");
                break;
            case R.id.textvLoanMonth:
                viewSimpleStringChoose.setWheelView(month, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String s) {
                        textvLoanMonth.setText(s);
                        // strip the trailing "期" to keep only the number of months
                        loanMonth = s.substring(0, s.length() - 1);
                    }
                });
                viewSimpleStringChoose.setTitle("贷款期数");
                break;

            case R.id.buttonCaculater:
                // The amount is re-read from the edit box on each press, unlike type, term and
                // rate, which come from the stored fields.
                carAllMoney = String.valueOf(editCarAllMoney.getText());
                loanMoney = String.valueOf(editLoanMoney.getText());
                // Checks run in order and only the first missing value is reported; the total car
                // price is not validated.
                if (TextUtils.isEmpty(loanType)) {
                    toast("请选择贷款方式");
                } else if (TextUtils.isEmpty(loanMoney)) {
                    toast("请输入贷款金额");
                } else if (TextUtils.isEmpty(loanMonth)) {
                    toast("请选择贷款期限");
                } else if (TextUtils.isEmpty(loanRate)) {
                    toast("请选择贷款利率");
                } else {
                    String result = "";
                    // the loan amount is entered in units of 10,000 yuan
                    String loanMoneyYuan = CaculaterMoneyUtils.mul(loanMoney, "10000").toString();
                    String rateText = String.valueOf(textvRate.getText());
                    if ("等额本金".equals(loanType)) {
                        // The final argument is 1 for this method and 0 in the other branch; the
                        // helper uses it to choose the calculation. The rate passed is the raw
                        // field text, which may differ from loanRate.
                        String firstMonth = CaculaterMoneyUtils.presentMonthReturned(loanMoneyYuan, rateText, Integer.parseInt(loanMonth), 1);
                        String monthlyDecrease = CaculaterMoneyUtils.equal_principal_degression_cal(loanMoneyYuan, rateText, Integer.parseInt(loanMonth));
                        result = "您的贷款计算结果为：\n贷款总额" + loanMoney + "万元，贷款月利率" + rateText
                                + "%\n首月需还款 " + firstMonth + " 元，平均每月递减 " + monthlyDecrease
                                + "元，共还款" + loanMonth + "期。";
                    } else if ("等额本息".equals(loanType)) {
                        String perMonth = CaculaterMoneyUtils.presentMonthReturned(loanMoneyYuan, rateText, Integer.parseInt(loanMonth), 0);
                        result = " 您的贷款计算结果为：\n贷款总额" + loanMoney + "万元 贷款月利率 " + rateText
                                + "%\n每月需还款  " + perMonth + "元，共还款 " + loanMonth + "期。";
                    }
                    // If loanType matched neither label, result stays empty and the summary view
                    // is cleared.
                    eiditExplain.setText(result);
                }

                break;
        }
    }
}
