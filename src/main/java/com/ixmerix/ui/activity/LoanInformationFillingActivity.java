/*
 * Collects a vehicle's total price, the driver's actual payment, an optional driver loan and an
 * optional company third-party loan, writes them into the ManagerCarBean handed over by the
 * previous screen, and posts the whole bean to the server. open() puts the bean and a source flag
 * into the Intent; init() reads them back, prefills the form when the flag is "readAndWrite", and
 * attaches a watcher that derives the loan amount from price minus payment. Choice fields are
 * filled through one shared ViewSimpleArrayStringPicker opened from onClick. On save, checkInput()
 * validates the form and copies it into carBean, then companyAddCarOrEdit() picks the add or edit
 * endpoint, sends the fields and, on code 200, posts a CompanyManagerEvent and closes.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.ixmerix.bean.ManagerCarBean;
import com.ixmerix.bean.RequestResultlBean;
import com.ixmerix.bean.eventBusObject.CompanyManagerEvent;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;
import com.ixmerix.utils.ZMKMLog;
import com.ixmerix.widget.ViewSimpleArrayStringPicker;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Form state lives only in the views and in carBean; the labels 有/没有 and 等额本息/等额本金 are compared as
 * exact strings, so labels set in code, in the picker lists and in the checks must match character
 * for character.
 */
public class LoanInformationFillingActivity extends BaseActivity {

    //第三方贷款
    @BindView(R.id.textvSecondRepay)
    TextView textvSecondRepay;
    @BindView(R.id.editBorrowkMoney)
    EditText editBorrowkMoney;
    @BindView(R.id.editCompanyRepaymentMonth)
    EditText editCompanyRepaymentMonth;
    @BindView(R.id.editCompanyRepaymentType)
    TextView editCompanyRepaymentType;
    @BindView(R.id.editCompanyMonthRate)
    EditText editCompanyMonthRate;
    @BindView(R.id.eiditBorrowTips)
    EditText eiditBorrowTips;
    //司机贷款
    @BindView(R.id.textvHasLoan)
    TextView textvHasLoan;
    /**
     * Declared as a TextView; its text is normally written by the money watcher as car price minus
     * driver payment, or by the prefill when editing.
     */
    @BindView(R.id.editLoanMoney)
    TextView editLoanMoney;
    @BindView(R.id.textvLoanMonth)
    TextView textvLoanMonth;
    @BindView(R.id.textvRepayType)
    TextView textvRepayType;
    @BindView(R.id.editMonthRate)
    EditText editMonthRate;
    @BindView(R.id.eiditLoanTips)
    EditText eiditLoanTips;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    //车价格
    @BindView(R.id.editCarMoney)
    EditText editCarMoney;
    @BindView(R.id.editActualMoney)
    EditText editActualMoney;


    /**
     * Picker option lists built in init(); hasLoan feeds the company third-party loan picker, and
     * the other two feed the period and repayment-type pickers.
     */
    ArrayList<String> hasLoan;
    ArrayList<String> repayMonthArr;
    ArrayList<String> repayTypeArr;
    //表单POST参数
    ManagerCarBean carBean;
    //与服务器通信 还款方式
    String driverRepayment;
    /**
     * Both hold a repayment-type label until companyAddCarOrEdit turns 等额本息 into "0" and 等额本金 into
     * "1"; any other text, including empty, is sent as it stands.
     */
    String companyRepayment;
    //视图弹出wheelview
    @BindView(R.id.viewSimpleStringChoose)
    ViewSimpleArrayStringPicker viewSimpleStringChoose;
    // 来源标识，readAndWrite 表示编辑已有车辆
    String fromSourceStr = null;


    /**
     * The Intent is built on the application context but started from the given activity; the bean
     * travels as a Serializable extra under "carBeanID" and is read back with the same key in
     * init().
     */
    public static void open(Activity activity, ManagerCarBean carBean, String fromSource) {

        Context mContext = MyAppliction.getMContext();
        Intent intent = new Intent(mContext, LoanInformationFillingActivity.class);
        intent.putExtra("carBeanID", carBean);
        intent.putExtra("fromSourceStr", fromSource);
        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_company_loan_infomation_filling;
    }

