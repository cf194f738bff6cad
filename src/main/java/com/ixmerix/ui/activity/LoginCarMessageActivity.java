/*
 * Collects a driver's vehicle details and submits them as one driver registration, together with
 * the identity values the caller passed in. open packs four driver values into Intent extras, and
 * init reads them back into fields. Pickers, a plate-entry screen (request code 50, returned
 * through onActivityResult) and an image upload fill in the other inputs. cheInputAndRequest
 * checks them in a fixed order, maps the plate type to a level string and posts the form; a "200"
 * code opens the submit-success screen. init registers with EventBus so that loginEvent can finish
 * the screen when a close event is posted.
 */
package com.ixmerix.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.CallBackProxy;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;
import com.ixmerix.R;
import com.ixmerix.bean.CommonResultBean;
import com.ixmerix.bean.SearchattributeListBean;
import com.ixmerix.bean.eventBusObject.LoginEvent;
import com.ixmerix.utils.GsonUtils;
import com.ixmerix.utils.MyAppliction;
import com.ixmerix.utils.StringUtils;
import com.ixmerix.utils.Utils;
import com.ixmerix.widget.ViewChoosePhotoWay;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//车辆信息
public class LoginCarMessageActivity extends BaseActivity {
    @BindView(R.id.car_message_carPlateType)
    TextView carMessageCarPlateType;
    @BindView(R.id.car_message_carNumber)
    TextView carMessageCarNumber;
    @BindView(R.id.car_message_carType)
    TextView carMessageCarType;
    @BindView(R.id.car_message_carLong)
    TextView carMessageCarLong;
    @BindView(R.id.car_message_carMaxWeight)
    EditText carMessageCarMaxWeight;
    @BindView(R.id.car_message_setDriverCard)
    ImageView carMessageSetDriverCard;
    @BindView(R.id.car_message_carAggrementCheck)
    CheckBox carMessageCarAggrementCheck;
    @BindView(R.id.car_message_carAggrementShow)
    TextView carMessageCarAggrementShow;
    @BindView(R.id.car_message_carApply)
    Button carMessageCarApply;
    @BindView(R.id.car_secert_carAggrementShow)
    TextView carSecertCarAggrementShow;
    /**
     * Identity values from the previous step, delivered through open; init reads them and
     * cheInputAndRequest sends them unchanged as request parameters.
     */
    private String driverName;
    private String driverIdcard;
    private String driverPhotoUrl;
    private String driverLicenceUrl;
    /**
     * URL of the uploaded vehicle licence image, set in uploadImgeSuccess. While it is null or
     * empty, submitting stops with a toast that also asks the user to wait if an upload is still
     * running.
     */
    private String mDriverLicenseImageUrl;

    /**
     * The Intent is built from the application context but started from the given activity. The
     * four extra keys must match the names init reads, or those fields are null there.
     */
    public static void open(Activity activity, String driverName, String driverIdcard, String driverPhotoUrl, String driverLicen) {
        Intent intent = new Intent(MyAppliction.getMContext(), LoginCarMessageActivity.class);
        intent.putExtra("driverName", driverName);
        intent.putExtra("driverIdcard", driverIdcard);
        intent.putExtra("driverPhotoUrl", driverPhotoUrl);
        intent.putExtra("driverLicenceUrl", driverLicen);

        activity.startActivity(intent);
    }

    @Override
    protected Integer getActivityLayout() {
        return R.layout.activity_car_message;
    }

    @Override
    protected void init() {
        // Registration has to happen before any LoginEvent is posted, or loginEvent never receives
        // the close signal.
        EventBus.getDefault().register(this);//第一步：注册eventbus
        Intent intent = getIntent();
        driverName = intent.getStringExtra("driverName");
        driverIdcard = intent.getStringExtra("driverIdcard");
        driverPhotoUrl = intent.getStringExtra("driverPhotoUrl");
        driverLicenceUrl = intent.getStringExtra("driverLicenceUrl");

        // The agreement label is styled through the Utils span helper, with index ranges 0–7 and
        // 8–20 each paired with its own colour resource.
        carMessageCarAggrementShow.setText(Utils.getInstance().getSpannableString("我已经阅读并同意《示例平台用户服务协议》", 0, 7, R.color.protocol_commonTextColor, 8, 20, R.color.theme_Color));

    }

