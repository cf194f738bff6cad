/*
 * Shows the details of one freight listing. open() passes a listing id and a caller marker through
 * the Intent, and init reads them, hides the take-order button when the marker is
 * "MyWayBillActivity", and posts the detail query. That query's success callback fills the views
 * and stores the listing id, shipper id, shipper name and phone. The complaint, call, shipper-page
 * and take-order clicks then read those values, so before the query answers they pass null shipper
 * data. Both network calls show a loading dialog, dismiss it on success or error, and keep their
 * subscription in the inherited disposable field.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.tendcloud.tenddata.TCAgent;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.TransportInfoDetialBean;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

/**
 * 货运信息明细
 **/
public class TransportMessageDetailActivity extends BaseActivity {
    /**
     * Extra key under which open() stores the listing id and init reads it back.
     */
    public static String Transport_ID = "transportId";
    /**
     * Extra key for the caller marker that init compares with "MyWayBillActivity".
     */
    public static String FROM_FLAG = "fromFlag";
    @BindView(R.id.user_layout_root)
    ConstraintLayout userDetailMsgRoot;
    @BindView(R.id.imageComplaint)
    ImageView imageComplaint;
    @BindView(R.id.textvAddressBegin)
    TextView textvAddressBegin;
    @BindView(R.id.textvAddressEnd)
    TextView textvAddressEnd;
    @BindView(R.id.textvTime)
    TextView textvTime;
    @BindView(R.id.textvGoodName)
    TextView textvGoodName;
    @BindView(R.id.textvGoodWeight)
    TextView textvGoodWeight;
    @BindView(R.id.textvIsZero)
    TextView textvIsZero;
    @BindView(R.id.textvCarLongRequest)
    TextView textvCarLongRequest;
    @BindView(R.id.textvCarShapeRequest)
    TextView textvCarShapeRequest;
    @BindView(R.id.textvCarLoadingAndUnloadingRequest)
    TextView textvCarLoadingAndUnloadingRequest;
    @BindView(R.id.textvPayType)
    TextView textvPayType;
    @BindView(R.id.imagevHeader)
    ImageView imagevHeader;
    @BindView(R.id.textvManName)
    TextView textvManName;
    @BindView(R.id.editNotes)
    TextView editNotes;
    @BindView(R.id.imageCallPhone)
    ImageView imageCallPhone;
    @BindView(R.id.buttonIWant)
    Button buttonIWant;
    /**
     * Starts as the Intent's id, then is replaced by the id returned in the detail response.
     */
    private String mTransportId;
    private String mPhoneNum;
    private String mShipperName;
    /**
     * Filled from the response's getUserId and used to open the shipper page and the complaint
     * screen.
     */
    private String mTourseId;
    private String mFromFlag;//是不是从点击我的运单跳转过来的

