/*
 * Collects an applicant's name, phone, car total, down payment and remark for the loan
 * advertisement whose id arrives in the launching intent, then posts them to
 * loan/loanFromAdvertiseAdd. open stores the id under the "adid" extra and init reads it back. The
 * submit button runs checkInput before any request, so the String fields hold the values validated
 * on that click. The server's message is shown as a toast, and the screen closes only when the
 * reply code is 200.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

/**
 * 贷款广告的申请资料填写
 */
public class LoanBuyCarFillingActivity extends BaseActivity {
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editCarAllMoney)
    EditText editCarAllMoney;
    @BindView(R.id.editFirstPayMoney)
    EditText editFirstPayMoney;
    @BindView(R.id.editRemark)
    EditText editRemark;
    @BindView(R.id.buttonSubmit)
    Button buttonSubmit;


    /**
     * init sets adid and checkInput sets the rest; submitData reads them all, so checkInput must
     * refresh them before each post.
     */
    String adid, name, phone, remark, allMoney, firstPay;


    public static void open(Activity activity, String adId) {
        // The intent is built from the application context but started from the given activity;
        // the id goes under the same "adid" key that init reads.
        Intent intent = new Intent(MyAppliction.getMContext(), LoanBuyCarFillingActivity.class);
        intent.putExtra("adid", adId);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_replay_loan_filling;
    }

    @Override
    protected String setTitle() {
        return "申请贷款资料填写";
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // If no intent is present, adid stays null.
        if (intent != null) {
            adid = intent.getStringExtra("adid");
        }
    }


    @OnClick(R.id.buttonSubmit)
    public void onClick() {
        submitData();
    }

    /**
     * Reads and checks the fields top to bottom, toasting the first problem and returning false.
     * For example, a filled name with an empty phone stops at the phone check, and allMoney and
     * the later fields keep their previous values.
     */
    private boolean checkInput() {
        name = editName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入真实姓名");
            return false;
        }
        phone = editPhone.getText().toString();
        // Empty text is rejected before the format check, so isPhone only sees non-empty input.
        if (TextUtils.isEmpty(phone) || !Utils.getInstance().isPhone(phone)) {
            toast("请输入有效手机号码，如果已经输入请检查是否输入正确！");
            return false;
        }

        allMoney = editCarAllMoney.getText().toString();
        if (TextUtils.isEmpty(allMoney)) {
            toast("请输入车辆总金额");
            return false;
        }
        firstPay = editFirstPayMoney.getText().toString();
        if (TextUtils.isEmpty(firstPay)) {
            toast("请输入车辆首付金额");
            return false;
        }
        remark = editRemark.getText().toString();
        if (TextUtils.isEmpty(remark)) {
            toast("请填入您的备注说明");
            return false;
        }

        return true;
    }


    private void submitData() {
        if (checkInput()) {
            showLodingDialog();
            // The subscription is kept in the inherited disposable field. The loading dialog shown
            // just before is dismissed in both callbacks.
            disposable = EasyHttp.post("loan/loanFromAdvertiseAdd")
                    .cacheKey("loanFromAdvertiseAdd")
                    .params("customerName", "" + name)
                    .params("tel", "" + phone)
                    .params("money", "" + allMoney)
                    .params("loanAdvertiseId", "" + adid) /*信息id*/
                    .params("downpayment", "" + firstPay)
                    .params("remark", "" + remark)
                    .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // On a failure, the exception message is toasted and the form stays
                            // open, so the user can try again.
                            dialogDismiss();
                            toast(e.getMessage());
                        }

                        @Override
                        public void onSuccess(String response) {
                            dialogDismiss();
                            // The raw response is parsed into a result bean; its message is always
                            // shown, but only code 200 closes the screen.
                            RequestResultlBean resultBean = Utils.getInstance().getResultBean(response);
                            toast(resultBean.getMessage());
                            if (resultBean.getCode() == 200) {
                                finish();
                            }
                        }
                    }) {
                    });
        }
    }

}