    @OnClick({R.id.car_message_carPlateType, R.id.car_message_carNumber, R.id.car_message_carType, R.id.car_message_carLong, R.id.car_message_setDriverCard, R.id.car_message_carApply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.car_message_carPlateType:
                // Options come from a string-array resource. The chosen entry is written into this
                // TextView, and cheInputAndRequest later reads it back as the plate type.
                showPicker(getResources().getStringArray(R.array.car_message_car_plate_type), carMessageCarPlateType, "选择车牌类型");
                break;
            case R.id.car_message_carNumber:
                // Request code 50 is the value onActivityResult checks for; the plate text
                // currently shown is passed along to the entry screen.
                GetCarPlateActivity.open(this, 50, String.valueOf(carMessageCarNumber.getText()));
                break;
            case R.id.car_message_carType:
                showPicker(getResources().getStringArray(R.array.car_message_car_type), carMessageCarType, "选择车类型");
                break;
            case R.id.car_message_carLong:
                // Car lengths come from the server on every tap rather than from a resource, so
                // this picker opens only after getSearchListInfo succeeds.
                getSearchListInfo();
                break;
            case R.id.car_message_setDriverCard:
                new ViewChoosePhotoWay(this, (ImageView) view, "4").show();
                break;
            case R.id.car_message_carApply:
                cheInputAndRequest();
                break;
        }

    }

    @OnClick({R.id.car_message_carAggrementShow, R.id.car_secert_carAggrementShow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.car_message_carAggrementShow:
                WebCommonAct.open(mActivity, "http://docs.example/app_news/180914134451558011.html", "示例平台用户服务协议");
                break;
            case R.id.car_secert_carAggrementShow:
                WebCommonAct.open(mActivity, "http://docs.example/app_news/180914134410196197.html", "示例平台用户隐私权保护协议");
                break;
        }
    }

