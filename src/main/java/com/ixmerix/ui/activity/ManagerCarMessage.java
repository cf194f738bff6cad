/*
 * Shows one car record fetched by id from the company/carInfoQuery endpoint and lets the user
 * delete it through company/carInfoCancel. open starts the screen with the id as an intent extra.
 * init reads that id and, when it is non-empty, calls getCarMessage, whose success callback stores
 * the bean in myCar and fills the bound TextViews. Tapping the delete icon opens a confirmation
 * dialog whose sure button passes myCar's id to clearThisCar, so a delete can only be sent after a
 * load has succeeded. A reply code of 200 from the delete closes the screen.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.ManagerCarBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.MyAlertDialog;

public class ManagerCarMessage extends BaseActivity {
    @BindView(R.id.textDriverName)
    TextView textDriverName;
    @BindView(R.id.textvPhone)
    TextView textvPhone;
    @BindView(R.id.textIDNumber)
    TextView textIDNumber;
    @BindView(R.id.textLinkAddress)
    TextView textLinkAddress;
    @BindView(R.id.textvChooseCarPlate)
    TextView textvChooseCarPlate;
    @BindView(R.id.textvChooseCarBrand)
    TextView textvChooseCarBrand;
    @BindView(R.id.textvCarType)
    TextView textvCarType;
    @BindView(R.id.textvSignTime)
    TextView textvSignTime;
    @BindView(R.id.textvExplain)
    TextView textvExplain;
    @BindView(R.id.textvStrongDiskMoney)
    TextView textvStrongDiskMoney;
    @BindView(R.id.textvStrongRiskTime)
    TextView textvStrongRiskTime;
    @BindView(R.id.textvBusinessDiskMoney)
    TextView textvBusinessDiskMoney;
    @BindView(R.id.textvBusinessDiskTime)
    TextView textvBusinessDiskTime;
    @BindView(R.id.textvYearTime)
    TextView textvYearTime;
    @BindView(R.id.textvGPSTime)
    TextView textvGPSTime;
    @BindView(R.id.textvGPS)
    TextView textvGPS;
    @BindView(R.id.textvCarMoney)
    TextView textvCarMoney;
    @BindView(R.id.textvActualMoney)
    TextView textvActualMoney;
    @BindView(R.id.textvHasLoan)
    TextView textvHasLoan;
    @BindView(R.id.textvLoanMoney)
    TextView textvLoanMoney;
    @BindView(R.id.textvLoanMonth)
    TextView textvLoanMonth;
    @BindView(R.id.textvRepayType)
    TextView textvRepayType;
    @BindView(R.id.textvMonthRate)
    TextView textvMonthRate;
    @BindView(R.id.textvLoanTips)
    TextView textvLoanTips;
    @BindView(R.id.textvSecondRepay)
    TextView textvSecondRepay;
    @BindView(R.id.textvBorrowkMoney)
    TextView textvBorrowkMoney;
    @BindView(R.id.textvCompanyRepaymentMonth)
    TextView textvCompanyRepaymentMonth;
    @BindView(R.id.editCompanyRepaymentType)
    TextView editCompanyRepaymentType;
    @BindView(R.id.textvBorrowTips)
    TextView textvBorrowTips;
    @BindView(R.id.imageClear)
    ImageView imageClear;

    /**
     * Holds the last record loaded by getCarMessage and stays null until a query succeeds, which
     * is why the confirm button checks it before reading its id.
     */
    ManagerCarBean myCar;

    /**
     * The intent is built with the application context from MyAppliction but started from the
     * passed activity. The extra key "id" must match the key that init reads.
     */
    public static void open(Activity activity, String id) {
        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, ManagerCarMessage.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    /**
     * Unit suffix appended to every money amount shown, so a value of 12.5 is displayed as 12.5
     * followed by this suffix.
     */
    String tenThousandControl = "万元";

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_manager_car_message;
    }

    @Override
    protected void init() {
        // Only a non-empty id starts a query. A missing or empty extra leaves every view at its
        // layout default, and no message is shown.
        Intent intent = getIntent();
        if (intent != null) {
            String id = intent.getStringExtra("id");
            ZMKMLog.i("tag", "id=" + id);

            if (!TextUtils.isEmpty(id)) {
                getCarMessage(id);
            }
        }
    }

    private void getCarMessage(String id) {
        // The returned Disposable is stored in the inherited disposable field, and a later
        // clearThisCar call overwrites it.
        disposable = EasyHttp.post("company/carInfoQuery")
                .cacheKey("ManagerCarMessageDetail")
                .params("id", id)
                .execute(new CallBackProxy<CommonResultBean<ManagerCarBean>, ManagerCarBean>(new SimpleCallBack<ManagerCarBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // A null exception falls back to a fixed failure message, so a toast is
                        // shown either way.
                        if (e != null) {
                            toast(e.getMessage());
                        } else {
                            toast("获取车辆失败");
                        }
                    }

                    @Override
                    public void onSuccess(ManagerCarBean myCar) {
                        // The parameter shadows the field, so the qualified this is needed to
                        // store the record that later enables deletion.
                        ManagerCarMessage.this.myCar = myCar;

                        textDriverName.setText(myCar.getDriverName());
                        // Concatenating with an empty string turns the phone value into text
                        // whatever its type; a null value would display as the word null.
                        textvPhone.setText(myCar.getDriverTel() + "");
                        textIDNumber.setText(myCar.getDriverIdcard());
                        textLinkAddress.setText(myCar.getDriverAddress());

                        textvChooseCarPlate.setText(myCar.getDriverCarNumber());
                        textvChooseCarBrand.setText(myCar.getDriverCarBrand());
                        textvCarType.setText(myCar.getCarType());
                        textvSignTime.setText(myCar.getSignTime());
                        textvExplain.setText(myCar.getSignRemark());

                        textvStrongDiskMoney.setText(myCar.getCarInsuranceManey() + tenThousandControl);
                        textvStrongRiskTime.setText(myCar.getCarInsuranceTime());
                        textvBusinessDiskMoney.setText(myCar.getCarCommercialMoney() + tenThousandControl);
                        textvBusinessDiskTime.setText(myCar.getCarCommercialTime());
                        textvYearTime.setText(myCar.getCarYearCheckTime());
                        textvGPSTime.setText(myCar.getCarGpsDeadline());
                        textvGPS.setText(myCar.getCarGpsRemark());

                        textvCarMoney.setText(myCar.getCarMoney() + tenThousandControl);
                        textvActualMoney.setText(myCar.getDriverPayment() + tenThousandControl);

                        // Any flag other than 0 counts as a loan, so 1 or 2 both show the loan
                        // label and fill the detail views. With 0 only the label is set, and the
                        // detail views keep their layout text. Periods get a count suffix, so 12
                        // shows as 12 followed by it.
                        if (myCar.getDriverIsLoan() == 0) {
                            //不贷款
                            textvHasLoan.setText("不贷款");
                        } else {
                            textvHasLoan.setText("贷款");
                            textvLoanMoney.setText(myCar.getLoanMoney() + tenThousandControl);
                            textvLoanMonth.setText(myCar.getDriverLoanPeriods() + "期");
                            // Repayment type 0 selects the first label and every other value
                            // selects the second.
                            if (myCar.getRepaymentType() == 0) {
                                textvRepayType.setText("等额本息");
                            } else {
                                textvRepayType.setText("等额本金");
                            }
                            // The rate is shown as received with a percent sign appended, so 0.5
                            // displays as 0.5%.
                            textvMonthRate.setText(myCar.getLoanRate() + "%");

                            textvLoanTips.setText(myCar.getLoanRemark());
                        }

                        // The company loan section mirrors the driver section above, using its own
                        // flag, amount, periods, repayment type and remark, with the same 0 versus
                        // non-zero rules.
                        if (myCar.getCompanyIsLoan() == 0) {
                            textvSecondRepay.setText("不贷款");
                        } else {
                            textvSecondRepay.setText("贷款");
                            textvBorrowkMoney.setText(myCar.getCompanyLoanMoney() + tenThousandControl);
                            textvCompanyRepaymentMonth.setText(myCar.getCompanyLoanPeriods() + "期");
                            if (myCar.getCompanyRepaymentType() == 0) {
                                editCompanyRepaymentType.setText("等额本息");
                            } else {
                                editCompanyRepaymentType.setText("等额本金");
                            }
                            textvBorrowTips.setText(myCar.getCompanyLoanRemark());
                        }
                    }
                }) {
                });
    }

    @Override
    protected String setTitle() {
        return "车辆信息";
    }

    @OnClick(R.id.imageClear)
    public void onClick() {
        // A new dialog is built on every tap. Only the sure button acts, because the cancel and
        // outside-tap callbacks are empty.
        MyAlertDialog dialog = new MyAlertDialog(ManagerCarMessage.this);
        dialog.setCancelAble(true);
        dialog.setTwoKeyListener(new MyAlertDialog.TwoButtonCallBack() {
            @Override
            public void onSureBtn() {
                if (myCar != null) {
                    // The id is sent as text, so a numeric id of 42 is posted as "42".
                    clearThisCar(String.valueOf(myCar.getId()));
                } else {
                    toast("操作失败!");
                }
                // The confirmation closes whether or not a delete request was started.
                dialog.dismiss();
            }

            @Override
            public void onCancelBtn() {
            }
        });
        dialog.setCallBack(new MyAlertDialog.OutOfDialogCallBack() {
            @Override
            public void onClickOutOfDialog() {
            }
        });
        dialog.show("消息提示", "您确定要删除此车辆?\n删除后此车辆相关信息将不可见!", true);
        dialog.setTextvCancel("取消删除");
        dialog.setTextvSure("确定删除");
    }

    private void clearThisCar(String id) {
        // The loading dialog shown here is dismissed in both the error and success callbacks.
        showLodingDialog();
        disposable = EasyHttp.post("company/carInfoCancel")
                .cacheKey("ManagerCarMessageDetail")
                .params("id", id)
                .execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        dialogDismiss();
                    }

                    @Override
                    public void onSuccess(String result) {
                        dialogDismiss();
                        // The reply arrives as a raw string, which Utils parses into a code and a
                        // message. Only code 200 finishes the activity, but the message is toasted
                        // in every case, so a successful delete still shows its message as the
                        // screen closes.
                        RequestResultlBean resultBean = Utils.getInstance().getResultBean(result);
                        if (resultBean.getCode() == 200) {
                            //清除成功
                            finish();
                        }
                        toast(resultBean.getMessage());
                    }
                }) {
                });
    }
}
