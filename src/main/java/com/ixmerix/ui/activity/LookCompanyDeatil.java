/*
 * Screen for one company's details, opened with a company id in its intent. init reads the id and
 * posts it to the user/companyQuery endpoint through EasyHttp; the response wrapper is unwrapped
 * to a String. On error a toast shows the exception message or a fallback text; on success the
 * result is logged. Both paths dismiss the dialog.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.CircleImageView;

public class LookCompanyDeatil extends BaseActivity {
    @BindView(R.id.circleHeader)
    CircleImageView circleHeader;
    @BindView(R.id.textvName)
    TextView textvName;
    @BindView(R.id.imageHasAuthentication)
    ImageView imageHasAuthentication;
    @BindView(R.id.imagePhone)
    ImageView imagePhone;
    @BindView(R.id.textvCompanyName)
    TextView textvCompanyName;
    @BindView(R.id.textvAddress)
    TextView textvAddress;
    @BindView(R.id.textvCount)
    TextView textvCount;
    @BindView(R.id.textvLinkPhone)
    TextView textvLinkPhone;

    /**
     * The id is stored under "companyID", the key that init reads.
     */
    public static void open(Activity activity, String id) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, LookCompanyDeatil.class);
        intent.putExtra("companyID", id);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_look_company_detail_message;
    }

    @Override
    protected void init() {

        // If the intent is missing, only a toast is shown and no request is sent.
        Intent intent = getIntent();
        if (intent == null) {
            toast("获取信息失败");
        } else {
            // getStringExtra returns null when the extra is absent, and that null is still passed
            // on as the id parameter.
            String companyID = intent.getStringExtra("companyID");
            getCompanyMessage(companyID);
        }
    }

    private void getCompanyMessage(String companyID) {
        // The cacheKey is fixed, so every company's request shares the same cache entry name.
        EasyHttp.post("user/companyQuery")
                .cacheKey("LookCompanyDetil")
                .params("id", companyID)
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // With a null exception a fixed failure message is shown instead of the
                        // exception's message.
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            toast("获取公司详情失败");
                        }
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String resultBean) {
                        // The result is only logged here; none of the bound views are updated on
                        // this path.
                        ZMKMLog.e("tag", "resultBean" + resultBean);
                        dialogDismiss();
                    }
                }) {
                });
    }


    @Override
    protected String setTitle() {
        return "汽运公司详细信息";
    }
}