    /**
     * 获取车长选项
     */
    public void getSearchListInfo() {
        // The loading dialog goes up before the request, and both callbacks dismiss it before
        // doing anything else.
        showLodingDialog();

        // The empty braces at the end make an anonymous subclass of CallBackProxy, which keeps
        // both type arguments in its class signature. By those types, the inner callback receives
        // the SearchattributeListBean carried inside the CommonResultBean.
        disposable = EasyHttp.post("cargoInfo/carModel")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new CallBackProxy<CommonResultBean<SearchattributeListBean>, SearchattributeListBean>(new SimpleCallBack<SearchattributeListBean>() {
                    @Override
                    public void onError(ApiException e) {
                        dialogDismiss();
                        toast(e.getMessage());

                    }

                    @Override
                    public void onSuccess(SearchattributeListBean response) {
                        dialogDismiss();

                        // Each entry's car length is copied, in server order, into the picker
                        // list. For example, entries with lengths "4.2" and "6.8" become the
                        // options ["4.2", "6.8"], shown in that order.
                        List data = new ArrayList();
                        for (SearchattributeListBean.CarLengthList carLengthItem : response.getCarLengthList()) {
                            data.add(carLengthItem.getCarLength());
                        }

                        String[] arry = (String[]) data.toArray(new String[]{});

                        showPicker(arry, carMessageCarLong, "选择车长度");
                    }
                }) {
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any result with request code 50 that carries data replaces
        // the plate text with its carPlate extra.
        if (requestCode == 50 && data != null) {
            String carPlate = data.getStringExtra("carPlate");
            carMessageCarNumber.setText(carPlate);
        }

    }

    @Override
    protected void uploadImgeSuccess(String imgUrl, String name) {
        // Keeps the base handling, then records the URL that cheInputAndRequest requires before it
        // will submit.
        super.uploadImgeSuccess(imgUrl, name);
        mDriverLicenseImageUrl = imgUrl;
    }

    /**
     * 显示选择器
     */
    private void showPicker(ArrayList<String> options, TextView textView, String firstString) {
        // Only the first selected index is used to look up the chosen text. That text overwrites
        // the given TextView, which is where cheInputAndRequest later reads the value from.
        Utils.getInstance().getCommonOptionPickView(this, options, null, null, "确定", "取消", true, firstString, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                textView.setText(options.get(options1));
            }
        });
    }

    private void showPicker(String[] options, TextView textView, String firstString) {
        // Converts the array through StringUtils so that resource arrays and the server list share
        // one picker path.
        showPicker(StringUtils.stringArrayToList(options), textView, firstString);
    }

    /**
     * 车主认证接口
     */
    private void cheInputAndRequest() {
        // Checks run in this order. The first failure shows a center toast with 1500 and returns,
        // so one tap shows at most one message and sends no request.
        if (!carMessageCarAggrementCheck.isChecked()) {
            Utils.getInstance().showCenterToast("请先同意协议!", 1500);
            return;
        }
        String carPlateType = carMessageCarPlateType.getText().toString();
        if (carPlateType.equals("")) {
            Utils.getInstance().showCenterToast("车牌类型为空!", 1500);
            return;
        }

        String carNumber = carMessageCarNumber.getText().toString();
        if (carNumber.equals("")) {
            Utils.getInstance().showCenterToast("车牌号码为空!", 1500);
            return;
        }

        // Only a lower bound is enforced: a 6-character plate is rejected, while 7 or more
        // characters pass.
        if (carNumber.length() < 7) {
            Utils.getInstance().showCenterToast("车牌号码位数不对,请检查!", 1500);
            return;
        }

        String carType = carMessageCarType.getText().toString();
        if (carType.equals("")) {
            Utils.getInstance().showCenterToast("车类型为空!", 1500);
            return;
        }

        String carLong = carMessageCarLong.getText().toString();
        if (carLong.equals("")) {
            Utils.getInstance().showCenterToast("车长为空!", 1500);
            return;
        }

        // Only emptiness is checked here; the weight text is sent exactly as typed.
        String maxWeight = carMessageCarMaxWeight.getText().toString();
        if (maxWeight.equals("")) {
            Utils.getInstance().showCenterToast("车载重为空!", 1500);
            return;
        }

        if (TextUtils.isEmpty(mDriverLicenseImageUrl)) {
            Utils.getInstance().showCenterToast("请上传行驶证，如果已上传，请稍后！", 1500);
            return;
        }


        // Reached only after every check passes. A plate type carLevelTransform does not recognise
        // yields an empty level rather than an error.
        String carLevel = carLevelTransform(carPlateType);

        showLodingDialog();


        // The identity values from open and the vehicle fields from this screen go into one
        // registration request. userType and userNick are read from the application singleton at
        // send time.
        disposable = EasyHttp.post("user/driverRegiste")
                .cacheMode(CacheMode.NO_CACHE)
                .params("driverName", driverName)
                .params("userType", MyAppliction.getInstance().userType)
                .params("userNick", MyAppliction.getInstance().userNick)
                .params("driverIdcard", driverIdcard)
                .params("driverPhotoUrl",driverPhotoUrl)
                .params("driverLicenceUrl",driverLicenceUrl)
                .params("carLevel", carLevel)
                .params("driverCarId", carNumber)
                .params("driverCarType", carType)
                .params("driverCarLength", carLong)
                .params("driverCapacity", maxWeight)
                .params("driverVehicleLicenceUrl", mDriverLicenseImageUrl)
                .cacheKey("shipperWayBillList")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        toast(e.getMessage());
                        dialogDismiss();


                    }

                    @Override
                    public void onSuccess(final String response) {
                        dialogDismiss();

                        // The HTTP call can succeed while the server still rejects the form. Only
                        // a code field equal to "200" counts as accepted; any other code shows the
                        // response's message field.
                        String codeString = GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(response), "code");
                        if ("200".equals(codeString)) {
                            LoginSubmitSuccessActivity.open(mActivity);

                        } else {
                            toast(GsonUtils.getOjectStringValue(GsonUtils.getJSONObject(response), "message"));
                        }

                    }
                });
    }

    /**
     * Maps the four plate colour labels to level strings: yellow "0", blue "1", green "2", white
     * "3". For example, "蓝标车" gives "1", and any other text gives "".
     */
    private String carLevelTransform(String carPlateType) {
        String carLevel = "";
        if ("黄标车".equals(carPlateType)) {
            carLevel = "0";
        } else if ("蓝标车".equals(carPlateType)) {
            carLevel = "1";
        } else if ("绿标车".equals(carPlateType)) {
            carLevel = "2";
        } else if ("白标车".equals(carPlateType)) {
            carLevel = "3";
        }
        return carLevel;
    }

    /**
     * Finishes this screen when a LoginEvent with isClose true is posted; null events and other
     * flags are ignored.
     */
    @Subscribe
    public void loginEvent(LoginEvent loginEvent) {
        if (loginEvent != null) {
            if (loginEvent.isClose()) {
                finish();
            }
        }
    }


    @Override
    protected String setTitle() {
        return "车辆信息";
    }
}
