/*
 * Collects a car-loan intention (amount, down payment, term, repayment type, monthly rate, brand,
 * name and phone) and posts it to loan/loanInfoAdd. Text watchers on the amount, down-payment and
 * rate fields and both wheel-picker callbacks call generateRepayMark. That method rebuilds a
 * repayment summary, shows it under the form and keeps it in repayRemark, which is later sent as
 * the remark. The money and firstPay fields are shared by the watchers, generateRepayMark and
 * checkInput, so validation sees whatever was stored there last. Brand selection goes through
 * ChooseBrandActivity and comes back in onActivityResult under request code 1.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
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
 * 贷款意向的填写信息
 */
public class LoanIdeaActivity extends BaseActivity {

    /**
     * Set only by the repayment-type picker. generateRepayMark compares it against the two picker
     * labels, and submitLoan maps it to a numeric repaymentType.
     */
    String repayType;
    /**
     * Starts as an empty string rather than null, so the length check in generateRepayMark and the
     * emptiness check in checkInput work before a term is picked. Once a term is picked it holds a
     * label such as "24期".
     */
    String repayMonth = "";
    String carBrand;

    @BindView(R.id.textvChooseMonth)
    TextView textvChooseMonth;
    @BindView(R.id.textvChooseCarBrand)
    TextView textvChooseCarBrand;
    @BindView(R.id.textvRepayRemark)
    TextView textvRepayRemark;
    @BindView(R.id.editLoanMoney)
    EditText editLoanMoney;
    @BindView(R.id.editFirstPayMoney)
    EditText editFirstPayMoney;
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.buttonNextStep)
    Button buttonNextStep;
    @BindView(R.id.viewSimpleStringChoose)
    ViewSimpleArrayStringPicker viewSimpleStringChoose;
    @BindView(R.id.textvChooseRepayType)
    TextView textvChooseRepayType;
    @BindView(R.id.editMonthRate)
    EditText editMonthRate;

    /**
     * The watchers and generateRepayMark write money and firstPay; only checkInput writes name and
     * phone.
     */
    String name, phone, money, firstPay;
    String repayRemark;

    public static void open(Activity activity) {
        Intent intent = new Intent(MyAppliction.getMContext(), LoanIdeaActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_loan_idea_filling;
    }

    @Override
    protected String setTitle() {
        return "贷款意向资料填写";
    }

    @Override
    protected void init() {

        editLoanMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stores the raw amount text so the down-payment watcher can cap against it.
                money = String.valueOf(s);
                generateRepayMark();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editFirstPayMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                firstPay = String.valueOf(s);
                // Until an amount is entered, first-pay edits are recorded but not capped.
                if (TextUtils.isEmpty(money)) {
                    return;
                }
                // If the down payment exceeds the amount, for example 40 against 30, it is reset
                // to 30. The setText call re-enters this watcher, but then 30 > 30 is false, so
                // the recursion stops there.
                if (!TextUtils.isEmpty(s) && Integer.parseInt(s.toString()) > Integer.parseInt(money)) {
                    firstPay = money;
                    editFirstPayMoney.setText(firstPay);
                    toast("首付不能超过贷款金额！");
                }
                generateRepayMark();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        editMonthRate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only refreshes the summary; generateRepayMark reads the rate text
                // directly each time.
                generateRepayMark();
            }
        });

    }

    /**
     * 生成还款标识
     */
    private void generateRepayMark() {
        ZMKMLog.e("tag", "还款期数repayMonth========" + repayMonth);

        // Without a term or a rate there is nothing to compute, so the summary is cleared.
        if (repayMonth.length() < 1 || editMonthRate.getText().length() < 1) {
            textvRepayRemark.setText("");
            return;
        }

        // Drops the trailing term character, so "24期" becomes month "24".
        String month = repayMonth.substring(0, repayMonth.length() - 1);
        // Re-reads both amounts from their fields, overwriting the values the watchers stored.
        money = editLoanMoney.getText().toString();
        firstPay = editFirstPayMoney.getText().toString();
        // An empty amount or down payment returns here and leaves the previous summary text on
        // screen.
        if (TextUtils.isEmpty(money) || TextUtils.isEmpty(firstPay) || TextUtils.isEmpty(month)) {
            return;
        }

        // repayRemark is cleared before the branches. A repayType that matches neither label,
        // including null before a type is picked, therefore produces an empty summary.
        repayRemark = "";
        int time = Integer.parseInt(month);
        int allMoney = Integer.parseInt(money);
        int downPayment = Integer.parseInt(firstPay);
        int c = 0;
        if ("等额本金".equals(repayType)) {
            // The amounts are treated as 万元, as the summary text shows. The difference is passed
            // with "10000" to mul before the calculator calls, so a total of 30 with a down
            // payment of 10 gives realAllMoney 20.
            int realAllMoney = allMoney - downPayment;//贷款金额=总金额-首付

            String priceToSend = CaculaterMoneyUtils.mul(String.valueOf(realAllMoney), "10000").toString();
            // This branch passes 1 as the last argument, while the equal-instalment branch below
            // passes c, which is 0. The monthly decrease comes from a separate call.
            String monthReturned = CaculaterMoneyUtils.presentMonthReturned(priceToSend, String.valueOf(editMonthRate.getText()), Integer.parseInt(month), 1);
            String degressionMonth = CaculaterMoneyUtils.equal_principal_degression_cal(priceToSend, String.valueOf(editMonthRate.getText()), time);

            repayRemark = "您的贷款计算结果为：\n贷款总额" + realAllMoney + "万元，" + "贷款月利率" + (editMonthRate.getText()) + "%\n" + "首月需还款 " + monthReturned + " 元，平均每月递减 " + degressionMonth + "元，共还款" + month + "期。";

        } else if ("等额本息".equals(repayType)) {
            int realAllMoney = allMoney - downPayment;//贷款金额=总金额-首付

            String monthReturned = CaculaterMoneyUtils.presentMonthReturned(CaculaterMoneyUtils.mul(String.valueOf(realAllMoney), "10000").toString(), String.valueOf(editMonthRate.getText()), time, c);

            repayRemark = " 您的贷款计算结果为：\n贷款总额" + realAllMoney + "万元 贷款月利率 " + editMonthRate.getText() + "%\n" + "每月需还款  " + monthReturned + "元，" + "共还款 " + month + "期。";

        }
        textvRepayRemark.setText(repayRemark);
    }


    @OnClick({R.id.textvChooseMonth, R.id.textvChooseCarBrand, R.id.textvChooseRepayType, R.id.buttonNextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvChooseMonth:
                // Closes the keyboard before the picker is shown.
                Utils.getInstance().closeKeybord(view);
                viewSimpleStringChoose.setTitle("选择还款期限");
                // Every label ends with the single character 期, which generateRepayMark and
                // submitLoan strip by removing the last character.
                ArrayList<String> monthList = new ArrayList<>();
                monthList.add("12期");
                monthList.add("18期");
                monthList.add("24期");
                monthList.add("36期");
                monthList.add("48期");
                viewSimpleStringChoose.setWheelView(monthList, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String string) {
                        repayMonth = string;
                        repayMonth.replace("期", "");
                        textvChooseMonth.setText(string);
                        generateRepayMark();
                    }
                });
                break;
            case R.id.textvChooseCarBrand:
                // Request code 1 is the code onActivityResult checks for the brand name.
                ChooseBrandActivity.open(this, 1);
                break;
            case R.id.textvChooseRepayType:
                Utils.getInstance().closeKeybord(view);
                viewSimpleStringChoose.setTitle("选择还款类型");
                ArrayList<String> typeList = new ArrayList<>();
                typeList.add("等额本金");
                typeList.add("等额本息");
                viewSimpleStringChoose.setWheelView(typeList, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String string) {
                        // The chosen label is stored as is; generateRepayMark and submitLoan
                        // compare against these exact strings.
                        repayType = string;
                        textvChooseRepayType.setText(string);
                        generateRepayMark();
                    }
                });
                break;
            case R.id.buttonNextStep:
                /** 提交贷款信息*/
                submitLoan();
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result without data leaves the current brand unchanged.
        if (data == null) {
            return;
        }
        if (requestCode == 1) {
            carBrand = data.getStringExtra("brand_name");
            textvChooseCarBrand.setText(carBrand);
        }
    }

    /**
     * Checks the fields in form order and stops at the first failure with a toast. money and
     * firstPay come from whatever the watchers or generateRepayMark last stored, not from a fresh
     * read of the fields.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(money)) {
            toast("请您输入贷款金额");
            return false;
        }

        if (TextUtils.isEmpty(firstPay)) {
            toast("请您输入首付金额");
            return false;
        }

        if (TextUtils.isEmpty(repayMonth)) {
            toast("请您选择还款期限");
            return false;
        }

        if (TextUtils.isEmpty(repayType)) {
            toast("请您选择还款方式");
            return false;
        }

        // The brand is read back from the label, so any text shown there counts as a choice.
        carBrand = textvChooseCarBrand.getText().toString();
        if (TextUtils.isEmpty(carBrand)) {
            toast("请您选择车辆品牌");
            return false;
        }
        name = editName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入真实姓名");
            return false;
        }

        phone = editPhone.getText().toString();
        if (TextUtils.isEmpty(phone) || !Utils.getInstance().isPhone(phone)) {
            toast("请输入有效手机号，如果已经输入\n请检查是否输入正确");
            return false;
        }

        return true;
    }


    /*提交汽车贷款*/
    private void submitLoan() {
        if (checkInput()) {
            showLodingDialog();
            // 去掉末尾的“期”，不改动已选的期限
            String periods = repayMonth.substring(0, repayMonth.length() - 1);
            // Sends the term as a bare number and the repayment summary as the remark.
            PostRequest postRequest = EasyHttp.post("loan/loanInfoAdd") /** 参数*/
                    .cacheKey("LoanIdeaActivity")
                    .params("money", "" + money)
                    .params("downpayment", "" + firstPay)
                    .params("repaymentPeriods", "" + periods)
                    .params("carBrand", "" + carBrand)
                    .params("customerName", name)
                    .params("tel", phone)
                    .params("remark", repayRemark)/** 备注为还款信息*/
            ;
            // 等额本息 is sent as "0". Any other value is sent as "1"; after checkInput that can only
            // be 等额本金, since repayType is set only from the two picker labels.
            if ("等额本息".equals(repayType)) {
                postRequest.params("repaymentType", "0");
            } else {
                postRequest.params("repaymentType", "1");
            }

            /** 请求*/
            disposable = postRequest.execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    // On a failure, the exception message is toasted and the form stays filled, so
                    // the user can submit again.
                    dialogDismiss();
                    toast(e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    // The message is always toasted, but only code 200 closes the screen; any
                    // other code leaves the form open for correction.
                    RequestResultlBean json = Utils.getInstance().getResultBean(response);
                    dialogDismiss();
                    toast(json.getMessage());
                    if (json.getCode() == 200) {
                        finish();
                    }
                }
            }){});
        }
    }

}
