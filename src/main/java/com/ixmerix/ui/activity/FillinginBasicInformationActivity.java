/*
 * Collects a driver's personal and vehicle details on one form, validates them, and hands them on
 * to InsuranceInformationActivity as a ManagerCarBean. When the activity is started with a
 * "carBeanID" extra, init fetches the existing record from "company/carInfoQuery" and fills in the
 * form. Plate, brand and type come back from picker activities through onActivityResult under
 * request codes 1, 2 and 3, while the signing date comes from a date dialog. nextStep reads every
 * view into the string fields, checks them in order and writes them into carBean, reusing the
 * fetched bean when editing. The activity registers with EventBus in init and closes on any
 * CompanyManagerEvent until onDestroy unregisters it.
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

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.ManagerCarBean;
import com.ixmerix.bean.eventBusObject.CompanyManagerEvent;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FillinginBasicInformationActivity extends BaseActivity {

	@BindView(R.id.editDriverName)
	EditText editDriverName;

	@BindView(R.id.editPhone)
	EditText editPhone;

	@BindView(R.id.editIDNumber)
	EditText editIDNumber;

	@BindView(R.id.editLinkAddress)
	EditText editLinkAddress;

	@BindView(R.id.textvChooseCarPlate)
	TextView textvChooseCarPlate;

	@BindView(R.id.textvChooseCarBrand)
	TextView textvChooseCarBrand;

	@BindView(R.id.textvCarType)
	TextView textvCarType;

	@BindView(R.id.textvSignTime)
	TextView textvSignTime;

	@BindView(R.id.eiditExplain)
	EditText eiditExplain;

	@BindView(R.id.buttonNextStep)
	Button buttonNextStep;

	/**
	 * These strings are a snapshot of the form, refreshed from the views by nextStep and by the
	 * fetch callback; the pickers and the date dialog also write carPlate, carBrand, carType and
	 * time.
	 */
	String driverName = "";
	String phone = "";
	String idNumber = "";
	String address = "";
	String carPlate = "";
	String carBrand = "";
	String carType = "";
	String time = "";
	String explain = "";

	/**
	 * Non-empty only in edit mode; it decides both whether init fetches a record and which mode
	 * string nextStep passes on.
	 */
	String carBeanID = null;

	/**
	 * Null for a new entry; when editing it holds the fetched record, so any fields this form does
	 * not set are kept when the bean is passed on.
	 */
	ManagerCarBean carBean = null;

	/**
	 * Starts the form for a new entry with no extras, so carBeanID stays null and the form starts
	 * blank.
	 */
	public static void open(Activity activity) {// 添加进来的
		Context mContext = MyAppliction.getMContext();
		Intent intent = new Intent(mContext, FillinginBasicInformationActivity.class);
		activity.startActivity(intent);
	}

	/**
	 * Starts the form in edit mode for the record with this id; the caller's onActivityResult is
	 * called with requestCode when this screen finishes.
	 */
	public static void open(Activity activity, String id, int requestCode) {//修改
		Context mContext = MyAppliction.getMContext();
		Intent intent = new Intent(mContext, FillinginBasicInformationActivity.class);
		intent.putExtra("carBeanID", id);
		activity.startActivityForResult(intent, requestCode);
	}

	@Override
	protected String setTitle() {
		return "基础信息填写";
	}

	@Override
	protected Integer getActivityLayout() {
		return R.layout.layout_activity_basic_info_filling;
	}

	@Override
	protected void init() {
		// Registration must be in place before any CompanyManagerEvent is posted, and it is paired
		// with the unregister in onDestroy.
		EventBus.getDefault().register(this);

		// 截取编辑专车的标志
		Intent intent = getIntent();
		if (intent != null) {
			carBeanID = intent.getStringExtra("carBeanID");
			// An empty or missing extra means add mode and leaves the form blank.
			if (!TextUtils.isEmpty(carBeanID)) {// 不为空走修改界面
				getCarMessageForEdit(carBeanID);
			}
		}

	}

	@OnClick({R.id.buttonNextStep, R.id.textvChooseCarPlate, R.id.textvChooseCarBrand, R.id.textvCarType, R.id.textvSignTime})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.buttonNextStep:
				nextStep();
				break;
			case R.id.textvChooseCarPlate:
				// 选择车牌
				GetCarPlateActivity.open(this, 1,String.valueOf(textvChooseCarPlate.getText()));
				break;
			case R.id.textvChooseCarBrand:
				ChooseBrandActivity.open(this, 2);
				break;
			case R.id.textvCarType:// 选择车型
				GetCarTypeActivity.open(this, 3);
				break;
			case R.id.textvSignTime:
				Utils.getInstance().alertDatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {

					@Override
					public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
						// monthOfYear is zero-based, so picking the third month gives 2 and is
						// stored as year-3-day, with no zero padding.
						time = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
						textvSignTime.setText(time);
					}
				});
				break;

			default:
				break;
		}
	}

	/**
	 * Validation stops at the first failing rule with a toast, so the user sees one problem at a
	 * time. The order is name, phone, ID number, address, plate, brand, type and date; the explain
	 * note is never checked.
	 */
	private void nextStep() {
		driverName = editDriverName.getText().toString();
		phone = editPhone.getText().toString();
		idNumber = editIDNumber.getText().toString();
		address = editLinkAddress.getText().toString();
		carPlate = textvChooseCarPlate.getText().toString();
		carBrand = textvChooseCarBrand.getText().toString();
		carType = textvCarType.getText().toString();
		time = textvSignTime.getText().toString();
		explain = eiditExplain.getText().toString();
		// 这里做校验
		if (TextUtils.isEmpty(driverName)) {
			toast("请您输入司机姓名!");
			return;
		}
		// An empty phone is rejected before isPhone runs.
		if (TextUtils.isEmpty(phone) || Utils.getInstance().isPhone(phone) != true) {
			toast("请您输入联系方式，如果已经输入，请检查是否正确!");
			return;
		}
		// There is no separate empty check here; the outcome rests on isIDNumber alone.
		if (Utils.getInstance().isIDNumber(idNumber) != true) {
			toast("请您输入身份证号码! \n如果已经输入请检查是否输入正确!");
			return;
		}

		if (TextUtils.isEmpty(address)) {
			toast("请您输入常用地址!");
			return;

		}
		//这里检查是否选择车牌
		if (TextUtils.isEmpty(carPlate)) {
			toast("请您选择车牌号");
			return;

		}
		// Only a minimum length is enforced: a six-character plate is rejected, while seven or
		// more characters pass.
		if (carPlate.length() < 7) {
			toast("车牌号位数不对,请检查");
			return;

		}
		//选择车辆品牌
		if (TextUtils.isEmpty(carBrand)) {
			toast("请您选择车辆品牌!");
			return;

		}
		//选择车辆类型
		if (TextUtils.isEmpty(carType)) {
			toast("请您选择车辆类型!");
			return;

		}
		if (TextUtils.isEmpty(time)) {
			toast("请您选择合同签订日期!");
			return;

		}

		// When editing, the fetched bean is reused, so the setters below overwrite just these nine
		// fields.
		if (carBean == null) {
			carBean = new ManagerCarBean();
		}

		carBean.setDriverName(driverName);   // 姓名
		carBean.setDriverTel(phone); // 联系方式
		carBean.setDriverIdcard(idNumber); // 身份证号
		carBean.setDriverAddress(address); // 常用地址
		carBean.setDriverCarNumber(carPlate); // 车牌号码
		carBean.setDriverCarBrand(carBrand); // 车辆品牌
		carBean.setCarType(carType); // 车型
		carBean.setSignTime(time); // 签订日期
		carBean.setSignRemark(explain); // 备注

		// The mode string follows carBeanID: "readAndWrite" when editing and "write" when adding.
		if (!TextUtils.isEmpty(carBeanID)) { // 修改
			InsuranceInformationActivity.open(this, carBean, "readAndWrite");
		} else { // 添加
			InsuranceInformationActivity.open(this, carBean, "write");
		}

	}
	// 这里获取   onActivityResult ,这里获取三个结果  车牌  车品牌 和车型
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A picker that finishes without data gives null here, and the current selection is left
		// unchanged.
		if (data == null) return;
		// The request codes match those used in onClick (1 plate, 2 brand, 3 type), and each extra
		// key belongs to the matching picker.
		if (requestCode == 1) {  //选车牌的结果
			carPlate = data.getStringExtra(GetCarPlateActivity.Result_key);
			textvChooseCarPlate.setText(carPlate);  //这里设置了车牌
		} else if (requestCode == 2) {//选品牌的结果
			carBrand = data.getStringExtra("brand_name");
			textvChooseCarBrand.setText(carBrand);
		} else if (requestCode == 3) {//选车型的结果
			carType = data.getStringExtra("GETCARTYPEKEY");
			textvCarType.setText(carType);
		}
	}

	/**
	 * Shows a loading dialog, posts the id, and unwraps the CommonResultBean reply into a
	 * ManagerCarBean through CallBackProxy; both callbacks close the dialog.
	 */
	private void getCarMessageForEdit(String id) {  //获取专车信息
		showLodingDialog();
		disposable = EasyHttp.post("company/carInfoQuery")
				.cacheKey("ManagerCarMessageDetailForEdit")
				.params("id", id)
				.execute(new CallBackProxy<CommonResultBean<ManagerCarBean>, ManagerCarBean>(new SimpleCallBack<ManagerCarBean>() {

					@Override
					public void onError(ApiException e) {
						toast(e.getMessage());
						dialogDismiss();
					}

					@Override
					public void onSuccess(ManagerCarBean t) {

						// Keeping the fetched bean lets nextStep send back any fields this form
						// does not show.
						carBean = t;

						// 姓名
						driverName = t.getDriverName();
						// 联系方式
						phone      = t.getDriverTel();
						// 身份证号
						idNumber   = t.getDriverIdcard();
						// 常用地址
						address    = t.getDriverAddress();
						// 车牌号码
						carPlate   = t.getDriverCarNumber();
						// 品牌
						carBrand   = t.getDriverCarBrand();
						// 车型
						carType    = t.getCarType();
						// 日期
						time       = t.getSignTime(); // 签订日期
						// 备注
						explain    = t.getSignRemark();
						
						// 基础信息填写   
						// 设置上去
						editDriverName.setText(driverName);
						editPhone.setText(phone + "");
						editIDNumber.setText(idNumber);
						editLinkAddress.setText(address);
						textvChooseCarPlate.setText(carPlate);
						textvChooseCarBrand.setText(carBrand);
						textvCarType.setText(carType);
						textvSignTime.setText(time);
						eiditExplain.setText(explain);
						dialogDismiss();

					}
				}) {
				});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregistering drops the bus's reference to the destroyed activity.
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Any CompanyManagerEvent closes this form, whatever the event contains.
	 */
	@Subscribe
	public void onEditEvent(CompanyManagerEvent companyManagerEvent) {
		finish();
	}

}
