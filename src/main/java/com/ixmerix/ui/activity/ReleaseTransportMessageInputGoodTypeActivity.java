/*
 * Lets the user choose a goods type from a server-supplied list or type one in, and returns the
 * answer under the extra goodName. init requests oldCar/goodsTypeList and styles the picker, and
 * onSuccess turns the data array into the picker's options. Tapping the close text builds the
 * result: typed text wins over the picker's checked item whenever the field is non-empty.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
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

public class ReleaseTransportMessageInputGoodTypeActivity extends BaseActivity {

    @BindView(R.id.textvClose)
    TextView textvClose;
    @BindView(R.id.linSChoose)
    LinSeniorView linSgoods;
    @BindView(R.id.editInputGoodType)
    EditText editInputGoodType;

    /**
     * Options from the last successful response; null until one arrives.
     */
    ArrayList<SeniorDetailBean> goods;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_release_transport_message_choose_goods;
    }

    @Override
    protected void init() {
        checkInput();
        linSgoods.setLinSeniorViewRes("#FE6438", R.drawable.shape_rect_uncheck, "#ffffff", R.drawable.shape_rect_check);

    }

    @Override
    protected String setTitle() {
        return "发布货运信息";
    }

    @OnClick(R.id.textvClose)
    public void onClick() {
        Intent intent = new Intent();
        // Example: a field holding typed text returns that text even when a picker item is
        // checked, and an empty field falls back to getCheckItem; whitespace-only text counts as
        // non-empty.
        if (editInputGoodType.getText().toString().length() < 1) {
            intent.putExtra("goodName", linSgoods.getCheckItem());      //关闭
        } else {
            intent.putExtra("goodName", editInputGoodType.getText().toString());      //关闭
        }

        // Result code is RequestCode_ChooseGoodType from ReleaseTransportMessageActivity.
        setResult(ReleaseTransportMessageActivity.RequestCode_ChooseGoodType, intent);
        finish();
    }

    public static void open(Activity activity, int requestCode) {
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, ReleaseTransportMessageInputGoodTypeActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts the screen without requesting a result, so the choice set on close is not delivered
     * to the caller.
     */
    public static void open(Activity activity) {
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, ReleaseTransportMessageInputGoodTypeActivity.class);
        activity.startActivity(intent);
    }


    /**
     * Fetches the goods-type options; each entry becomes goodsName text with its id as value, and
     * the picker is filled with 4 and 16 as its layout arguments.
     */
    private void checkInput() {
        EasyHttp.post("oldCar/goodsTypeList")
                .cacheKey("GoodType")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        JSONObject object = GsonUtils.getJSONObject(response);
                        JSONArray data = GsonUtils.getJSONArray(GsonUtils.getOjectStringValue(object, "data"));

                        goods = new ArrayList<>();
                        JSONObject childObject;
                        for (int i = 0; i < data.length(); i++) {
                            childObject = GsonUtils.getJSONObject(data, i);
                            goods.add(new SeniorDetailBean(GsonUtils.getOjectStringValue(childObject, "goodsName"), GsonUtils.getOjectStringValue(childObject, "id")));
                        }

                        linSgoods.setTextChildView(4, goods, 16);
                    }
                });
    }
}
