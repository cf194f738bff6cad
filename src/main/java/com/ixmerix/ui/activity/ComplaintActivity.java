/*
 * Complaint form for a waybill. open packs the shipper name, the touser id and the waybill id into
 * the intent, and init reads them back and shows the shipper name. Tapping submit posts the typed
 * reason with both ids. The phone label dials the number after its colon, and another link opens
 * the complaint list. On success the server's message field is shown as a toast; on error the
 * exception message is shown.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

/**
 * 我要投诉
 */
public class ComplaintActivity extends BaseActivity {


    public static final String SHIPPER_NAME = "shipperName";
    public static final String TOURSE_ID = "tourseid";
    public static final String WAY_BILL_ID = "waybillid";

    @BindView(R.id.textvCompanyName)
    TextView textvCompanyName;
    @BindView(R.id.textv_complain_telphone)
    TextView textvComplainTelphone;
    @BindView(R.id.editReason)
    EditText editReason;
    @BindView(R.id.buttonComplaint)
    Button buttonComplaint;
    @BindView(R.id.textvComplaint)
    TextView textvComplaint;
    private String waybillId;//货单id
    private String touser;



    /**
     * The intent is built from the application context but started from the given activity; init
     * reads the extras back under these same keys.
     */
    public static void open(Activity context, String shipperName, String tourseid, String waybillid) {
        Intent intent = new Intent(MyAppliction.getMContext(), ComplaintActivity.class);
        intent.putExtra(SHIPPER_NAME, shipperName);
        intent.putExtra(TOURSE_ID,tourseid);
        intent.putExtra(WAY_BILL_ID,waybillid);
        context.startActivity(intent);
    }
    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_complaint;
    }

    @Override
    protected void init() {
        String shipperName = getIntent().getStringExtra(SHIPPER_NAME);
        waybillId = getIntent().getStringExtra(WAY_BILL_ID);
        // touser is read from the TOURSE_ID extra and later sent as the touser parameter.
        touser = getIntent().getStringExtra(TOURSE_ID);
        textvCompanyName.setText(shipperName);
    }

    @OnClick({R.id.textv_complain_telphone, R.id.buttonComplaint,R.id.textvComplaint})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textv_complain_telphone:
                // The number is whatever follows the first colon in the label; for example,
                // "Tel:4001234" yields "4001234". A label with no ASCII colon makes index 1 out of
                // range and throws, and any text after a second colon is dropped.
                String phone = textvComplainTelphone.getText().toString().split(":")[1];
                Utils.getInstance().CallPhone(phone);
                break;
            case R.id.buttonComplaint:
                String reason = editReason.getText().toString();
                sendComplaint(touser, waybillId, reason);
                break;
            case R.id.textvComplaint://投诉
                ComplaintListActivity.open(mActivity);
                break;
        }
    }

    /**
     * 发出投诉
     * @param reason
     */
    private void sendComplaint(String touser, String waybillId, String reason) {

        // TextUtils.isEmpty rejects only null or zero-length text, so a reason made of spaces is
        // sent as is.
        if (TextUtils.isEmpty(reason)){
            toast("请输入投诉理由！");
            return;
        }
        showLodingDialog();
        // NO_CACHE makes every submission go to the server rather than returning a stored reply,
        // and the dialog is dismissed in both callbacks.
        disposable = EasyHttp.post("cargoInfo/complainAdd")
                .cacheMode(CacheMode.NO_CACHE)
                .params("touser", touser)
                .params("waybillId", waybillId)
                .params("complainEvent", reason)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String response) {
                        dialogDismiss();
                        // The response body is parsed as JSON and only its message field is shown;
                        // for example, {"message":"ok"} shows "ok".
                        toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(response),"message"));
                    }
                });

    }

    @OnClick()
    public void onViewClicked() {

    }

    @Override
    protected String setTitle() {
        return "我要投诉";
    }
}
