package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 支出记录: type, amount and remark are posted to charge/payAdd (the twin of RecordIncomeActivity).
 */
public class RecordPayActivity extends BaseActivity {
    @BindView(R.id.textv_pay_type)
    TextView textvPayType;
    @BindView(R.id.texte_pay_money)
    EditText textvPayMoney;
    @BindView(R.id.texte_pay_remarks)
    EditText textvRemarksInfoInput;
    @BindView(R.id.btn_save)
    Button btnSave;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, RecordPayActivity.class));
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_record_pay;
    }

    @Override
    protected void init() {

    }

    @Override
    protected String setTitle() {
        return "支出记录";
    }

    @OnClick({R.id.textv_pay_type, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textv_pay_type://选择支出类型
                // 每个类型都含"支出"，账本按它区分收支
                List<String> payTypeList = new ArrayList<>();
                payTypeList.add("油费支出");
                payTypeList.add("罚款支出");
                payTypeList.add("住宿支出");
                payTypeList.add("餐饮支出");
                payTypeList.add("维修支出");
                payTypeList.add("其他支出");
                Utils.getInstance().getCommonOptionPickView(this, payTypeList, null, null, "确定", "取消", true, "支出类型", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        textvPayType.setText(payTypeList.get(options1));
                    }
                });
                break;
            case R.id.btn_save://保存
                String payType = textvPayType.getText().toString();
                String pay = textvPayMoney.getText().toString();
                String remark = textvRemarksInfoInput.getText().toString();
                SaveRecordPay(payType, remark, pay);
                break;
        }
    }

    private void SaveRecordPay(String payType, String remark, String pay) {
        if (TextUtils.isEmpty(payType)) {
            toast("请填写支出类型！");
            return;
        }
        if (TextUtils.isEmpty(pay)) {
            toast("请填写支出金额！");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            toast("请填写备注信息！");
            return;
        }
        showLodingDialog();
        disposable = EasyHttp.post("charge/payAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("chargeSource", payType)
                .params("chargeMoney", pay)
                .params("remark", remark)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "message"));
                        if ("200".equals(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "code"))) {
                            textvPayType.setText("");
                            textvPayMoney.setText("");
                            textvRemarksInfoInput.setText("");
                        }
                    }
                });
    }
}
