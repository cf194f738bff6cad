/*
 * Records one income entry: the user picks a type from a two-item list, types an amount and a
 * remark, and Save posts them to charge/incomeAdd. onViewClicked handles both taps.
 * SaveRecordIncome checks the three values in order and sends them. A response code of "200"
 * empties the form for the next entry.
 */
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

public class RecordIncomeActivity extends BaseActivity {
    @BindView(R.id.textv_income_type)
    TextView textvIncomeType;
    /**
     * An EditText whose raw text is sent as chargeMoney without any number parsing here, so
     * "12.50" goes out as that string.
     */
    @BindView(R.id.texte_income_money)
    EditText textvIncomeMoney;
    @BindView(R.id.texte_remarks_info_input)
    EditText textvRemarksInfoInput;
    @BindView(R.id.btn_save)
    Button btnSave;

    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, RecordIncomeActivity.class));
    }



    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_record_income;
    }

    @Override
    protected void init() {

    }

    @Override
    protected String setTitle() {
        return "收入记录";
    }

    @OnClick({R.id.textv_income_type, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.textv_income_type://选择收入类型
                // The list is rebuilt on every tap. The picker returns the index of the chosen
                // item, so choosing the second row gives options1 = 1 and shows the second label.
                List<String> incomeTypeList = new ArrayList<>();
                incomeTypeList.add("运费收入");
                incomeTypeList.add("其他收入");

                Utils.getInstance().getCommonOptionPickView(this, incomeTypeList, null, null, "确定", "取消", true, "收入类型", new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        textvIncomeType.setText(incomeTypeList.get(options1));
                    }
                });
                break;
            case R.id.btn_save://保存
                // The type comes from the picker's label text, so it is empty until a type has
                // been chosen.
                String incomeType=textvIncomeType.getText().toString();
                String income=textvIncomeMoney.getText().toString();
                String remark=textvRemarksInfoInput.getText().toString();
                SaveRecordIncome(incomeType,remark,income);
                break;
        }
    }

    private void SaveRecordIncome(String incomeType, String remark, String income) {
        // Order is type, amount, remark; the first empty one shows its prompt and no request is
        // made.
        if (TextUtils.isEmpty(incomeType)){
            toast("请填写收入类型！");
            return;
        }
        if (TextUtils.isEmpty(income)){
            toast("请填写收入金额！");
            return;
        }
        if (TextUtils.isEmpty(remark)){
            toast("请填写备注信息！");
            return;
        }
        showLodingDialog();
        disposable=EasyHttp.post("charge/incomeAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("chargeSource",incomeType)
                .params("chargeMoney",income)
                .params("remark",remark)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        // The server message is shown for any successful response. Only code "200"
                        // clears the three inputs, so a rejected entry stays on screen for another
                        // try.
                        toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s),"message"));
                        if ("200".equals(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s),"code"))){
                            textvIncomeType.setText("");
                            textvIncomeMoney.setText("");
                            textvRemarksInfoInput.setText("");

                        }
                    }
                });
    }
}
