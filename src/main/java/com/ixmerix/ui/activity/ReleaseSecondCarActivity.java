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

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RegionBean;
import com.ixmerix.bean.SecondCarReleaseBean;
import com.ixmerix.net.NetRequest;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import org.json.JSONObject;

import java.util.List;

/**
 * Step 2 of listing a used vehicle: brand, contact, phone and remark are added to the bean from
 * step 1, and the whole bean is posted to oldCar/carAdd.
 */
public class ReleaseSecondCarActivity extends BaseActivity {
    private static final int RequestCode_GetCarBrand = 1;

    @BindView(R.id.textvCarBrand)
    TextView textvCarBrand;
    @BindView(R.id.editContact)
    EditText editContact;
    @BindView(R.id.editTel)
    EditText editTel;
    @BindView(R.id.editRemark)
    EditText editRemark;
    @BindView(R.id.buttonRelease)
    Button buttonRelease;

    SecondCarReleaseBean secondCar;
    String sellAddressCode;

    public static void open(Activity activity, SecondCarReleaseBean bean, String sellAddressCode) {
        Intent intent = new Intent(MyAppliction.getMContext(), ReleaseSecondCarActivity.class);
        intent.putExtra("secondCar", bean);
        intent.putExtra("sellAddressCode", sellAddressCode);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_release_second_car;
    }

    @Override
    protected void init() {
        secondCar = (SecondCarReleaseBean) getIntent().getSerializableExtra("secondCar");
        sellAddressCode = getIntent().getStringExtra("sellAddressCode");
    }

    @Override
    protected String setTitle() {
        return "发布二手车";
    }

    @OnClick({R.id.textvCarBrand, R.id.buttonRelease})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvCarBrand:
                ChooseBrandActivity.open(this, RequestCode_GetCarBrand);
                break;
            case R.id.buttonRelease:
                checkInputAndSendToServer();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == RequestCode_GetCarBrand) {
            textvCarBrand.setText(data.getStringExtra(ChooseBrandActivity.Result_Key));
        }
    }

    private void checkInputAndSendToServer() {
        String carBrand = textvCarBrand.getText().toString();
        if (TextUtils.isEmpty(carBrand)) {
            toast("请您选择车辆品牌!");
            return;
        }
        String carContact = editContact.getText().toString();
        if (TextUtils.isEmpty(carContact)) {
            toast("请输入联系人");
            return;
        }
        String carTel = editTel.getText().toString();
        if (TextUtils.isEmpty(carTel) || !Utils.getInstance().isPhone(carTel)) {
            toast("请输入有效手机号码，如果已经输入请检查是否输入正确！");
            return;
        }
        secondCar.setCarBrand(carBrand);
        secondCar.setCarContact(carContact);
        secondCar.setCarTel(carTel);
        secondCar.setRemark(editRemark.getText().toString());
        showLodingDialog();
        // 第一步没填的项(随车型隐藏的行)发空串
        disposable = EasyHttp.post(NetRequest.OldCarRelease)
                .cacheMode(CacheMode.NO_CACHE)
                .params("carFront", v(secondCar.getCarFront()))
                .params("carBack", v(secondCar.getCarBack()))
                .params("carProfile", v(secondCar.getCarProfile()))
                .params("carCab", v(secondCar.getCarCab()))
                .params("carBrand", v(secondCar.getCarBrand()))
                .params("carBuyTime", v(secondCar.getCarBuyTime()))
                .params("carMileage", v(secondCar.getCarMileage()))
                .params("carPrice", v(secondCar.getCarPrice()))
                .params("carCapacity", v(secondCar.getCarCapacity()))
                .params("carLength", v(secondCar.getCarLength()))
                .params("carPower", v(secondCar.getCarPower()))
                .params("carWheel", v(secondCar.getCarWheel()))
                .params("carCarVehicle", v(secondCar.getCarCarVehicle()))
                .params("carNumber", v(secondCar.getCarNumber()))
                .params("carContact", v(secondCar.getCarContact()))
                .params("carTel", v(secondCar.getCarTel()))
                .params("remark", v(secondCar.getRemark()))
                .params("carEmissionStandard", v(secondCar.getCarEmissionStandard()))
                .params("carType", String.valueOf(secondCar.getCarType()))
                .params("carAddress", regionName(v(sellAddressCode)))
                .params("carAddressCode", v(sellAddressCode))
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        JSONObject object = GsonUtils.getJSONObject(s);
                        if ("200".equals(GsonUtils.getOjectStringValue(object, "code"))) {
                            ReleaseSecondCarSuccessActivity.open("发布成功", "发布二手车信息成功!");
                            finish();
                        } else {
                            toast(GsonUtils.getOjectStringValue(object, "message"));
                        }
                    }
                }) {
                });
    }

    /** 地区编码对应的完整地名(本地地区库), 查不到时用编码 */
    private static String regionName(String code) {
        List<RegionBean> list = Utils.getInstance().getDataCity_1BySql("SELECT * FROM region WHERE regionCode = ?", code);
        return list.isEmpty() ? code : Utils.getInstance().getLocalAllName(list.get(0));
    }

    private static String v(String s) {
        return s == null ? "" : s;
    }
}
