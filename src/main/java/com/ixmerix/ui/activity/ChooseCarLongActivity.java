/*
 * Fetches vehicle lengths from "cargoInfo/carModel", shows them as checkable items in a
 * LinSeniorView, and returns the checked item when either the confirm or the close control is
 * tapped. init only starts the request and then sets the item colours and drawables; the items
 * themselves arrive in the success callback. The response is read as raw JSON text rather than as
 * a typed bean.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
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

//车长
public class ChooseCarLongActivity extends BaseActivity {
    /**
     * Starts the screen for a result; the result comes back under Key_CarLong.
     */
    public static void open(Activity activity, int requestCode){
        Intent intent=new Intent(MyAppliction.getMContext(), ChooseCarLongActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }
    /**
     * Extra key for the value of linCarLong.getCheckItem().
     */
    public static String Key_CarLong="Key_CarLong";
    ArrayList<SeniorDetailBean> goodType;
    ArrayList<SeniorDetailBean> useCarType;
    ArrayList<SeniorDetailBean> carLong;
    @BindView(R.id.textvClose)
    TextView textvClose;
    @BindView(R.id.linCarLong)
    LinSeniorView linCarLong;
    @BindView(R.id.buttonSure)
    Button buttonSure;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_choose_car_long_want_buy_car;
    }

    @Override
    protected void init() {
        getCarTypeList();
        // Passes a text colour and background drawable for one item state, followed by those for
        // the other. Which pair means checked and which means unchecked is decided inside
        // LinSeniorView.
        linCarLong.setLinSeniorViewRes("#FE6438",
                R.drawable.shape_rect_uncheck,
                "#ffffff",
                R.drawable.shape_rect_check);
    }

    @OnClick({R.id.buttonSure, R.id.textvClose})
    public void onClick(View view) {
        switch (view.getId()) {
            // Both cases fall through to the same code, so closing also returns whatever is
            // checked, with ReleaseTransportMessageActivity.RequestCode_ChooseCarLong as the
            // result code.
            case R.id.buttonSure:
            case R.id.textvClose:
                Intent intent=new Intent();
                intent.putExtra(Key_CarLong,linCarLong.getCheckItem());
                setResult(ReleaseTransportMessageActivity.RequestCode_ChooseCarLong,intent);
                finish();
                break;
        }
    }

    //获取车型
    private void getCarTypeList() {
        EasyHttp.post("cargoInfo/carModel")
                .cacheKey("CarLongShape")
                .execute(new SimpleCallBack<String>() {
                    // On error a message is shown. carLong stays null and no items are shown.
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        // Walks data, then carLengthList, and labels each element's carLength
                        // value with the metre suffix. For example, an element with carLength
                        // "9.6" becomes "9.6米". The second bean argument is always empty here.
                        JSONObject rootObject=GsonUtils.getJSONObject(s);
                        JSONObject resultObject=GsonUtils.getJSONObject(GsonUtils.getOjectStringValue(rootObject,"data"));
                        JSONArray typeArray=GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(resultObject,"carLengthList"));
                        carLong=new ArrayList<>();
                        for (int i=0;i<typeArray.length();i++){
                            JSONObject object=GsonUtils.getJSONObject(typeArray,i);
                            carLong.add(new SeniorDetailBean(GsonUtils.getOjectStringValue(object,"carLength")+"米",""));
                        }
                        linCarLong.setTextChildView(4,carLong,8);

                    }
                });
    }

    @Override
    protected String setTitle() {
        // Title text, meaning "publish freight information".
        return "发布货运信息";
    }
}