    public static void open(Activity activity,String fromFlag, String transportId) {
        // The Intent is built with the application context but started from the given activity.
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, TransportMessageDetailActivity.class);
        intent.putExtra(Transport_ID, transportId);
        intent.putExtra(FROM_FLAG,fromFlag);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_transport_message_detail;
    }

    @Override
    protected void init() {
        // Null when the activity was started without this extra; the detail query is still sent
        // with it.
        mTransportId = getIntent().getStringExtra(Transport_ID);
        mFromFlag = getIntent().getStringExtra(FROM_FLAG);
        //如果是从点击我的运单跳转过来的，则不显示按钮，只有查看功能
        if ("MyWayBillActivity".equals(mFromFlag)){
            buttonIWant.setVisibility(View.GONE);
        }

        getTransportMsgDetial(mTransportId);
    }

    @OnClick({R.id.imageComplaint,R.id.imageCallPhone, R.id.buttonIWant, R.id.user_layout_root})
    public void onClick(View v) {
        // A single handler serves the four views listed in @OnClick, so it dispatches on the view
        // id.
        switch (v.getId()) {
            case R.id.imageComplaint://投诉
                // Records an analytics event before the complaint screen opens.
                TCAgent.onEvent(mContext, "重要操作", "货运信息投诉");
                ComplaintActivity.open(mActivity,mShipperName,mTourseId,mTransportId);
                break;
            case R.id.imageCallPhone://打电话
                // mPhoneNum stays null until the detail query has succeeded.
                Utils.getInstance().CallPhone(mPhoneNum);
                break;
            case R.id.buttonIWant://我要拉货
                requestCarrier(mTransportId);
                break;
            case R.id.user_layout_root:
                LookShipperDetailMessageActivity.open(mActivity,mTourseId);
                break;
        }
    }

    /**
     * 对货主货运信息进行马上抢单
     */
    private void requestCarrier(String waybillId) {
        showLodingDialog();
        // Posts the listing id as waybillId with NO_CACHE, so every tap reaches the server. The
        // body is read as a raw string because success depends on its code field.
        disposable = EasyHttp.post("cargoInfo/userCarriageAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("waybillId",waybillId)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String s) {
                        dialogDismiss();
                        // Only a body whose code is the string "200" opens the success screen;
                        // code "500", for example, shows the body's message field as a toast
                        // instead.
                        if ("200".equals(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "code"))){
                            TransportApplySuccessActivity.open(mActivity);
                        }else {
                            toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(s), "message"));
                        }
                    }
                });
    }

    /**
     * 获取货运明细信息
     */
    private void getTransportMsgDetial(String transportId) {
        showLodingDialog();
        // CallBackProxy unwraps the CommonResultBean so onSuccess receives only the detail bean;
        // the cache key is the same constant for every listing id.
        disposable = EasyHttp.post("cargoInfo/shipperWayBillQuery")
                .cacheKey("shipperWayBillQuery")
                .params("id", transportId)
                .execute(new CallBackProxy<CommonResultBean<TransportInfoDetialBean>, TransportInfoDetialBean>(new SimpleCallBack<TransportInfoDetialBean>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(TransportInfoDetialBean transportInfoDetialBean) {
                        dialogDismiss();
                        textvAddressBegin.setText(transportInfoDetialBean.getAddressStart());
                        textvAddressEnd.setText(transportInfoDetialBean.getAddressEnd());
                        textvTime.setText(transportInfoDetialBean.getColCreateTime());
                        textvGoodName.setText(transportInfoDetialBean.getGoodsType());
                        textvGoodWeight.setText(transportInfoDetialBean.getGoodsWeight());
                        // A car use type of "0" shows the first label; any other value, null
                        // included, shows the second.
                        textvIsZero.setText("0".equals(transportInfoDetialBean.getCarUseType()) ? "零担" : "整车");
                        textvCarLongRequest.setText(transportInfoDetialBean.getCarLength());
                        textvCarShapeRequest.setText(transportInfoDetialBean.getCarType());
                        textvCarLoadingAndUnloadingRequest.setText(transportInfoDetialBean.getLoadingType());
                        // Only "1" (到付, as published) shows 到付, everything else 需回单.
                        textvPayType.setText("1".equals(transportInfoDetialBean.getPayMethod()) ? "到付" : "需回单");
                        // ImageLoader fetches the shipper's photo asynchronously into the header
                        // view.
                        ImageLoader.getInstance().displayImage(transportInfoDetialBean.getShipperPhotoUrl(),imagevHeader);
                        textvManName.setText(transportInfoDetialBean.getShipperName());
                        editNotes.setText(transportInfoDetialBean.getRemark());
                        textvManName.setText(transportInfoDetialBean.getShipperName());
                        // These four fields feed the click handlers; until this point they hold
                        // only the Intent's id and nulls.
                        mTransportId = transportInfoDetialBean.getId();
                        mTourseId = transportInfoDetialBean.getUserId();
                        mShipperName = transportInfoDetialBean.getShipperName();
                        mPhoneNum = transportInfoDetialBean.getUserTel();
                    }
                }){});
    }

    @Override
    protected String setTitle() {
        return "货运信息明细";
    }
}
