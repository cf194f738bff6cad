/*
 * Bottom sheet for choosing a goods type, either from a row of options loaded from
 * oldCar/goodsTypeList or by typing into a text field. The result is reported only from onDismiss,
 * where typed text takes priority over the selected option.
 */
package com.ixmerix.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 底部货物类型选择
 */
public class ViewBottomGoodType extends ViewBaseBottom {

    View root = LayoutInflater.from(context).inflate(R.layout.view_bottom_good_type, null, false);
    LinSeniorView linSChoose;

    EditText editInputGoodType;

    GoodChoose choose;

    public ViewBottomGoodType(Activity context) {
        super(context);
        setView(root);
        initView();
        initShowData();
    }

    private void initView() {
        linSChoose = root.findViewById(R.id.linSChoose);
        editInputGoodType = root.findViewById(R.id.editInputGoodType);
    }

    private void initShowData() {
        linSChoose.setLinSeniorViewRes("#FE6438",R.drawable.shape_rect_uncheck,"#ffffff",R.drawable.shape_rect_check);
        getGoodType();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Nothing is reported if no GoodChoose was set before the sheet closes.
        if (choose!=null) {
            String input = editInputGoodType.getText().toString();
            // Any non-empty input wins, even a single space; e.g. typing "steel" sends "steel"
            // whatever option is checked, while an empty field sends linSChoose's checked item
            // instead.
            if (input.length()>0) choose.onChoose(input);
            else choose.onChoose(linSChoose.getCheckItem());
        }
    }

    private void getGoodType() {
        // Uses a plain SimpleCallBack, so the response text is parsed here and its data array is
        // read directly.
        EasyHttp.post("oldCar/goodsTypeList").cacheKey("GoodType").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                setEmptyView();
            }

            @Override
            public void onSuccess(String response) {
                JSONObject jsonObject = GsonUtils.getJSONObject(response);
                JSONArray data = GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(jsonObject, "data"));
                List<SeniorDetailBean>detailBeans=new ArrayList<>();
                for (int i = 0; i <data.length(); i++) {
                    JSONObject jObject = GsonUtils.getJSONObject(data, i);
                    String goodsName= GsonUtils.getOjectStringValue(jObject,"goodsName");
                    String id= GsonUtils.getOjectStringValue(jObject,"id");
                    // Each option shows goodsName and carries the server id as its value.
                    detailBeans.add(new SeniorDetailBean(goodsName,id));
                }
                // Uses the overload without a line count, unlike the car sheets.
                linSChoose.setTextChildView(4,detailBeans);
            }
        });
    }

    public void setChoose(GoodChoose choose) {
        this.choose = choose;

    }

    public interface GoodChoose{
        void onChoose(String value);
    }
}
