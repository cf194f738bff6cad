/*
 * Confirms that an appointment was made and leads on to its details. The screen keeps the order
 * and car ids from its launch intent and passes them unchanged to the detail screen when the
 * button is tapped.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.utils.MyAppliction;

public class OrderLookCarSuccessActivity extends BaseActivity {

    /**
     * Puts in no extras, so orderId and carId stay null. In that case the detail screen sends no
     * request.
     */
    public static void open(Activity activity)
    {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, OrderLookCarSuccessActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Both ids are stored as string extras, and either one may be null.
     */
    public static void open(Activity activity, String orderId, String carId)
    {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, OrderLookCarSuccessActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("carId",carId);
        activity.startActivity(intent);
    }
    String orderId = null;
    String carId = null;
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_order_success;
    }
    @BindView(R.id.buttonLookDetail)
    Button buttonLookDetail;
    Intent intent;


    @Override
    protected String setTitle() {
        return "预约成功";
    }

    @Override
    protected void init() {
        intent = getIntent();
        if(intent!=null)
        {
            // getStringExtra returns null for an absent key, so each id is null when it was not
            // supplied.
            orderId = intent.getStringExtra("orderId");
            carId = intent.getStringExtra("carId");
        }
    }

    @OnClick(R.id.buttonLookDetail)
    public void onClick() {
        //查看详情
        OrderLookCarDetailActivity.open(this,orderId,carId);
    }
}
