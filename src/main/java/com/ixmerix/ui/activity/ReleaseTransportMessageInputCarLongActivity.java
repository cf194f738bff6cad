/*
 * Lets the user pick a vehicle length, a box type and a whole-load or less-than-truckload shipment
 * mode, then hands the three picks back to the activity that started it. open starts the screen
 * for a result, and init starts the server request and styles the three LinSeniorView pickers.
 * When the response arrives, onSuccess builds the option lists and fills the pickers. onClick then
 * reads each picker's checked item into the result intent.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.widget.LinSeniorView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReleaseTransportMessageInputCarLongActivity extends BaseActivity {

    @BindView(R.id.textvClose)
    TextView textvClose;
    @BindView(R.id.linUseCarType)
    LinSeniorView linUseCarType;
    @BindView(R.id.linCarLong)
    LinSeniorView linCarLong;
    @BindView(R.id.linCarType)
    LinSeniorView linCarType;

    /**
     * Option lists rebuilt on every successful response; they stay null until the first one
     * arrives.
     */
    ArrayList<SeniorDetailBean> carLong;
    ArrayList<SeniorDetailBean> useCarType;
    ArrayList<SeniorDetailBean> goodType;

    @BindView(R.id.buttonSure)
    Button buttonSure;

    /**
     * Extra keys under which onClick stores each picker's checked item; the starting activity
     * reads the result with these same keys.
     */
    public static String Key_UseCarType = "Key_UseCarType";
    public static String Key_CarType = "Key_CarType";
    public static String Key_CarLong = "Key_CarLong";

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_release_transport_message_choose_carlongtype;
    }

    @Override
    protected void init() {
        // The fetch is asynchronous, so the pickers are styled here and only filled later in
        // onSuccess.
        getCarTypeList();
        linCarLong.setLinSeniorViewRes("#FE6438", R.drawable.shape_rect_uncheck, "#ffffff", R.drawable.shape_rect_check);
        linCarType.setLinSeniorViewRes("#FE6438", R.drawable.shape_rect_uncheck, "#ffffff", R.drawable.shape_rect_check);
        linUseCarType.setLinSeniorViewRes("#FE6438", R.drawable.shape_rect_uncheck, "#ffffff", R.drawable.shape_rect_check);
    }

    /**
     * Same title text as the other freight-publishing input screens.
     */
    @Override
    protected String setTitle() {
        return "发布货运信息";
    }

    /**
     * Confirm and close share one branch, so dismissing with the close text also returns whatever
     * is currently checked instead of cancelling.
     */
    @OnClick({R.id.buttonSure, R.id.textvClose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonSure:
            case R.id.textvClose:
                Intent intent = new Intent();
                intent.putExtra(Key_CarLong, linCarLong.getCheckItem());
                intent.putExtra(Key_CarType, linCarType.getCheckItem());
                intent.putExtra(Key_UseCarType, linUseCarType.getCheckItem());
                // The result code passed is the constant RequestCode_ChooseCarLong from
                // ReleaseTransportMessageActivity, not RESULT_OK.
                setResult(ReleaseTransportMessageActivity.RequestCode_ChooseCarLong, intent);
                finish();
                break;
        }
    }

    public static void open(Activity activity, int requestCode) {
        // The intent is built from the application context, but the launch goes through the given
        // activity so its onActivityResult receives requestCode.
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, ReleaseTransportMessageInputCarLongActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    //数据
    private void getCarTypeList() {
        // Posts to cargoInfo/carModel under cache key CarLongShape; the response's data field
        // holds the three option arrays read below.
        EasyHttp.post("cargoInfo/carModel")
                .cacheKey("CarLongShape")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // Shows the exception message, or a fixed "failed to get vehicle type
                        // list" text when no exception object is supplied.
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            toast("获得车型列表失败");
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        JSONObject object = GsonUtils.getJSONObject(s);
                        // The data object is re-parsed from its string value before the three
                        // arrays are pulled out of it.
                        object = GsonUtils.getJSONObject(GsonUtils.getOjectStringValue(object, "data"));

                        JSONArray carTypeList = GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(object, "carTypeList"));     //厢型列表
                        JSONArray carLengthList = GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(object, "carLengthList"));     //车长列表
                        JSONArray goodsTypeList = GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(object, "goodsTypeList"));     //货物类型

                        // Each box-type entry keeps typeName as its text and id, turned into a
                        // string by the + "", as its value.
                        useCarType = new ArrayList<>();
                        JSONObject childObject;
                        for (int i = 0; i < carTypeList.length(); i++) {
                            childObject = GsonUtils.getJSONObject(carTypeList, i);
                            useCarType.add(new SeniorDetailBean(GsonUtils.getOjectStringValue(childObject, "typeName"), GsonUtils.getOjectStringValue(childObject, "id") + ""));
                        }

                        // Lengths carry no id; every value is the empty string, so only the
                        // carLength text tells them apart.
                        carLong = new ArrayList<>();
                        for (int i = 0; i < carLengthList.length(); i++) {
                            childObject = GsonUtils.getJSONObject(carLengthList, i);
                            carLong.add(new SeniorDetailBean(GsonUtils.getOjectStringValue(childObject, "carLength"), ""));
                        }

                        // Shipment modes are fixed locally as whole vehicle and
                        // less-than-truckload, neither with an id.
                        goodType = new ArrayList<>();
                        goodType.add(new SeniorDetailBean("整车", ""));
                        goodType.add(new SeniorDetailBean("零担", ""));

                        // Box types fill linCarType, lengths fill linCarLong and the two shipment
                        // modes fill linUseCarType, matching the key onClick uses for each view;
                        // all three get the same 4 and 8 arguments.
                        linCarType.setTextChildView(4, useCarType, 8);
                        linCarLong.setTextChildView(4, carLong, 8);
                        linUseCarType.setTextChildView(4, goodType, 8);
                    }
                });
    }

}
