/*
 * Shows the list of buy requests others have posted, with a total shown above it, and a button
 * that leaves for car type selection. init attaches the adapter and layout manager, then fetches
 * the list once. A loading dialog covers the request, and every callback path closes it. The total
 * is read from the first item rather than counted from the list.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.EveryBodyWantBuyAdapter;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.EveryBodyWantBuyBean;
import com.ixmerix.utils.MyAppliction;

import java.util.List;

public class EveryBodyWantBuyActivity extends BaseActivity {

    @BindView(R.id.textvLength)
    TextView textvLength;
    @BindView(R.id.recyclerWantBuyList)
    RecyclerView recyclerWantBuyList;
    @BindView(R.id.buttonReleaseCar)
    Button buttonReleaseCar;

    EveryBodyWantBuyAdapter adapter;

    public static void open(Activity activity) {
        Context mContext = MyAppliction.getMContext();
        // The intent is built with the application context but started from the passed activity.
        Intent intent = new Intent(mContext, EveryBodyWantBuyActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_everybody_want_buy;
    }

    @Override
    protected void init() {
        adapter = new EveryBodyWantBuyAdapter();
        recyclerWantBuyList.setAdapter(adapter);

        recyclerWantBuyList.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));

        getEveryBodyWantBuy();
    }

    @Override
    protected String setTitle() {
        return "";
    }

    @OnClick(R.id.buttonReleaseCar)
    public void onClick() {

        // Calling finish after starting the next screen removes this one from the back stack, so
        // pressing back from ChooseCarTypeActivity does not return here.
        ChooseCarTypeActivity.open(mActivity);
        finish();
    }

    private void getEveryBodyWantBuy() {

        showLodingDialog();

        // Posts with no parameters and keeps the request handle in the inherited disposable field.
        // The relative path is resolved against the base URL configured for EasyHttp.
        disposable = EasyHttp.post("oldCar/buyOptionList")
                .cacheKey("EveryBodyBuy")
                .execute(new CallBackProxy<CommonResultBean<List<EveryBodyWantBuyBean>>, List<EveryBodyWantBuyBean>>(new SimpleCallBack<List<EveryBodyWantBuyBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // Checks for a null exception before reading its message; the dialog is
                        // dismissed either way.
                        if (e != null) {
                            toast(e.getMessage());
                        }
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(List<EveryBodyWantBuyBean> t) {
                        // An empty list only closes the dialog, leaving the total text and the
                        // adapter as they were.
                        if (t.size() < 1) {
                            dialogDismiss();
                            return;
                        }

                        // The number shown is the first item's totle value, not t.size(), so a
                        // three-item reply whose first item carries "12" shows 12.
                        String totle = t.get(0).getTotle();
                        textvLength.setText(totle);

                        // Replaces the whole list and passes false as the adapter's second flag,
                        // whereas the complaint list passes whether data arrived.
                        adapter.refreshData(t, false);

                        dialogDismiss();
                    }
                }) {
                });

    }

}
