/*
 * Shows one driver's profile. A static launcher puts the driver id into the Intent, and init reads
 * it back and posts it to the driver query endpoint. The success callback then fills the avatar,
 * name, order total and phone views. The phone number from the response is also kept in a field so
 * the phone icon's click listener, set in init, can dial it later.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.DriverBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.CircleImageView;

/**
 * 描述: 查看司机详细信息
 */

public class LookDriverDeatil extends BaseActivity {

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
    @BindView(R.id.textvCount)
    TextView textvCount;
    @BindView(R.id.textvLinkPhone)
    TextView textvLinkPhone;
    /**
     * Filled only by a successful driver query and read by the phone icon's listener at click
     * time, so it stays null until a response has arrived.
     */
    String phone;

    /**
     * Builds the Intent on the application context but starts it from the given activity; the id
     * travels under "driverID", the same key init reads back.
     */
    public static void open(Activity activity,String strDriverId){
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext,LookDriverDeatil.class);
        intent.putExtra("driverID",strDriverId);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_look_driver_detail_message;
    }

    @Override
    protected void init() {
        Intent intent = getIntent();
        // Only a missing Intent is handled here; if the Intent lacks the "driverID" extra,
        // getStringExtra yields null and that null is sent as the id.
        if (intent == null){
            toast("获取信息失败");
        } else{
            getDriverMessage(intent.getStringExtra("driverID"));

            // The listener reads the phone field when tapped, not when registered, so it dials
            // whatever number the latest response stored.
            imagePhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.getInstance().CallPhone(phone);
                }
            });
        }
    }

    //获取司机信息
    private void getDriverMessage(String strDriverID) {
        // Posts the id as the "id" parameter; CallBackProxy unwraps the CommonResultBean envelope
        // so SimpleCallBack receives the inner DriverBean, and the trailing {} makes an anonymous
        // subclass whose class signature keeps both generic type arguments.
        EasyHttp.post("user/driverQuery")
                .cacheKey("LookDriverDetail")
                .params("id",strDriverID)
                .execute(new CallBackProxy<CommonResultBean<DriverBean>,DriverBean>(new SimpleCallBack<DriverBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A failed request shows the exception message as a toast and closes the
                        // dialog; the fields keep their layout values.
                        toast(e.getMessage());
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(DriverBean shipperBean) {
                        dialogDismiss();
                        ImageLoader.getInstance().displayImage(shipperBean.getDriverPhotoUrl(),circleHeader);
                        textvName.setText(shipperBean.getDriverName());
                        phone = shipperBean.getUserTel();
                        textvLinkMan.setText(shipperBean.getDriverName());
                        // The order total is joined with the 单 suffix, so a total of 12 shows as
                        // "12单".
                        textvCount.setText(shipperBean.getTotle() + "单");
                        textvLinkPhone.setText(phone);

                    }
                }){});
    }
}
