/*
 * Shows a shipper's profile, fetched by the id passed in the "shipperId" extra. init hands the id
 * to getDriverMsgDetial, which shows a loading dialog and posts the id to the shipper query
 * endpoint. On success it fills name, company, address, phone, order total and avatar. The phone
 * text and the phone icon both dial whatever number textvLinkPhone currently shows, so a tap
 * before the response arrives uses the layout's text.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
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
import com.ixmerix.bean.ShipperBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.CircleImageView;

/**
 * 描述: 货主详细信息
 */

public class LookShipperDetailMessageActivity extends BaseActivity {

    @BindView(R.id.circleHeader)
    CircleImageView circleHeader;
    @BindView(R.id.textvName)
    TextView textvName;
    @BindView(R.id.imageHasAuthentication)
    ImageView imageHasAuthentication;
    @BindView(R.id.imagePhone)
    ImageView imagePhone;
    @BindView(R.id.textvLinkMan)
    TextView textvLinkMan;
    @BindView(R.id.textvCompanyName)
    TextView textvCompanyName;
    @BindView(R.id.textvAddress)
    TextView textvAddress;
    @BindView(R.id.textvCount)
    TextView textvCount;
    @BindView(R.id.textvLinkPhone)
    TextView textvLinkPhone;

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_look_shipper_detail_message;
    }

    @Override
    protected void init() {
        // getIntent is used without a null check here; a missing extra gives a null id that is
        // still posted.
        String strShipperId = getIntent().getStringExtra("shipperId");
        getDriverMsgDetial(strShipperId);
    }


    @Override
    protected String setTitle() {
        return "货主详细信息";
    }

    //启动该Activity
    public static void open(Activity mActivity,String strShipperId){
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext,LookShipperDetailMessageActivity.class);
        intent.putExtra("shipperId",strShipperId);
        mActivity.startActivity(intent);
    }

    //获取货主详细信息
    private void getDriverMsgDetial(String strShipperId) {
        // The dialog opened here is closed in both callbacks, so neither success nor error leaves
        // it showing.
        showLodingDialog();
        // The subscription is kept in the inherited disposable field; CallBackProxy unwraps the
        // CommonResultBean envelope into a ShipperBean, and the trailing {} keeps the generic
        // types in an anonymous subclass.
        disposable = EasyHttp.post("cargoInfo/shipperQuery")
                .cacheKey("shipperQuery")
                .params("shipperId",strShipperId)
                .execute(new CallBackProxy<CommonResultBean<ShipperBean>, ShipperBean>(new SimpleCallBack<ShipperBean>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(ShipperBean bean) {
                        dialogDismiss();
                        textvLinkMan.setText(bean.getShipperName());
                        textvCompanyName.setText(bean.getShipperCompanyname());
                        textvAddress.setText(bean.getShipperLocation());
                        textvLinkPhone.setText(bean.getUserTel());
                        textvCount.setText(bean.getTotle());

                        // The shipper name fills both the header and the contact line.
                        textvName.setText(bean.getShipperName());
                        ImageLoader.getInstance().displayImage(bean.getShipperPhotoUrl(),circleHeader);
                    }
                }){});
    }

    @OnClick(R.id.textvLinkPhone)
    public void onViewClicked() {
        // Dials the text currently displayed, so the number comes from the last successful
        // response.
        Utils.getInstance().CallPhone(textvLinkPhone.getText().toString());
    }

    @OnClick(R.id.imagePhone)
    public void onClick() {
        // Same action as tapping the number itself, so both entry points dial the same value.
        Utils.getInstance().CallPhone(textvLinkPhone.getText().toString());
    }
}
