/*
 * Shows one second-hand car's details together with the list of booking applications made for it.
 * The car id arrives as the "secondCarId" extra; init sets up the list and, when the id is
 * present, starts two independent POST requests. The detail request fills the bound views through
 * setSecondCarUI, and the list request hands its result to the adapter. Tapping an application
 * opens LookDriverDeatil, and tapping the detail row opens CarMessageActivity with the same car
 * id.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.adapter.BaseAdapter;
import com.ixmerix.adapter.OrderApplyListAdapter;
import com.ixmerix.adapter.adapterproperty.DividerItemDecoration;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.OrderApplyListBean;
import com.ixmerix.bean.SecondCarDetailBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.ZMKMLog;

import java.util.List;

/**
 * 订单详情
 */

public class OrderApplyCarDetailActivity extends BaseActivity {

    @BindView(R.id.imagevCar)
    ImageView imagevCar;
    @BindView(R.id.textvCarAttribute)
    TextView textvCarAttribute;
    @BindView(R.id.textvBuyPlace)
    TextView textvBuyPlace;
    @BindView(R.id.textvBuyTime)
    TextView textvBuyTime;
    @BindView(R.id.textvRunDistance)
    TextView textvRunDistance;
    @BindView(R.id.textvOwnerName)
    TextView textvOwnerName;
    @BindView(R.id.textvMoney)
    TextView textvMoney;
    /**
     * Holds the launching intent, read once in init.
     */
    Intent intent;
    OrderApplyListAdapter adapter;
    @BindView(R.id.applyList)
    RecyclerView applyList;
    /**
     * Never changed in this class, so only the first page is requested, with the page size below.
     */
    int page = 1;
    final int pageSize = 10;
    @BindView(R.id.linearLookDetail)
    LinearLayout linearLookDetail;
    /**
     * Stays null when the extra is missing; onClick still passes it on in that case.
     */
    String carId = null;

    /**
     * @param secondCarID 车辆id
     */
    public static void open(Activity context, String secondCarID) {
        Context mContext = MyAppliction.getMContext();
        // The intent is built on the application context but started from the caller, so the new
        // screen joins the caller's task.
        Intent intent = new Intent(mContext, OrderApplyCarDetailActivity.class);
        intent.putExtra("secondCarId", secondCarID);
        context.startActivity(intent);
    }
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_order_apply_car_detail;
    }

    @Override
    protected void init() {
        adapter = new OrderApplyListAdapter();
        applyList.setAdapter(adapter);
        // Divider drawn from the given drawable between rows; the list gets a vertical
        // LinearLayoutManager right after.
        applyList.addItemDecoration(new DividerItemDecoration(MyAppliction.getMContext(), 1, R.drawable.shape_underline_f0f0f0));
        applyList.setLayoutManager(new LinearLayoutManager(MyAppliction.getMContext()));
        intent = getIntent();
        // Without an intent or the extra, neither request runs and the screen keeps its empty
        // layout.
        if (intent!=null){
            carId= intent.getStringExtra("secondCarId");
            if (carId!=null){
                getSecondCarMessage(carId);
                getOrderList(carId);
            }
        }
        adapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void itemClick(String... position) {
                // Forwards the first string the adapter passes for the tapped row.
                LookDriverDeatil.open(OrderApplyCarDetailActivity.this, position[0]);
            }
        });
    }

    /**
     * 获取二手车的申请列表
     */
    private void getOrderList(String carInfoId) {
        // Uses one fixed cache key for every car id. CallBackProxy unwraps the CommonResultBean
        // envelope so the callback receives just the list.
        disposable = EasyHttp.post("oldCar/carOrderApplyList").cacheKey("OrderApplyList")
                .params("carInfoId",carInfoId)
                .params("page",page+"")
                .params("pageSize",pageSize+"")
                .execute(new CallBackProxy<CommonResultBean<List<OrderApplyListBean>>, List<OrderApplyListBean>>(new SimpleCallBack<List<OrderApplyListBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast is shown, and the list keeps whatever it already
                        // held.
                        toast(e.getMessage());
                    }
                    @Override
                    public void onSuccess(List<OrderApplyListBean> list) {
                        adapter.refreshData(list,false);
                    }
                }) {
                });
    }

    /**
     * 获取二手车的详细信息
     * @param carInfoId 二手车的id
     */
    private void getSecondCarMessage(final String carInfoId) {
        // Only this request shows the loading dialog, and both of its callbacks dismiss it.
        showLodingDialog();
        // init calls getOrderList after this method, so the disposable field ends up holding the
        // list request.
        disposable = EasyHttp.post("oldCar/carQuery").cacheKey("OldCarDetail")
                .params("id",carInfoId)
                .execute(new CallBackProxy<CommonResultBean<SecondCarDetailBean>, SecondCarDetailBean>(new SimpleCallBack<SecondCarDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SecondCarDetailBean secondCarDetailBean) {
                        dialogDismiss();
                        setSecondCarUI(secondCarDetailBean);
                    }
                }) {
                });
    }

    /**
     * 并设置二手车的UI界面
     * @param secondCarDetailBean 二手车数据的实体类
     */
    private void setSecondCarUI(SecondCarDetailBean secondCarDetailBean) {
        ImageLoader.getInstance().displayImage(secondCarDetailBean.getCarFront(),imagevCar);
        textvBuyPlace.setText(secondCarDetailBean.getCarAddress());
        textvBuyTime.setText(secondCarDetailBean.getCarBuyTime());
        // Price is shown in units of 万 as returned, for example 12 → "12万". Mileage at the next
        // lines uses "万公里" the same way.
        textvMoney.setText(secondCarDetailBean.getCarPrice()+"万");
        // Despite the view's name, it shows "发布于" followed by the creation time.
        textvOwnerName.setText("发布于"+secondCarDetailBean.getColCreateTime());
        textvRunDistance.setText(secondCarDetailBean.getCarMileage()+"万公里");
        // Joins brand, type, capacity and length, for example brand A, type B, capacity 5, length
        // 9.6 → "A B 5吨 9.6米".
        textvCarAttribute.setText(secondCarDetailBean.getCarBrand()+" "+secondCarDetailBean.getCarType()
                +" "+secondCarDetailBean.getCarCapacity()+"吨 "+secondCarDetailBean.getCarLength()+"米");
    }

    @Override
    protected String setTitle() {
        return "预约申请列表";
    }

    @OnClick(R.id.linearLookDetail)
    public void onClick() {
        // Passes the stored car id with the literal mode "releaseRecord".
        CarMessageActivity.open(mActivity,carId,"releaseRecord");
    }
}
