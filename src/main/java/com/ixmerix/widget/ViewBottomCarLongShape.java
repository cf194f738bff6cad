/*
 * Bottom sheet with three single-choice rows for use type, car length and car type, filled from
 * the cargoInfo/carModel request and confirmed by a button. The constructor finds the rows and
 * gives all three the same colours and drawables, then starts the request. All three rows are
 * filled only inside the success callback, so on error they stay empty and setEmptyView is shown
 * instead. Tapping the sure button passes each row's current value to the ClickCallBack, and clear
 * resets all three.
 */
package com.ixmerix.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.SeniorDetailBean;
import com.ixmerix.utils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 底部车辆长度形状选择
 */
public class ViewBottomCarLongShape extends ViewBaseBottom {

    /**
     * Inflated in a field initializer, which runs after super(context), so it relies on the base
     * class having set context.
     */
    View root = LayoutInflater.from(context).inflate(R.layout.view_bottom_car_long_type, null, false);
    LinSeniorView linUseCarType;
    LinSeniorView linCarLong;
    LinSeniorView linCarType;
    Button buttonSure;

    ClickCallBack clickCallBack;

    public ViewBottomCarLongShape(Activity context) {
        super(context);
        setView(root);
        initView();
        initShowData();
        setListener();
    }

    private void initView() {
        linUseCarType = root.findViewById(R.id.linUseCarType);
        linCarLong = root.findViewById(R.id.linCarLong);
        linCarType = root.findViewById(R.id.linCarType);
        buttonSure = root.findViewById(R.id.buttonSure);
    }

    private void initShowData() {
        linCarLong.setLinSeniorViewRes("#FE6438",R.drawable.shape_rect_uncheck,"#ffffff",R.drawable.shape_rect_check);
        linCarType.setLinSeniorViewRes("#FE6438",R.drawable.shape_rect_uncheck,"#ffffff",R.drawable.shape_rect_check);
        linUseCarType.setLinSeniorViewRes("#FE6438",R.drawable.shape_rect_uncheck,"#ffffff",R.drawable.shape_rect_check);
        getCarTypeList();
    }

    private void setListener() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is attached only to buttonSure, so this is the only branch taken;
                // values go out in the interface order: use type, length, type.
                if (view==buttonSure){
                    if (clickCallBack!=null) clickCallBack.onSureClick(linUseCarType.getVaule(),linCarLong.getVaule(),linCarType.getVaule());
                }
            }
        };
        buttonSure.setOnClickListener(onClickListener);
    }

    private void getCarTypeList(){
       // The callback is wrapped in a CallBackProxy typed with CommonResultBean<String>, and
       // cacheKey names the cache entry for this request.
       EasyHttp.post("cargoInfo/carModel").cacheKey("ViewBottomCarLongShape").execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                setEmptyView();
            }
            @Override
            public void onSuccess(String response) {
                List<SeniorDetailBean> seniorDetailBeans=new ArrayList<>();
                // The use-type row has two fixed entries with values "1" and "0"; because it is
                // filled here, it also stays empty if the request fails.
                seniorDetailBeans.add(new SeniorDetailBean("整车","1"));
                seniorDetailBeans.add(new SeniorDetailBean("零担","0"));
                linUseCarType.setTextChildView(4,seniorDetailBeans, 8);
                JSONObject jsonObject = GsonUtils.getJSONObject(response);
                // Reads the data object, then its carTypeList and carLengthList arrays; each list
                // below keeps the order the server returns.
                JSONObject originalData=GsonUtils.getJSONObject(GsonUtils.getOjectStringValue(jsonObject, "data"));
                JSONArray carTypeList=GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(originalData, "carTypeList"));
                JSONArray carLengthList=GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(originalData, "carLengthList"));
                List<SeniorDetailBean> carType=new ArrayList<>();
                for (int i = 0; i <carTypeList.length(); i++) {
                    JSONObject jObject = GsonUtils.getJSONObject(carTypeList, i);
                    String typeName=GsonUtils.getOjectStringValue(jObject,"typeName");
                    // Car types use typeName as both label and value.
                    carType.add(new SeniorDetailBean(typeName,typeName));
                }
                linCarType.setTextChildView(4,carType, 8);

                List<SeniorDetailBean> carLong=new ArrayList<>();
                for (int i = 0; i <carLengthList.length(); i++) {
                    JSONObject jObject = GsonUtils.getJSONObject(carLengthList, i);
                    String carLength=GsonUtils.getOjectStringValue(jObject,"carLength");
                    // The length label gets a metre suffix while the value stays bare, e.g.
                    // carLength "4.2" becomes label "4.2米" with value "4.2".
                    carLong.add(new SeniorDetailBean(carLength+"米",carLength));
                }
                linCarLong.setTextChildView(4,carLong, 8);
            }
        }) {
        });
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public interface ClickCallBack{
        void onSureClick(String linUseCarType, String linCarLong, String linCarType);
    }

    public void clear(){
        linUseCarType.clean();
        linCarLong.clean();
        linCarType.clean();
    }
}
