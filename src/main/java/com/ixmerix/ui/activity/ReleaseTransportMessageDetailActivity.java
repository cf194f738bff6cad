/*
 * Shows the details of one freight listing and lets the user cancel it. A caller starts the screen
 * through open with a transport id, init reads that id back from the intent and requests the
 * details, and bindUI fills the bound views from the returned bean. Tapping the cancel image posts
 * the same id to the cancel endpoint and closes the screen when the reply code is 200. transportId
 * is the only state the two requests share, so both send whatever init read, null included.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.TransportMessageDetailBean;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.ZMKMLog;

import org.json.JSONObject;

public class ReleaseTransportMessageDetailActivity extends BaseActivity {

    /**
     * 取消发布
     */
    @BindView(R.id.imageCancelRelease)
    ImageView imageCancelRelease;
    /**
     * 开始地址
     */
    @BindView(R.id.textvAddressBegin)
    TextView textvAddressBegin;
    /**
     * 结束地址
     */
    @BindView(R.id.textvAddressEnd)
    TextView textvAddressEnd;
    /**
     * 发布时间
     */
    @BindView(R.id.textvTime)
    TextView textvTime;
    /**
     * 货物名称
     */
    @BindView(R.id.textvGoodName)
    TextView textvGoodName;
    /**
     * 货物重量
     */
    @BindView(R.id.textvGoodWeight)
    TextView textvGoodWeight;
    /**
     * 是否零担
     */
    @BindView(R.id.textvIsZero)
    TextView textvIsZero;
    /**
     * 车长要求
     */
    @BindView(R.id.textvCarLongRequest)
    TextView textvCarLongRequest;
    /**
     * 车型要求
     */
    @BindView(R.id.textvCarShapeRequest)
    TextView textvCarShapeRequest;
    /**
     * 装卸方式要求
     */
    @BindView(R.id.textvCarLoadingAndUnloadingRequest)
    TextView textvCarLoadingAndUnloadingRequest;
    /**
     * 支付类型
     */
    @BindView(R.id.textvPayType)
    TextView textvPayType;
    /**
     * 备注
     */
    @BindView(R.id.text_remark)
    TextView editRemark;
    /**
     * 货运id
     */
    String transportId = null;
    @Override
    protected Integer getActivityLayout() {
        // The layout must contain every id used by the annotated fields, because the binder
        // requires each one and throws on a missing view.
        return R.layout.layout_release_transport_message_detail;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // With no intent or no extra the id stays null, and getDetail still runs with that null
        // id.
        if (intent != null) {
            transportId = intent.getStringExtra("transportId");
        }
        getDetail();
    }

    /**
     * 打开该页面
     * @param mContext 发起跳转的页面
     * @param transportId 货运id
     */
    public static void open(Activity mContext, String transportId) {
        // The intent is built from the application context returned by MyAppliction but started
        // from the passed activity, so it opens in the caller's task without extra flags.
        Context baseContext = MyAppliction.getMContext();
        Intent intent = new Intent(baseContext, ReleaseTransportMessageDetailActivity.class);
        intent.putExtra("transportId", transportId);
        mContext.startActivity(intent);
    }

    @Override
    protected String setTitle() {
        return "货运信息明细";
    }

    /**
     * All twelve bound views share this handler, but only the cancel image triggers an action;
     * taps on the other eleven fall through with no effect.
     */
    @OnClick({R.id.imageCancelRelease, R.id.textvAddressBegin, R.id.textvAddressEnd, R.id.textvTime, R.id.textvGoodName,
            R.id.textvGoodWeight, R.id.textvIsZero, R.id.textvCarLongRequest,R.id.textvCarShapeRequest,R.id.textvCarLoadingAndUnloadingRequest,
            R.id.textvPayType, R.id.text_remark})
    public void onClick(View view) {
        /**
         * 取消发布
         */
        if(view.getId() == R.id.imageCancelRelease){
            cancel();
        }
    }

    /**
     * 取消发布
     */
    private void cancel() {
        ((PostRequest)EasyHttp.post("cargoInfo/cargoInfoCancel")
                .cacheMode(CacheMode.NO_CACHE)
                .params("id", transportId))
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    // When the library reports an error with no exception object, a fixed failure
                    // message is shown instead of the exception's text.
                    @Override
                    public void onError(ApiException e) {
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            toast("操作失败");
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Parses the raw reply string itself: only a code of exactly "200" counts
                        // as success, the server's message is shown in both branches, and finish
                        // closes the screen only on success.
                        JSONObject object = GsonUtils.getJSONObject(data);
                        String code = GsonUtils.getOjectStringValue(object, "code");
                        String message = GsonUtils.getOjectStringValue(object, "message");
                        if("200".equals(code)){
                            //成功
                            toast(message);
                            finish();
                        }else {
                            toast(message);
                        }
                    }
                }){});

    }

    /**
     * 获取货运信息详情
     */
    private void getDetail() {
        // The loading dialog shown here is dismissed on both the error and the success path below.
        showLodingDialog();
        ((PostRequest)EasyHttp.post("cargoInfo/cargoInfoQuery")
                .cacheKey("TransportMessageDetail")
                .params("id", transportId)
                )
                .execute(new CallBackProxy<CommonResultBean<TransportMessageDetailBean>, TransportMessageDetailBean>(new SimpleCallBack<TransportMessageDetailBean>() {
                    @Override
                    public void onError(ApiException e) {
                       // An error without an exception shows no toast but still dismisses the
                       // dialog.
                       if(e != null){
                           toast(e.getMessage());
                       }
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(TransportMessageDetailBean transportMessageDetailBean) {
                        // Views are filled before the dialog is dismissed, so the dialog stays up
                        // until binding finishes.
                        bindUI(transportMessageDetailBean);
                        dialogDismiss();
                    }
                }){});
    }

    /**
     * 绑定UI数据
     */
    private void bindUI(TransportMessageDetailBean detailBean) {
        // length is called on both addresses, so the bean must carry non-null start and end
        // addresses.
        String addressBegin = detailBean.getAddressStart();
        String addressEnd = detailBean.getAddressEnd();
        // Shrinks both address texts to size 12 when together they exceed six characters; for
        // example "ABCD" and "EFG" total 7 and get the smaller size, while "ABC" and "DEF" total 6
        // and keep the layout size.
        if(addressBegin.length()+addressEnd.length()>6){
            textvAddressBegin.setTextSize(12);
            textvAddressEnd.setTextSize(12);
        }
        textvAddressBegin.setText(addressBegin);
        // The lines that follow append a unit or an empty string, which also turns a null getter
        // result into the literal text "null".
        textvAddressEnd.setText(addressEnd);
        //发布时间
        textvTime.setText(detailBean.getColCreateTime()+"发布");
        //货物名称
        textvGoodName.setText(detailBean.getGoodsType()+"");
        //货物重量
        textvGoodWeight.setText(detailBean.getGoodsWeight()+"吨");
        //车长要求
        textvCarLongRequest.setText(detailBean.getCarLength()+"m");
        //是否零担(0 为零担, 其他为否)
        int carUseType = detailBean.getCarUseType();
        // Logs the raw value before it is mapped to a label.
        ZMKMLog.i("tag","是否零担====="+carUseType);
        // Only 0 shows the less-than-truckload label; every other value shows the "no" label.
        if(carUseType == 0){
            textvIsZero.setText("零担");
        }else {
            textvIsZero.setText("否");
        }
        //车型要求
        textvCarShapeRequest.setText(detailBean.getCarType());
        //装卸车类型
        textvCarLoadingAndUnloadingRequest.setText(detailBean.getLoadingType());
        //支付类型
        String payMethod = detailBean.getPayMethod();
        // Only "1" (到付, as published) is shown as 到付; any other value, including null, as 需回单.
        if("1".equals(payMethod)){
            payMethod = "到付";
        }else {
            payMethod = "需回单";
        }
        // payMethod now holds the display label rather than the server value.
        textvPayType.setText(payMethod);
        //备注
        editRemark.setText(detailBean.getRemark()+"");

    }
}