    @Override
    protected void init() {

        hasLoan = new ArrayList<String>();
        repayMonthArr = new ArrayList<String>();
        repayTypeArr = new ArrayList<String>();

        hasLoan.add("有");
        hasLoan.add("没有");

        // Every period label is a number followed by the single character 期, which checkInput
        // strips off, so "24期" becomes 24.
        repayMonthArr.add("6期");
        repayMonthArr.add("12期");
        repayMonthArr.add("18期");
        repayMonthArr.add("24期");
        repayMonthArr.add("36期");
        repayMonthArr.add("48期");

        repayTypeArr.add("等额本息");
        repayTypeArr.add("等额本金");
        Intent intent = getIntent();
        if (intent != null) {
            // carBean must be present: the prefill below and checkInput both call its methods
            // without a null check.
            carBean = (ManagerCarBean) intent.getSerializableExtra("carBeanID");

            fromSourceStr = intent.getStringExtra("fromSourceStr");
            if ("readAndWrite".equals(fromSourceStr)) {
                editCarMoney.setText(carBean.getCarMoney());
                editActualMoney.setText(carBean.getDriverPayment());

                // driverIsLoan 0 means no driver loan and disables that section; any other value
                // shows "有" and fills the loan fields.
                if (carBean.getDriverIsLoan() == 0) {
                    textvHasLoan.setText("没有");
                    setHasLoanEable(false);
                } else {
                    setHasLoanEable(true);

                    textvHasLoan.setText("有");
                    editLoanMoney.setText(carBean.getLoanMoney());
                    // The stored period gets the 期 suffix so it reads like a picker option and
                    // checkInput can strip the last character again.
                    textvLoanMonth.setText(carBean.getDriverLoanPeriods() + "期");
                    // Repayment type 0 shows 等额本息; every other value shows 等额本金, matching the 0/1
                    // mapping used when saving.
                    if (carBean.getRepaymentType() == 0) {
                        textvRepayType.setText("等额本息");
                    } else {
                        textvRepayType.setText("等额本金");
                    }
                    editMonthRate.setText(carBean.getLoanRate());
                    eiditLoanTips.setText(carBean.getLoanRemark());
                }

                if (carBean.getCompanyIsLoan() == 0) {
                    textvSecondRepay.setText("没有");
                    setHasSecondLoanEable(false);
                } else {
                    setHasSecondLoanEable(true);
                    textvSecondRepay.setText("有");
                    editBorrowkMoney.setText(carBean.getCompanyLoanMoney());
                    // This field is an EditText, so the prefilled "期" suffix may stay or be
                    // removed by the user; checkInput removes every 期 before parsing.
                    editCompanyRepaymentMonth.setText(carBean.getCompanyLoanPeriods() + "期");

                    if (carBean.getCompanyRepaymentType() == 0) {
                        editCompanyRepaymentType.setText("等额本息");
                    } else {
                        editCompanyRepaymentType.setText("等额本金");
                    }

                    editCompanyMonthRate.setText(carBean.getCompanyLoanRate());
                    eiditBorrowTips.setText(carBean.getCompanyLoanRemark());

                }


            }
        }

        // One watcher is shared by both money fields, so editing either one recomputes the driver
        // loan.
        TextWatcher moneyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // An empty or non-numeric price makes parseInt throw; the catch below swallows
                    // it and leaves the loan fields as they were.
                    int carMoneyint = Integer.parseInt(String.valueOf(editCarMoney.getText()));
                    int actualMoneyint = 0;

                    // An empty payment counts as 0, so entering only a price of 80000 sets the
                    // loan to 80000.
                    if (TextUtils.isEmpty(editActualMoney.getText())) {
                        actualMoneyint = 0;
                    } else {
                        actualMoneyint = Integer.parseInt(String.valueOf(editActualMoney.getText()));
                    }
                    // Example: price 100000 and payment 30000 give 有 and a loan of 70000 with the
                    // section enabled; a payment of 100000 or more gives 没有, a loan of 0 and the
                    // section disabled.
                    if (actualMoneyint < carMoneyint) {
                        textvHasLoan.setText("有");
                        editLoanMoney.setText(String.valueOf(carMoneyint - actualMoneyint));
                        setHasLoanEable(true);
                    } else {
                        textvHasLoan.setText("没有");
                        setHasLoanEable(false);
                        editLoanMoney.setText(String.valueOf(0));
                    }
                } catch (Exception e) {

                }
            }
        };

        // Attached only after the prefill, so filling the price and payment while editing does not
        // overwrite the stored loan values.
        editActualMoney.addTextChangedListener(moneyWatcher);
        editCarMoney.addTextChangedListener(moneyWatcher);

    }


    /**
     * Checks fields in form order and writes each one to carBean as soon as it passes; the first
     * missing field shows a toast and returns false, so carBean may already hold part of the new
     * values.
     */
    private boolean checkInput() {
        String carMoney = editCarMoney.getText().toString();
        if (TextUtils.isEmpty(carMoney)) {
            toast("请您输入车辆总价格!");
            return false;
        }
        carBean.setCarMoney(carMoney);
        String actualMoney = editActualMoney.getText().toString();
        if (TextUtils.isEmpty(actualMoney)) {
            toast("请您输入司机实付金额");
            return false;
        }
        carBean.setDriverPayment(actualMoney);
        String hasLoan = textvHasLoan.getText().toString();
        if (TextUtils.isEmpty(hasLoan)) {
            toast("请您选择是否有贷款");
            return false;
        }
        int driverLoan = 0;
        // The driver section is read only when the label is exactly 有; otherwise driverIsLoan
        // becomes 0 and the driver loan fields in carBean keep their earlier values.
        if ("有".equals(hasLoan)) {
            String loan = editLoanMoney.getText().toString();
            if (TextUtils.isEmpty(loan)) {
                toast("请您输入贷款金额");
                return false;
            }
            carBean.setLoanMoney(loan);
            String loanDate = textvLoanMonth.getText().toString();
            if (TextUtils.isEmpty(loanDate)) {
                toast("请您输入贷款期限");
                return false;
            }
            // Drops the last character, so "36期" yields "36"; the label must therefore be digits
            // followed by exactly one character for parseInt to succeed.
            String loanMonth = loanDate.substring(0, loanDate.length() - 1);

            carBean.setDriverLoanPeriods(Integer.parseInt(loanMonth));
            String driverRepayment = textvRepayType.getText().toString();
            if (TextUtils.isEmpty(driverRepayment)) {
                toast("请您选择还款方式");
                return false;
            }
            int repayment = 0;
            // Any label other than 等额本息 maps to 1.
            if ("等额本息".equals(driverRepayment)) {
                repayment = 0;
            } else {
                repayment = 1;
            }

            carBean.setRepaymentType(repayment);
            String driverRate = editMonthRate.getText().toString();
            if (TextUtils.isEmpty(driverRate)) {
                toast("请您输入司机贷款月利率");
                return false;
            }
            carBean.setLoanRate(driverRate);
            carBean.setLoanRemark(eiditLoanTips.getText().toString());
            driverLoan = 1;
        }
        carBean.setDriverIsLoan(driverLoan);
        String hasSecond = textvSecondRepay.getText().toString();
        if (TextUtils.isEmpty(hasSecond)) {
            toast("请您选择公司第三方贷款");
            return false;
        }
        int borrowMoney = 0;
        // Unlike the driver check on 有, the company section is read for every non-empty label
        // except 没有.
        if (!"没有".equals(hasSecond)) {
            String borrowMon = editBorrowkMoney.getText().toString();
            if (TextUtils.isEmpty(borrowMon)) {
                toast("请您输入借款金额!");
                return false;
            }
            carBean.setCompanyLoanMoney(borrowMon);
            String borrowLoanDate = editCompanyRepaymentMonth.getText().toString();

            if (TextUtils.isEmpty(borrowLoanDate)) {
                toast("请选择借款期限!");
                return false;

            }
            // Typed by hand ("24") or prefilled with the suffix ("24期"); both give 24.
            String loadDate = borrowLoanDate.replace("期", "");
            carBean.setCompanyLoanPeriods(Integer.parseInt(loadDate));
            String compayRepayMent = editCompanyRepaymentType.getText().toString();
            if (TextUtils.isEmpty(compayRepayMent)) {
                toast("请选在还款方式");
                return false;
            }
            int compayRepayMentType = 0;
            if ("等额本息".equals(compayRepayMent)) {
                compayRepayMentType = 0;
            } else {
                compayRepayMentType = 1;
            }
            carBean.setCompanyRepaymentType(compayRepayMentType);
            // Rate and remark are copied as they are, so both may be empty strings.
            carBean.setCompanyLoanRate(editCompanyMonthRate.getText().toString());
            carBean.setCompanyLoanRemark(eiditBorrowTips.getText().toString());
            borrowMoney = 1;
        }
        carBean.setCompanyIsLoan(borrowMoney);
        return true;
    }

    /**
     * Sends the form only after checkInput() succeeds; editStatus selects the endpoint and whether
     * the record id is sent.
     */
    private void companyAddCarOrEdit(boolean editStatus) {
        if (checkInput()) {

            //编辑时请求 carInfoEdit，新增时请求 carInfoAdd
            PostRequest rr;
            if (editStatus) {
                rr = EasyHttp.post("company/carInfoEdit");
            } else {
                rr = EasyHttp.post("company/carInfoAdd");
            }
            rr.cacheMode(CacheMode.NO_CACHE);
            if (editStatus) {
                // Only an edit identifies the record; an add lets the server create one.
                rr.params("id", carBean.getId() + "");
            }
            // The repayment labels are read again from the views rather than from carBean, then
            // mapped to "0"/"1" below.
            driverRepayment = textvRepayType.getText().toString();
            companyRepayment = editCompanyRepaymentType.getText().toString();
            if ("等额本息".equals(driverRepayment)) {
                driverRepayment = "0";
            } else if ("等额本金".equals(driverRepayment)) {
                driverRepayment = "1";
            }

            if ("等额本息".equals(companyRepayment)) {
                companyRepayment = "0";
            } else if ("等额本金".equals(companyRepayment)) {
                companyRepayment = "1";
            }

            // Fields collected on earlier screens travel in carBean and are resent unchanged with
            // this screen's values.
            rr.params("driverName", carBean.getDriverName());
            rr.params("driverTel", carBean.getDriverTel());
            rr.params("driverIdcard", carBean.getDriverIdcard());
            rr.params("driverAddress", carBean.getDriverAddress());
            rr.params("driverCarNumber", carBean.getDriverCarNumber());
            rr.params("driverCarBrand", carBean.getDriverCarBrand());
            rr.params("carType", carBean.getCarType());
            rr.params("signTime", carBean.getSignTime());
            rr.params("signRemark", carBean.getSignRemark());
            rr.params("carInsuranceManey", carBean.getCarInsuranceManey());
            rr.params("carInsuranceTime", carBean.getCarInsuranceTime());
            rr.params("carCommercialMoney", carBean.getCarCommercialMoney());
            rr.params("carCommercialTime", carBean.getCarCommercialTime());
            rr.params("carYearCheckTime", carBean.getCarYearCheckTime());
            rr.params("carGpsDeadline", carBean.getCarGpsDeadline());
            // Appending "" turns a null value into the text "null" and a number into its decimal
            // text.
            rr.params("carGpsRemark", carBean.getCarGpsRemark() + "");
            rr.params("carMoney", carBean.getCarMoney() + "");
            rr.params("driverPayment", carBean.getDriverPayment());
            rr.params("driverIsLoan", carBean.getDriverIsLoan() + "");
            // Loan details are added only when the flag is 1; otherwise only driverIsLoan "0" is
            // sent for the driver loan.
            if (1 == carBean.getDriverIsLoan()) {
                ZMKMLog.e("tag", "============贷款============");
                rr.params("loanMoney", carBean.getLoanMoney())
                        .params("driverLoanPeriods", carBean.getDriverLoanPeriods() + "")
                        .params("repaymentType", driverRepayment)
                        .params("loanRate", carBean.getLoanRate())
                        .params("loanRemark", carBean.getLoanRemark() + "");
            }
            int companyIsLoan = carBean.getCompanyIsLoan();
            // Same rule for the company loan: its detail fields go out only when companyIsLoan is
            // 1.
            if (companyIsLoan == 1) {
                rr.params("companyLoanMoney", carBean.getCompanyLoanMoney())
                        .params("companyLoanPeriods", carBean.getCompanyLoanPeriods() + "")
                        .params("companyRepaymentType", companyRepayment)
                        .params("companyLoanRemark", carBean.getCompanyLoanRemark() + "")
                        .params("companyLoanRate", carBean.getCompanyLoanRate() + "");

            }

            rr.params("companyIsLoan", companyIsLoan + "");
            ZMKMLog.e("tag", "============请求头============" + rr.getParams());
            // The loading dialog is dismissed in both callbacks, on error and on success.
            showLodingDialog();
            // The returned handle is kept in disposable; the empty anonymous subclass keeps
            // CallBackProxy's generic types available at runtime for the response conversion.
            disposable = rr.execute(new CallBackProxy<CommonResultBean<String>, String>(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    toast(e.getMessage());
                    dialogDismiss();
                }

                @Override
                public void onSuccess(String s) {

                    // The raw response text is parsed into code and message; only code 200 posts
                    // the event and closes the screen, and the server message is toasted in every
                    // case.
                    RequestResultlBean resultBean = Utils.getInstance().getResultBean(s);
                    dialogDismiss();
                    if (resultBean.getCode() == 200) {
                        CompanyManagerEvent managerEvent = new CompanyManagerEvent();
                        // Posted on the default EventBus so subscribers to CompanyManagerEvent
                        // learn that a car record was saved.
                        EventBus.getDefault().post(managerEvent);
                        finish();
                    }
                    toast(resultBean.getMessage());
                }
            }) {
            });

        }
    }


    /**
     * Every picker case toggles: when the shared picker is already visible, the tap only hides it
     * and returns, so a second tap closes instead of reopening.
     */
    @OnClick({R.id.textvHasLoan, R.id.editCompanyRepaymentType, R.id.textvRepayType, R.id.textvSecondRepay, R.id.textvLoanMonth, R.id.buttonSave})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editCompanyRepaymentType:
                if (viewSimpleStringChoose.getVisibility() == View.VISIBLE) {
                    viewSimpleStringChoose.setVisibility(View.GONE);
                    return;
                }
                viewSimpleStringChoose.setTitle("公司还款方式");
                viewSimpleStringChoose.setWheelView(repayTypeArr, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String checkStr) {

                        editCompanyRepaymentType.setText(checkStr);
                    }
                });
                break;
            case R.id.textvSecondRepay:
                if (viewSimpleStringChoose.getVisibility() == View.VISIBLE) {
                    viewSimpleStringChoose.setVisibility(View.GONE);
                    return;
                }
                viewSimpleStringChoose.setTitle("公司第三方还款");
                viewSimpleStringChoose.setWheelView(hasLoan, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String checkStr) {

                        textvSecondRepay.setText(checkStr);
                        if ("没有".equals(checkStr)) {
                            setHasSecondLoanEable(false);
                        } else {
                            setHasSecondLoanEable(true);
                            // Choosing a company loan defaults its repayment type to 等额本息, so that
                            // required field is already filled.
                            editCompanyRepaymentType.setText("等额本息");

                        }
                    }
                });
                break;
            case R.id.buttonSave:

                // The source flag from open() decides between editing the existing record and
                // adding a new one.
                if ("readAndWrite".equals(fromSourceStr)) {
                    companyAddCarOrEdit(true);
                } else {
                    companyAddCarOrEdit(false);
                }
                break;
            case R.id.textvLoanMonth:
                if (viewSimpleStringChoose.getVisibility() == View.VISIBLE) {
                    viewSimpleStringChoose.setVisibility(View.GONE);
                    return;
                }
                viewSimpleStringChoose.setTitle("司机还款期限");
                viewSimpleStringChoose.setWheelView(repayMonthArr, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String checkStr) {

                        textvLoanMonth.setText(checkStr);
                    }
                });
                break;

            case R.id.textvRepayType:
                if (viewSimpleStringChoose.getVisibility() == View.VISIBLE) {
                    viewSimpleStringChoose.setVisibility(View.GONE);
                    return;
                }
                viewSimpleStringChoose.setTitle("司机还款方式");
                viewSimpleStringChoose.setWheelView(repayTypeArr, new ViewSimpleArrayStringPicker.CheckCallBack() {
                    @Override
                    public void afterCheck(String checkStr) {
                        textvRepayType.setText(checkStr);
                    }
                });
                break;
        }
    }

    /**
     * Enables or disables the driver loan inputs together; disabling keeps their text, and
     * checkInput ignores it only because the label is not 有.
     */
    private void setHasLoanEable(boolean able) {

        editLoanMoney.setEnabled(able);
        textvLoanMonth.setEnabled(able);
        textvRepayType.setEnabled(able);
        editMonthRate.setEnabled(able);
        eiditLoanTips.setEnabled(able);
    }

    /**
     * Same switch for the company loan inputs; the month-rate field is not toggled here and the
     * yes/no selector itself stays enabled.
     */
    private void setHasSecondLoanEable(boolean able) {

        editBorrowkMoney.setEnabled(able);
        editCompanyRepaymentMonth.setEnabled(able);
        editCompanyRepaymentType.setEnabled(able);
        eiditBorrowTips.setEnabled(able);
    }

    @Override
    protected String setTitle() {
        return "贷款信息填写";
    }
}
