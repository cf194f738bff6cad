package com.ixmerix.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.net.NetRequest;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.Utils;

import org.json.JSONObject;

/**
 * 发布广告: a company's loan ad, posted to loan/adAdd. Result code 1 tells the list to reload.
 */
public class AdvertisementFillingInActivity extends BaseActivity {
    @BindView(R.id.editName)
    EditText editName;
    @BindView(R.id.editPhone)
    EditText editPhone;
    @BindView(R.id.editCompanyName)
    EditText editCompanyName;
    @BindView(R.id.textvEndTime)
    TextView textvEndTime;
    @BindView(R.id.editActivityTheme)
    EditText editActivityTheme;
    @BindView(R.id.textvActivityContents)
    EditText textvActivityContents;
    @BindView(R.id.textvActivityDetail)
    EditText textvActivityDetail;
    @BindView(R.id.buttonReleaseAdvertise)
    Button buttonReleaseAdvertise;

    public static void open(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AdvertisementFillingInActivity.class), requestCode);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_advertisement_filling;
    }

    @Override
    protected void init() {

    }

    @Override
    protected String setTitle() {
        return "发布广告";
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvEndTime:
                Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        textvEndTime.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                });
                break;
            case R.id.buttonReleaseAdvertise:
                releaseAdvertise();
                break;
        }
    }

    private void releaseAdvertise() {
        String name = editName.getText().toString();
        String phone = editPhone.getText().toString();
        String companyName = editCompanyName.getText().toString();
        String endTime = textvEndTime.getText().toString();
        String theme = editActivityTheme.getText().toString();
        String contents = textvActivityContents.getText().toString();
        String detail = textvActivityDetail.getText().toString();
        if (TextUtils.isEmpty(name)) {
            toast("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone) || !Utils.getInstance().isPhone(phone)) {
            toast("请输入有效手机号码，如果已经输入请检查是否输入正确！");
            return;
        }
        if (TextUtils.isEmpty(companyName)) {
            toast("请输入公司名称");
            return;
        }
        if (TextUtils.isEmpty(endTime)) {
            toast("请选择活动截止时间");
            return;
        }
        if (TextUtils.isEmpty(theme)) {
            toast("请输入活动主题");
            return;
        }
        if (TextUtils.isEmpty(contents)) {
            toast("请输入活动内容");
            return;
        }
        if (TextUtils.isEmpty(detail)) {
            toast("请输入活动详情");
            return;
        }
        showLodingDialog();
        disposable = EasyHttp.post(NetRequest.AdvertiseFilling)
                .cacheMode(CacheMode.NO_CACHE)
                .params("companyContact", name)
                .params("companyTelphone", phone)
                .params("companyName", companyName)
                .params("activityTime", endTime)
                .params("title", theme)
                .params("activityContent", contents)
                .params("activityQuery", detail)
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // 这里收到的是整个返回体，自己判断code
                        dialogDismiss();
                        JSONObject object = GsonUtils.getJSONObject(s);
                        toast(GsonUtils.getOjectStringValue(object, "message"));
                        if ("200".equals(GsonUtils.getOjectStringValue(object, "code"))) {
                            setResult(1, new Intent());
                            finish();
                        }
                    }
                }) {
                });
    }
}
