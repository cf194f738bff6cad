/*
 * Shows one waybill's details and the drivers' applications for it, and lets the shipper agree to
 * one application or cancel the waybill. init fills the header from the ShipperInfoListBean passed
 * in by open, sets up the list and starts loading from page 1. Each page that comes back with five
 * items triggers a request for the next page, so the applications load one request after another.
 * A pull-to-refresh restarts that chain. Agree and cancel each post one request and, on a server
 * code of 200, return result code 1 to the caller and finish.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.adapter.ApplyListAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.ApplyListBean;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.bean.ShipperInfoListBean;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ApplyListActivity extends BaseActivity {
    @BindView(R.id.buttonCancelBill)
    Button buttonCancelBill;
    @BindView(R.id.recyclerApplyList)
    RecyclerView recyclerApplyList;
    @BindView(R.id.buttonAgree)
    Button buttonAgree;
    @BindView(R.id.textvBeginAddress)
    TextView textvBeginAddress;
    @BindView(R.id.textvEndAddress)
    TextView textvEndAddress;
    @BindView(R.id.textvTime)
    TextView textvTime;
    @BindView(R.id.textvGoodName)
    TextView textvGoodName;
    @BindView(R.id.textvMoney)
    TextView textvMoney;
    @BindView(R.id.textvBillStates)
    TextView textvBillStates;
    @BindView(R.id.textvGoodWeight)
    TextView textvGoodWeight;
    @BindView(R.id.textvGoodVolume)
    TextView textvGoodVolume;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    /**
     * This class never writes to dataList after handing it to the adapter; its contents change
     * only through the adapter's refresh and load-more calls.
     */
    ApplyListAdapter adapter;
    List<ApplyListBean> dataList;
    /**
     * Advanced after each full page and decremented in onError, never below 1.
     */
    int nowPage = 1;
    /**
     * The waybill passed in by open; its id keys both the application-list request and the cancel
     * request.
     */
    ShipperInfoListBean bean;

    /**
     * The caller gets resultCode 1 in onActivityResult, under this requestCode, after a successful
     * agree or cancel.
     */
    public static void open(Activity activity, int requestCode, ShipperInfoListBean bean) {
        Intent intent = new Intent(MyAppliction.getMContext(), ApplyListActivity.class);
        // init reads the bean back under this same key, so the two strings must match.
        intent.putExtra("shipperBean",bean);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String setTitle() {
        return "申请列表";
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_apply_list;
    }

    @Override
    protected void init() {
        dataList = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            // Every later request reads this bean's id, so the loads below depend on this extra
            // being present.
            bean = (ShipperInfoListBean) intent.getSerializableExtra("shipperBean");
            textvBeginAddress.setText(bean.getAddressStart());
            textvEndAddress.setText(bean.getAddressEnd());
            textvTime.setText(bean.getColCreateTime());
            textvMoney.setText("￥" + bean.getGoodsMoney());
            textvGoodName.setText(bean.getGoodsType());
            textvGoodWeight.setText(bean.getGoodsWeight()+"吨");
            textvGoodVolume.setText(bean.getGoodsCube()+"方");
            textvBillStates.setText("发布中");
        }

        adapter = new ApplyListAdapter(this, dataList);
        recyclerApplyList.setAdapter(adapter);
        recyclerApplyList.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));

        //添加分割线描述器
        final Drawable divider = ResourcesCompat.getDrawable(getResources(), R.drawable.recycleview_item_1dp_color_f0f0f0_divider_style, null);
        recyclerApplyList.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, divider));

        // A pull starts a new chain from page 1 that replaces the list instead of appending to it.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getApplyList(true, 1);
            }
        });

        getApplyList(false, 1);
    }

    @OnClick({R.id.buttonAgree, R.id.buttonCancelBill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buttonAgree:
                //同意申请
                ApplyListBean bean = adapter.getCheckPositionMessage();
                if (bean==null){
                    Utils.getInstance().showCenterToast("请您从申请列表中选择一位司机!",0);
                    return;
                }
                agreeApply(""+bean.getId());
                break;
            case R.id.buttonCancelBill:
                //重置货单信息
                resetBill(""+this.bean.getId());
                break;
        }
    }

    private void getApplyList(final boolean isRefresh, final int page) {
        // Each call overwrites disposable, so after a chain of pages only the last request is held
        // there.
        disposable = EasyHttp.post("user/applyList")
                .cacheMode(CacheMode.NO_CACHE)
                .params("waybillId","" + bean.getId())
                .params("page", String.valueOf(page))
                .params("pageSize", "5")
                .execute(new CallBackProxy<CommonResultBean<List<ApplyListBean>>, List<ApplyListBean>>(new SimpleCallBack<List<ApplyListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        if (nowPage > 1) {
                            nowPage--;
                        }
                        // Stops the spinner whether the failed request was a refresh or a
                        // load-more.
                        refresh.setRefreshing(false);
                    }

                    @Override
                    public void onSuccess(List<ApplyListBean> list) {
                        // Only a refresh replaces the adapter's data, while the first load and
                        // every follow-up page append. The second argument tells the adapter
                        // whether this page had any items.
                        if (isRefresh) {
                            refresh.setRefreshing(false);
                            adapter.refreshData(list, !list.isEmpty());
                        } else {
                            adapter.loadMoreData(list, !list.isEmpty());
                        }
                        // A page holding the full five may have more behind it, so the next page
                        // is requested at once. With 12 applications, page 1 gives 5, page 2 gives
                        // 5 and page 3 gives 2, so the chain stops with nowPage at 3. With exactly
                        // 10, page 3 comes back empty and ends it.
                        if (list.size() >= 5) {
                            nowPage = page + 1;
                            // The follow-up call always appends, even when the chain began as a
                            // refresh.
                            getApplyList(false, nowPage);
                        }
                    }
                }) {
                });
    }
    private void resetBill(String billId){
        // The empty anonymous subclass body after the proxy keeps its generic types readable at
        // runtime. EasyHttp uses them to unwrap the CommonResultBean into the String handed to
        // onSuccess.
        EasyHttp.post("cargoInfo/cargoInfoCancel")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id",billId)
        .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String list) {
                        // The body is parsed as JSON here, and success is decided by the code
                        // field inside it.
                        JSONObject jsonObject = GsonUtils.getJSONObject(list);
                        String code = GsonUtils.getOjectStringValue(jsonObject,"code");
                        String message = GsonUtils.getOjectStringValue(jsonObject,"message");
                        // Any code other than "200", including a missing one, leaves the screen
                        // open with only the toast.
                        if("200".equals(code)){
                            toast(message);
                            setResult(1, new Intent());
                            finish();
                        }else{
                            toast(message);
                        }
                    }
                }) {
                });
    }
    private void agreeApply(String applyId){
        EasyHttp.post("user/applyAgree")
                .cacheMode(CacheMode.NO_CACHE)
                .params("carriageStatus","1")
                .params("id",applyId)
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String list) {
                        RequestResultlBean resultBean = Utils.getInstance().getResultBean(list);
                        // Concatenating with an empty string turns the code into text, so a
                        // numeric 200 matches the "200" check below.
                        String code = ""+resultBean.getCode();
                        String message = resultBean.getMessage();
                        if("200".equals(code)){
                            Intent intent = new Intent();
                            setResult(1,intent);
                            finish();
                        }
                        // finish does not return from this method, so the server message is shown
                        // on success and failure alike.
                        toast(message);
                    }
                }) {
                });
    }
}
