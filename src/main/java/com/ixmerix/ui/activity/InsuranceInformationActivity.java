/*
 * Lets the user enter insurance amounts and pick insurance, annual check and GPS dates for a
 * ManagerCarBean passed in the intent. When the source string is "readAndWrite", the screen is
 * prefilled from that bean. nextStep() checks the entries in a fixed order and copies each one
 * into the bean, then opens LoanInformationFillingActivity with the bean and the same source
 * string. The activity is registered on EventBus from init() to onDestroy(), and any
 * CompanyManagerEvent closes it.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmerix.R;
import com.ixmerix.bean.ManagerCarBean;
import com.ixmerix.bean.eventBusObject.CompanyManagerEvent;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InsuranceInformationActivity extends BaseActivity {
    @BindView(R.id.editStrongDiskMoney)
    EditText editStrongDiskMoney;
    @BindView(R.id.textvStrongRiskTime)
    TextView textvStrongRiskTime;
    @BindView(R.id.editBusinessDiskMoney)
    EditText editBusinessDiskMoney;
    @BindView(R.id.textvBusinessDiskTime)
    TextView textvBusinessDiskTime;
    @BindView(R.id.textvYearTime)
    TextView textvYearTime;
    @BindView(R.id.textvGPSTime)
    TextView textvGPSTime;
    @BindView(R.id.eiditGPS)
    EditText eiditGPS;
    @BindView(R.id.buttonNextStep)
    Button buttonNextStep;

    /**
     * Working values for the form. The four date strings change only through prefill or a picker
     * callback. The two money strings are re-read from their EditTexts in nextStep(), and the GPS
     * remark is re-read there too.
     */
    String strongDiskMoney ;
    String strongDiskTime;
    String businessDiskMoney;
    String businessDiskTime;
    String yearTime;
    String GPStime;
    String GPSTips;

    ManagerCarBean carBean;
    String fromSourceStr;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");

    /**
     * The whole bean, not an id, goes in under key "carBeanID", and init() reads it back with
     * getSerializableExtra under the same key.
     */
    public static void open(Activity activity, ManagerCarBean carBean, String fromSource) {
        Context context = MyAppliction.getMContext();
        Intent intent = new Intent(context, InsuranceInformationActivity.class);
        intent.putExtra("carBeanID", carBean);
        intent.putExtra("fromSourceStr", fromSource);
        activity.startActivity(intent);
    }


    @Override
    protected Integer getActivityLayout() {
        return R.layout.layout_activity_insurance_info;
    }

    @Override
    protected void init() {
        // This registration is paired with the unregister in onDestroy(); without it a
        // CompanyManagerEvent would not close this screen.
        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        if (intent != null) {
            carBean = (ManagerCarBean) intent.getSerializableExtra("carBeanID");
            fromSourceStr = intent.getStringExtra("fromSourceStr");
            // Only in "readAndWrite" mode are the date fields filled from the bean; in any other
            // mode they stay null, so nextStep() makes the user pick every date first.
            if ("readAndWrite".equals(fromSourceStr)) {
                strongDiskMoney = carBean.getCarInsuranceManey();
                strongDiskTime = carBean.getCarInsuranceTime();
                businessDiskMoney = carBean.getCarCommercialMoney();
                businessDiskTime = carBean.getCarCommercialTime();
                yearTime = carBean.getCarYearCheckTime();
                GPStime = carBean.getCarGpsDeadline();
                GPSTips = carBean.getCarGpsRemark();

                editStrongDiskMoney.setText(strongDiskMoney);
                textvStrongRiskTime.setText(strongDiskTime);
                editBusinessDiskMoney.setText(businessDiskMoney);
                textvBusinessDiskTime.setText(businessDiskTime);
                textvYearTime.setText(yearTime);
                textvGPSTime.setText(GPStime);
                eiditGPS.setText(GPSTips);
            }
        }
    }

    @OnClick({R.id.textvStrongRiskTime, R.id.textvBusinessDiskTime, R.id.textvYearTime, R.id.textvGPSTime, R.id.buttonNextStep})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textvStrongRiskTime:
                // Each of the four cases opens the same date picker and differs only in which
                // string field and TextView its callback updates.
                Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePickerDialog reports months from zero, hence month + 1, and no
                        // zero-padding is added: year Y, month index 2, day 5 gives "Y-3-5".
                        strongDiskTime = year + "-" + (month + 1) + "-" + day;
                        textvStrongRiskTime.setText(strongDiskTime);
                    }
                });
                break;
            case R.id.textvBusinessDiskTime:
                Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        businessDiskTime = year + "-" + (month + 1) + "-" + day;
                        textvBusinessDiskTime.setText(businessDiskTime);
                    }
                });
                break;
            case R.id.textvYearTime:
                Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        yearTime = year + "-" + (month + 1) + "-" + day;
                        textvYearTime.setText(yearTime);
                    }
                });
                break;
            case R.id.textvGPSTime:
                Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        GPStime = year + "-" + (month + 1) + "-" + day;
                        textvGPSTime.setText(GPStime);
                    }
                });
                break;
            case R.id.buttonNextStep:
                nextStep();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run strictly in form order and stop at the first empty value with a toast. Each value
     * that passes is written into carBean before the next check, so a later failure leaves the
     * earlier fields already updated in the shared bean.
     */
    private void nextStep() {

        // The amounts are read from the EditTexts only here, so edits made after prefill are
        // picked up.
        strongDiskMoney = editStrongDiskMoney.getText().toString();
        businessDiskMoney = editBusinessDiskMoney.getText().toString();

        if (TextUtils.isEmpty(strongDiskMoney)) {
            toast("请您输入强制险金额对应金额!");
            return;
        }

        carBean.setCarInsuranceManey(strongDiskMoney);

        if (TextUtils.isEmpty(strongDiskTime)) {
            toast("请您选择强制险时间!");
            return;
        }

        carBean.setCarInsuranceTime(strongDiskTime);

        if (TextUtils.isEmpty(businessDiskMoney)) {
            toast("请您输入商业险金额对应金额!");
            return;
        }

        carBean.setCarCommercialMoney(businessDiskMoney);

        if (TextUtils.isEmpty(businessDiskTime)) {
            toast("请您选择商业险时间!");
            return;
        }

        carBean.setCarCommercialTime(businessDiskTime);

        if (TextUtils.isEmpty(yearTime)) {
            toast("请您选择年审日期!");
            return;
        }

        carBean.setCarYearCheckTime(yearTime);

        if (TextUtils.isEmpty(GPStime)) {
            toast("请您选择GPS日期!");
            return;
        }

        carBean.setCarGpsDeadline(GPStime);

        // The GPS remark is not checked, so an empty remark is stored as an empty string.
        GPSTips = eiditGPS.getText().toString();

        carBean.setCarGpsRemark(GPSTips);

        // The bean carries all values collected here to the next screen, along with the unchanged
        // source string.
        if ("readAndWrite".equals(fromSourceStr)) {
            LoanInformationFillingActivity.open(this, carBean, fromSourceStr);
        }else {
            LoanInformationFillingActivity.open(this, carBean, fromSourceStr);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after super.onDestroy() still happens before the object is dropped, so the
        // bus keeps no reference to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any CompanyManagerEvent posted while this screen is registered finishes it, whatever the
     * event contains.
     */
    @Subscribe
    public void onEditEvent(CompanyManagerEvent event) {
        finish();
    }

    @Override
    protected String setTitle() {
        return "保险信息";
    }
}
