/*
 * Shows the details of one car-viewing appointment, using two independent data sources. init reads
 * the ids from the launch intent. If an order id is present, it posts a request that fills the
 * purchase fields (buy type, budget, price, down payment, term, monthly payment). If a car id is
 * present, a second request fills the car fields; otherwise a car bean passed in the intent fills
 * them directly. The message and phone icons use whatever number is in the contact field at tap
 * time, and tapping the car row opens the car page with the stored carId.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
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
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.OrderLookCarDetailbean;
import com.ixmerix.bean.SecondCarDetailBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;

/**
 * 预约详情页获取
 **/

public class OrderLookCarDetailActivity extends BaseActivity {

    /**
     * The Intent is built with the application context but started from the given activity. Both
     * ids are put in as string extras, and either one may be null.
     */
    public static void open(Activity activity, String orderId, String carId)
    {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, OrderLookCarDetailActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("carId",carId);
        activity.startActivity(intent);
    }
    /**
     * Kept as a field so the car-row click can reuse it later. It stays null when the car came
     * from a serialized bean.
     */
    String carId = null;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_order_look_car_detail;
    }
    //车辆图片
    @BindView(R.id.imagevCar)
    ImageView imagevCar;
    //车 型 参 数
    @BindView(R.id.textvCarAttribute)
    TextView textvCarAttribute;
    //看车 地点
    @BindView(R.id.textvBuyPlace)
    TextView textvBuyPlace;
    //上牌 时间
    @BindView(R.id.textvBuyTime)
    TextView textvBuyTime;
    //行 驶 里 程
    @BindView(R.id.textvRunDistance)
    TextView textvRunDistance;
    //车主姓名
    @BindView(R.id.textvOwnerName)
    TextView textvOwnerName;
    //转 让 价 格
    @BindView(R.id.textvMoney)
    TextView textvMoney;
    //购买 方式
    @BindView(R.id.textvBuyType)
    TextView textvBuyType;
    //可购预算金额
    @BindView(R.id.textvBuyMax)
    TextView textvBuyMax;
    //车辆总价
    @BindView(R.id.textvPrice)
    TextView textvPrice;
    //首付金额
    @BindView(R.id.textvFirstPay)
    TextView textvFirstPay;
    //还款期限
    @BindView(R.id.textvTerm)
    TextView textvTerm;
    //每月还款
    @BindView(R.id.textvCostPerMonth)
    TextView textvCostPerMonth;
    //发送信息
    @BindView(R.id.imageMessage)
    ImageView imageMessage;
    //拨打电话
    @BindView(R.id.imagePhone)
    ImageView imagePhone;
    //卖车电话
    @BindView(R.id.textvLinkPhone)
    TextView textvLinkPhone;
    @BindView(R.id.linearCar)
    LinearLayout linearCar;
    Intent intent;
    /**
     * The two requests run independently and may finish in either order, because each one fills a
     * different set of views.
     */
    @Override
    protected void init() {
        intent = getIntent();
        if(intent!=null)
        {
            String orderId = intent.getStringExtra("orderId");
            carId = intent.getStringExtra("carId");
            //获取预约详情
            if(orderId!=null)
            {
                // Without an order id, the purchase fields keep their layout defaults.
                getOrderDetail(orderId);
            }
            //获取卖车详情
            if(carId!=null)
            {
                getSecondCarMessage(carId);
            }else{
                // Fallback used only when there is no carId: a SecondCarDetailBean stored under
                // "carBeanID" is shown with no network request. If that extra is also absent, the
                // car fields stay empty.
                SecondCarDetailBean bean = (SecondCarDetailBean) intent.getSerializableExtra("carBeanID");
                if(bean!=null)
                {
                    setSecondCarUI(bean);
                }
            }
        }
    }

    private void getOrderDetail(String orderId)
    {
        // The loading dialog is dismissed in both onError and onSuccess, so every outcome of the
        // request closes it.
        showLodingDialog();
        // Posts the order id as "id". The trailing {} creates an anonymous subclass of
        // CallBackProxy, which keeps its generic type arguments readable at runtime so the
        // response can be unwrapped into OrderLookCarDetailbean.
        EasyHttp.post("oldCar/carOrderQuery")
                .cacheKey("OrderLookCarDetail")
                .params("id",orderId)
                .execute(new CallBackProxy<CommonResultBean<OrderLookCarDetailbean>, OrderLookCarDetailbean>(new SimpleCallBack<OrderLookCarDetailbean>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(OrderLookCarDetailbean o) {
                        String buyStr = null;
                        //信息类型   0:全款买车;1:贷款买车
                        int type =  o.getBuyType();

                        // Only 0 and 1 map to a label. Any other value leaves buyStr null, and the
                        // buy-type view then keeps its previous text.
                        if(type == 0)
                        {
                            buyStr = "全款买车";
                        }else if(type == 1)
                        {
                            buyStr = "贷款买车";
                        }
                        if(buyStr!=null)
                            textvBuyType.setText(buyStr);
                        //可购预算金额
                        textvBuyMax.setText(o.getBuyBudget()+"万");
                        //车辆总价
                        textvPrice.setText(o.getCarPrice()+"万");
                        //首付金额
                        textvFirstPay.setText(o.getDownPayment()+"万");
                        //还款期限
                        textvTerm.setText(o.getRepaymentMonths()+"月");
                        //每月还款
                        textvCostPerMonth.setText(o.getRepayment()+ "元");
                        // The dialog closes only after every view has been filled.
                        dialogDismiss();
                    }
                }){});
    }


    //根据carId获取二手车详情信息
    @SuppressWarnings("unchecked")
    private void getSecondCarMessage(String carId)
    {
        // Unlike the order request, this one shows no loading dialog, and a failure only shows a
        // toast. The returned handle is kept in the inherited disposable field.
        disposable = EasyHttp.post("oldCar/carQuery")
                .cacheKey("OldCarDetail")
                .params("id",carId)
                .execute(new CallBackProxy<CommonResultBean<SecondCarDetailBean>, SecondCarDetailBean>(new SimpleCallBack<SecondCarDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SecondCarDetailBean bean) {
                        //卖车信息详情
                        ZMKMLog.i("tag","从网络获得的SecondCarListBean");
                        setSecondCarUI(bean);
                    }
                }){});
    }
    /**
     * Used by both the network path and the intent-bean path, so it must not depend on how the
     * bean arrived.
     */
    private void setSecondCarUI(SecondCarDetailBean o)
    {
        //加载车辆图片
        ImageLoader.getInstance().displayImage(o.getCarFront(),imagevCar);
        //车辆看车地址
        textvBuyPlace.setText(o.getCarAddress());
        //车辆上牌时间
        textvBuyTime.setText(o.getCarBuyTime());
        //车辆价格
        textvMoney.setText(o.getCarPrice()+"万");
        //车辆联系人
        textvOwnerName.setText(o.getCarContact());
        //车辆行驶里程
        textvRunDistance.setText(o.getCarMileage()+"万公里");
        //车辆参数
        textvCarAttribute.setText(o.getCarBrand() + " " +o.getCarType()+" "+o.getCarCapacity()+"吨 "+ o.getCarLength()+"米");
        //联系人电话
        textvLinkPhone.setText(o.getCarTel());
    }
    @OnClick({R.id.imageMessage,R.id.imagePhone})
    public void onClick(View view)
    {
        // The number is read from the view at tap time. If the car details have not loaded yet,
        // this is the layout's initial text.
        String phone = textvLinkPhone.getText().toString();
        switch (view.getId())
        {
            //发送短信
            case R.id.imageMessage:
                Utils.getInstance().SendShortMessage(phone);
                break;
            //拨打电话
            case R.id.imagePhone:
                Utils.getInstance().CallPhone(phone);
                break;
        }
    }
    @OnClick(R.id.linearCar)
    public void onClick()
    {
        //打开卖车页面

        CarMessageActivity.open(mActivity,carId,"secondCarList");

    }

    @Override
    protected String setTitle() {
        return "预约详情";
    }

}
