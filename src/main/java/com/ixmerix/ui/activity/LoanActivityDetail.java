/*
 * Shows one loan advertisement fetched from the server by id and lets the viewer act on it in one
 * of two modes. The static open methods put the mode, ad id and company id into the intent, and
 * init reads them back, labels the button by mode and starts the load. In "Company" mode the
 * button asks for confirmation and then sends a take-down request, which on success ends the
 * activity with result code 2. In any other mode the button moves on to the loan application form
 * for the same ad id.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.LoanAdvertiseBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.MyAlertDialog;

public class LoanActivityDetail extends BaseActivity {

    @BindView(R.id.textvTime)
    TextView textvTime;
    @BindView(R.id.textvCompanyName)
    TextView textvCompanyName;
    @BindView(R.id.textvActivityContents)
    TextView textvActivityContents;
    @BindView(R.id.editActivityDetail)
    TextView editActivityDetail;
    @BindView(R.id.buttonNextStep)
    Button buttonNextStep;
    @BindView(R.id.textvTitle)
    TextView textvTitle;
    /**
     * Ad id read from the intent; it is sent as the id parameter of both server calls and passed
     * on to the application form.
     */
    String id;
    /**
     * Mode string; only the exact value "Company" selects the take-down behaviour, so null or any
     * other text means the applicant path.
     */
    String whereFromStr;
    String companyId;
    /**
     * Starts the screen without asking for a result, so the result code 2 set after a take-down
     * reaches no caller.
     */
    public static void open(Activity mActivity,String whereFrom, String id,String companyId) {
        Intent intent = new Intent(MyAppliction.getMContext(), LoanActivityDetail.class);
        intent.putExtra("whereFromStr",whereFrom);
        intent.putExtra("id",id);
        intent.putExtra("companyId",companyId);
        mActivity.startActivity(intent);
    }

    /**
     * For callers that need to know about a take-down: afterDown sets result code 2, which reaches
     * the caller's onActivityResult under the request code passed here.
     */
    public static void open(Activity mActivity,String whereFrom, String id,String companyId, int code) {
        Intent intent = new Intent(MyAppliction.getMContext(), LoanActivityDetail.class);
        intent.putExtra("whereFromStr",whereFrom);
        intent.putExtra("id",id);
        intent.putExtra("companyId",companyId);
        mActivity.startActivityForResult(intent,code);
    }
    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_loan_activity_detail;
    }

    @Override
    protected void init() {
        // With no intent nothing is read, the button keeps its layout text and no ad is loaded.
        Intent intent = getIntent();
        if(intent != null){
            whereFromStr = intent.getStringExtra("whereFromStr");
            id = intent.getStringExtra("id");
            companyId = intent.getStringExtra("companyId");
            if("Company".equals(whereFromStr)){
                buttonNextStep.setText("广告下架");
            }else {
                buttonNextStep.setText("填写贷款申请资料");
            }
           // Runs after the fields are set, so the ad load uses the id from this intent.
           getAd();
        }
    }
    @OnClick(R.id.buttonNextStep)
    public void onClick() {
        // The mode is checked again on each click rather than fixed once, so the button follows
        // the current value of whereFromStr.
        if("Company".equals(whereFromStr)){
            MyAlertDialog dialog = new MyAlertDialog(this);
            // The confirmation cannot be closed by touching outside it; only its two buttons end
            // the choice, and cancel does nothing further.
            dialog.setCancelAble(false);
            dialog.show("确认您的操作","确定下架此广告?",true);
            dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
                @Override
                public void onSureBtn() {
                    //下架广告
                    downAd();
                    dialog.dismiss();
                }

                @Override
                public void onCancelBtn() {

                }
            });
        }else {
            LoanBuyCarFillingActivity.open(this,id);
        }
    }
    private void getAd() {
        // The returned request handle replaces whatever the inherited disposable field held
        // before.
        disposable = EasyHttp.post("loan/adQuery")
                .cacheKey("LoanActivityDetailAdvertise")
                .params("id",""+id)
                .execute(new CallBackProxy<CommonResultBean<LoanAdvertiseBean>, LoanAdvertiseBean>(new SimpleCallBack<LoanAdvertiseBean>() {
                    @Override
                    public void onSuccess(LoanAdvertiseBean bean) {
                        // On success each bean field is copied straight into its view, and the
                        // time gets a fixed label prefix.
                        textvTime.setText("活动期限："+bean.getActivityTime());
                        textvCompanyName.setText(bean.getCompanyName());
                        textvActivityContents.setText(bean.getActivityContent());
                        editActivityDetail.setText(bean.getActivityQuery());
                        textvTitle.setText(bean.getTitle());
                    }

                    // On failure the text views keep their layout contents and the error
                    // message is shown.
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                    }
                }) {
                });
    }

    private void downAd() {
        // The loading dialog is closed on both the success and the error path, before any result
        // is shown.
        showLodingDialog();
        disposable = EasyHttp.post("loan/adCancel")
                .cacheKey("LoanActivityDetailDownAdvertise")
                .params("id",""+id)
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // The response string is parsed into a result bean whose code decides the
                        // outcome; for any code other than 200 only the loading dialog closes, and
                        // the screen stays open with no message.
                        RequestResultlBean resultBean = Utils.getInstance().getResultBean(response);
                        dialogDismiss();
                        if(resultBean.getCode() == 200){
                            MyAlertDialog dialog = new MyAlertDialog(LoanActivityDetail.this);
                            // The sure button does nothing here; the cancel button, relabelled
                            // after show, and a tap outside the dialog both lead to afterDown, so
                            // both of those ways out close the screen.
                            dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
                                @Override
                                public void onSureBtn() {

                                }

                                @Override
                                public void onCancelBtn() {
                                    afterDown(dialog);
                                }
                            });
                            dialog.setCallBack(new MyAlertDialog.OutOfDialogCallBack() {
                                @Override
                                public void onClickOutOfDialog() {
                                    afterDown(dialog);
                                }
                            });
                            dialog.show("操作结果",resultBean.getMessage(),false);
                            dialog.setTextvCancel("确定");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());
                    }
                }) {
                });
    }

    /**
     * Common exit for the result dialog: it closes the dialog, reports result code 2 with an empty
     * intent and finishes, so a caller started through the request-code open can react to the
     * take-down.
     */
    private void afterDown(MyAlertDialog dialog){
        dialog.dismiss();
        setResult(2,new Intent());
        finish();
    }

    @Override
    protected String setTitle() {
        return "活动详情";
    }
}
